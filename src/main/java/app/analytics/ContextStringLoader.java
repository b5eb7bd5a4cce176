/*
 * Resolves a string resource id through the wrapped Context; an id with no resource makes
 * Context.getString throw rather than return null.
 */
package app.analytics;

import android.content.Context;

public final class ContextStringLoader implements StringLoader {
    public final Context context;

    public ContextStringLoader(Context application) {
        super();
        this.context = application;
    }

    @Override
    public final String getString(int resId) {
        String str = this.context.getString(resId);
        return str;
    }
}

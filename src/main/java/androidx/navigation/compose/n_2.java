/*
 * No-argument lambda whose behaviour is chosen by the id w, using the captured Context x. Id 0
 * creates a navigation controller, and ids 1 and 2 return the directory StorageDirs gives for the
 * context. Id 3 opens a fixed web article in a custom tab, and any higher id starts the reminders
 * activity.
 */
package androidx.navigation.compose;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.talsaria.solbero.R;
import com.talsaria.solbero.ui.reminders.ui.RemindersActivity;

import compat.ColorCompat;

import core.UnitValue;

import customtab.TabIntentBuilder;

import functions.Fn0;

import java.io.File;

import jvm.LambdaBase;

import storage.StorageDirs;

import support.NavControllerFactory;
import support.SupportFunctions;

public final class n_2 extends LambdaBase implements Fn0 {
    public final int w;
    public final Context x;

    public n_2(Context context, int id) {
        super(0);
        w = id;
        x = context;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        Context context = this.x;
        int id = this.w;
        switch (id) {
            case 0:
                return NavControllerFactory.createNavController(context);
            case 1:
                {
                    File file;
                    switch (id) {
                        case 1:
                            file = StorageDirs.directoryFor(context);
                            break;
                        default:
                            file = StorageDirs.directoryFor(context);
                            break;
                    }
                    return file;
                }
            case 2:
                {
                    File file;
                    switch (id) {
                        case 1:
                            file = StorageDirs.directoryFor(context);
                            break;
                        default:
                            file = StorageDirs.directoryFor(context);
                            break;
                    }
                    return file;
                }
            case 3:
                invoke_2();
                return unit;
            default:
                invoke_2();
                return unit;
        }
    }

    /**
     * Side-effect branches for id 3 and above; invoke calls this for those ids and returns the
     * unit value.
     */
    public final void invoke_2() {
        int id = this.w;
        Context context = this.x;
        switch (id) {
            case 3:
                {
                    SupportFunctions.requireNotNullParameter(context, "context");
                    TabIntentBuilder builder = new TabIntentBuilder();
                    // OR-ing with 0xff000000 forces full alpha, so a resource colour such as
                    // 0x00336699 becomes the opaque 0xff336699.
                    Integer toolbarColor = ColorCompat.getColor(context, R.color.chrome_tab_toolbar) | 0xff000000;
                    builder.defaultColors.toolbarColor = toolbarColor;
                    // The share state and the two extras must be set on the builder and its intent
                    // before build(), so that the launched tab carries them.
                    builder.shareState = 1;
                    Intent intent = builder.intent;
                    intent.putExtra("android.support.customtabs.extra.SHARE_MENU_ITEM", true);
                    intent.putExtra("android.support.customtabs.extra.TITLE_VISIBILITY", 1);
                    // The tab is launched from the captured context for a hard-coded article
                    // address.
                    builder.build().launchUrl(context, Uri.parse("https://en.wikipedia.org/wiki/Body_mass_index"));
                    return;
                }
            default:
                // Any id other than 3 that reaches here starts the reminders activity, the same as
                // m_2 does for a click.
                context.startActivity(new Intent(context, RemindersActivity.class), null);
                return;
        }
    }
}

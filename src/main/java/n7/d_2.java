/*
 * Abstract base whose a() does nothing, so subclasses need not implement that f_2 callback.
 */
package n7;

import android.content.Context;

import com.bumptech.glide.Registry;

public abstract class d_2 implements f_2
{
    @Override
    public void a(Context context, com.bumptech.glide.Glide registry, Registry options) {}
}

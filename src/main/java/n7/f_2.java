/*
 * Callback contract taking a Context, a Glide instance and a Registry. d_2 gives it an empty
 * default.
 */
package n7;

import android.content.Context;

import com.bumptech.glide.Registry;

@Deprecated
public interface f_2
{
    void a(Context context, com.bumptech.glide.Glide registry, Registry options);
}

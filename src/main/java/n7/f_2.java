package n7;

import android.content.Context;

import t6.h_2;

/**
 * The only implementation shown, d_2, leaves every call a no-op.
 */
@Deprecated
public interface f_2
{
    void a(Context context, t6.e registry, h_2 options);
}

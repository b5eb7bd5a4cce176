package n7;

import android.content.Context;

import t6.h_2;

public abstract class d_2 implements f_2
{
    /**
     * Empty body, so subclasses that register nothing need not override this.
     */
    @Override
    public void a(Context context, t6.e registry, h_2 options) {}
}

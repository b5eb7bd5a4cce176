/*
 * Wraps a LauncherHolder as a b_2: a forwards its input to the holder's launch, and b always
 * throws UnsupportedOperationException because registration is handled elsewhere.
 */
package app.host;

import androidx.activity.result.b_2;

import composeruntime.MutableState;

import util.KotlinIntrinsics;

public final class LauncherWrapper extends b_2 {

    public final LauncherHolder launcher;

    public LauncherWrapper(LauncherHolder holder, MutableState mutableState) {
        super();
        KotlinIntrinsics.checkParameter(holder, "launcher");
        this.launcher = holder;
    }

    @Override
    public final void a(Object p1) {
        this.launcher.launch(p1);
    }

    @Override
    public final void b() {
        throw new UnsupportedOperationException("Registration is automatically handled by rememberLauncherForActivityResult");
    }
}

/*
 * Callback for the logEvent call made after a navy save; it hands its jc.a_2 receiver to uc.a0_2.z
 * and returns zg.p_2.a.
 */
package app.bodyfat.ui;

import uc.a0_2;

public final class SaveEventLogger extends mh.l_2 implements lh.k_2 {

	public static final SaveEventLogger INSTANCE = new SaveEventLogger(1);

	public SaveEventLogger(int i) {
		super(i);
	}

	@Override
	public final Object invoke(Object obj) {
		a0_2.z((jc.a_2) obj, "$this$logEvent");
		return zg.p_2.a;
	}
}

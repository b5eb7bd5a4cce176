package app.bodyfat.ui;

import uc.a0_2;

public final class ClearDataAction extends mh.l_2 implements lh.k_2 {

	public static final ClearDataAction INSTANCE = new ClearDataAction(1);

	public ClearDataAction(int i) {
		super(i);
	}

	/**
	 * Apart from the cast and a0_2.z, the model is ignored; the result is always zg.p_2.a.
	 */
	@Override
	public final Object invoke(Object obj) {
		a0_2.z((NavyDataEntryModel) obj, "it");
		return zg.p_2.a;
	}
}

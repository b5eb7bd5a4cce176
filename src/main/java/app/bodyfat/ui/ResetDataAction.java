package app.bodyfat.ui;

import uc.a0_2;

public final class ResetDataAction extends mh.l_2 implements lh.k_2 {

	public static final ResetDataAction INSTANCE = new ResetDataAction(1);

	public ResetDataAction(int i) {
		super(i);
	}

	/**
	 * Apart from the cast and a0_2.z, the model is ignored; a non-NavyDataEntryModel throws
	 * ClassCastException.
	 */
	@Override
	public final Object invoke(Object obj) {
		a0_2.z((NavyDataEntryModel) obj, "it");
		return zg.p_2.a;
	}
}

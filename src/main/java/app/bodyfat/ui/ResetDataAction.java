package app.bodyfat.ui;

import kotlin.jvm.internal.Intrinsics;

public final class ResetDataAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final ResetDataAction INSTANCE = new ResetDataAction(1);

	public ResetDataAction(int i) {
		super(i);
	}

	/**
	 * Apart from the cast and the null check, the model is ignored; a non-NavyDataEntryModel throws
	 * ClassCastException.
	 */
	@Override
	public final Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((NavyDataEntryModel) obj, "it");
		return kotlin.Unit.INSTANCE;
	}
}

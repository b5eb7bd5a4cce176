package app.bodyfat.ui;

import kotlin.jvm.internal.Intrinsics;

public final class DismissDataAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

	public static final DismissDataAction INSTANCE = new DismissDataAction(1);

	public DismissDataAction(int i) {
		super(i);
	}

	/**
	 * Apart from the cast and the null check, the model is ignored; the result is always Unit.
	 */
	@Override
	public final Object invoke(Object obj) {
		Intrinsics.checkNotNullParameter((NavyDataEntryModel) obj, "it");
		return kotlin.Unit.INSTANCE;
	}
}

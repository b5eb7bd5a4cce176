/*
 * Draws the text of a button label for one of three shared instances. Index 0 and 1 both show
 * R.string.save, and index 2 or more shows R.string.dont_show. The receiver, composer and changed
 * flags arrive through u, which passes them to drawTextButton.
 */
package app.bodyfat.ui;

import com.talsaria.solbero.R;

import app.flow.transform.j7_2;

import l0.z_2;

import uc.a0_2;

import app.recompose.x0_2;

public final class TextButtonContent extends mh.l_2 implements lh.o_2 {

	public static final TextButtonContent saveButton = new TextButtonContent(0);
	public static final TextButtonContent saveButtonAlt = new TextButtonContent(1);
	public static final TextButtonContent dontShowButton = new TextButtonContent(2);
	// Selects which button label this instance draws.
	public final int index;

	/**
	 * arity is stored as the index, and super always gets 3, whatever the index.
	 */
	public TextButtonContent(int arity) {
		super(3);
		this.index = arity;
	}

	public final void drawTextButton(x0_2 textButton, l0.k_2 composer, int changed) {
		switch (index) {
			case 0:
				a0_2.z(textButton, "$this$TextButton");
				// changed is masked with 0x51. A value of 16 gives 16, and if composerImpl.x() is
				// also true, P() runs and no text is drawn. A value of 17 gives 17, so the text is
				// drawn.
				if ((changed & 0x51) == 16) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				j7_2.b(bk.a0_2.k1(R.string.save, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				return;
			case 1:
				a0_2.z(textButton, "$this$TextButton");
				if ((changed & 0x51) == 16) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				// Same text as case 0, so the two selectors in BodyFatComposables show identical
				// labels.
				j7_2.b(bk.a0_2.k1(R.string.save, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				return;
			default:
				a0_2.z(textButton, "$this$TextButton");
				if ((changed & 0x51) == 16) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				j7_2.b(bk.a0_2.k1(R.string.dont_show, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				return;
		}
	}

	@Override
	public final Object u(Object obj, Object obj2, Object obj3) {
		zg.p_2 unit = zg.p_2.a;
		switch (index) {
			case 0:
				drawTextButton((x0_2) obj, (l0.k_2) obj2, ((Number) obj3).intValue());
				return unit;
			case 1:
				drawTextButton((x0_2) obj, (l0.k_2) obj2, ((Number) obj3).intValue());
				return unit;
			default:
				drawTextButton((x0_2) obj, (l0.k_2) obj2, ((Number) obj3).intValue());
				return unit;
		}
	}
}

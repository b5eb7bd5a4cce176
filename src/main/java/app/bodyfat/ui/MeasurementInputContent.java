/*
 * Draws one of seven preview pieces chosen by index, with one shared instance for each. The pieces
 * are three sample navy editors, a body-fat percentage title, an f2_2 label, and a toggle fixed on
 * or off. Each editor passes a NavyDataEntryModel with a preset height and three empty inch values
 * to ComposeUtils.renderEditor. Each editor's callback only casts and checks the model.
 */
package app.bodyfat.ui;

import app.lorritra.ui2.AppHelpers;

import com.talsaria.solbero.R;

import app.flow.transform.f2_2;
import app.flow.transform.j7_2;

import l0.z_2;

import app.survey.ComposeUtils;

import app.metrics.model.HeightInFtAndIn;
import app.metrics.model.SingleValueHeight;
import app.metrics.model.ValueWithUnits;

public final class MeasurementInputContent extends mh.l_2 implements lh.n_2 {

	public static final MeasurementInputContent navyMaleInput = new MeasurementInputContent(0);
	public static final MeasurementInputContent navyFemaleInput = new MeasurementInputContent(1);
	public static final MeasurementInputContent heightInput = new MeasurementInputContent(2);
	public static final MeasurementInputContent bodyFatTitle = new MeasurementInputContent(3);
	public static final MeasurementInputContent defaultLabel = new MeasurementInputContent(4);
	public static final MeasurementInputContent toggleOn = new MeasurementInputContent(5);
	public static final MeasurementInputContent toggleOff = new MeasurementInputContent(6);
	// Selects which content this instance draws.
	public final int index;

	/**
	 * The arity parameter becomes the index, and the value passed to super is always 2, whatever
	 * the index.
	 */
	public MeasurementInputContent(int arity) {
		super(2);
		this.index = arity;
	}

	public final void drawContent(l0.k_2 composer, int changed) {
		switch (index) {
			case 0:
				// When changed & 0xb equals 2 (changed = 2 or 6) and composerImpl.x() is true, P()
				// runs and the editor is skipped; every case repeats this check.
				if ((changed & 0xb) == 2) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				// The sample height is 5 ft 8 in and the flag is true. The second and third
				// constructor arguments are valueWithUnits2 then valueWithUnits, and since those
				// are equal here, their order has no effect yet.
				HeightInFtAndIn heightInFtAndIn = new HeightInFtAndIn("5", "8");
				ValueWithUnits valueWithUnits = new ValueWithUnits("", "in");
				ValueWithUnits valueWithUnits2 = new ValueWithUnits("", "in");
				ValueWithUnits valueWithUnits3 = new ValueWithUnits("", "in");
				ComposeUtils.renderEditor(new NavyDataEntryModel(true, heightInFtAndIn, valueWithUnits2, valueWithUnits, valueWithUnits3), ResetDataAction.INSTANCE, null, composer, 48, 4);
				return;
			case 1:
				if ((changed & 0xb) == 2) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				// Same as case 0, but the flag is false and the callback is ClearDataAction.
				HeightInFtAndIn heightInFtAndIn2 = new HeightInFtAndIn("5", "8");
				ValueWithUnits valueWithUnits4 = new ValueWithUnits("", "in");
				ValueWithUnits valueWithUnits5 = new ValueWithUnits("", "in");
				ValueWithUnits valueWithUnits6 = new ValueWithUnits("", "in");
				ComposeUtils.renderEditor(new NavyDataEntryModel(false, heightInFtAndIn2, valueWithUnits5, valueWithUnits4, valueWithUnits6), ClearDataAction.INSTANCE, null, composer, 48, 4);
				return;
			case 2:
				if ((changed & 0xb) == 2) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				// Unlike cases 0 and 1, the height is a single value of 172 cm, while the other
				// three values keep inches.
				SingleValueHeight singleValueHeight = new SingleValueHeight("172", "cm");
				ValueWithUnits valueWithUnits7 = new ValueWithUnits("", "in");
				ValueWithUnits valueWithUnits8 = new ValueWithUnits("", "in");
				ValueWithUnits valueWithUnits9 = new ValueWithUnits("", "in");
				ComposeUtils.renderEditor(new NavyDataEntryModel(true, singleValueHeight, valueWithUnits8, valueWithUnits7, valueWithUnits9), DismissDataAction.INSTANCE, null, composer, 48, 4);
				return;
			case 3:
				if ((changed & 0xb) == 2) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				// Reached through BodyFatSectionComposables.measurementLabelSelector, which is the
				// label in EnterBodyFatContent's index 1.
				j7_2.b(bk.a0_2.k1(R.string.string_bodyfatpercentage, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
				return;
			case 4:
				if ((changed & 0xb) == 2) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				// Reached through categoriesSelector in EnterBodyFatContent's index 0.
				f2_2.b(ye.s_2.K(), null, null, 0L, composer, 48, 12);
				return;
			case 5:
				if ((changed & 0xb) == 2) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				// Case 5 fixes the toggle at true and the default case at false, so any index of 6
				// or more gives the false toggle.
				AppHelpers.showToggle(true, null, composer, 6, 2);
				return;
			default:
				if ((changed & 0xb) == 2) {
					z_2 composerImpl = (z_2) composer;
					if (composerImpl.x()) {
						composerImpl.P();
						return;
					}
				}
				AppHelpers.showToggle(false, null, composer, 6, 2);
				return;
		}
	}

	@Override
	public final Object invoke(Object obj, Object obj2) {
		zg.p_2 unit = zg.p_2.a;
		// Each branch makes the same call, so the index is only acted on inside drawContent.
		switch (index) {
			case 0:
				drawContent((l0.k_2) obj, ((Number) obj2).intValue());
				return unit;
			case 1:
				drawContent((l0.k_2) obj, ((Number) obj2).intValue());
				return unit;
			case 2:
				drawContent((l0.k_2) obj, ((Number) obj2).intValue());
				return unit;
			case 3:
				drawContent((l0.k_2) obj, ((Number) obj2).intValue());
				return unit;
			case 4:
				drawContent((l0.k_2) obj, ((Number) obj2).intValue());
				return unit;
			case 5:
				drawContent((l0.k_2) obj, ((Number) obj2).intValue());
				return unit;
			default:
				drawContent((l0.k_2) obj, ((Number) obj2).intValue());
				return unit;
		}
	}
}

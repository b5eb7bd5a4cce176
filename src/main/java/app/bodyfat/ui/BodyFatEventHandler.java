/*
 * Routes one callback argument by index. A TimeRange is logged and then stored as the date
 * selection. A navy or Jackson entry model is handed to v1_2.H inside a new save job, and the save
 * event is logged afterwards. The view model and ScreenTracker are shared by all three branches,
 * and the index never changes after construction.
 */
package app.bodyfat.ui;

import app.analytics.ScreenTracker;

import app.bmi.LogDateEvent;

import com.talsaria.solbero.firebase_data_model.DateSelectionDbModel;
import com.talsaria.solbero.firebase_data_model.DateSelectionRepository;

import app.survey.ComposeUtils;

import app.metrics.model.TimeRange;

import uc.a0_2;

import wh.v1_2;

public final class BodyFatEventHandler extends mh.l_2 implements lh.k_2 {

	// Selects which event this instance handles.
	public final int index;
	public final BodyFatViewModel viewModel;
	public final ScreenTracker analytics;

	/**
	 * This form always sets index 0, the date-selection branch, and BodyFatMethodsContent uses it
	 * for its title row.
	 */
	public BodyFatEventHandler(ScreenTracker screenTracker, BodyFatViewModel bodyFatViewModel) {
		super(1);
		this.index = 0;
		this.analytics = screenTracker;
		this.viewModel = bodyFatViewModel;
	}

	/**
	 * Index 1 selects the navy save, and any value other than 0 or 1 selects the Jackson save.
	 */
	public BodyFatEventHandler(BodyFatViewModel bodyFatViewModel, ScreenTracker screenTracker, int i) {
		super(1);
		this.index = i;
		this.viewModel = bodyFatViewModel;
		this.analytics = screenTracker;
	}

	@Override
	public final Object invoke(Object obj) {
		zg.p_2 unit = zg.p_2.a;
		int i = index;
		BodyFatViewModel bodyFatViewModel = viewModel;
		ScreenTracker screenTracker = analytics;
		switch (i) {
			case 0:
				TimeRange timeRange = (TimeRange) obj;
				a0_2.z(timeRange, "it");
				screenTracker.logEvent("bodyfat_date_selected", new LogDateEvent(timeRange, 1));
				// getClass() throws NullPointerException when viewModel is null, so the call fails
				// before the range is converted or stored.
				bodyFatViewModel.getClass();
				// The range is converted with the fixed values -1L and Long.MAX_VALUE, then
				// written through the view model's dateSelection cast to DateSelectionRepository.
				DateSelectionDbModel dbModel = ComposeUtils.toDbModel(timeRange, -1L, Long.MAX_VALUE);
				((DateSelectionRepository) bodyFatViewModel.dateSelection).updateDateSelection(dbModel);
				return unit;
			case 1:
				NavyDataEntryModel navyDataEntryModel = (NavyDataEntryModel) obj;
				a0_2.z(navyDataEntryModel, "data");
				bodyFatViewModel.getClass();
				v1_2.H(k1.c_2.i1(bodyFatViewModel), null, 0, new SaveNavyDataJob(bodyFatViewModel, navyDataEntryModel, null), 3);
				screenTracker.logEvent("bodyfat_screen_navy_data_saved", SaveEventLogger.INSTANCE);
				return unit;
			default:
				JacksonDataEntryModel jacksonDataEntryModel = (JacksonDataEntryModel) obj;
				a0_2.z(jacksonDataEntryModel, "data");
				bodyFatViewModel.getClass();
				v1_2.H(k1.c_2.i1(bodyFatViewModel), null, 0, new SaveJacksonDataJob(bodyFatViewModel, jacksonDataEntryModel, null), 3);
				screenTracker.logEvent("bodyfat_screen_jackson_data_saved", ResultEventLogger.INSTANCE);
				return unit;
		}
	}
}

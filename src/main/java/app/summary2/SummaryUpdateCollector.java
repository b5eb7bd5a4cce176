/*
 * Handles two sorts of emitted values, chosen by kind. Kind 0 takes a DateSelectionDbModel, writes
 * the range label into the ui state and calls SummaryStore.recalculateAll for that range. Kind 1
 * and every other kind take a Boolean and store it, through updateFlag, as one of the state's two
 * trailing flags.
 */
package app.summary2;

import app.metrics.model.TimeRange;
import app.summary.SummaryUiItem;
import app.summary.SummaryUiState;

import com.talsaria.solbero.firebase_data_model.DateSelectionDbModel;

public final class SummaryUpdateCollector implements ek.h_2 {
    public final int kind;
    public final SummaryStore viewModel;

    public SummaryUpdateCollector(SummaryStore viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * Kind 1 writes the seventh copy argument (mask 383 clears bit 7). Any other kind writes the
     * eighth argument (mask 255 clears bit 8).
     */
    public final Object updateFlag(boolean z, dh.e_2 continuation2) {
        SummaryUiState copy;
        zg.p_2 unit = zg.p_2.a;
        int i = this.kind;
        SummaryStore viewModel = this.viewModel;
        switch (i) {
            case 1:
                SummaryUiState uiState = viewModel.getUiState();

                // Update the first flag and pass it to the new state
                copy = SummaryUiState.copy(uiState, (SummaryUiItem) null, (SummaryUiItem) null, (SummaryUiItem) null,
                        (BmiSummary) null, (BmiSummary) null, (String) null, z, false, 383);

                viewModel.setUiState(copy);

                return unit;

            default:
                SummaryUiState uiState2 = viewModel.getUiState();

                // Update the second flag and pass it to the new state
                copy = SummaryUiState.copy(uiState2, (SummaryUiItem) null, (SummaryUiItem) null, (SummaryUiItem) null,
                        (BmiSummary) null, (BmiSummary) null, (String) null, false, z, 255);

                viewModel.setUiState(copy);

                return unit;
        }
    }

    @Override
    public final Object emit(Object obj, dh.e_2 continuation2) {
        int i = this.kind;

        zg.p_2 unit = zg.p_2.a;
        switch (i) {

            case 0:
                final DateSelectionDbModel dateFilter = (DateSelectionDbModel) obj;
                SummaryStore viewModel = this.viewModel;

                // Resolved against the store's creation time. Only the preset branch uses it.
                long actualStartDate = dateFilter.getActualStartDate(viewModel.createdAt);

                // The stored type indexes TimeRange directly, so a type past the last constant
                // throws ArrayIndexOutOfBoundsException. Ordinals above 4 match neither branch and
                // change nothing.
                TimeRange range = TimeRange.values()[dateFilter.getType()];
                switch (range.ordinal()) {
                    // For preset ranges the label comes from the range's own string resource. The
                    // end is left open at Long.MAX_VALUE, so values at any later time still count.
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                        SummaryUiState copy = SummaryUiState.copy(viewModel.getUiState(), null, null, null, null, null,
                                viewModel.resourceLoader.getString(range.labelRes), false, false, 447);

                        viewModel.setUiState(copy);

                        SummaryStore.recalculateAll(viewModel, actualStartDate, Long.MAX_VALUE);
                        break;
                    case 4:
                        // Custom range: label shows the selected dates
                        final String dateRange = u9.a_2.m0(dateFilter.getStartDate(), dateFilter.getEndDate());

                        SummaryUiState uiState3 = viewModel.getUiState();

                        SummaryUiState copy2 = SummaryUiState.copy(uiState3, (SummaryUiItem) null, (SummaryUiItem) null, (SummaryUiItem) null,
                                (BmiSummary) null, (BmiSummary) null, dateRange, false, false, 447);
                        viewModel.setUiState(copy2);

                        // Unlike the preset ranges, a custom range ends at the selected end date.
                        SummaryStore.recalculateAll(viewModel, dateFilter.getStartDate(), dateFilter.getEndDate());
                        break;
                }
                return unit;

            case 1:
                final Object object = obj;

                return updateFlag(((Boolean) object).booleanValue(), continuation2);

            default:
                final Object object2 = obj;

                return updateFlag(((Boolean) object2).booleanValue(), continuation2);
        }
    }
}

/*
 * Row model for the calculations list, with final fields. A row is either one calculated value, or
 * the header row when shouldIncludeRestingDee is true; the header has a null value and carries
 * resting DEE and caloric needs.
 */
package app.calculations;

import app.measurement2.FirebaseCalculatedValue;

public final class CalculatedValueItem implements CalculationListItem {

    public final FirebaseCalculatedValue calculatedValue;

    public final boolean shouldIncludeRestingDee;

    public final Double restingDee;

    public final Double caloricNeeds;

    public CalculatedValueItem(FirebaseCalculatedValue calculatedValue, boolean shouldIncludeRestingDee, Double restingDee, Double caloricNeeds) {
        this.calculatedValue = calculatedValue;
        this.shouldIncludeRestingDee = shouldIncludeRestingDee;
        this.restingDee = restingDee;
        this.caloricNeeds = caloricNeeds;
    }
}

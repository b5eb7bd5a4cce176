/*
 * Parses a height entered either as feet and inches or as a single value, and saves it through
 * MeasurementFlowSaver as a HEIGHT measurement stamped with the current time. Input that fails to
 * parse, or input of any other type, saves nothing and yields Unit. Otherwise the call returns
 * Unit, or the suspension marker if saving suspended.
 */
package app.velnerix;

import common.KotlinIntrinsics;
import continuation.Continuation2;
import core.Unit;
import app.lorritra.MeasurementType;
import app.metrics.model.BmiInput;
import app.metrics.model.HeightInFtAndIn;
import app.metrics.model.SingleValueHeight;
import parsing.NumericParsing;
import suspension.CoroutineSingletons;

import java.util.Date;

public final class SaveMeasurementUseCase {

    public final MeasurementFlowSaver saveDefinedMeasurementUseCase;

    public SaveMeasurementUseCase(MeasurementFlowSaver measurementFlowSaver) {
        KotlinIntrinsics.checkParameter(measurementFlowSaver, "saveDefinedMeasurementUseCase");
        this.saveDefinedMeasurementUseCase = measurementFlowSaver;
    }

    public final Object invoke(BmiInput pregnancyBmiInput, Continuation2 continuation2) {
        Object result;
        // The timestamp is taken before parsing, so both branches record the moment of the call in
        // epoch milliseconds.
        long time = new Date().getTime();
        boolean isFtAndIn = pregnancyBmiInput instanceof HeightInFtAndIn;
        Unit unit = Unit.INSTANCE;
        MeasurementFlowSaver measurementFlowSaver = this.saveDefinedMeasurementUseCase;
        if (isFtAndIn) {
            HeightInFtAndIn heightInFtAndIn = (HeightInFtAndIn) pregnancyBmiInput;
            Float numberOrNull = NumericParsing.toNumberOrNull(heightInFtAndIn.feet);
            Float numberOrNull2 = NumericParsing.toNumberOrNull(heightInFtAndIn.inches);
            // If either part fails to parse to a number, nothing is saved.
            if (numberOrNull == null || numberOrNull2 == null) {
                return unit;
            }
            // The height is stored in inches: feet "5" and inches "10" give 10 + 5 * 12 = 70.
            result = measurementFlowSaver.save(MeasurementType.HEIGHT, numberOrNull2.floatValue() + (numberOrNull.floatValue() * 12.0f), time, continuation2);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return unit;
            }
        } else if (pregnancyBmiInput instanceof SingleValueHeight) {
            Number numberOrNull3 = NumericParsing.toNumberOrNull(((SingleValueHeight) pregnancyBmiInput).value);
            if (numberOrNull3 == null) {
                return unit;
            }
            // The single value is stored as parsed, with no unit conversion.
            result = measurementFlowSaver.save(MeasurementType.HEIGHT, numberOrNull3.floatValue(), time, continuation2);
            if (result != CoroutineSingletons.COROUTINE_SUSPENDED) {
                return unit;
            }
        } else {
            return unit;
        }
        // Reached only when saving suspended, so the suspension marker is returned to the caller.
        return result;
    }
}

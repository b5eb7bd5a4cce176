/*
 * Maps one calculated value to the result of formatLatestValue(false), shared through a single
 * instance for LiveData mapping.
 */
package app.loading;

import app.measurement2.CalculatedValue;
import app.measurement2.FirebaseCalculatedValue;

import app.functions.Function1;

import app.jvm.FunctionBase;

import app.internal.KotlinIntrinsics;

public final class AdsVisibilityMapper extends FunctionBase implements Function1 {
    public static final AdsVisibilityMapper instance = new AdsVisibilityMapper(1);

    @Override
    public final Object invoke(Object firebaseVal) {
        // A null input passes this cast and then fails the not-null check; an input of another
        // type throws ClassCastException.
        CalculatedValue it = (FirebaseCalculatedValue) firebaseVal;
        KotlinIntrinsics.checkNotNullParameter(it, "it");
        return it.formatLatestValue(false);
    }

    public AdsVisibilityMapper(int i) {
        super(i);
    }
}

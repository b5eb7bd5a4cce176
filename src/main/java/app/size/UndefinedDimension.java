/*
 * Provides the shared UNDEFINED instance that Size.UNDEFINED places on both axes.
 */
package app.size;

import app.lorritra.ui2.AppHelpers;

/**
 * A dimension that is undefined.
 */
public final class UndefinedDimension extends AppHelpers {

    public static final UndefinedDimension UNDEFINED = new UndefinedDimension();

    @Override
    public final String toString() {
        return "Dimension.Undefined";
    }
}

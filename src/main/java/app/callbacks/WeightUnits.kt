package app.callbacks

/** Unit of a measurement, in the order of CalculationBase.getUnitType() (1 = METER ... 8 = NONE). */
enum class WeightUnits { METER, CENTIMETER, INCH, FEET, POUND, KILOGRAM, STONE, NONE }

/*
 * Direction of a trend in three states: gain, loss, or undefined.
 */
package com.talsaria.solbero.firebase_data_model;

public enum TrendDirection {
    GAIN,
    LOSS,
    UNDEFINED
}

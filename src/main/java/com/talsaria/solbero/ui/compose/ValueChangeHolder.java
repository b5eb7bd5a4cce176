/*
 * Holds one x_2 callback, exposed through a final field typed lh.k_2.
 */
package com.talsaria.solbero.ui.compose;

import app.lambda.x_2;

public final class ValueChangeHolder {
    public final lh.k_2 onValueChange;

    public ValueChangeHolder(x_2 onValueChange) {
        this.onValueChange = onValueChange;
    }
}

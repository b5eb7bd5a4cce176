/*
 * Immutable holder for a gain or loss summary: a title, a formatted amount string, its events and
 * whether it is a gain, with equality and hashing over all four fields.
 */
package app.metrics.model;

import formatting.TextFormatter;

import app.survey.ComposeUtilsKt;

import java.util.ArrayList;
import java.util.List;

import intrinsics.KotlinIntrinsics;

public final class GainLossUiModel {
    public final String title;
    public final String amount;
    public final List events;
    public final boolean isGain;

    public GainLossUiModel(String title, String amount, ArrayList events, boolean isGain) {
        // Only amount is rejected when null at construction.
        KotlinIntrinsics.checkNotNullParameter(amount, "amount");
        this.title = title;
        this.amount = amount;
        this.events = events;
        this.isGain = isGain;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof GainLossUiModel)) {
            return false;
        }
        GainLossUiModel gainLossUiModel = (GainLossUiModel) that;
        if (!KotlinIntrinsics.areEqual(this.title, gainLossUiModel.title)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.amount, gainLossUiModel.amount)) {
            return false;
        }
        if (!KotlinIntrinsics.areEqual(this.events, gainLossUiModel.events)) {
            return false;
        }
        if (this.isGain == gainLossUiModel.isGain) {
            return true;
        }
        return false;
    }

    @Override
    public final String toString() {
        return "GainLossUiModel(title=" + this.title + ", amount=" + this.amount + ", events=" + this.events + ", isGain=" + this.isGain + ')';
    }

    @Override
    public final int hashCode() {
        // The hash starts from the title hash times 31, then the mixHash helpers fold in amount
        // and events, each with multiplier 31.
        int i = this.title.hashCode() * 31;
        int result = TextFormatter.mixHash(this.amount, i, 31);
        int i2 = ComposeUtilsKt.mixHash(this.events, result, 31);
        // The flag adds 1 for a gain and 0 otherwise, so two models that differ only in isGain
        // hash one apart.
        int gain = this.isGain ? 1 : 0;
        return i2 + (gain != 0 ? 1 : gain);
    }
}

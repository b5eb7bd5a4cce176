/*
 * Each instance is bound to one SyveVioUiModel and a kind, and invoke routes that kind to a
 * computation that reads the model's events or its other Lazy values. The sorted list (kind 6) is
 * the base for the delta, the latest value and the latest timestamp, and the labels format those
 * results.
 */
package app.metrics.model;

import collections.ListUtils;

import text.StringSplitUtils;

import strings.StringBuilderUtils;

import java.text.DateFormat;

import runtime.DatabaseHelper;

import functions.ClickAction;

import lambda.FunctionBase;

import composables.ComposableLambdas;

// Computes one lazily derived property of a metric, selected by kind
public final class SyveVioValueProvider extends FunctionBase implements ClickAction {
    /**
     * invoke handles 0 to 5 explicitly and sends any other kind to sorting; in the helpers, kinds
     * 4 and 5 reach the default branches.
     */
    public final int kind;
    public final SyveVioUiModel metric;

    public SyveVioValueProvider(SyveVioUiModel metric, int kind) {
        super(0);
        this.kind = kind;
        this.metric = metric;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return getComputedValue();
            case 1:
                return getLabel();
            case 2:
                // The latest timestamp is taken from the first sorted event, so the comparator
                // decides which event counts as latest; an empty list gives 0L.
                return this.metric.events.isEmpty() ? 0L : ((EventUiModel) ListUtils.first(this.metric.getSortedEvents())).timeStamp;
            case 3:
                return getLabel();
            case 4:
                return getComputedValue();
            case 5:
                return getLabel();
            default:
                return ListUtils.sortedWith((Iterable) this.metric.events, new DatabaseHelper(9));
        }
    }

    public final Float getComputedValue() {
        switch (this.kind) {
            case 0:
                if (!this.metric.events.isEmpty()) {
                    // The delta is first minus last of the sorted list; for example, sorted values
                    // 72.0 then 75.0 give -3.0, and an empty list gives 0.0.
                    return Float.valueOf(((EventUiModel) ListUtils.first(this.metric.getSortedEvents())).value - ((EventUiModel) ListUtils.last(this.metric.getSortedEvents())).value);
                }
                return Float.valueOf(0.0f);
            default:
                if (!this.metric.events.isEmpty()) {
                    return Float.valueOf(((EventUiModel) ListUtils.first(this.metric.getSortedEvents())).value);
                }
                return Float.valueOf(0.0f);
        }
    }

    public final String getLabel() {
        switch (this.kind) {
            case 1:
                // A positive delta gets a leading plus, a zero delta shows --, and a negative
                // delta is formatted as it is.
                if (this.metric.getDeltaValue() > 0.0f) {
                    return "+".concat(ComposableLambdas.stringValueOf(Float.valueOf(this.metric.getDeltaValue())));
                }
                if (this.metric.getDeltaValue() == 0.0f) {
                    return "--";
                }
                return ComposableLambdas.stringValueOf(Float.valueOf(this.metric.getDeltaValue()));
            case 3:
                // Uses the default date style and locale; an empty event list gives timestamp 0L,
                // which formats as the epoch date.
                return DateFormat.getDateInstance().format(Long.valueOf(((Number) this.metric.latestTimestamp.getValue()).longValue()));
            default:
                // Joins the latest value and the units with a space and trims the result, so empty
                // units leave no trailing space.
                return StringSplitUtils.trim(StringBuilderUtils.builderOf(ComposableLambdas.stringValueOf(Float.valueOf(this.metric.getLatestValue())), " ").append(this.metric.units).toString()).toString();
        }
    }
}

/*
 * A single lambda class serves three roles chosen by variant: 0 adds the picker items to a
 * LazyColumn, 1 adds them to a LazyRow, and 2 places a measured child inside a box layout. The
 * first constructor serves variants 0 and 1 and the second always sets 2, so the same fields carry
 * different types per role.
 */
package app.ui.picker;

import app.recompose.BoxLayoutFactory;

import measure.LayoutDirectionOwner;
import measure.LayoutScope;
import measure.Measured;
import measure.Placeable;

import intrinsics.KotlinIntrinsics;

import functions.Function1;
import functions.Function4;

import lambdas.FunctionBase;

import composables.ComposableLambdas;

import ui.Constraints;

import lazy.ItemType;
import lazy.LazyListBuilder;

import base.Unit;

public final class PickerLazyListBuilder extends FunctionBase implements Function1 {
    public final int variant;
    /**
     * For variant 2 the fields hold the Placeable ($wordRows), the Measured ($state), the
     * LayoutDirectionOwner ($words), the Constraints ($wordRowLng) and two ints; for 0 and 1 they
     * hold the key function, the AxisMaskConverter, the content and the PickerItemBuilder.
     */
    public final Object $state;
    public final int $wordCount;
    public final Object $wordRowLng;
    public final Object $wordRows;
    public final Object $words;
    public final int $wordsPadded;

    public PickerLazyListBuilder(int i, Function1 function1, AxisMaskConverter axisMaskConverter, Function4 function4, PickerItemBuilder pickerItemBuilder, int i2, int i3) {
        super(1);
        this.variant = i3;
        this.$wordRows = function1;
        this.$state = axisMaskConverter;
        this.$words = function4;
        this.$wordRowLng = pickerItemBuilder;
        this.$wordsPadded = i2;
        this.$wordCount = i;
    }

    public final void defineItems(LazyListBuilder lazyListBuilder) {
        ItemType itemType = ItemType.INSTANCE;
        Object obj = this.$wordRowLng;
        Object obj2 = this.$words;
        Object obj3 = this.$state;
        Function1 function1 = (Function1) this.$wordRows;
        int i = this.$wordCount;
        switch (this.variant) {
            case 0:
                KotlinIntrinsics.checkNotNullParameter(lazyListBuilder, "$this$LazyColumn");
                // $wordCount items are registered with the key function and a content lambda
                // wrapping PickerItemContent of the same variant number, so column items get the
                // maxHeightState branch; the two variants use different fixed keys for their
                // lambdas.
                lazyListBuilder.items(i, function1, itemType, ComposableLambdas.composableLambda(new PickerItemContent((AxisMaskConverter) obj3, (Function4) obj2, (PickerItemBuilder) obj, this.$wordsPadded, 0), true, 1889356237));
                break;
            default:
                KotlinIntrinsics.checkNotNullParameter(lazyListBuilder, "$this$LazyRow");
                lazyListBuilder.items(i, function1, itemType, ComposableLambdas.composableLambda(new PickerItemContent((AxisMaskConverter) obj3, (Function4) obj2, (PickerItemBuilder) obj, this.$wordsPadded, 1), true, -70560628));
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                defineItems((LazyListBuilder) obj);
                break;
            case 1:
                defineItems((LazyListBuilder) obj);
                break;
            default:
                LayoutScope layoutScope = (LayoutScope) obj;
                KotlinIntrinsics.checkNotNullParameter(layoutScope, "$this$layout");
                // Valid only for objects made by the second constructor; a first-constructor
                // object given variant 2 would fail these casts with ClassCastException.
                BoxLayoutFactory.placeInBox(layoutScope, (Placeable) this.$wordRows, (Measured) this.$state, ((LayoutDirectionOwner) this.$words).getLayoutDirection(), this.$wordCount, this.$wordsPadded, (Constraints) this.$wordRowLng);
                break;
        }
        return unit;
    }

    public PickerLazyListBuilder(Placeable placeable, Measured measured, LayoutDirectionOwner layoutDirectionOwner, int i, int i2, Constraints constraints) {
        super(1);
        this.variant = 2;
        this.$wordRows = placeable;
        this.$state = measured;
        this.$words = layoutDirectionOwner;
        this.$wordCount = i;
        this.$wordsPadded = i2;
        this.$wordRowLng = constraints;
    }
}

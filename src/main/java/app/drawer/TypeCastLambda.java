/*
 * Provides three shared one-argument functions over drawer items, chosen by caseId. Case 0 returns
 * a child item as an AdapterItem, or null when it is not one; case 1 returns the item's parent
 * through ItemUtils.parentOf; any other id returns the item's identifier. Each case rejects a null
 * argument through the intrinsics check before doing any work.
 */
package app.drawer;

import fastitems.AdapterItem;
import fastitems.ChildItem;

import functions.Function1;

import lambdas.FunctionBase;

import intrinsics.KotlinIntrinsics;

public final class TypeCastLambda extends FunctionBase implements Function1 {
    /**
     * These are shared instances for the three cases; a new instance built with an id other than 0
     * or 1 behaves like case 2.
     */
    public static final TypeCastLambda FILTER_ITEMS = new TypeCastLambda(0);
    public static final TypeCastLambda MAP_ITEMS = new TypeCastLambda(1);
    public static final TypeCastLambda ITEM_VALUES = new TypeCastLambda(2);
    public final int caseId;

    public TypeCastLambda(int i) {
        super(1);
        this.caseId = i;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (caseId) {
            case 0:
                {
                    ChildItem child = (ChildItem) argument;
                    KotlinIntrinsics.checkParameterIsNotNull(child, "it");
                    return (AdapterItem) (!(child instanceof AdapterItem) ? null : child);
                }
            case 1:
                {
                    AdapterItem item = (AdapterItem) argument;
                    KotlinIntrinsics.checkParameterIsNotNull(item, "it");
                    return itemutils.ItemUtils.parentOf(item);
                }
            default:
                {
                    fastitems.IdentifiedItem item = (AdapterItem) argument;
                    KotlinIntrinsics.checkParameterIsNotNull(item, "it");
                    return item.getIdentifier();
                }
        }
    }
}

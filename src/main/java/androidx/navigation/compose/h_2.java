/*
 * DisposableEffect body that watches a back-stack entry's lifecycle. Each run builds an observer
 * from the entry, the list and the eager flag, and adds it to the entry's lifecycle registry. It
 * returns a DisposeHandler (variant 9) that holds the entry and that same observer for the
 * disposal step.
 */
package androidx.navigation.compose;

import composition.DisposableScope;

import functions.Fn1;

import handlers.DisposeHandler;

import java.util.List;

import jvm.LambdaBase;

import routing.BackStackEntry;

import support.SupportFunctions;

public final class h_2 extends LambdaBase implements Fn1 {
    public final BackStackEntry w;
    public final boolean x;
    public final List y;

    public h_2(BackStackEntry entry, List list, boolean eager) {
        super(1);
        w = entry;
        x = eager;
        y = list;
    }

    @Override
    public final Object invoke(Object scope) {
        SupportFunctions.requireNotNullParameter((DisposableScope) scope, "$this$DisposableEffect");
        List list = this.y;
        boolean eager = this.x;
        BackStackEntry entry = this.w;
        DialogHostKt$PopulateVisibleList$1$1$observer$1 observer = new DialogHostKt$PopulateVisibleList$1$1$observer$1(entry, list,
                eager);
        entry.lifecycleRegistry.addObserver(observer);
        return new DisposeHandler(9, entry, observer);
    }
}

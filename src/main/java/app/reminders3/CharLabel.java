/*
 * Renders one char as a padded text label when called as a two-argument composable lambda that
 * takes a composer and changed flags.
 */
package app.reminders3;

import app.flow.transform.NavigationItemComposable;

import text.LabelStyle;

import runtime.Composer;
import runtime.ComposerImpl;

import functions.Function2;

import base.FunctionBase;

import composables.ComposableLambdas;

import modifiers.ModifierCompanion;

import core.Unit;

public final class CharLabel
extends FunctionBase
implements Function2 {
    /**
     * The character shown, turned into a one-character string on each invoke.
     */
    public final char symbol;

    public CharLabel(char c) {
        super(2);
        this.symbol = c;
    }

    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // If the changed flags masked with 0xB equal 2 and the composer reports skipping, nothing
        // is emitted and the call only jumps to the group end.
        if ((((Number)object2).intValue() & 0xB) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        NavigationItemComposable.Text(String.valueOf(this.symbol), ComposableLambdas.padding(ModifierCompanion.INSTANCE, 2), 0L, 0L, null, null, null, 0L, null, new LabelStyle(3), 0L, 0, false, 0, 0, null, null, composer, 48, 0, 0x1FDFC);
        return Unit.INSTANCE;
    }
}

/*
 * Coroutine body launched by InstructionsPresenter. It reads the should_show_instructions remote
 * config flag and, when the flag is false, writes true under every instruction key in the
 * presenter's PrefsStore. create builds a fresh copy bound to a new continuation, and invoke runs
 * that copy with Unit as its input.
 */
package app.background;

import android.content.SharedPreferences;

import app.prefs.PrefsStore;

import app.flow.CoroutineScope;

import dh.Continuation;

import fh.SuspendLambda;

import lh.Function2;

import java.util.List;

import app.lorritra.ui2.ResultKt;

import uc.Intrinsics;

import zg.Unit;

public final class MarkInstructionsShown extends SuspendLambda implements Function2 {
    /**
     * The presenter supplies both the key list and the PrefsStore that are written.
     */
    public final InstructionsPresenter owner;

    public MarkInstructionsShown(InstructionsPresenter presenter, Continuation continuation) {
        super(2, continuation);
        this.owner = presenter;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MarkInstructionsShown(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object invokeSuspend = ((MarkInstructionsShown) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        return invokeSuspend;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows right away if the value it was resumed with is a failure, so no preferences are
        // written in that case.
        ResultKt.throwOnFailure($result);
        RemoteConfigHelper remoteConfigHelper = RemoteConfigHelper.INSTANCE;
        // When instructions are turned off remotely, every instruction is stored as already shown.
        if (!RemoteConfigHelper.getBoolean("should_show_instructions")) {
            for (String key : (List<String>) this.owner.keys) {
                PrefsStore prefsStore = this.owner.prefs;
                Intrinsics.checkNotNullParameter(key, "key");
                // Each key gets its own editor and apply call, so the writes are queued
                // asynchronously one by one rather than committed together.
                SharedPreferences.Editor edit = prefsStore.prefs.edit();
                edit.putBoolean(key, true);
                edit.apply();
            }
        }
        return Unit.INSTANCE;
    }
}

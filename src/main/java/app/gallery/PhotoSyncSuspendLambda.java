/*
 * Wraps a click action as a two-argument suspend block. Started in a coroutine scope, it runs the
 * action once and returns Unit.
 */
package app.gallery;

import app.lorritra.ui2.AppHelpers;
import app.flow.CoroutineScope;
import coroutines.Continuation2;
import suspending.SuspendLambda;
import functions.ClickAction;
import functions.Function2;
import core.Unit;

public final class PhotoSyncSuspendLambda extends SuspendLambda implements Function2 {
   public final ClickAction $syncAction;

   public PhotoSyncSuspendLambda(ClickAction syncAction, Continuation2 completion) {
      super(2, completion);
      this.$syncAction = syncAction;
   }

   @Override
   public final Continuation2 create(Object value, Continuation2 completion) {
      // Each run gets a fresh instance that carries the same action and the caller's completion,
      // so this instance is never resumed itself.
      return new PhotoSyncSuspendLambda(this.$syncAction, completion);
   }

   @Override
   public final Object invoke(Object scope, Object completion) {
      PhotoSyncSuspendLambda lambda = (PhotoSyncSuspendLambda)this.create((CoroutineScope)scope, (Continuation2)completion);
      Unit unit = Unit.INSTANCE;
      // invokeSuspend never suspends, so the action has already run when Unit is returned.
      lambda.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed result passed in is rethrown before the action, so the action runs only on a
      // normal start.
      AppHelpers.throwIfFailure(result);
      this.$syncAction.invoke();
      return Unit.INSTANCE;
   }
}

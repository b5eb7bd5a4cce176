/*
 * A Cancellable whose cancel does nothing, shared through the NOOP instance.
 */
package animation;

public final class NoopCancellable implements Cancellable {
   public static final NoopCancellable NOOP = new NoopCancellable();

   @Override
   public final void cancel() {
   }
}

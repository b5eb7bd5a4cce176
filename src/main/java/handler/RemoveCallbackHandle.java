/*
 * Cancels a posted Runnable by removing it from its owner's handler when the handle is disposed.
 */
package handler;

import coroutines.DisposableHandle;

public final class RemoveCallbackHandle implements DisposableHandle {
	public final HandlerOwner owner;
	public final Runnable task;

	public RemoveCallbackHandle(HandlerOwner owner, Runnable task) {
		this.owner = owner;
		this.task = task;
	}

	@Override
	public final void dispose() {
		// Removes every pending post of this task from the handler; a task that already ran is
		// unaffected.
		this.owner.handler.removeCallbacks(task);
	}
}

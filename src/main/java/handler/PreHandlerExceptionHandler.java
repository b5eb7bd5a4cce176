/*
 * On API 26 and 27 only, uses reflection to find Thread's hidden static
 * getUncaughtExceptionPreHandler. It caches the lookup in _preHandler and passes each exception,
 * with the current thread, to the handler that method returns. On other API levels, or when any
 * step fails, the exception is left alone.
 */
package handler;

import android.os.Build;

import coroutinecore.ContextElement;
import coroutinecore.CoroutineContext;

import coroutines.ExceptionHandlerKeys;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * The context element to dispatch exceptions to [Thread.UncaughtExceptionHandler] pre-handler.
 */
public final class PreHandlerExceptionHandler extends ContextElement
	implements CoroutineExceptionHandler {
	// Memoized pre-handler method: `this` means it has not been looked up yet,
	// null means the lookup failed
	private volatile Object _preHandler = this;

	public PreHandlerExceptionHandler() {
		super(ExceptionHandlerKeys.key);
	}

	@SuppressWarnings("JavaReflectionMemberAccess") // we do fallback if it fails here
	@Override
	public void handleException(CoroutineContext context, Throwable exception) {
		// O is API 26 and P is API 28, so only API 26 and 27 take this branch.
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O &&
			android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {

			Method preHandler;
			// The volatile field is read once per check. Concurrent first calls may each do the
			// lookup, but they store the same result.
			if (this._preHandler != this) { // already looked up
				preHandler = (Method) this._preHandler;
			} else {
				try {
					preHandler =
						Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
					// invoke(null) below needs a static method, so a method that is not public and
					// static is treated as missing.
					if (!Modifier.isPublic(preHandler.getModifiers()) ||
						!Modifier.isStatic(preHandler.getModifiers())) {
						preHandler = null;
					}
				} catch (Throwable ignored) {
					preHandler = null;
				}
				// A failed lookup is cached as null as well, so the reflection is attempted at
				// most once per instance, apart from races.
				this._preHandler = preHandler;
			}

			Object getRet = null;
			if (preHandler != null) {
				// Errors from calling the getter are swallowed, and the exception is then not
				// dispatched.
				try {
					getRet = preHandler.invoke(null);
				} catch (IllegalAccessException | InvocationTargetException ignored) {
					getRet = null;
				}
			}

			Thread.UncaughtExceptionHandler handler = null;
			// instanceof is false for null, so a null return also skips dispatch.
			if (getRet instanceof Thread.UncaughtExceptionHandler) {
				handler = (Thread.UncaughtExceptionHandler) getRet;
			}

			if (handler != null) {
				Thread currentThread = Thread.currentThread();
				// The pre-handler runs synchronously on the thread that called handleException.
				handler.uncaughtException(currentThread, exception);
			}

		}
	}
}

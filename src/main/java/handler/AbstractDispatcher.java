package handler;

import coroutines.ContinuationInterceptor;
import coroutines.CoroutineDispatcher;

/**
 * Declares no members. It joins the dispatcher base class with the interceptor interface.
 */
public abstract class AbstractDispatcher extends CoroutineDispatcher
	implements ContinuationInterceptor {
}

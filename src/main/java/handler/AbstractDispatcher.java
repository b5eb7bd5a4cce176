/*
 * Serves as an abstract base that combines CoroutineDispatcher with ContinuationInterceptor and
 * adds no members of its own.
 */
package handler;

import kotlin.coroutines.ContinuationInterceptor;
import kotlinx.coroutines.CoroutineDispatcher;

public abstract class AbstractDispatcher extends CoroutineDispatcher
	implements ContinuationInterceptor {
}

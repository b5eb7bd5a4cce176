package failure

import errors.ErrorHandler
import errors.HandledException

/**
 * An [ErrorHandler] which rethrows the exception it is given.
 */
class RethrowingHandler<T> : ErrorHandler<T> {
    /**
     * Never returns normally, so it can claim any result type T.
     */
    override fun handle(exception: HandledException): T {
        throw exception
    }
}

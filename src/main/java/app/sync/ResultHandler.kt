/*
 * Routes an ImageResult to the sink: SuccessResult goes to onSuccess and ErrorResult to onError,
 * each with its drawable. Factory instances all compare equal and share one hash, so any two are
 * interchangeable.
 */
package app.sync

import app.imageload.ErrorResult
import app.imageload.ImageResult
import app.imageload.SuccessResult

class ResultHandler(
    private val sink: CalculatedValuesRepo,
    private val state: ImageResult,
) {
    fun dispatch() {
        when (state) {
            is SuccessResult -> sink.onSuccess(state.drawable)
            is ErrorResult -> sink.onError(state.drawable)
        }
    }

    class Factory: HandlerFactory {

        override fun create(sink: CalculatedValuesRepo, state: ImageResult): ResultHandler {
            return ResultHandler(sink, state)
        }

        override fun equals(other: Any?) = other is Factory

        override fun hashCode() = Factory::class.java.hashCode()

    }

}

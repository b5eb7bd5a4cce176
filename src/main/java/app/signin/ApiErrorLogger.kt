package app.signin

import com.google.android.gms.common.api.ApiException
import jd.a_2

/**
 * Logs the status code of an API error.
 */
class ApiErrorLogger(private val exception: ApiException) : (a_2) -> Unit {
    override fun invoke(it: a_2) {
        // The numeric status code is logged as text, e.g. status 10 becomes "10".
        val code = exception.statusCode.toString()
        it.a("error", code)
    }
}

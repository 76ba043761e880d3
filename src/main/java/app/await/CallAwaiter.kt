/*
 * Suspends until an enqueued call delivers a value parsed by the converter, cancels the call if
 * the coroutine is cancelled, and in debug mode logs any failure before rethrowing it.
 */
package app.await

import app.net.exception.ConversionException
import app.net.exception.HttpException
import app.http.CancelHandler
import app.http.DebugConfig
import app.http.ResponseCallback
import app.request.CallFactory
import app.transform.HttpLog
import kotlinx.coroutines.suspendCancellableCoroutine
import net.calranix.ResponseConverter

class CallAwaiter<T : Any>(
    private val request: CallFactory,
    private val parser: ResponseConverter<T>
) : Awaiter<T> {

    override suspend fun await(): T {
        val call = request.createCall()
        try {
            return suspendCancellableCoroutine {
                // Registered before enqueuing, so cancelling the coroutine is passed on to the
                // call.
                it.invokeOnCancellation(CancelHandler(call))
                call.enqueue(ResponseCallback(it, parser))

            }
        } catch (e: Throwable) {
            val url = call.request().url.toString()
            if (DebugConfig.debug) {
                try {
                    e.printStackTrace()
                    HttpLog.info(StringBuilder(e.toString()).apply {
                        // HTTP and conversion errors are logged without the URL, while any other
                        // error gets the URL appended after a blank line.
                        if (e !is HttpException && e !is ConversionException) {
                            append("\n\n")
                            append(url)
                        }
                    }.toString())
                } catch (logFailure: Throwable) {
                    HttpLog.error("Request error Log printing failed", logFailure)
                }
            }
            // Rethrown whether or not logging ran, so callers always receive the original failure.
            throw e
        }
    }

}

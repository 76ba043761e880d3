@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Like [ReceiverCoroutine], but runs with the given coroutine context.
 */
internal class ContextReceiverCoroutine<T>(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: Function2<T, Continuation<Any?>, Any?>,
    private val receiver: T
) : ContinuationImpl(completion, context) {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed to the first resume is rethrown before the block runs.
                result.getOrThrow()
                // Passing this as the continuation means the block sees the given context instead
                // of the completion's context.
                block.invoke(receiver, this)
            }
            1 -> {
                // resumed after the block suspended: its result is the result
                label = 2
                result.getOrThrow()
            }
            else -> error("This coroutine had already completed")
        }

}

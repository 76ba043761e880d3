@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Runs a lambda with receiver block as a coroutine.
 */
internal class ReceiverCoroutine<T>(
    completion: Continuation<Any?>,
    private val block: Function2<T, Continuation<Any?>, Any?>,
    private val receiver: T
) : RestrictedContinuationImpl(completion) {

    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? =
        when (label) {
            0 -> {
                label = 1
                // A failure passed to the first resume is rethrown before the block ever runs.
                result.getOrThrow()
                // If the block suspends, it later resumes this continuation, which then enters
                // label 1 with the block's result.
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

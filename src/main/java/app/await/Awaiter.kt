/*
 * A single suspend method that gives coroutine callers a value of type T.
 */
package app.await

/**
 * A value that arrives later, such as the parsed response of a request.
 */
interface Awaiter<T> {
    suspend fun await(): T
}

/*
 * Emits the single awaited value of its source into a flow collector.
 */
package app.transform

import app.await.Awaiter
import kotlinx.coroutines.flow.FlowCollector

class AsFlowSuspendLambda(private val source: Awaiter<Any>) {
    suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(source.await())
    }
}

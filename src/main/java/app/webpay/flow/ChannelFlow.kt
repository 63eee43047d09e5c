/*
 * collect takes one of two paths. The direct path runs the upstream in context and hops back to
 * the caller's context for each value. The channel path hands the collector to a
 * ChannelFlowProducer. collectTo is the producing side, sending each upstream value into the
 * scope's channel. send suspends while the channel has no room, subject to the overflow policy.
 */
package app.webpay.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** The channel flow: runs [upstream] on [context] into a channel of [capacity] and overflow policy [onBufferOverflow]. */
class ChannelFlow(override val upstream: Flow<Any?>, val context: CoroutineContext, val capacity: Int, val onBufferOverflow: BufferOverflow) : Flow<Any?>, ChannelFlowHost {

    /** Collects the upstream into the producer's channel. */
    suspend fun collectTo(scope: ProducerScope<Any?>) = ChannelFlowOwner(this)(FlowCollector { scope.send(it) })

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // No buffer asked (-3) and no dispatcher to change: collect in the context without a channel, emitting back in the collector's context.
        if (capacity == -3 && context[ContinuationInterceptor] == null) {
            // The caller's Job is removed, so withContext(back) switches only the dispatcher and
            // other elements and stays a child of the current job.
            val back = currentCoroutineContext().minusKey(Job)
            val emitter = ChannelFlowEmitter(collector)
            return withContext(context) { ChannelFlowOwner(this@ChannelFlow)(FlowCollector { withContext(back) { emitter(it) } }) }
        }
        // coroutineScope returns only after the producer and all its children finish, so collect
        // completes once the whole flow has been delivered or has failed.
        coroutineScope(ChannelFlowProducer(collector, this))
    }
}

package app.webpay.flow

import collector.FlowSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import u8.o_2
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/** The channel flow: runs [upstream] on context [H] into a channel of capacity [I] and overflow policy [J]. */
class f(override val upstream: Flow<Any?>, val H: CoroutineContext, val I: Int, val J: BufferOverflow) : Flow<Any?>, ChannelFlowHost {

    /** Collects the upstream into the producer's channel. */
    suspend fun a(scope: o_2) = ChannelFlowOwner(this)(FlowCollector { scope.send(it) })

    override suspend fun collect(collector: FlowSource) {
        // No buffer asked (-3) and no dispatcher to change: collect in H without a channel, emitting back in the collector's context.
        if (I == -3 && H[ContinuationInterceptor] == null) {
            val back = currentCoroutineContext().minusKey(Job)
            val emitter = ChannelFlowEmitter(collector)
            return withContext(H) { ChannelFlowOwner(this@f)(FlowCollector { withContext(back) { emitter(it) } }) }
        }
        coroutineScope(ChannelFlowProducer(collector, this))
    }
}

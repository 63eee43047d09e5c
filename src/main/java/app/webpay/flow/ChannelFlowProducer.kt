/*
 * Builds a channel from the ChannelFlow's capacity and overflow settings, starts a producer on it
 * that runs ChannelFlowCollector, then forwards every produced element to the collector.
 */
package app.webpay.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.newCoroutineContext

class ChannelFlowProducer(private val collector: FlowCollector<Any?>, private val channelFlow: ChannelFlow) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        val capacity = channelFlow.capacity
        // A capacity of -3 is produced with a buffered channel instead.
        val produceCapacity = if (capacity == -3) Channel.BUFFERED else capacity
        val block = ChannelFlowCollector(channelFlow)
        val channel = Channel<Any?>(produceCapacity, channelFlow.onBufferOverflow)
        // Merges the scope's context with the flow's own context, with the flow's elements winning
        // on any conflict.
        val context = scope.newCoroutineContext(channelFlow.context)
        val producer = u8.n_2(context, channel)
        producer.j0(3, producer, block)
        // Suspends until the producer channel is closed, emitting each received element in order.
        collector.emitAll(producer)
    }
}

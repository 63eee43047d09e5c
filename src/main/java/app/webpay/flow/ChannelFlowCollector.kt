/*
 * Wraps a ChannelFlow as a suspend block that collects it into a producer scope.
 */
package app.webpay.flow

import kotlinx.coroutines.channels.ProducerScope

class ChannelFlowCollector(private val channelFlow: ChannelFlow) : suspend (ProducerScope<Any?>) -> Unit {

    public override suspend fun invoke(scope: ProducerScope<Any?>) {
        channelFlow.collectTo(scope)
    }
}

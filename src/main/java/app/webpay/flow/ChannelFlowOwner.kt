/*
 * Suspend block that collects the host's upstream flow into whatever collector it is given.
 */
package app.webpay.flow

import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowOwner(private val owner: ChannelFlowHost) : suspend (FlowCollector<Any?>) -> Unit {

    public override suspend fun invoke(collector: FlowCollector<Any?>) {
        owner.upstream.collect(collector)
    }
}

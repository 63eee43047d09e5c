package app.webpay.flow

import collector.FlowSource

class ChannelFlowOwner(private val owner: ChannelFlowHost) : suspend (FlowSource) -> Unit {

    public override suspend fun invoke(source: FlowSource) {
        owner.upstream.collect(source)
    }
}

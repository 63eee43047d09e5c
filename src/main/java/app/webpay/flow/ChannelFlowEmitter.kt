package app.webpay.flow

import collector.FlowSource

class ChannelFlowEmitter(private val collector: FlowSource) : suspend (Any?) -> Unit {

    public override suspend fun invoke(value: Any?) {
        collector.emit(value)
    }
}

package app.webpay.flow

import u8.o_2
import app.webpay.flow.f

class ChannelFlowCollector(private val channelFlow: f) : suspend (o_2) -> Unit {

    public override suspend fun invoke(scope: o_2) {
        channelFlow.a(scope)
    }
}

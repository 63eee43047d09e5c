package app.webpay.flow

import collector.FlowSource
import s8.z_2
import app.webpay.flow.f

class ChannelFlowProducer(private val flow: FlowSource, private val channelFlow: f) : suspend (z_2) -> Unit {

    public override suspend fun invoke(scope: z_2) {
        val capacity = channelFlow.I
        // A capacity of -3 is produced with -2 instead.
        val produceCapacity = if (capacity == -3) -2 else capacity
        val block = ChannelFlowCollector(channelFlow)
        val channel = a5.a_2.a(produceCapacity, channelFlow.J, 4)
        val context = A7.a_2.Z(scope, channelFlow.H)
        val producer = u8.n_2(context, channel)
        producer.j0(3, producer, block)
        com.google.android.gms.internal.auth.n_2.f(flow, producer, true)
    }
}

/*
 * Wraps a FlowCollector as a suspend function that emits each value it is given.
 */
package app.webpay.flow

import kotlinx.coroutines.flow.FlowCollector

class ChannelFlowEmitter(private val collector: FlowCollector<Any?>) : suspend (Any?) -> Unit {

    public override suspend fun invoke(value: Any?) {
        collector.emit(value)
    }
}

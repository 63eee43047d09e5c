// Stands in for kotlinx.coroutines' producer coroutine: runs a block that sends into a channel, then closes it.
package u8

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class n_2(override val coroutineContext: CoroutineContext, private val ch: Channel<Any?>) : ProducerScope<Any?>, Channel<Any?> by ch {
    override val channel: SendChannel<Any?> get() = this

    /** [start] is a CoroutineStart's ordinal plus one. The channel closes, with any failure, when the block ends. */
    fun j0(start: Int, receiver: n_2, block: suspend (ProducerScope<Any?>) -> Unit) {
        CoroutineScope(coroutineContext).launch(start = CoroutineStart.values()[start - 1]) { block(receiver) }
            .invokeOnCompletion { ch.close(it) }
    }
}

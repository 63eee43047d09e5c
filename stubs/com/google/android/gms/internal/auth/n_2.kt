// Stands in for an obfuscated kotlinx.coroutines helper: emits all that a channel receives to a collector.
package com.google.android.gms.internal.auth

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

class n_2 {
    companion object {
        /** With [consume], the channel is cancelled once emitting ends or fails. */
        @JvmStatic
        suspend fun f(collector: FlowCollector<Any?>, channel: ReceiveChannel<Any?>, consume: Boolean) {
            try {
                for (value in channel) collector.emit(value)
            } finally {
                if (consume) channel.cancel()
            }
        }
    }
}

// Stands in for an obfuscated library class: kotlinx.coroutines' emit-all-from-a-channel helper and a font-load callback.
package com.google.android.gms.internal.auth

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

class n_2 {
    @JvmField @Volatile var font: Any? = null
    @JvmField @Volatile var failure: Throwable? = null

    fun l(loaded: Any?) {
        font = loaded
    }

    fun k(t: Throwable) {
        failure = t
    }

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

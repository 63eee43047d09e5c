/*
 * Exposes the upstream flow; ChannelFlow implements it.
 */
package app.webpay.flow

import kotlinx.coroutines.flow.Flow

interface ChannelFlowHost {
    val upstream: Flow<Any?>
}

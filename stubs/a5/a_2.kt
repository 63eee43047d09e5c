// Stands in for the obfuscated Channel factory of kotlinx.coroutines.
package a5

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

object a_2 {
    /** [defaults] masks the arguments left at their defaults (4: no onUndeliveredElement). */
    fun a(capacity: Int, overflow: BufferOverflow, defaults: Int): Channel<Any?> = Channel(capacity, overflow)
}

// Stands in for the obfuscated name of kotlinx.coroutines' ProducerScope.
package u8

typealias o_2 = kotlinx.coroutines.channels.ProducerScope<Any?>

// Stands in for the obfuscated name of kotlinx.coroutines' CoroutineScope.
package s8

typealias z_2 = kotlinx.coroutines.CoroutineScope

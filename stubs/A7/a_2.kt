// Stands in for the obfuscated newCoroutineContext of kotlinx.coroutines.
package A7

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext

object a_2 {
    fun Z(scope: CoroutineScope, context: CoroutineContext): CoroutineContext = scope.newCoroutineContext(context)
}

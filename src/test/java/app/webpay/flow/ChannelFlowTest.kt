/*
 * Checks that ChannelFlow runs its upstream under the given context's CoroutineName, both when a
 * dispatcher change routes values through a channel and when no dispatcher changes so the upstream
 * runs inline. In kotlinx.coroutines a capacity of -3 is the optional-channel value and -2 is the
 * default buffered capacity.
 */
package app.webpay.flow

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlin.coroutines.CoroutineContext

// Outside Robolectric, kotlin's Random init breaks android.os.Build for later tests.
@RunWith(RobolectricTestRunner::class)
class ChannelFlowTest {
    // Each value with the coroutine name the upstream ran under.
    private fun collect(context: CoroutineContext) = runBlocking {
        // Each upstream value records the CoroutineName it saw, which shows that the context was
        // applied to the upstream and not only to the collector.
        ChannelFlow(flow { for (i in 1..3) emit("$i " + currentCoroutineContext()[CoroutineName]?.name) }, context, -3, BufferOverflow.SUSPEND).toList()
    }

    @Test
    fun throughChannelTakingMinusThreeAsMinusTwo() {
        assertEquals(listOf("1 up", "2 up", "3 up"), collect(Dispatchers.Default + CoroutineName("up")))
    }

    @Test
    fun withoutChannelWhenNoDispatcherChanges() {
        assertEquals(listOf("1 up", "2 up", "3 up"), collect(CoroutineName("up")))
    }
}

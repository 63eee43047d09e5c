/*
 * Exercises TaskRunnable by pairing a target object with an integer kind, running it synchronously
 * and checking the side effect that kind has on that target. Each kind is driven on its own,
 * except that one target can take several kinds in turn. Work that a kind posts to the main looper
 * is drained with Robolectric's shadow looper before anything is checked. One print-job poll runs
 * on a separate thread, because it blocks until the main looper has processed what it posted.
 * Lambda-based ArgsConsumer, FloatSetter and IntPairConsumer are checked the same way, by the
 * fields they set on builders and adapters.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.RuntimeEnvironment.getApplication;
import static org.robolectric.Shadows.shadowOf;

import adapters.*;
import android.os.*;
import android.print.PrintJobInfo;
import channels.*;
import instances.*;
import java.lang.ref.WeakReference;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.*;
import player.*;
import printing.PrintJob;
import registrations.*;
import subscriptions.*;
import sync.Countdown;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    /**
     * Handler posts land on this looper, and tests flush them with shadowOf(MAIN).idle() or
     * idleFor.
     */
    static final Looper MAIN = Looper.getMainLooper();

    /**
     * Builds a fresh TaskRunnable for each kind and runs it on the calling thread in argument
     * order, so run(x, 5, 5) applies kind 5 twice to the same target.
     */
    static void run(Object target, int... kinds) {
        for (int kind : kinds) {
            new TaskRunnable(target, kind).run();
        }
    }

    @Test
    public void deliversEvents() {
        // Both listeners feed one list, so the assertion also checks the order: the presenter's
        // Frame comes before the controller's Batch.
        var got = new ArrayList<Object>();
        var p = new events.Presenter();
        p.listeners.listeners.add((Consumer<Object>) got::add);
        var c = new pipeline.Controller();
        c.listeners.listeners.add((Consumer<Object>) got::add);
        run(p, 1);
        run(c, 14);
        assertTrue(got.size() == 2 && got.get(0) instanceof events.Frame && got.get(1) instanceof pipeline.Batch);
    }

    @Test
    public void trackerRestartsOnlyAt300000() {
        var t = new tracking.Tracker();
        var s = new tracking.State();
        t.holder.value = s;
        // At 299999 the run leaves the state alone; at exactly 300000 it marks the state stale and
        // resets elapsed to 0, so the threshold is inclusive.
        t.elapsed = 299999;
        run(t, 2);
        assertFalse(s.stale);
        t.elapsed = 300000;
        run(t, 2);
        assertTrue(s.stale && t.elapsed == 0);
    }

    @Test
    public void releasesOnceAndHandlesNull() throws Exception {
        var so = new Subscription.Owner();
        var s = new Subscription(so, "k", new Listener());
        var ro = new Registration.Owner();
        var r = new Registration(ro, "r", new RegistrationListener());
        // Each release removes the item from its owner and completes its listener's future with
        // the item's key.
        run(s, 3);
        run(r, 15);
        assertEquals("k", s.listener.future.get());
        assertEquals("r", r.listener.future.get());
        assertTrue(so.subscriptions.isEmpty() && ro.registrations.isEmpty());
        // Re-adding the subscription and running kind 3 again leaves it in place, so the removal
        // happens only on the first run.
        so.subscriptions.add(s);
        run(s, 3);
        assertEquals(Set.of(s), so.subscriptions);
        // These handlers are built with nothing set on them, yet their futures still complete.
        var h = new Handler2();
        var rh = new RegistrationHandler();
        run(h, 4);
        run(rh, 16);
        assertTrue(h.future.isDone() && rh.future.isDone());
    }

    @Test
    public void countdownsCompleteAtZeroAndFailBelow() {
        for (int kind : new int[] {5, 17}) {
            Countdown done = kind == 5 ? new Countdown(1) : new latches.Latch(1);
            // Two runs from a count of 1 leave the countdown finished with zero remaining; one run
            // from 0 records an IllegalStateException and never finishes.
            run(done, kind, kind);
            assertTrue(done.finished && done.remaining == 0);
            Countdown under = kind == 5 ? new Countdown(0) : new latches.Latch(0);
            run(under, kind);
            assertTrue(!under.finished && under.failure instanceof IllegalStateException);
        }
        var c = new counting.Counter();
        c.listener = new counting.Counter.Listener();
        c.count = 1;
        run(c, 8);
        assertTrue(c.listener.future.isDone());
        // The counter starts at 1. The first run completes the listener's future, and the second
        // throws with the message -1, one below zero.
        assertEquals("-1", assertThrows(IllegalStateException.class, () -> run(c, 8)).getMessage());
    }

    @Test
    public void smallJobs() throws Exception {
        var t = new HandlerThread("t");
        t.start();
        // getLooper blocks until the thread has created its looper, so kind 6 finds a looper to
        // quit and the join can finish.
        t.getLooper();
        run(t, 6);
        t.join(9000);
        assertFalse(t.isAlive());
        var s = new session.ExpiringSession();
        s.lifetime = 1000;
        run(s, 7);
        // Robolectric's clock does not advance by itself, so expiresAt must equal the current
        // elapsed realtime plus the lifetime of 1000.
        assertEquals(SystemClock.elapsedRealtime() + 1000, s.expiresAt);
        var c = new functions.Consumer();
        run(c, 9);
        assertSame(values.Dispatchers.INSTANCE, ((results.Result) c.future.get()).value);
        var st = new Stream();
        run(st, 10);
        assertTrue(st.ended);
        // Kinds 11 and 22 both complete the owner's result future exceptionally.
        for (int kind : new int[] {11, 22}) {
            var o = new plugin.Owner();
            run(o, kind);
            assertTrue(o.result.future.isCompletedExceptionally());
        }
        var h = new holders.Holder();
        h.value = new loading.Loader();
        run(h, 25);
        assertNotNull(((loading.Loader) h.value).bridge.fontManager);
        var r = new io.flutter.plugin.platform.r_2();
        r.flag = true;
        run(r, 26);
        assertFalse(r.flag);
        // After kind 99 the 9000-byte stream has been read to the end, so available() is 0.
        var in = new java.io.ByteArrayInputStream(new byte[9000]);
        run(in, 99);
        assertEquals(0, in.available());
    }

    @Test
    public void schedulingAndShutdown() throws Exception {
        var t = new scheduling.Task();
        t.executor = new execution.SynchronizationGuard();
        t.runner = new scheduling.Runner();
        var r = new requests.Request();
        t.requests.add(r);
        run(t, 12);
        // Kind 12 schedules each queued request through the runner, recording 1 for the single
        // request.
        assertEquals(1, (int) t.runner.scheduled.get(r));
        // Not forced: queued work still runs.
        var e = Executors.newSingleThreadExecutor();
        var ran = new ArrayList<Object>();
        // The sleeping task keeps the single worker busy, so the second task is still queued when
        // kind 18 shuts the executor down.
        e.execute(() -> SystemClock.sleep(50));
        e.execute(() -> ran.add(e));
        run(new connections.Channel(e), 18);
        assertTrue(e.awaitTermination(5, TimeUnit.SECONDS) && ran.size() == 1);
    }

    @Test
    public void prefsWriterAndWatchdog() throws Exception {
        var p = getApplication().getSharedPreferences("q", 0);
        var w = new app.camera.PrefsWriter(p, "k", ",");
        run(w, 19);
        // An empty queue still writes the key, with an empty string.
        assertEquals("", p.getString("k", null));
        w.queue.addAll(List.of("a", "b"));
        run(w, 19);
        // Each queued element is followed by the separator, so a and b with "," give "a,b,".
        assertEquals("a,b,", p.getString("k", null));
        var d = new messaging.ServiceWatchdog(new android.content.Intent("ACTION"));
        run(d, 20);
        // The watchdog completes with null and logs the timeout message naming the intent's
        // action.
        assertNull(d.completion.get());
        assertEquals("Service took too long to process intent: ACTION finishing.",
                ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
    }

    @Test
    public void messagesAndQueue() {
        var got = new ArrayList<Integer>();
        // Kind 21 sends a message with what 1 through the handler; idling the main looper delivers
        // it before the queue items run.
        run(new handlers.MessageHandler(MAIN, m -> got.add(m.what)), 21);
        shadowOf(MAIN).idle();
        var q = new queues.Queue();
        q.pending.add(new tasks.Item(() -> got.add(2)));
        q.pending.add(new tasks.Item(() -> q.current = got.add(3)));
        q.pending.add(new tasks.Item(() -> got.add(4)));
        // Items run in order until the third one sets current to true; the run then stops, leaving
        // the fourth item pending.
        run(q, 23);
        assertEquals(List.of(1, 2, 3), got);
        assertEquals(1, q.pending.size());
    }

    @Test
    public void networkRequestReportsActiveCapabilities() {
        var cm = getApplication().getSystemService(android.net.ConnectivityManager.class);
        var nc = ShadowNetworkCapabilities.newInstance();
        // Transport type 1 is NetworkCapabilities.TRANSPORT_WIFI, so the stream's first event
        // reports wifi.
        shadowOf(nc).addTransportType(1);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        var s = new Stream();
        run(new network.NetworkRequest(new connectivity.NetworkInfo2(cm), s), 24);
        assertEquals(List.of("wifi"), s.events.get(0));
    }

    @Test
    public void cleanupRemovesCollectedAndRepostsUntilStopped() {
        var codec = new MessageCodec();
        var sent = new ArrayList<Object>();
        var m = new channels.Messenger();
        m.handlers.put("dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                b -> { sent.add(codec.decode(b)); return codec.encode(List.of()); });
        // The cleanup task polls the reference queue on the main looper with a 1000 ms interval,
        // and it sends removeStrongReference for each collected identifier through the messenger
        // handler registered above.
        var t = new CleanupTask(new Handler(MAIN), new InstanceRemover(new Codec(m)), 1000);
        for (long id = 7; id <= 9; id++) {
            t.stopped = id == 9;
            // Each pass registers a reference with both maps and pins it, then enqueues it as if
            // it had been collected.
            var ref = new WeakReference<Object>(t, t.referenceQueue);
            t.identifiers.put(ref, id);
            t.instances.put(id, ref);
            t.pinned.put(id, t);
            ref.enqueue();
            // This second reference is known to neither map, so draining it sends nothing.
            new WeakReference<Object>(t, t.referenceQueue).enqueue();
            // Advancing 1000 ms lets one poll run; on the pass for 9 the task is already stopped,
            // so 9 is never sent and stays in pinned and instances.
            shadowOf(MAIN).idleFor(Duration.ofMillis(1000));
        }
        assertEquals(List.of(List.of(7L), List.of(8L)), sent);
        assertEquals(Set.of(9L), t.pinned.keySet());
        assertEquals(Set.of(9L), t.instances.keySet());
        // Once stopped, the task leaves nothing scheduled on the main looper.
        assertEquals(Duration.ZERO, shadowOf(MAIN).getNextScheduledTaskTime());
    }

    static PrintJob printJob(int state) throws Exception {
        var p = new PrintJob(getApplication());
        var info = new PrintJobInfo();
        info.setState(state);
        // The platform PrintJob constructor isn't accessible, so it is fetched reflectively with
        // the manager's runtime class and opened with setAccessible.
        var c = android.print.PrintJob.class.getDeclaredConstructor(PrintJobInfo.class, PrintJob.printManager.getClass());
        c.setAccessible(true);
        p.activeJob = c.newInstance(info, PrintJob.printManager);
        return p;
    }

    @Test
    public void printJobPolledUntilDoneOrFailed() throws Exception {
        var p = printJob(PrintJobInfo.STATE_COMPLETED);
        // The poll blocks on work it posts to the main looper, so it runs on its own thread while
        // this thread keeps idling that looper.
        var t = new Thread(new TaskRunnable(p, 28));
        t.start();
        while (t.isAlive()) {
            shadowOf(MAIN).idle();
            t.join(20);
        }
        assertTrue(p.activeJob == null && p.failure == null);
        var f = printJob(PrintJobInfo.STATE_STARTED);
        // An interrupted poll fails.
        Thread.currentThread().interrupt();
        // The interrupt flag set above makes the started job's poll fail with
        // InterruptedException, which is recorded as its failure and clears activeJob.
        run(f, 28);
        shadowOf(MAIN).idle();
        assertTrue(f.activeJob == null && f.failure instanceof InterruptedException);
    }

    @Test
    public void consumers() {
        var a = new Position();
        var b = new Builder();
        // Each consumer copies its captured values onto the object it is invoked on; with a null
        // target both variants throw NullPointerException.
        new ArgsConsumer(5, null, a, 0).invoke(b);
        assertTrue(b.position == a && b.reason == 5);
        var e = new Entry();
        var ad = new Adapter();
        new ArgsConsumer(null, e, 6, 3).invoke(ad);
        assertTrue(ad.entry == e && ad.reason == 6);
        assertThrows(NullPointerException.class, () -> new ArgsConsumer(0, null, null, 1).invoke(null));
        assertThrows(NullPointerException.class, () -> new ArgsConsumer(0, null, null, 2).invoke(null));
        var job = new scheduling.Job();
        var runner = new scheduling.Runner();
        job.runner = runner;
        var r = new requests.Request();
        runner.schedule(r, 1, false);
        // After the initial schedule with 1 and these two executions, the runner holds 3 for the
        // request.
        new ArgsConsumer(job, r, 1, 0).execute();
        new ArgsConsumer(job, r, 2, 0).execute();
        assertEquals(3, (int) runner.scheduled.get(r));
        new FloatSetter(0.5f).invoke(b);
        new IntPairConsumer(3, 4, 0).invoke(b);
        new IntPairConsumer(7, 8, 1).invoke(ad);
        assertTrue(b.value == 0.5f && b.width == 3 && b.height == 4 && ad.width == 7 && ad.height == 8);
    }
}

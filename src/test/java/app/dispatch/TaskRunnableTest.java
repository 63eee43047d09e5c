package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.print.PrintJobInfo;
import android.print.PrintManager;
import app.camera.PrefsWriter;
import channels.MessageCodec;
import channels.Messenger;
import channels.Stream;
import connections.Channel;
import connectivity.NetworkInfo2;
import counting.Counter;
import events.Frame;
import events.Presenter;
import execution.Executor2;
import functions.Consumer;
import handlers.MessageHandler;
import holders.Holder;
import instances.*;
import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Constructor;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import latches.Latch;
import loading.Loader;
import messaging.ServiceWatchdog;
import network.NetworkRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import pipeline.Batch;
import pipeline.Controller;
import plugin.Owner;
import printing.PrintJob;
import queues.Queue;
import registrations.*;
import requests.Request;
import results.Result;
import scheduling.Runner;
import scheduling.Task;
import subscriptions.*;
import sync.Countdown;
import tasks.Item;
import tracking.State;
import tracking.Tracker;
import values.Dispatchers;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnableTest {
    static final Looper MAIN = Looper.getMainLooper();

    static void run(Object target, int kind) {
        new TaskRunnable(target, kind).run();
    }

    @Test
    public void disposes() {
        final int[] n = {0};
        final events.Disposable d = new events.Disposable(new Handler(MAIN)) {
            public void dispose() { n[0]++; }
        };
        run(d, 0);
        run(d, 13);
        assertEquals(2, n[0]);
    }

    @Test
    public void presenterAndControllerDeliverTheirEvent() {
        final List<Object> got = new ArrayList<>();
        final Presenter p = new Presenter();
        p.listeners.listeners.add((java.util.function.Consumer<Object>) got::add);
        final Controller c = new Controller();
        c.listeners.listeners.add((java.util.function.Consumer<Object>) got::add);
        run(p, 1);
        run(c, 14);
        assertTrue(got.get(0) instanceof Frame && got.get(1) instanceof Batch);
    }

    @Test
    public void trackerRestartsOnlyAt300000() {
        final Tracker t = new Tracker();
        final State s = new State();
        t.holder.value = s;
        t.elapsed = 299999;
        run(t, 2);
        assertFalse(s.stale);
        t.elapsed = 300000;
        run(t, 2);
        assertTrue(s.stale);
        assertEquals(0, t.elapsed);
    }

    @Test
    public void releasesOnceAndHandlesNull() throws Exception {
        final Subscription.Owner so = new Subscription.Owner();
        final Listener sl = new Listener();
        final Subscription s = new Subscription(so, "k", sl);
        final Registration.Owner ro = new Registration.Owner();
        final RegistrationListener rl = new RegistrationListener();
        final Registration r = new Registration(ro, "r", rl);
        run(s, 3);
        run(r, 15);
        assertEquals("k", sl.future.get());
        assertEquals("r", rl.future.get());
        assertTrue(so.subscriptions.isEmpty() && ro.registrations.isEmpty());
        so.subscriptions.add(s);
        ro.registrations.add(r);
        run(s, 3);
        run(r, 15);
        assertTrue(so.subscriptions.contains(s) && ro.registrations.contains(r));
        final Handler2 h = new Handler2();
        final RegistrationHandler rh = new RegistrationHandler();
        run(h, 4);
        run(rh, 16);
        assertTrue(h.future.isDone() && rh.future.isDone());
        assertNull(h.future.get());
    }

    @Test
    public void countdownAndLatchCompleteAtZeroAndFailBelow() {
        for (int kind : new int[] {5, 17}) {
            final Countdown done = kind == 5 ? new Countdown(1) : new Latch(1);
            run(done, kind);
            assertTrue(done.finished);
            run(done, kind);
            assertEquals(0, done.remaining);
            final Countdown under = kind == 5 ? new Countdown(0) : new Latch(0);
            run(under, kind);
            assertFalse(under.finished);
            assertTrue(under.failure instanceof IllegalStateException);
        }
    }

    @Test
    public void counterFiresAtZeroAndThrowsBelow() {
        final Counter c = new Counter();
        c.listener = new Counter.Listener();
        c.count = 1;
        run(c, 8);
        assertTrue(c.listener.future.isDone());
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> run(c, 8));
        assertEquals("-1", e.getMessage());
    }

    @Test
    public void smallJobs() throws Exception {
        final HandlerThread t = new HandlerThread("t");
        t.start();
        t.getLooper();
        run(t, 6);
        t.join(5000);
        assertFalse(t.isAlive());
        final session.Session s = new session.Session();
        s.lifetime = 1000;
        run(s, 7);
        assertEquals(SystemClock.elapsedRealtime() + 1000, s.expiresAt);
        final Consumer c = new Consumer();
        run(c, 9);
        assertSame(Dispatchers.INSTANCE, ((Result) c.future.get()).value);
        final Stream st = new Stream();
        run(st, 10);
        assertTrue(st.ended);
        for (int kind : new int[] {11, 22}) {
            final Owner o = new Owner();
            run(o, kind);
            assertTrue(o.result.future.isCompletedExceptionally());
        }
        final Holder h = new Holder();
        h.value = new Loader();
        run(h, 25);
        assertNotNull(((Loader) h.value).bridge.fontManager);
        final io.flutter.plugin.platform.r_2 r = new io.flutter.plugin.platform.r_2();
        r.flag = true;
        run(r, 26);
        assertFalse(r.flag);
        final ByteArrayInputStream in = new ByteArrayInputStream(new byte[10000]);
        run(in, 99);
        assertEquals(0, in.available());
    }

    @Test
    public void taskSchedulesItsRequestsGuarded() {
        final Task t = new Task();
        t.executor = new Executor2();
        t.runner = new Runner();
        final Request r = new Request();
        t.requests.add(r);
        run(t, 12);
        assertEquals(1, (int) t.runner.scheduled.get(r));
    }

    @Test
    public void channelShutsDownLettingQueuedWorkFinish() throws Exception {
        final ExecutorService e = Executors.newSingleThreadExecutor();
        final boolean[] ran = {false};
        e.execute(() -> { SystemClock.sleep(100); ran[0] = true; });
        run(new Channel(e), 18);
        assertTrue(e.awaitTermination(5, TimeUnit.SECONDS));
        assertTrue(ran[0]);
    }

    @Test
    public void prefsWriterSavesQueueWithSeparators() {
        final SharedPreferences p = RuntimeEnvironment.getApplication().getSharedPreferences("q", 0);
        final PrefsWriter w = new PrefsWriter(p, "k", ",");
        run(w, 19);
        assertEquals("", p.getString("k", null));
        w.queue.add("a");
        w.queue.add("b");
        run(w, 19);
        assertEquals("a,b,", p.getString("k", null));
    }

    @Test
    public void watchdogLogsAndCompletes() throws Exception {
        final ServiceWatchdog w = new ServiceWatchdog(new Intent("ACTION"));
        run(w, 20);
        assertNull(w.completion.get());
        assertEquals("Service took too long to process intent: ACTION finishing.",
                ShadowLog.getLogsForTag("FirebaseMessaging").get(0).msg);
    }

    @Test
    public void messageHandlerReceivesOne() {
        final List<Integer> got = new ArrayList<>();
        run(new MessageHandler(MAIN, m -> got.add(m.what)), 21);
        shadowOf(MAIN).idle();
        assertEquals(Arrays.asList(1), got);
    }

    @Test
    public void queueRunsFromHeadUntilCurrent() {
        final Queue q = new Queue();
        final List<Integer> got = new ArrayList<>();
        q.pending.add(new Item(() -> got.add(1)));
        q.pending.add(new Item(() -> { got.add(2); q.current = "busy"; }));
        q.pending.add(new Item(() -> got.add(3)));
        run(q, 23);
        assertEquals(Arrays.asList(1, 2), got);
        assertEquals(1, q.pending.size());
    }

    @Test
    public void networkRequestReportsActiveCapabilities() {
        final ConnectivityManager cm = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkCapabilities nc = ShadowNetworkCapabilities.newInstance();
        shadowOf(nc).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), nc);
        final Stream s = new Stream();
        run(new NetworkRequest(new NetworkInfo2(cm), s), 24);
        assertEquals(Arrays.asList("wifi"), s.events.get(0));
    }

    @Test
    public void cleanupRemovesCollectedAndRepostsUntilStopped() {
        final MessageCodec codec = new MessageCodec();
        final List<Object> sent = new ArrayList<>();
        final Messenger m = new Messenger();
        m.handlers.put("dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
                b -> { sent.add(codec.decode(b)); return codec.encode(new ArrayList<>()); });
        final CleanupTask t = new CleanupTask(new Handler(MAIN), new InstanceRemover(new Codec(m)), 1000);
        for (long id = 7; id <= 9; id++) {
            if (id == 9) {
                t.stopped = true;
            }
            final Object o = new Object();
            final WeakReference<Object> ref = new WeakReference<>(o, t.referenceQueue);
            t.identifiers.put(ref, id);
            t.instances.put(id, ref);
            t.pinned.put(id, o);
            ref.enqueue();
            new WeakReference<>(new Object(), t.referenceQueue).enqueue();
            shadowOf(MAIN).idleFor(Duration.ofMillis(1000));
        }
        assertEquals(Arrays.asList(Arrays.asList(7L), Arrays.asList(8L)), sent);
        assertEquals(Collections.singleton(9L), t.instances.keySet());
        assertEquals(Collections.singleton(9L), t.pinned.keySet());
        assertEquals(Duration.ZERO, shadowOf(MAIN).getNextScheduledTaskTime());
    }

    static android.print.PrintJob printJob(int state) throws Exception {
        final PrintJobInfo info = new PrintJobInfo();
        info.setState(state);
        final Constructor<android.print.PrintJob> c =
                android.print.PrintJob.class.getDeclaredConstructor(PrintJobInfo.class, PrintManager.class);
        c.setAccessible(true);
        return c.newInstance(info, PrintJob.printManager);
    }

    @Test
    public void printJobPolledUntilDone() throws Exception {
        final PrintJob p = new PrintJob(RuntimeEnvironment.getApplication());
        p.activeJob = printJob(PrintJobInfo.STATE_COMPLETED);
        final Thread t = new Thread(new TaskRunnable(p, 28));
        t.start();
        while (t.isAlive()) {
            shadowOf(MAIN).idle();
            t.join(20);
        }
        assertNull(p.activeJob);
        assertNull(p.failure);
    }

    @Test
    public void printJobFailureIsPosted() throws Exception {
        final PrintJob p = new PrintJob(RuntimeEnvironment.getApplication());
        p.activeJob = printJob(PrintJobInfo.STATE_STARTED);
        Thread.currentThread().interrupt();
        run(p, 28);
        assertNull(p.activeJob);
        shadowOf(MAIN).idle();
        assertTrue(p.failure instanceof InterruptedException);
    }
}

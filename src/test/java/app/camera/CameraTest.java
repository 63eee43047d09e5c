/*
 * Robolectric tests that drive SwitchTask and related tasks by kind number through analytics,
 * metrics, event-store, track-selection, camera, session and static-call paths. queued records
 * Runnables in log instead of running them, so a test can first assert that nothing has happened
 * and then call runQueued. c is the shared Completer that attach uses; tests reassign it whenever
 * they need a fresh one.
 */
package app.camera;

import static org.junit.Assert.*;

import analytics.*;
import android.database.sqlite.SQLiteDatabase;
import android.hardware.camera2.TotalCaptureResult;
import android.util.SparseArray;
import common.*;
import futureadapter.Completer;
import impl.DeferrableSurface;
import java.util.*;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.*;
import listenable.ListenableResult;
import metrics.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import selection.*;

@RunWith(RobolectricTestRunner.class)
public class CameraTest {
    final List<Object> log = new ArrayList<>();
    final Executor queued = r -> log.add(r);
    Completer c = new Completer();

    /**
     * Builds a Format with only width and height set; the tests call fmt(-1, -1) the unknown size.
     */
    static Format fmt(int w, int h) {
        final var b = new FormatBuilder();
        b.width = w;
        b.height = h;
        return b.build();
    }

    void runQueued() {
        // Casts every log entry to Runnable, so call it only while log holds queued tasks and
        // nothing else.
        log.forEach(r -> ((Runnable) r).run());
    }

    Object attach(Object primary, int kind, Object secondary) {
        return new SwitchTask(primary, kind, secondary).attachCompleter(c);
    }

    @Test
    public void analytics() {
        final var p = new Presenter();
        p.eventTimes.put(2, new EventTime());
        p.eventTimes.put(5, new EventTime());
        final var sink = new MediaMetricsListener();
        final var f = new FlagSet();
        // Only flag 5 is set, so the batch holds just eventTimes entry 5 and skips 2.
        f.flags.put(5, true);
        final var task = new SwitchTask(p, 0, new Player());
        task.buildKeyedResult(sink, f);
        final var batch = (SparseArray<?>) sink.events.I;
        assertSame(task.secondary, sink.player);
        assertEquals(1, batch.size());
        assertSame(p.eventTimes.get(5), batch.get(5));
        // Flag 3 has no event time stored, so building the result throws NullPointerException.
        f.flags.put(3, true);
        assertThrows(NullPointerException.class, () -> task.buildKeyedResult(sink, f));

        sink.pendingFormat = new TaggedValue(fmt(-1, -1), 7, "t", 2);
        // Kind 18 replaces the pending format's size and keeps code 7 and tag t: 640x480 gives
        // pixelCount 307200.
        new SwitchTask(null, 18, new VideoSize(640, 480)).onEvent(sink);
        final var sized = sink.pendingFormat;
        assertEquals(640 * 480, ((Format) sized.value).pixelCount());
        assertEquals("7t", sized.code + "" + sized.tag);
        // A later 1x1 size event leaves the same pendingFormat object in place.
        new SwitchTask(null, 18, new VideoSize(1, 1)).onEvent(sink);
        assertSame(sized, sink.pendingFormat);
    }

    @Test
    public void metrics() {
        final var w = new PlaybackMetricsListener();
        final var t = new media.Timeline();
        final var id = new period.PeriodId();
        final var f = new media.MediaFormat[4];
        // Type 0 gets a null period id; types 2, 1 and 3 land in the video, audio and text slots.
        for (int type : new int[] {2, 1, 3, 0}) {
            f[type] = new media.MediaFormat();
            new SwitchTask(new EventInfo(t, type == 0 ? null : id), 27, new source.LoadData(f[type], 3, type)).onEvent(w);
        }
        assertSame(f[2], w.pendingVideoFormat.value);
        assertEquals(3, w.pendingVideoFormat.code);
        // The tag is the session id that the session manager gives for timeline t and period id.
        assertEquals(w.sessionManager.sessionIdFor(t, id), w.pendingVideoFormat.tag);
        assertSame(f[1], w.pendingAudioFormat.value);
        assertSame(f[3], w.pendingTextFormat.value);

        final var col = new Collector();
        final var flags = new listeners.Flags();
        // Kind 0's iteration end hands the flags and the collector's eventTimes straight to
        // w.events.
        new SwitchTask(col, 0, new media.Playback()).onIterationFinished(w, flags);
        assertSame(flags, w.events.flags);
        assertSame(col.eventTimes, w.events.eventTimes);
    }

    @Test
    public void eventStore() {
        final var store = new persistence.EventStore(SQLiteDatabase.create(null));
        final var db = store.database();
        // Seeds ids 1, 2 and 3 so the delete can be checked.
        db.execSQL("INSERT INTO events VALUES (1), (2), (3)");
        final var job = new scheduling.Job();
        job.eventStore = job.healthStore = store;
        // Kind 22 deletes ids 1 and 3, which leaves only 2.
        new SwitchTask(job, 22, Arrays.asList(1L, 3L)).flushEntries();
        assertEquals("2", android.database.DatabaseUtils.stringForQuery(db, "SELECT group_concat(_id) FROM events", null));
        final Map<String, Integer> drops = new LinkedHashMap<>();
        drops.put("a", 4);
        drops.put("b", null);
        // Kind 23 throws on b's null count, but a comes first in LinkedHashMap order and is
        // already stored by then.
        assertThrows(NullPointerException.class, () -> new SwitchTask(job, 23, drops).flushEntries());
        final Map<String, List<DropRecord>> read = new HashMap<>();
        final var total = new refs.Holder();
        // Reading back the dropped-event table shows only key a, with its reason and a total of 4.
        new DatabaseQueryTask(store, "SELECT * FROM log_event_dropped", read, total).apply(db);
        assertEquals("[a]", read.keySet().toString());
        assertEquals(drop.Reason.INVALID_PAYLOD, read.get("a").get(0).reason);
        assertEquals(4L, total.value);
        db.close();
        // An empty id list after db.close must not throw.
        new SwitchTask(job, 22, Collections.emptyList()).flushEntries();
    }

    String fits(int w, int h, boolean swap, Format... formats) {
        String out = "";
        // Kind 19 builds the video infos; the returned string has one digit per format, 1 when it
        // is within the viewport.
        for (Object i : new SwitchTask(new Parameters(w, h, swap), 19, new int[2]).createTrackInfos(1, new TrackGroup(formats), new int[9])) {
            out += ((VideoTrackInfo) i).withinViewport ? 1 : 0;
        }
        return out;
    }

    @Test
    public void trackInfos() {
        final Format sd = fmt(1280, 720), hd = fmt(1920, 1080), uhd = fmt(3840, 2160), unknown = fmt(-1, -1);
        // Portrait 1080x1920 with orientation change allowed: 1280x720 and 1920x1080 fit, while
        // 3840x2160 and unknown do not.
        assertEquals("1100", fits(1080, 1920, true, sd, hd, uhd, unknown));
        assertEquals("100", fits(1080, 1920, false, sd, hd, uhd));
        // An unlimited width at height 1080 counts both 3840x2160 and the unknown format.
        assertEquals("11", fits(Integer.MAX_VALUE, 1080, false, uhd, unknown));
        // Kind 20 builds text infos that carry the role tag main.
        final var text = new SwitchTask(null, 20, "main").createTrackInfos(0, new TrackGroup(sd), new int[1]).get(0);
        assertEquals("main", ((TextTrackInfo) text).roleTag);
    }

    @Test
    public void captureZoomSurfaceAndProcessing() {
        final var b = new impl.CaptureConfigBuilder();
        // Kind 0 on a CaptureSequence adds a builder callback whose result completes c.
        attach(new CaptureSequence(0, queued, null, true, null), 0, b);
        b.callbacks.get(0).accept("r");
        assertEquals("r", c.future.join());

        final Completer zoom = new Completer(), proc = new Completer();
        final var zc = new ZoomControl(queued, new ZoomImpl(new android.graphics.Rect(0, 0, 400, 300)), new CameraController());
        zc.active = true;
        new SwitchTask(zc, 1, new core.ZoomValue(2)).attachCompleter(zoom);
        final var r = new processing.ProcessRequest();
        new SwitchTask(new processing.InternalImageProcessor(queued, q -> q), 5, r).attachCompleter(proc);
        // Both zoom and processing complete only through queued runnables, so neither is done yet.
        assertFalse(zoom.future.isDone() || proc.future.isDone());
        runQueued();
        assertNull(zoom.future.getNow(zoom));
        // Ratio 2 keeps a 200x150 center of the 400x300 rect: left (400-200)/2 = 100, top
        // (300-150)/2 = 75.
        assertEquals(new android.graphics.Rect(100, 75, 300, 225), zc.zoomImpl.crop);
        assertSame(r, proc.future.join());

        final var ref = new AtomicReference<>();
        // Kind 4 stores the completer itself into ref.
        new SwitchTask(new core.SurfaceRequest(), 4, ref).attachCompleter(zoom);
        assertSame(zoom, ref.get());
    }

    @Test
    public void cameraXInit() {
        final var ctx = RuntimeEnvironment.getApplication();
        final var x = new core.CameraX(ctx, queued);
        // The constructor queues one init runnable, and initFuture completes only after it runs.
        assertEquals(1, log.size());
        runQueued();
        assertTrue(x.initFuture.isDone());

        final var before = new ListenableResult<>();
        final var p = new provider.CameraProvider(before);
        // Kind 6 waits on the provider's earlier future; completing before completes c and sets
        // cameraX.
        new SwitchTask(p, 6, x).attachCompleter(c = new Completer());
        assertFalse(c.future.isDone());
        before.complete(null);
        assertTrue(c.future.isDone());
        assertSame(x, p.cameraX);
    }

    @Test
    public void streamUpdateAndCoroutine() {
        final var b = new impl.SessionConfigBuilder();
        final var key = "androidx.camera.video.VideoCapture.streamUpdate";
        attach(new video.VideoCapture(), 7, b);
        // Kind 7 tags the config with c's hashCode under the stream-update key and adds a
        // StreamUpdateCallback.
        assertEquals(c.hashCode(), b.captureConfig.tagBundle.tags.get(key));
        b.captureConfig.callbacks.get(0).accept("u");
        assertEquals("u", c.future.join());
        // The first update completes c, and the callback then removes itself.
        assertTrue(b.captureConfig.callbacks.isEmpty());
        final var other = new Completer();
        new SwitchTask(new video.VideoCapture(), 7, b).attachCompleter(other);
        // Cancelling a second attach's future also removes its callback.
        other.future.cancel(false);
        assertTrue(b.captureConfig.callbacks.isEmpty());

        final CompletableDeferred<Object> d = CompletableDeferredKt.CompletableDeferred((Job) null);
        // Kind 2 returns the label as the attach result and completes c once the deferred
        // completes.
        assertEquals("label", new SwitchTask(new coroutines.DeferredTask(d), 2, "label").attachCompleter(c = new Completer()));
        d.complete("v");
        assertEquals("v", c.future.join());
    }

    /**
     * A test waiter: it is ready when its result is done, combines to that result, and records a
     * cancel by adding the result to log.
     */
    CaptureResultWaiter waiter(ListenableResult<Object> result) {
        return new CaptureResultWaiter() {
            public boolean isReady() {
                return result.isDone();
            }

            public ListenableResult combine(TotalCaptureResult r) {
                return result;
            }

            public void cancel() {
                log.add(result);
            }
        };
    }

    @Test
    public void combiner() {
        final var seq = new CaptureSequence(0, queued, null, true, null);
        final var all = seq.captureResultCombiner;
        // With no waiters, isReady is false, yet combine gives an empty list straight away.
        assertFalse(all.isReady());
        assertEquals("[]", all.combine(null).join().toString());
        final ListenableResult<Object> a = new ListenableResult<>(), b = new ListenableResult<>();
        seq.waiters.add(waiter(a));
        seq.waiters.add(waiter(b));
        final var combined = all.combine(null);
        b.complete(2);
        // One ready waiter (b) makes the combiner ready, but the combined future still waits for
        // a.
        assertTrue(all.isReady());
        assertFalse(combined.isDone());
        a.complete(1);
        // Results follow waiter order, not completion order, which gives [1, 2].
        assertEquals("[1, 2]", combined.join().toString());
        all.cancel();
        // cancel reaches every waiter, in order.
        assertEquals(Arrays.asList(a, b), log);
    }

    @Test
    public void openRaisesUseCountsAllOrNothing() throws Exception {
        final var s = new CaptureSession(null);
        final DeferrableSurface s1 = new DeferrableSurface(), s2 = new DeferrableSurface();
        final var so = new camera2.SessionOpener(new com.google.android.gms.internal.auth.m_2());
        s2.closed = true;
        // s2 being closed fails the open, and s1 appears twice in the list.
        assertThrows(impl.SurfaceClosedException.class, () -> new DatabaseQueryTask(s, Arrays.asList(s1, s2, s1), so, null).attachCompleter(c));
        // A failed open leaves s1's use count at 0 and stores no surfaces.
        assertEquals(0, s1.useCount);
        assertNull(s.surfaces);
        final var chars = new compat.CharacteristicsCompat();
        // A successful open returns the session tag, raises s1 to 1 and keeps c as openCompleter.
        assertEquals("openCaptureSession[session=" + s + "]", new DatabaseQueryTask(s, Arrays.asList(s1), so, chars).attachCompleter(c));
        assertEquals(1, s1.useCount);
        // A second open on the same session throws IllegalStateException, and the first completer
        // stays.
        assertThrows(IllegalStateException.class, () -> new DatabaseQueryTask(s, s.surfaces, so, chars).attachCompleter(null));
        assertSame(c, s.openCompleter);
    }

    @Test
    public void sessionsAndStaticCalls() {
        final var reg = new coordination.SessionRegistry();
        final CaptureSession owner = new CaptureSession(reg), other = new CaptureSession(reg);
        owner.stateCallback = other;
        other.openCompleter = new Completer();
        // Kind 1 completes other's open completer with other itself.
        new CompletionRunnable(owner, other, 1).run();
        assertSame(other, other.openCompleter.future.join());
        reg.creating.add(owner);
        reg.closing.add(owner);
        other.openCompleter = c;
        // Kind 0 removes owner from both registry sets, marks it closed and fails c exceptionally.
        new CompletionRunnable(owner, other, 0).run();
        assertTrue(reg.creating.isEmpty() && reg.closing.isEmpty() && owner.closed);
        assertTrue(c.future.isCompletedExceptionally());

        final var s = new CameraSession();
        final var h = new SessionHolder(s);
        final var rc = new Completer();
        // attachCompleter returns the release tag, and a second attach throws.
        assertEquals("Release[session=" + s + "]", h.attachCompleter(rc));
        assertThrows(IllegalStateException.class, () -> h.attachCompleter(null));
        s.state = 4;
        s.releaseTarget = "t";
        // State 4 leaves the release pending; state 5 completes it with releaseTarget.
        h.completeRelease();
        assertFalse(rc.future.isDone());
        s.state = 5;
        h.completeRelease();
        assertEquals("t", rc.future.join());

        // Kinds -1 through 7 run once each; the counters show one kind per target, with one target
        // reached twice.
        for (int k = -1; k < 8; k++) {
            new StaticCallTask(k).run();
        }
        assertEquals(1, org.apache.tika.parser.AbstractExternalProcessParser.calls);
        assertEquals(1, org.apache.tika.utils.ProcessUtils.calls);
        assertEquals(1, org.webrtc.EglBase10Impl.EglConnection.calls);
        assertEquals(2, org.webrtc.EglBase14Impl.EglConnection.calls);
    }
}

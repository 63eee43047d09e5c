/*
 * Drives TaskRunner under Robolectric: each runner takes three loosely typed objects and an
 * integer kind that selects which action it performs on them, and every test checks the visible
 * effect of one or more kinds on camera, zoom, audio, encoder, font, fragment, playback, streaming
 * and thumbnail objects. Tests often chain several runs on the same objects, so a later run sees
 * the state an earlier one left behind. Listener callbacks go through the direct executor D, which
 * delivers values inline, so assertions can follow a run without idling any looper.
 */
package app.camera;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import analytics.*;
import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.graphics.*;
import android.hardware.camera2.CameraCaptureSession;
import android.media.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import com.google.android.gms.internal.auth.*;
import core.*;
import encoder.*;
import fragment.*;
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.concurrent.atomic.*;
import lists.ListBuilder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowMediaCodec;
import player.*;
import source.*;
import streaming.*;

@RunWith(RobolectricTestRunner.class)
public class TaskRunnerTest {
  /**
   * Runs each task on the calling thread, so a value pushed to an observer is already there when
   * run returns.
   */
  static final Executor D = Runnable::run;
  /**
   * Value placed in observable holders to check that it reaches an observer added through D.
   */
  static final media.StreamState ON = media.StreamState.ACTIVE;
  final Context ctx = RuntimeEnvironment.getApplication();

  /**
   * Builds a fresh TaskRunner for every call, so no runner state carries over between calls; only
   * the arguments and kind matter.
   */
  static void run(Object a, Object b, Object c, int kind) {
    new TaskRunner(a, b, c, kind).run();
  }

  @Test
  public void cameraState() {
    var c = new CameraController();
    var l = new StateCallback() {};
    Executor other = r -> {};
    // Kind 0 is run twice for the same listener l, first with D and then with a different executor
    // in swapped argument positions, and the registry still holds a single listener afterwards.
    run(c, D, l, 0);
    new TaskRunner(c, l, other, 0).run();
    assertEquals(1, c.listenerRegistry.listeners.size());
    // After StateTask kind 1, the session maps l to the executor from the second call, other, not
    // the first one, D.
    new StateTask(c, 1).run();
    assertSame(other, c.session.get(l));
    var v = new StateValue();
    // v observes c.state through D, so once current is ON, StateTask kind 0 must push ON into v.
    c.state.addListener(v, D);
    c.state.current = ON;
    new StateTask(c, 0).run();
    assertEquals(ON, v.getValue());
  }

  @Test
  public void zoom() {
    // The zoom state holds ratio 2 and the request also asks for 2; kind 1 still publishes ratio
    // 1f and fails the completer's future, whose cause carries the "Camera is not active."
    // message.
    var z = new ZoomController(null, null);
    z.zoomState.setZoomRatio(2);
    var r = new futureadapter.Completer();
    run(z, r, new common.ZoomRequest(2), 1);
    assertEquals(1f, ((snapshot.ZoomSnapshot) z.zoomLiveData.getValue()).ratio, 0);
    assertEquals("Camera is not active.", assertThrows(ExecutionException.class, r.future::get).getCause().getMessage());
  }

  @Test
  public void smallKinds() {
    var s = new Surface(new SurfaceTexture(0));
    var got = new ArrayList<Object>();
    // Kind 2 forwards the surface to the wrapped callback's onSurfacePrepared, which records it as
    // the first element of got.
    run(new capture.SurfaceCallbackAdapter(new CameraCaptureSession.StateCallback() {
      public void onConfigured(CameraCaptureSession x) {}
      public void onConfigureFailed(CameraCaptureSession x) {}
      public void onSurfacePrepared(CameraCaptureSession x, Surface f) { got.add(f); }
    }), null, s, 2);
    var t = new ui.ActionToggle();
    Runnable on = () -> got.add(1), off = () -> got.add(0);
    // Kind 5 runs the second runnable while the toggle is disabled (adds 0) and the first once it
    // is enabled (adds 1); the expected list [s, 0, 1] checks both branches and their order.
    run(t, on, off, 5);
    t.enabled = true;
    run(t, on, off, 5);
    assertEquals(List.of(s, 0, 1), got);
    var h = new model.ValueHolder();
    // Kind 6 throws the exception stored in the holder's value out of run.
    h.value = new IOException();
    assertThrows(IOException.class, () -> run(h, null, null, 6));
    var target = new ui.EntryTarget();
    // Kind 7 puts the entry's key and value into the target, which then equals a one-entry map.
    run(new dispatch.EntryDispatcher(), target, Map.entry("k", "v"), 7);
    assertEquals(Map.of("k", "v"), target);
    run(new render.RenderTask(), new render.RenderState(), null, 26);
    // A null task with the same state throws NullPointerException, so kind 26 needs a non-null
    // first argument.
    assertThrows(NullPointerException.class, () -> run(null, new render.RenderState(), null, 26));
  }

  @Test
  public void liveDataAndSurfaceUpdate() {
    // m_2 gets the live data in its H field; observeForever makes that live data active so source
    // changes reach it.
    var m = new m_2();
    var live = new androidx.lifecycle.C_2();
    m.H = live;
    live.observeForever(x -> {});
    var a = new StateValue();
    var b = new StateValue();
    // The first kind 4 call attaches a as the source; the second passes a as the old source and b
    // as the new one, after which a's value 2 no longer reaches live (still 1) while b's value 3
    // does.
    run(m, null, a, 4);
    a.setValue(1);
    run(m, a, b, 4);
    a.setValue(2);
    assertEquals(1, live.getValue());
    b.setValue(3);
    assertEquals(3, live.getValue());
    var u = new SurfaceUpdate(new SurfaceUpdateBase.Owner());
    var cb = new StateCallback() {};
    u.owner.callbacks.add(cb);
    u.pendingCallbacks.add(cb);
    var cancelled = new AtomicBoolean();
    // Kind 8 sets the flag and removes cb from both the owner's callbacks and the pending list.
    run(cancelled, u, cb, 8);
    assertTrue(cancelled.get() && u.owner.callbacks.isEmpty() && u.pendingCallbacks.isEmpty());
  }

  @Test
  public void audio() {
    var in = new audio.AudioInput();
    var cb = new m_2();
    // Kind 9 stores cb as the input's callback; in STARTED state another call fails with
    // AssertionError, and in RELEASED state a call returns normally but the stored callback stays
    // the first cb.
    run(in, D, cb, 9);
    in.state = audio.AudioInput.State.STARTED;
    assertThrows(AssertionError.class, () -> run(in, D, new m_2(), 9));
    in.state = audio.AudioInput.State.RELEASED;
    run(in, D, new m_2(), 9);
    assertSame(cb, in.callback);
    var p = new audio.AudioPipeline();
    p.listeners.current = ON;
    var v = new StateValue();
    // Kind 10 takes the pipeline, the observer and then the executor, and delivers the current
    // value ON to v.
    new TaskRunner(p, v, D, 10).run();
    assertEquals(ON, v.getValue());
  }

  /**
   * Registers a shadow "audio/raw" encoder with 64-byte input and output buffers and a no-op codec
   * body, then returns a started CodecEncoder around it; input may be null.
   */
  static CodecEncoder encoder(Object input) throws IOException {
    ShadowMediaCodec.addEncoder("audio/raw", new ShadowMediaCodec.CodecConfig(64, 64, (i, o) -> {}));
    var e = new CodecEncoder(MediaCodec.createEncoderByType("audio/raw"),
        MediaFormat.createAudioFormat("audio/raw", 8000, 1), input);
    e.start();
    return e;
  }

  @Test
  public void encoderStops() throws Exception {
    var stops = new AtomicInteger();
    Runnable stopped = stops::incrementAndGet;
    var e = encoder(null);
    // Kind 11 from state 6 with a non-empty list ends in state 3; from state 7 with an empty list
    // it ends in state 9.
    e.state = 6;
    run(e, List.of(1), stopped, 11);
    assertEquals(3, e.state);
    e.state = 7;
    run(e, List.of(), stopped, 11);
    assertEquals(9, e.state);
    // A fresh encoder with a SurfaceInput is flushed and ends in state 1; stops reaching 3 shows
    // the stopped runnable ran once for each of the three calls.
    e = encoder(new SurfaceInput());
    run(e, List.of(), stopped, 11);
    assertTrue(e.flushed && e.state == 1 && stops.get() == 3);
  }

  @Test
  public void encoderCallbacks() throws Exception {
    var v = new StateValue();
    var r = new ObserverRegistry();
    r.current = ON;
    // Kind 12 delivers the registry's current value ON to v through D.
    new TaskRunner(r, v, D, 12).run();
    assertEquals(ON, v.getValue());
    var cb = new EncoderCallback();
    var h = new CallbackHandler(encoder(null));
    // An executor that rejects every task must not make kind 13 throw out of run.
    run(h, (Executor) x -> { throw new RejectedExecutionException(); }, cb, 13);
    // In state 8 the callback's future stays pending; once the encoder is in state 2, the same
    // call completes it.
    h.encoder.state = 8;
    run(h, D, cb, 13);
    assertFalse(cb.future.isDone());
    h.encoder.state = 2;
    run(h, D, cb, 13);
    assertTrue(cb.future.isDone());
  }

  /**
   * Runs the font initializer (kind 14) on a one-thread pool; awaitTermination returns true only
   * once the pool has shut down, so the initializer must shut it down when loading ends, otherwise
   * the wait times out after 5 seconds and the assertion fails. Success means no failure and a
   * ByteBuffer font, and failure means the reverse.
   */
  void loadFont(String failure) throws Exception {
    var cb = new n_2();
    var p = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    run(new text.FontInitializer(ctx), cb, p, 14);
    assertTrue(p.awaitTermination(5, TimeUnit.SECONDS));
    assertEquals(failure, cb.failure == null ? null : cb.failure.getMessage());
    assertEquals(failure == null, cb.font instanceof java.nio.ByteBuffer);
  }

  @Test
  public void emojiFonts() throws Exception {
    // With no provider installed, loading fails with this message.
    loadFont("EmojiCompat font provider not available on this device.");
    // Copies a bundled font into a temp file that the Fonts provider serves from openFile.
    font = File.createTempFile("font", null);
    Files.copy(getClass().getClassLoader().getResourceAsStream("fonts/AndroidClock.ttf"), font.toPath(),
        StandardCopyOption.REPLACE_EXISTING);
    var pk = new PackageInfo();
    pk.packageName = "p";
    // The provider's package needs signatures and an intent filter for the emoji font action so
    // that the lookup can find it under authority "fonts".
    pk.signatures = new Signature[] {new Signature(new byte[] {1})};
    var pm = shadowOf(ctx.getPackageManager());
    pm.installPackage(pk);
    var cn = new ComponentName("p", Fonts.class.getName());
    pm.addProviderIfNotPresent(cn).authority = "fonts";
    pm.addIntentFilterForProvider(cn, new IntentFilter("androidx.content.action.LOAD_EMOJI_FONT"));
    Robolectric.setupContentProvider(Fonts.class, "fonts");
    loadFont(null);
  }

  /**
   * Static so that the provider instance Robolectric creates can read the file the test wrote.
   */
  static File font;

  /**
   * Minimal provider: query returns one row with _id 1, openFile opens the temp font read-only,
   * and the write operations do nothing.
   */
  public static class Fonts extends ContentProvider {
    public boolean onCreate() { return true; }
    public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
      return new MatrixCursor(new String[] {"_id"}) {{ addRow(new Object[] {1}); }};
    }
    public ParcelFileDescriptor openFile(Uri u, String m) throws FileNotFoundException {
      return ParcelFileDescriptor.open(font, ParcelFileDescriptor.MODE_READ_ONLY);
    }
    public String getType(Uri u) { return null; }
    public Uri insert(Uri u, ContentValues v) { return null; }
    public int delete(Uri u, String s, String[] a) { return 0; }
    public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
  }

  @Test
  public void fragmentTransitions() {
    var container = new android.widget.FrameLayout(ctx);
    var v = new View(ctx);
    container.addView(v);
    // startViewTransition before removeView keeps v attached as a disappearing child; kind 15 must
    // finish that transition, leaving v with no parent and the operation complete.
    container.startViewTransition(v);
    container.removeView(v);
    var op = new EffectOperation(new Page());
    var info = new TransitionInfo(op, new collect.ElementMap());
    run(container, v, new TransitionEffect(info), 15);
    assertTrue(op.complete && v.getParent() == null);
    run(op, op, info, 16);
    // Kind 16 passes with a real element map but throws NullPointerException when the map is null.
    assertThrows(NullPointerException.class, () -> run(op, op, new TransitionInfo(op, null), 16));
    v.layout(10, 20, 40, 60);
    var r = new Rect();
    // v spans left 10, top 20, right 40, bottom 60, so kind 17 writes a rect at the origin sized
    // 40-10 = 30 by 60-20 = 40.
    run(new TransitionViews(), v, r, 17);
    assertEquals(new Rect(0, 0, 30, 40), r);
  }

  /**
   * Shared by the current and legacy players: with timeline [a, b], index 1 and items [a, b], the
   * tracker must record a as first and b as latest and current; an empty list at index 0 then
   * empties the queue but leaves first and current unchanged.
   */
  static void checkQueue(QueueUpdater u, PlayerImpl p, PeriodKey a, PeriodKey b, int kind) {
    p.timeline.addAll(List.of("a", "b"));
    p.index = 1;
    var items = new ListBuilder();
    items.addAll(List.of(a, b));
    var t = ((EventCollector<?, ?>) u.collector).queueTracker;
    run(u, items, b, kind);
    assertTrue(t.first == a && t.latest == b && t.current == b);
    p.index = 0;
    run(u, new ListBuilder(), null, kind);
    assertTrue(t.first == a && t.current == b && t.queue.isEmpty());
  }

  @Test
  public void playbackQueue() {
    var p = new PlayerImpl();
    checkQueue(new QueueUpdater(p.analyticsCollector), p, new PeriodKey("a"), new PeriodKey("b"), 18);
    var c = new legacyanalytics.EventCollector();
    var lp = new legacyplayer.PlayerImpl();
    c.playerHandle = lp;
    // The legacy collector needs playerHandle set before its QueueUpdater runs; its kind is 3
    // rather than 18.
    checkQueue(new legacyplayer.QueueUpdater(c), lp, new legacysource.PeriodKey("a"), new legacysource.PeriodKey("b"), 3);
  }

  @Test
  public void playbackEvents() {
    var p = new PlayerImpl();
    var c = p.analyticsCollector;
    var key = new PeriodKey("a");
    var e = new Exception();
    var h = new m_2();
    h.I = new PlayerComponents(c);
    // Kind 19 unpacks the Pair and stores [2, key, e] in the collector's events under id 10.
    run(h, android.util.Pair.create(2, key), e, 19);
    assertEquals(List.of(2, key, e), c.events.get(10));
    var f = new playback.TrackFormat();
    h.I = new ComponentListener(p);
    // Kind 20 records a FormatEvent with kind 1 under id 1009.
    run(h, f, new DecoderReuse(), 20);
    assertEquals(1, ((FormatEvent) c.events.get(1009)).kind);
    // Kind 27 sets the player's format and records a FormatEvent carrying the same format under id
    // 1017.
    run(new render.EventDispatcher(new ComponentListener(p)), f, null, 27);
    assertTrue(p.format == f && ((FormatEvent) c.events.get(1017)).format == f);
    // Kind 21 stores the exception under id 1024 with a stamp holding the entry's index 3 and key.
    run(new dispatching.ListenerEntry(3, key), c, e, 21);
    assertTrue(c.events.get(1024) == e && c.stamps.get(1024).index == 3 && c.stamps.get(1024).key == key);
    // Kind 24 stamps id 1000 with the info's index 4.
    run(new ListenerInfo(4, key), c, new LoadEvent(), 24);
    assertEquals(4, c.stamps.get(1000).index);
  }

  @Test
  public void streaming() {
    var client = new Client();
    var l = new SessionListener(client);
    var failures = new ArrayList<Object>();
    var conn = new Connection(l, new Handler(Looper.getMainLooper(), m -> failures.add(m.obj)));
    var entry = new streaming.Entry();
    // Response 7 carries an entry and response 8 does not; only id 7 ends up in the tracker, and
    // the listener keeps the last method name "n".
    run(new ResponseTask(conn), "m", new Response(7, entry), 22);
    run(new ResponseTask(conn), "n", new Response(8, null), 22);
    assertTrue(client.hasPending && "n".equals(l.method) && client.permits.availablePermits() == 2);
    assertEquals(Map.of(7, entry), client.sender.tracker.entries);
    var out = new ByteArrayOutputStream();
    // Kind 23 writes the bytes to the stream unchanged.
    run(new StreamWriter(out, conn), new byte[] {1, 2}, null, 23);
    assertArrayEquals(new byte[] {1, 2}, out.toByteArray());
    // An unconnected PipedOutputStream throws IOException on write; of the two failing writes,
    // exactly one reaches the handler, and only after the main looper idles.
    run(new StreamWriter(new PipedOutputStream(), conn), new byte[] {1}, null, 23);
    conn.closed = true;
    run(new StreamWriter(new PipedOutputStream(), conn), new byte[] {1}, null, 23);
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(failures.size() == 1 && failures.get(0) instanceof IOException);
  }

  @Test
  public void thumbnail() throws Exception {
    // No GL under Robolectric: draw calls do nothing and the buffer keeps these pixels.
    var s = new gl.FrameSurface(4, 2);
    // Filling with 0xFF808080 gives opaque grey with a green channel of 128, which the decoded
    // JPEG must keep within 3.
    s.onFrameAvailable(null);
    while (s.pixelBuffer.hasRemaining()) {
      s.pixelBuffer.putInt(0xFF808080);
    }
    var f = File.createTempFile("thumb", ".jpg");
    var r = new channel.ResultCallback();
    var x = new thumbnail.ThumbnailExtractor(s);
    run(x, f, r, 28);
    assertEquals(f.getAbsolutePath(), r.get());
    assertEquals(128, Color.green(BitmapFactory.decodeFile(f.getPath()).getPixel(3, 1)), 3);
    var bad = new channel.ResultCallback();
    s.onFrameAvailable(null);
    // A path under a regular file cannot be created, so the write fails and the callback's future
    // fails with an IOException cause.
    run(x, new File(f, "x.jpg"), bad, 28);
    assertTrue(assertThrows(ExecutionException.class, bad::get).getCause() instanceof IOException);
  }
}

/*
 * Robolectric tests that wrap a PlayerHandler around one object per case and check that each call
 * lands on that object. The objects include a heatmap options holder, a font loader, a protobuf
 * field writer, a state holder, an event stream, a media period, menus and a MediaCodec. With no
 * argument or an int, the handler gets a built-in target, which tests read back through get() or
 * the public target field. Each test builds its own handlers, so the only state carried between
 * steps is the wrapped object itself. The exceptions are static fields such as TimeSource and the
 * quirk registry, which tests write directly.
 */
package video.player;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;

import android.content.res.Resources;
import android.media.*;
import android.net.Uri;
import android.os.*;
import android.view.*;
import androidx.datastore.preferences.protobuf.*;
import com.google.protobuf.*;
import font.*;
import fontfile.FontFileInfo;
import java.io.*;
import java.util.*;
import menu.*;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import period.*;
import renderer.*;
import state.*;

@RunWith(RobolectricTestRunner.class)
public class PlayerHandlerTest {
    /**
     * The Robolectric application for the running test; the font, files-folder and cache-folder
     * checks all go through it.
     */
    final android.content.Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Opens a new stream on the bundled Arvo-Bold font on every call, because Files.copy and the
     * typeface loaders each consume the stream they are given.
     */
    static InputStream font() {
        return PlayerHandlerTest.class.getResourceAsStream("/fonts/Arvo-Bold.ttf");
    }

    @Test
    public void heatmapOptions() {
        var h = new PlayerHandler();
        // get() hands out the live options object: o is read once here and later shows every
        // setter's value, so the setters write through to it, not to a copy.
        var o = (heatmap.HeatmapOptions) h.get();
        // Defaults are radius 20, opacity 0.7 and sigma 0; joining them into one string compares
        // all three at once.
        assertEquals("20 0.7 0.0", o.radius + " " + o.opacity + " " + o.sigma);
        assertSame(heatmap.RenderSpecs.DEFAULT, o.renderSpec);
        var spec = new transition.RenderSpec();
        var points = new ArrayList(asList(1));
        h.setRadius(50);
        h.setOpacity(0);
        h.setSigma(2);
        h.setRenderer(spec);
        h.setInputPoints(points);
        assertEquals("50 0.0 2.0", o.radius + " " + o.opacity + " " + o.sigma);
        // Reference checks: the renderer and the points list are stored as given, not copied.
        assertTrue(o.renderSpec == spec && o.points == points);
        // Range rules: radius 9 and 51 are refused while 50 passed above. Opacity must stay within
        // 0 to 1 (0 passed, -0.1 and 1.1 fail). An empty points list is refused where a
        // one-element list passed.
        for (ThrowingRunnable bad : new ThrowingRunnable[] {() -> h.setRadius(9), () -> h.setRadius(51),
                () -> h.setOpacity(-0.1), () -> h.setOpacity(1.1), () -> h.setInputPoints(new ArrayList())}) {
            assertThrows(IllegalArgumentException.class, bad);
        }
    }

    @Test
    public void fonts() throws Exception {
        assertTrue(fontcompat.TypefaceLoader.impl instanceof typefaceimpl.Api30TypefaceImpl);
        var bold = new FontEntry(2, "b", 700, false);
        // The two 700-weight upright entries tie; bold (id 2, earlier in the array) is returned
        // over c (id 3), and the 600 italic entry loses.
        assertSame(bold, PlayerHandler.pickBestMatch(new Object[] {new FontEntry(1, "a", 600, true), bold,
                new FontEntry(3, "c", 700, false)}, 3, new callbacks.EntryStyleExtractor(null, 16)));
        var h = new PlayerHandler(14);
        assertNotNull(h.createTypefaceFromStream(ctx, font()));
        // Files.copy without REPLACE_EXISTING fails if f.ttf already exists, so this step needs a
        // files folder that starts empty.
        var f = new File(ctx.getFilesDir(), "f.ttf");
        java.nio.file.Files.copy(font(), f.toPath());
        // The missing italic file loses to the upright one, so a load shows the pick.
        assertNotNull(h.createTypefaceFromFiles(ctx, new FontFileInfo[] {new FontFileInfo(Uri.parse("file:///no"), 400, true),
                new FontFileInfo(Uri.fromFile(f), 400, false)}, 0));
        var r = ctx.getResources();
        // A Resources copy whose openRawResource ignores the id and always returns the Arvo
        // stream, so any raw id loads that font.
        var res = new Resources(ctx.getAssets(), r.getDisplayMetrics(), r.getConfiguration()) {
            @Override
            public InputStream openRawResource(int id) {
                return font();
            }
        };
        // Any int would do as the resource id, since openRawResource above ignores it; this
        // generated layout id just supplies one.
        int id = app.webpay.ui.R.layout.fragment_web;
        var family = new FontFamilyEntry(new FontEntry(id, "f", 400, false));
        var t = h.createTypefaceFromFamily(ctx, family, res, 0);
        // The static cache key joins the package, the entry name "f", the resource id and zeros
        // with hyphens; with id 7 it would read "app.webpay.ui-f-0-7-0".
        assertSame(t, fontcompat.TypefaceLoader.cache.get("app.webpay.ui-f-0-" + id + "-0"));
        // The handler's target map also records the family that produced the typeface.
        assertTrue(t != null && ((Map) h.target).containsValue(family));
        // A family with no entries yields null instead of throwing.
        assertNull(h.createTypefaceFromFamily(ctx, new FontFamilyEntry(), res, 0));
        // Every temporary font file written to the cache folder during these loads has been
        // deleted again.
        assertEquals(0, ctx.getCacheDir().list().length);
    }

    @Test
    public void protobufFieldsParseBack() throws Exception {
        // 200 bytes is more than these seventeen fields need; the reader below is bounded by the
        // bytes actually written.
        var buf = new byte[200];
        var out = CodedOutputStream.newInstance(buf);
        var h = new PlayerHandler(new q_2(out));
        var ts = Timestamp.newBuilder().setSeconds(9).setNanos(1).build();
        h.writeBool(1, true);
        h.writeBytes(2, new i_2(ByteString.copyFromUtf8("hi")));
        h.writeDouble(3, 1.5);
        h.writeInt32(4, -4);
        h.writeEnum(5, 5);
        // The 64-bit and float writers take the value first and the field number second, unlike
        // the others; the tag read back below (48 = field 6, varint) confirms the field.
        h.writeInt64(-6L, 6);
        h.writeFloat(2.5f, 7);
        // A group has no length prefix and ends with an end-group tag that readGroup consumes, so
        // the loop never sees that tag as a field of its own.
        h.writeGroup(8, new b0_2(), new b_2(ts));
        h.writeSFixed32(9, -9);
        h.writeSFixed64(-10L, 10);
        // A message carries a length prefix, which lets readMessage stop right after the
        // Timestamp.
        h.writeMessage(11, new b0_2(), new b_2(ts));
        h.writeUInt32Field(12, 12);
        h.writeUInt64Field(13L, 13);
        h.writeSInt32(14, -14);
        h.writeSInt64(-15L, 15);
        // Field 16 is the first whose tag, 16 << 3 | 5 = 133, needs two varint bytes.
        h.writeFixed32(16, 16);
        h.writeSFixed64Field(-17L, 17);
        // Limited to the bytes written, so the buffer's zero tail is never read; a zero tag inside
        // the limit would be rejected as invalid.
        var in = CodedInputStream.newInstance(buf, 0, out.getTotalBytesWritten());
        var none = ExtensionRegistryLite.getEmptyRegistry();
        var got = new ArrayList<>();
        // Each name picks the CodedInputStream reader by reflection, e.g. Bool calls readBool.
        // Field 2 is read with readString, which is why "hi" comes back as a String.
        for (var type : "Bool String Double Int32 Enum Int64 Float Group SFixed32 SFixed64 Message UInt32 UInt64 SInt32 SInt64 Fixed32 SFixed64".split(" ")) {
            got.add(in.readTag());
            got.add(type.equals("Group") ? in.readGroup(8, Timestamp.parser(), none) : type.equals("Message")
                    ? in.readMessage(Timestamp.parser(), none) : CodedInputStream.class.getMethod("read" + type).invoke(in));
        }
        // Each tag is field << 3 | wire type.
        assertEquals(asList(8, true, 18, "hi", 25, 1.5, 32, -4, 40, 5, 48, -6L, 61, 2.5f, 67, ts, 77, -9, 81, -10L, 90, ts,
                96, 12, 104, 13L, 112, -14, 120, -15L, 133, 16, 137, -17L), got);
        // Nothing follows the last field, so no call wrote stray bytes.
        assertTrue(in.isAtEnd());
    }

    @Test
    public void loadState() {
        var h = new PlayerHandler(18);
        // A handler built with 18 starts in the shared InitialState singleton.
        assertSame(InitialState.INSTANCE, h.getCurrentState());
        var two = new LevelState(2);
        var done = new FinalState(3);
        h.updateState(two);
        // A lower level is ignored: 1 after 2 leaves level 2 in place.
        h.updateState(new LevelState(1));
        assertSame(two, h.getCurrentState());
        h.updateState(done);
        // Once a FinalState is set, even level 9, higher than both earlier levels, is ignored.
        h.updateState(new LevelState(9));
        assertSame(done, h.getCurrentState());
        // From IdleState the update is taken; from LoadState(0) the same update throws
        // UnexpectedStateException.
        var idle = new PlayerHandler(new flow.AtomicState(new IdleState()));
        idle.updateState(two);
        assertSame(two, idle.getCurrentState());
        var other = new PlayerHandler(new flow.AtomicState(new LoadState(0)));
        assertThrows(errors.UnexpectedStateException.class, () -> other.updateState(two));
    }

    @Test
    public void eventStream() {
        var s = new events.Stream();
        var h = new PlayerHandler(s);
        h.sendBufferingUpdate(50);
        h.sendInitialized(4, 3, 100, 0);
        // A rotation of 0 adds no rotationCorrection key while 90 does, as the expected string
        // shows.
        h.sendInitialized(4, 3, 100, 90);
        var sorted = new ArrayList<>();
        // Each event map is copied into a TreeMap so that its keys print sorted and the string
        // comparison does not depend on map order.
        s.events.forEach(m -> sorted.add(new TreeMap((Map) m)));
        assertEquals("[{event=bufferingUpdate, values=[[0, 50]]}, {duration=100, event=initialized, height=3, width=4}, "
                + "{duration=100, event=initialized, height=3, rotationCorrection=90, width=4}]", sorted.toString());
    }

    @Test
    public void periodAndListeners() {
        var a = new track.TrackBundle();
        var b = new track.TrackBundle();
        var w = new SampleWrapper[] {new SampleWrapper(), new SampleWrapper()};
        w[0].trackGroups = new source.TrackGroupList(a);
        w[1].trackGroups = new source.TrackGroupList(b, a);
        var cb = new PreparingPeriod.Callback();
        var p = new PreparingPeriod(w, cb);
        var h = new PlayerHandler(p);
        // The first buildTracks does not report preparation; only the second sets cb.prepared.
        h.buildTracks();
        assertFalse(cb.prepared);
        h.buildTracks();
        var g = p.trackGroups;
        // Track groups are joined in wrapper order and duplicates are kept: a from w[0], then b
        // and a from w[1], 3 in all.
        assertEquals(asList(true, 3, a, b, a), asList(cb.prepared, g.length, g.get(0), g.get(1), g.get(2)));
        h.onTrackSelected(w[0]);
        // Selecting w[0] asks the callback for exactly one load.
        assertEquals(1, cb.loadRequests);
        var l = new eventbus.EventListener();
        var x = new dispatch.ListenerHolder(l);
        var y = new dispatch.ListenerHolder(new eventbus.EventListener());
        var z = new dispatch.ListenerHolder(l);
        h = new PlayerHandler(29);
        var list = (List) h.target;
        list.addAll(asList(x, y, z));
        // Removing l drops every holder of l, x and z, and releases them; y holds another listener
        // and stays unreleased.
        h.removeListener(l);
        assertEquals(asList(y), list);
        assertTrue(x.released && z.released && !y.released);
    }

    @Test
    public void menus() {
        var root = new MenuModel(ctx);
        var sub = new SubMenuModel(root, root.add("x"));
        var presenter = new widget.ActionPresenter(root);
        var h = new PlayerHandler(presenter);
        // With no presenter callback set, selecting even a submenu returns false.
        assertFalse(h.onPanelItemSelected(sub));
        var calls = new ArrayList<String>();
        presenter.callback = new PresenterCallback() {
            public void onMenuItemChanged(MenuModel m, boolean all) {
                calls.add("changed");
            }

            public boolean onPanelItemSelected(MenuModel m) {
                return calls.add("selected");
            }
        };
        // The root menu does not reach the callback and returns false; the submenu does, adding
        // "selected" and returning the callback's true.
        assertFalse(h.onPanelItemSelected(root));
        assertTrue(h.onPanelItemSelected(sub));
        h.onMenuItemChanged(sub, true);
        // onMenuItemSelected on the root returns false and records nothing.
        assertFalse(h.onMenuItemSelected(root, null));
        var prepare = new boolean[1];
        var bar = new PlayerHandler(new actionbar.ToolbarActionHost(new actionbar.ToolbarActionHost.Bar(ctx), new android.app.Activity() {
            public boolean onPreparePanel(int id, View v, Menu m) {
                return prepare[0];
            }

            public boolean onMenuOpened(int id, Menu m) {
                return calls.add("opened " + id);
            }
        }));
        // With onPreparePanel false, opening the panel calls no onMenuOpened; after it turns true,
        // the second open reports id 108.
        bar.onPanelOpened(root);
        prepare[0] = true;
        bar.onPanelOpened(root);
        assertEquals(asList("selected", "changed", "opened 108"), calls);
    }

    @Test
    public void codecCalls() throws Exception {
        // Robolectric decoder for audio/x with 8-byte input and output buffers that copies input
        // bytes to output unchanged, so the output size equals what was queued.
        ShadowMediaCodec.addDecoder("audio/x", new ShadowMediaCodec.CodecConfig(8, 8, (in, out) -> out.put(in)));
        var format = MediaFormat.createAudioFormat("audio/x", 8000, 1);
        var codec = MediaCodec.createDecoderByType("audio/x");
        codec.configure(format, null, null, 0);
        codec.start();
        // Of the handler's arguments, 3 comes out below as the output size and 7 as the
        // presentation time in microseconds.
        new PlayerHandler(codec).queueInputBuffer(codec.dequeueInputBuffer(0), 3, 7, 0);
        var info = new MediaCodec.BufferInfo();
        codec.dequeueOutputBuffer(info, 0); // format change
        assertTrue(codec.dequeueOutputBuffer(info, 0) >= 0 && info.size == 3 && info.presentationTimeUs == 7);
        // A block-model codec rejects both calls, which shows that they reach it.
        codec = MediaCodec.createDecoderByType("audio/x");
        codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_USE_BLOCK_MODEL);
        var h = new PlayerHandler(codec);
        assertThrows(MediaCodec.IncompatibleWithBlockModelException.class,
                () -> h.queueSecureInputBuffer(0, new decoder.CryptoData(new MediaCodec.CryptoInfo()), 0, 0));
        var params = new Bundle();
        params.putString(MediaFormat.KEY_AUDIO_SESSION_ID, "x");
        assertEquals("Wrong Session ID Parameter!", assertThrows(IllegalArgumentException.class, () -> h.setParameters(params)).getMessage());
    }

    @Test
    public void smallJobs() {
        var d = new EventDispatcher(new Handler(Looper.getMainLooper()));
        var r = new VideoRenderer(d);
        r.outputSurface = new Surface(new android.graphics.SurfaceTexture(0));
        var h = new PlayerHandler(r);
        // The first-frame flag is set at once, but the dispatcher's report is posted to the main
        // looper and only arrives after idleMainLooper.
        h.onFirstFrameRendered();
        assertTrue(r.renderedFirstFrame);
        ShadowLooper.idleMainLooper();
        // Robolectric's clock does not move on its own, so the posted render time still equals
        // elapsedRealtime().
        assertTrue(d.renderedSurface == r.outputSurface && d.renderTimeMs == SystemClock.elapsedRealtime());
        h.seekToStart();
        // seekToStart leaves dropped input buffers at 0 and counts one dropped buffer.
        assertEquals("0 1", r.droppedInputBuffers + " " + r.droppedBuffers);
        var sync = new sync.PositionSync();
        timing.TimeSource.time = 42;
        // These static fields stay set after this test; syncPosition takes 42 from them.
        timing.TimeSource.hasTime = true;
        new PlayerHandler(sync).syncPosition();
        assertTrue(sync.synced && sync.position == 42);
        var chain = new concurrent.ChainedFuture();
        var c = new PlayerHandler(chain);
        var completer = new futureadapter.Completer();
        // chainFuture returns a label around the chain's toString and hands the completer to the
        // chain; the second call throws, so a chain accepts one completer.
        assertEquals("FutureChain[" + chain + "]", c.chainFuture(completer));
        assertSame(completer, chain.completer);
        assertThrows(IllegalStateException.class, () -> c.chainFuture(completer));
        var value = new options.OptionValue();
        assertSame(value, new PlayerHandler(value).createOptions().value);
        var view = new View(ctx);
        // The target's visibility, GONE, ends up on the info's view.
        new PlayerHandler(0, 0).onCodecConfigured(new transition.TransitionTarget(View.GONE), null, null, new transition.TransitionInfo(view));
        assertEquals(View.GONE, view.getVisibility());
    }

    @Test
    public void configsAndQuirks() {
        var name = targets.TargetOptions.TARGET_NAME;
        // Handler 8's target is a MutableConfig whose target class is CaptureUseCase and whose
        // name is that class name, a hyphen and a suffix that differs per handler.
        var config = (core.MutableConfig) new PlayerHandler(8).target;
        assertSame(usecase.CaptureUseCase.class, config.retrieveOption(targets.TargetOptions.TARGET_CLASS));
        assertTrue(((String) config.retrieveOption(name)).startsWith("usecase.CaptureUseCase-"));
        assertNotEquals(config.retrieveOption(name), ((core.MutableConfig) new PlayerHandler(8).target).retrieveOption(name));
        var q = asList(new quirks.StoredQuirk(), new quirks.ProfileQuirk(), new quirks.DeviceQuirk(), new extension.ExtensionQuirk());
        // Two quirks go into the static registry list and two into a QuirkSet. Handlers 5 and 7
        // must return the registry's two in that order, and (set, 0) and (set, 11) the set's two.
        quirks.QuirkRegistry.instance.quirks.addAll(q.subList(0, 2));
        var set = new registry.QuirkSet(q.subList(2, 4));
        assertEquals(q, asList(new PlayerHandler(5).target, new PlayerHandler(7).target, new PlayerHandler(set, 0).target,
                new PlayerHandler(set, 11).target));
    }
}

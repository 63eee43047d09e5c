/*
 * Adapts one shared object to many callback and writer interfaces: the field target holds a
 * heatmap options builder, a protobuf output, a MediaCodec, an atomic load state, an event stream,
 * a preparing period, a menu presenter, a typeface map or a config, depending on how the instance
 * was built. Methods cast target to the type they need, so a caller must pair each instance with
 * the constructor that stored that type. A mismatch shows up as a ClassCastException at the first
 * call. Static best-match scoring is shared by the typeface paths, which pick a font entry or file
 * and then build a Typeface through a temporary file.
 */
package video.player;

import sync.PositionSync;

import future.FutureResolver;

import period.PreparingPeriod;

import options.OptionValue;

import loading.LoadingCallback;

import font.FontEntry;

import plugin.PluginCallback;

import menu.PresenterCallback;
import menu.SubMenuModel;
import menu.MenuCallback;
import menu.MenuModel;

import widget.WidgetCallback;

import source.LoaderCallback;
import source.SequenceLoader;
import source.TrackGroupList;
import source.PendingResult;

import typefaceimpl.BaseTypefaceImpl;
import typefaceimpl.Api29TypefaceImpl;

import renderer.FrameListener;
import renderer.EventDispatcher;

import transition.TransitionTarget;
import transition.TransitionInfo;
import transition.TransitionSupport;
import transition.RenderSpec;

import quirks.StoredQuirk;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;
import android.view.Surface;
import android.view.Window;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.datastore.preferences.protobuf.b0_2;
import androidx.datastore.preferences.protobuf.q_2;

import com.google.protobuf.WireFormat;

import state.FinalState;
import state.IdleState;
import state.LevelState;
import state.LoadState;
import state.InitialState;

import usecase.CaptureUseCase;

import core.DispatchTask;
import core.Config;

import java.util.concurrent.ConcurrentHashMap;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import provider.ValueProvider;

import track.TrackBundle;

import callbacks.EntryStyleExtractor;
import callbacks.ResultCallback;

import flow.MutableFlow;
import flow.AtomicState;

import checks.Preconditions;
import events.Stream;

/**
 * Every listed interface is served by the same target, so only the methods that fit the stored
 * type of an instance are usable on it.
 */
public class PlayerHandler implements PlayerCallback, MenuCallback, PresenterCallback, WidgetCallback, FutureResolver, timing.TimingListener, LoaderCallback, LoadingCallback, listeners.ChangeListener, PluginCallback, ResultCallback, FrameListener, ValueProvider {
    /**
     * Set by the constructors and replaceable by anyone, since it is public; its runtime type
     * decides which methods work, and it stays null after the two-int constructor.
     */
    public Object target;

    /**
     * Starts a heatmap options builder with radius 20, opacity 0.7 and sigma 0.0, which the
     * setRadius, setOpacity, setSigma, setInputPoints and setRenderer calls then change.
     */
    public PlayerHandler() {
        heatmap.HeatmapOptions heatmapOptions = new heatmap.HeatmapOptions();
        heatmapOptions.radius = 20;
        heatmapOptions.renderSpec = heatmap.RenderSpecs.DEFAULT;
        heatmapOptions.opacity = 0.7;
        heatmapOptions.sigma = 0.0;
        this.target = heatmapOptions;
    }

    /**
     * Returns the candidate closest to the requested style, or null for an empty array. For
     * BOLD|ITALIC, the target is weight 700 italic: a 600 upright entry scores 100*2+1 = 201, and
     * a 700 italic entry scores 0 and wins.
     */
    public static Object pickBestMatch(Object[] candidates, int style, fontcompat.StyleExtractor extractor) {
        // Only the bold bit matters for weight: bold asks for 700, anything else for 400, so
        // intermediate weights are never requested.
        int weight = (style & Typeface.BOLD) == 0 ? 400 : 700;
        Object best = null;
        boolean italic = (style & Typeface.ITALIC) != 0;
        int bestScore = Integer.MAX_VALUE;
        for (Object candidate : candidates) {
            // Lower is closer: weight distance counts double, an italic mismatch adds one
            int score = (Math.abs(extractor.getWeight(candidate) - weight) * 2) + (extractor.isItalic(candidate) == italic ? 0 : 1);
            // The comparison is strict, so among equal scores the earliest candidate stays
            // selected.
            if (best == null || bestScore > score) {
                best = candidate;
                bestScore = score;
            }
        }
        return best;
    }

    /**
     * Reads the stored state without changing it; the flow keeps a marker object in place of null,
     * and it is mapped back here so callers see a plain null.
     */
    public LoadState getCurrentState() {
        AtomicState atomicState = (AtomicState) this.target;
        // getClass() serves as a null check, so a null target fails here with a
        // NullPointerException before the read.
        atomicState.getClass();
        symbols.Symbol nullMarker = markers.FlowMarkers.NULL;
        Object current = AtomicState.VALUE.get(atomicState);
        if (current == nullMarker) {
            current = null;
        }
        return (LoadState) current;
    }

    /**
     * Sends one buffered range that always starts at 0. For bufferedPosition 5000 the map is
     * {event=bufferingUpdate, values=[[0, 5000]]}.
     */
    public void sendBufferingUpdate(long bufferedPosition) {
        HashMap map = new HashMap();
        map.put("event", "bufferingUpdate");
        map.put("values", Collections.singletonList(Arrays.asList(0, Long.valueOf(bufferedPosition))));
        ((Stream) this.target).success(map);
    }

    public void syncPosition() {
        PositionSync positionSync = (PositionSync) this.target;
        // Stays unset unless the time source has a time
        long syncedTime = -9223372036854775807L;
        // Both the flag and the time are read under the same lock, so a time is only taken when
        // the flag and value belong to the same update.
        synchronized (timing.TimeSource.LOCK) {
            if (timing.TimeSource.hasTime) {
                syncedTime = timing.TimeSource.time;
            }
        }
        int mode = PositionSync.MODE;
        // The time is stored on the sync object before update(true) runs, so the update sees the
        // new value.
        positionSync.syncedTime = syncedTime;
        positionSync.update(true);
    }

    /**
     * Emits the initialized event with size and duration. The rotation key is present only when a
     * correction is needed: rotationCorrection 90 adds rotationCorrection=90, while 0 leaves the
     * key out.
     */
    public void sendInitialized(int width, int height, long duration, int rotationCorrection) {
        HashMap map = new HashMap();
        map.put("event", "initialized");
        util.MapEntries.putInts(width, map, "width", height, "height");
        map.put("duration", Long.valueOf(duration));
        if (rotationCorrection != 0) {
            map.put("rotationCorrection", Integer.valueOf(rotationCorrection));
        }
        ((Stream) this.target).success(map);
    }

    /**
     * Meant to be called once per wrapper that finishes preparing; only the call that brings the
     * pending count to zero or below builds the track list and notifies the callback.
     */
    public void buildTracks() {
        PreparingPeriod preparingPeriod = (PreparingPeriod) this.target;
        // With a count of 3, the first two calls return early and the third proceeds, so a missing
        // or extra call changes when onPrepared fires.
        int pending = preparingPeriod.pendingPrepareCount - 1;
        preparingPeriod.pendingPrepareCount = pending;
        if (pending > 0) {
            return;
        }
        // The first pass sizes the array and the second fills it. Wrappers with 2 and 3 groups
        // give 5 bundles, ordered by wrapper and then by group.
        int totalLength = 0;
        for (period.SampleWrapper sampleWrapper : preparingPeriod.wrappers) {
            sampleWrapper.assertPrepared();
            totalLength += sampleWrapper.trackGroups.length;
        }
        TrackBundle[] trackBundles = new TrackBundle[totalLength];
        period.SampleWrapper[] sampleWrappers = preparingPeriod.wrappers;
        int index = 0;
        for (period.SampleWrapper sampleWrapper : sampleWrappers) {
            sampleWrapper.assertPrepared();
            int groupCount = sampleWrapper.trackGroups.length;
            for (int groupIndex = 0; groupIndex < groupCount; groupIndex++) {
                sampleWrapper.assertPrepared();
                trackBundles[index] = sampleWrapper.trackGroups.get(groupIndex);
                index++;
            }
        }
        preparingPeriod.trackGroups = new TrackGroupList(trackBundles);
        // The list is assigned before the callback, so onPrepared can already read the period's
        // trackGroups.
        preparingPeriod.callback.onPrepared(preparingPeriod);
    }

    /**
     * Only the target and the info's view are used; the entering and exiting lists are ignored.
     */
    public void onCodecConfigured(TransitionTarget transitionTarget, ArrayList enteringList, ArrayList exitingList, TransitionInfo transitionInfo) {
        TransitionSupport.apply(transitionInfo.view, transitionTarget);
    }

    /**
     * Compares by identity and removes every holder of the listener, not just the first one. The
     * iterator of a CopyOnWriteArrayList walks a snapshot, so removing during the loop does not
     * throw.
     */
    public void removeListener(eventbus.EventListener eventListener) {
        Iterator it = ((CopyOnWriteArrayList) this.target).iterator();
        while (true) {
            if (!it.hasNext()) {
                return;
            }
            dispatch.ListenerHolder holder = (dispatch.ListenerHolder) it.next();
            if (holder.listener == eventListener) {
                // The holder is flagged as released before it leaves the list, so code that still
                // holds it from an earlier snapshot can see the flag.
                holder.released = true;
                ((CopyOnWriteArrayList) this.target).remove(holder);
            }
        }
    }

    /**
     * Applies newState with a compare-and-set retry loop. Idle or initial states are always
     * replaced, a level state is replaced only by a strictly higher level, and a final state is
     * kept. Any other current state throws UnexpectedStateException.
     */
    public void updateState(LoadState newState) {
        Preconditions.checkParameterNotNull(newState, "newState");
        MutableFlow mutableFlow = (MutableFlow) this.target;
        AtomicState atomicState;
        Object update;
        Object current;
        do {
            atomicState = (AtomicState) mutableFlow;
            atomicState.getClass();
            update = markers.FlowMarkers.NULL;
            current = AtomicState.VALUE.get(atomicState);
            if (current == update) {
                current = null;
            }
            LoadState next = (LoadState) current;
            // Example: with a current level of 2, a new level 3 replaces it, while a new level 2
            // or 1 leaves it unchanged.
            if (!(next instanceof IdleState) && !Preconditions.areEqual(next, InitialState.INSTANCE)) {
                if (!(next instanceof LevelState)) {
                    // For a final state, next stays equal to current, so the compare-and-set
                    // writes the same value back and the state never leaves final.
                    if (!(next instanceof FinalState)) {
                        throw new errors.UnexpectedStateException();
                    }
                } else {
                    // Only a higher level replaces the current level state
                    int level = next.level;
                    if (newState.level > level) {
                        next = newState;
                    }
                }
            } else {
                next = newState;
            }
            // The stored value uses the marker for null, so the expected value must be turned back
            // into the marker for the compare-and-set to match.
            if (current == null) {
                current = update;
            }
            if (next != null) {
                update = next;
            }
        } while (!atomicState.compareAndSet(current, update));
    }

    /**
     * The writers below forward to the protobuf output in target. Some take the value before the
     * field number, so arguments must be given in each method's own order.
     */
    public void writeBool(int fieldNumber, boolean value) {
        ((q_2) this.target).F(fieldNumber, value);
    }

    public void writeBytes(int fieldNumber, androidx.datastore.preferences.protobuf.i_2 value) {
        ((q_2) this.target).H(fieldNumber, value);
    }

    /**
     * Raw bits keep NaN payloads unchanged. The 64-bit pattern is written through the same call as
     * writeSFixed64.
     */
    public void writeDouble(int fieldNumber, double value) {
        q_2 output = (q_2) this.target;
        output.getClass();
        output.W(Double.doubleToRawLongBits(value), fieldNumber);
    }

    /**
     * Unlike writeEnum and writeUInt32Field, this forwards through N rather than J.
     */
    public void writeInt32(int fieldNumber, int value) {
        ((q_2) this.target).N(fieldNumber, value);
    }

    /**
     * Passes the value unchanged through the same call as writeUInt32Field, and writeSInt32 uses
     * it as well once the value is encoded.
     */
    public void writeEnum(int fieldNumber, int value) {
        ((q_2) this.target).J(fieldNumber, value);
    }

    /**
     * Shares its call with writeUInt64Field and, after encoding, with writeSInt64.
     */
    public void writeInt64(long value, int fieldNumber) {
        ((q_2) this.target).L(value, fieldNumber);
    }

    /**
     * Raw bits keep NaN payloads intact; the 32-bit pattern goes through the same call as
     * writeSFixed32 and writeFixed32.
     */
    public void writeFloat(float value, int fieldNumber) {
        q_2 output = (q_2) this.target;
        output.getClass();
        output.U(fieldNumber, Float.floatToRawIntBits(value));
    }

    /**
     * A group carries no length prefix; its end is marked only by the closing tag, so the schema
     * must write the whole body between the two tags.
     */
    public void writeGroup(int fieldNumber, b0_2 schema, Object message) {
        q_2 output = (q_2) this.target;
        androidx.datastore.preferences.protobuf.b_2 messageLite = (androidx.datastore.preferences.protobuf.b_2) message;
        // Start-group tag, body, end-group tag
        output.T(fieldNumber, WireFormat.WIRETYPE_START_GROUP);
        schema.h(messageLite, output.c);
        output.T(fieldNumber, WireFormat.WIRETYPE_END_GROUP);
    }

    public void writeSFixed32(int fieldNumber, int value) {
        ((q_2) this.target).U(fieldNumber, value);
    }

    public void writeSFixed64(long value, int fieldNumber) {
        ((q_2) this.target).W(value, fieldNumber);
    }

    public void writeMessage(int fieldNumber, b0_2 schema, Object message) {
        ((q_2) this.target).P(fieldNumber, (androidx.datastore.preferences.protobuf.b_2) message, schema);
    }

    public void writeUInt32Field(int fieldNumber, int value) {
        ((q_2) this.target).J(fieldNumber, value);
    }

    public void writeUInt64Field(long value, int fieldNumber) {
        ((q_2) this.target).L(value, fieldNumber);
    }

    /**
     * Examples: 0 maps to 0, -1 to 1, 1 to 2 and -2 to 3. The arithmetic shift by 31 spreads the
     * sign bit, so small negative values stay small once unsigned.
     */
    public void writeSInt32(int fieldNumber, int value) {
        // ZigZag encoding
        ((q_2) this.target).J(fieldNumber, (value << 1) ^ (value >> 31));
    }

    /**
     * Same mapping in 64 bits: -1 maps to 1 and Long.MIN_VALUE maps to all ones.
     */
    public void writeSInt64(long value, int fieldNumber) {
        // ZigZag encoding
        ((q_2) this.target).L((value << 1) ^ (value >> 63), fieldNumber);
    }

    public void writeFixed32(int fieldNumber, int value) {
        ((q_2) this.target).U(fieldNumber, value);
    }

    public void writeSFixed64Field(long value, int fieldNumber) {
        ((q_2) this.target).W(value, fieldNumber);
    }

    @Override
    public void onRendererError(Object result) {
        ((PendingResult) this.target).getClass();
        throw null;
    }

    /**
     * The offset is always 0, so the payload must start at the beginning of the codec's input
     * buffer.
     */
    @Override
    public void queueInputBuffer(int index, int size, long presentationTimeUs, int flags) {
        ((MediaCodec) this.target).queueInputBuffer(index, 0, size, presentationTimeUs, flags);
    }

    @Override
    public void onError(Throwable error) {
        ((PendingResult) this.target).getClass();
        throw null;
    }

    @Override
    public void setRenderer(RenderSpec renderSpec) {
        ((heatmap.HeatmapOptions) this.target).renderSpec = renderSpec;
    }

    /**
     * The offset is also 0 here, and the framework crypto info from cryptoData describes the
     * encrypted layout.
     */
    @Override
    public void queueSecureInputBuffer(int index, decoder.CryptoData cryptoData, long presentationTimeUs, int flags) {
        MediaCodec mediaCodec = (MediaCodec) this.target;
        int subSampleCount = cryptoData.subSampleCount;
        mediaCodec.queueSecureInputBuffer(index, 0, cryptoData.frameworkInfo, presentationTimeUs, flags);
    }

    /**
     * Accepted radii are 10 to 50 inclusive: 10 and 50 pass, while 9 or 51 throws.
     */
    @Override
    public void setRadius(int radius) {
        ((heatmap.HeatmapOptions) this.target).radius = radius;
        if (radius < 10 || radius > 50) {
            throw new IllegalArgumentException("Radius not within bounds.");
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public void release() {
    }

    /**
     * Returns the held object itself, whatever type the constructor stored.
     */
    @Override
    public Object get() {
        return this.target;
    }

    /**
     * Closing a submenu also closes its root menu, passing false. The change is then forwarded to
     * the presenter's callback when one is set.
     */
    @Override
    public void onMenuItemChanged(MenuModel menuModel, boolean allMenusAreClosing) {
        if (menuModel instanceof SubMenuModel) {
            menuModel.getRootMenu().close(false);
        }
        PresenterCallback callback = ((widget.ActionPresenter) this.target).callback;
        if (callback != null) {
            callback.onMenuItemChanged(menuModel, allMenusAreClosing);
        }
    }

    /**
     * The check passes only while no completer has been stored yet. The returned string names the
     * chained future and does not depend on the completer.
     */
    @Override
    public Object chainFuture(future.FutureCompleter completer) {
        concurrent.ChainedFuture chainedFuture = (concurrent.ChainedFuture) this.target;
        com.google.crypto.tink.internal.s_2.k("The result can only set once!", chainedFuture.completer == null);
        chainedFuture.completer = completer;
        return "FutureChain[" + chainedFuture + "]";
    }

    /**
     * An empty list is rejected with IllegalArgumentException.
     */
    @Override
    public void setInputPoints(ArrayList points) {
        ((heatmap.HeatmapOptions) this.target).points = points;
        if (points.isEmpty()) {
            throw new IllegalArgumentException("No input points.");
        }
    }

    /**
     * The loader is cast but not used; any wrapper asking to continue makes the period ask its
     * callback to continue loading.
     */
    @Override
    public void onTrackSelected(SequenceLoader loader) {
        period.SampleWrapper sampleWrapper = (period.SampleWrapper) loader;
        PreparingPeriod preparingPeriod = (PreparingPeriod) this.target;
        preparingPeriod.callback.onContinueLoadingRequested(preparingPeriod);
    }

    /**
     * Always reports the item as not handled.
     */
    @Override
    public boolean onMenuItemSelected(MenuModel menuModel, MenuItem menuItem) {
        return false;
    }

    @Override
    public void setSigma(double sigma) {
        ((heatmap.HeatmapOptions) this.target).sigma = sigma;
    }

    /**
     * Accepted opacities are 0.0 to 1.0 inclusive, so 1.0 passes and 1.01 throws; NaN fails both
     * comparisons and is not rejected.
     */
    @Override
    public void setOpacity(double opacity) {
        ((heatmap.HeatmapOptions) this.target).opacity = opacity;
        if (opacity < 0.0d || opacity > 1.0d) {
            throw new IllegalArgumentException("Opacity must be in range [0, 1]");
        }
    }

    /**
     * Requires an output surface. The first-frame event is posted with the current elapsed time
     * only when the dispatcher has a handler, but the rendered flag is set in either case.
     */
    @Override
    public void onFirstFrameRendered() {
        renderer.VideoRenderer videoRenderer = (renderer.VideoRenderer) this.target;
        Preconditions.checkNotNull(videoRenderer.outputSurface);
        Surface surface = videoRenderer.outputSurface;
        EventDispatcher eventDispatcher = videoRenderer.eventDispatcher;
        if (eventDispatcher.handler != null) {
            long elapsedRealtime = SystemClock.elapsedRealtime();
            eventDispatcher.handler.post(new DispatchTask(eventDispatcher, surface, elapsedRealtime, 1));
        }
        videoRenderer.renderedFirstFrame = true;
    }

    /**
     * Returns false for the presenter's own root menu. Any other model is cast to SubMenuModel and
     * its item is null-checked, so a non-submenu fails there, and the call is then forwarded to
     * the callback.
     */
    @Override
    public boolean onPanelItemSelected(MenuModel menuModel) {
        if (menuModel == ((widget.ActionPresenter) this.target).menu) {
            return false;
        }
        widget.ActionPresenter presenter = (widget.ActionPresenter) this.target;
        ((SubMenuModel) menuModel).item.getClass();
        presenter.getClass();
        PresenterCallback callback = presenter.callback;
        if (callback != null) {
            return callback.onPanelItemSelected(menuModel);
        }
        return false;
    }

    @Override
    public void seekToStart() {
        ((renderer.VideoRenderer) this.target).updateDroppedCounts(0, 1);
    }

    /**
     * While the toolbar overflow is showing, opening is reported as a close of the action bar
     * panel. Otherwise the menu is opened only if preparing the options panel returns true.
     */
    @Override
    public void onPanelOpened(MenuModel menuModel) {
        if (((actionbar.ToolbarActionHost) this.target).decor.toolbar.isOverflowShowing()) {
            ((actionbar.ToolbarActionHost) this.target).windowCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuModel);
        } else if (((actionbar.ToolbarActionHost) this.target).windowCallback.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menuModel)) {
            ((actionbar.ToolbarActionHost) this.target).windowCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menuModel);
        }
    }

    /**
     * The default value is overwritten at once by target, which must be a non-null OptionValue or
     * the parameter check throws.
     */
    public styling.StyleOptions createOptions() {
        styling.StyleOptions styleOptions = new styling.StyleOptions();
        styleOptions.value = options.Defaults.DEFAULT;
        OptionValue optionValue = (OptionValue) this.target;
        Preconditions.checkParameterNotNull(optionValue, "<set-?>");
        styleOptions.value = optionValue;
        return styleOptions;
    }

    @Override
    public void setParameters(Bundle bundle) {
        ((MediaCodec) this.target).setParameters(bundle);
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void start() {
    }

    /**
     * Builds a typeface from the best-matching family entry and caches it under a resource key
     * built from the resource id and file name. Its private native_instance is then read by
     * reflection, and when non-zero it is mapped to the family entry in the ConcurrentHashMap in
     * target.
     */
    public Typeface createTypefaceFromFamily(Context context, font.FontFamilyEntry familyEntry, Resources resources, int style) {
        EntryStyleExtractor extractor = new EntryStyleExtractor(this, 16);
        FontEntry fontEntry = (FontEntry) pickBestMatch(familyEntry.entries, style, extractor);
        // A family with no entries gives null here, before any file work or caching.
        if (fontEntry == null) {
            return null;
        }
        Typeface typeface = fontcompat.TypefaceLoader.impl.createTypefaceFromResource(context, resources, fontEntry.resourceId, fontEntry.fileName, style);
        if (typeface != null) {
            String cacheKey = fontcompat.TypefaceLoader.createResourceUid(resources, fontEntry.resourceId, fontEntry.fileName, 0, style);
            fontcompat.TypefaceLoader.cache.put(cacheKey, typeface);
        }
        long nativeInstance = 0;
        if (typeface != null) {
            // If reflection fails, the error is logged and nativeInstance stays 0, so nothing is
            // put in the map but the typeface is still returned.
            try {
                Field declaredField = Typeface.class.getDeclaredField("native_instance");
                declaredField.setAccessible(true);
                nativeInstance = ((Number) declaredField.get(typeface)).longValue();
            } catch (IllegalAccessException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            } catch (NoSuchFieldException e) {
                Log.e("TypefaceCompatBaseImpl", "Could not retrieve font from family.", e);
            }
        }
        if (nativeInstance != 0) {
            ((ConcurrentHashMap) this.target).put(Long.valueOf(nativeInstance), familyEntry);
        }
        return typeface;
    }

    /**
     * Returns null for an empty array or when opening the chosen file's URI throws IOException;
     * otherwise the stream goes to createTypefaceFromStream.
     */
    public Typeface createTypefaceFromFiles(Context context, fontfile.FontFileInfo[] fonts, int style) {
        InputStream inputStream = null;
        if (fonts.length < 1) {
            return null;
        }
        fontfile.FontFileInfo bestFile = findBestFile(style, fonts);
        try {
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = bestFile.uri;
            inputStream = contentResolver.openInputStream(uri);
            return createTypefaceFromStream(context, inputStream);
        } catch (IOException e) {
            return null;
        } finally {
            com.google.crypto.tink.internal.s_2.l(inputStream);
        }
    }

    /**
     * Always throws, whatever the arguments are.
     */
    public Typeface createTypefaceWithFallback(Context context, List list, int style) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    /**
     * Copies the stream to a temporary file and loads the typeface from it. The temp file is
     * deleted on every path; a RuntimeException yields null, while any other Throwable is rethrown
     * after deletion.
     */
    public Typeface createTypefaceFromStream(Context context, InputStream inputStream) {
        File tempFile = com.google.crypto.tink.internal.s_2.t(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (com.google.crypto.tink.internal.s_2.n(tempFile, inputStream)) {
                Typeface typeface = Typeface.createFromFile(tempFile.getPath());
                tempFile.delete();
                return typeface;
            }
            tempFile.delete();
            return null;
        } catch (RuntimeException e) {
            tempFile.delete();
            return null;
        } catch (Throwable e) {
            tempFile.delete();
            throw e;
        }
    }

    /**
     * Same temporary-file route for a resource. The finally block deletes the file whether loading
     * succeeds, returns null or throws.
     */
    public Typeface createTypefaceFromResource(Context context, Resources resources, int resourceId, String fileName, int style) {
        File tempFile = com.google.crypto.tink.internal.s_2.t(context);
        if (tempFile == null) {
            return null;
        }
        try {
            if (com.google.crypto.tink.internal.s_2.m(tempFile, resources, resourceId)) {
                return Typeface.createFromFile(tempFile.getPath());
            }
            return null;
        } catch (RuntimeException e) {
            return null;
        } finally {
            tempFile.delete();
        }
    }

    /**
     * Uses the same scoring as pickBestMatch, with weight and italic read from each file's info.
     */
    public fontfile.FontFileInfo findBestFile(int style, fontfile.FontFileInfo[] fonts) {
        return (fontfile.FontFileInfo) pickBestMatch(fonts, style, new extractors.FileStyleExtractor(this, 15));
    }

    /**
     * Stores a target chosen by type code; unlisted codes fall to the default option value.
     */
    public PlayerHandler(int type) {
        initByType(type);
    }

    private void initByType(int type) {
        switch (type) {
            case 5:
                // Types 5 and 7 store whichever quirk the registry returns for their class.
                this.target = quirks.QuirkRegistry.instance.get(StoredQuirk.class);
                return;
            case 6:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 15:
            case 17:
            case 19:
            case 20:
            case 21:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                this.target = options.Defaults.DEFAULT;
                return;
            case 7:
                setTargetValue(quirks.QuirkRegistry.instance.get(quirks.ProfileQuirk.class));
                return;
            // Builds a config for the capture use case. A preset target class must be
            // CaptureUseCase or construction throws, and a missing name gets a generated one.
            case 8:
                Config config = core.MutableConfig.create();
                this.target = config;
                core.OptionKey classKey = targets.TargetOptions.TARGET_CLASS;
                Object targetClass = null;
                // A lookup that throws IllegalArgumentException counts as an absent option and
                // leaves targetClass null.
                try {
                    targetClass = config.retrieveOption(classKey);
                } catch (IllegalArgumentException e) {
                }
                Class cls = (Class) targetClass;
                // Example: a preset target class other than CaptureUseCase throws here, naming
                // this handler and that class.
                if (cls != null && !cls.equals(CaptureUseCase.class)) {
                    throw new IllegalArgumentException("Invalid target class configuration for " + this + ": " + cls);
                }
                ((core.MutableConfig) this.target).insertOption(targets.TargetOptions.TARGET_CLASS, CaptureUseCase.class);
                Config mutableConfig = (core.MutableConfig) this.target;
                core.OptionKey nameKey = targets.TargetOptions.TARGET_NAME;
                mutableConfig.getClass();
                Object targetName = null;
                try {
                    targetName = mutableConfig.retrieveOption(nameKey);
                } catch (IllegalArgumentException e) {
                }
                // A generated name has the form canonical class name, a hyphen and a random UUID,
                // so two configs built without a name get different names.
                if (targetName == null) {
                    ((core.MutableConfig) this.target).insertOption(targets.TargetOptions.TARGET_NAME, CaptureUseCase.class.getCanonicalName() + "-" + UUID.randomUUID());
                    return;
                }
                return;
            case 14:
                this.target = new ConcurrentHashMap();
                return;
            case 16:
                int sdkInt = Build.VERSION.SDK_INT;
                // API 30 and above gets the Api30 implementation, API 29 gets the Api29 one, and
                // anything older gets the base one.
                this.target = sdkInt >= Build.VERSION_CODES.R ? new typefaceimpl.Api30TypefaceImpl() : sdkInt >= Build.VERSION_CODES.Q ? new Api29TypefaceImpl() : new BaseTypefaceImpl();
                return;
            case 18:
                // The flow starts in the initial state, so the first updateState call always
                // replaces it.
                InitialState initialState = InitialState.INSTANCE;
                this.target = new AtomicState(initialState);
                return;
            case 23:
                this.target = new HashMap();
                return;
            case 29:
                this.target = new CopyOnWriteArrayList();
                return;
        }
    }

    /**
     * Type 11 stores the extension quirk; any other type stores the device quirk from the same
     * set.
     */
    public PlayerHandler(registry.QuirkSet quirkSet, int type) {
        if (type != 11) {
            setTargetValue(quirkSet.get(quirks.DeviceQuirk.class));
        } else {
            this.target = quirkSet.get(extension.ExtensionQuirk.class);
        }
    }

    public PlayerHandler(Object value) {
        setTargetValue(value);
    }

    /**
     * Neither argument is used and target stays null, so a method that uses target fails until it
     * is assigned.
     */
    public PlayerHandler(int type, int variant) {
    }

    private void setTargetValue(Object value) {
        this.target = value;
    }
}

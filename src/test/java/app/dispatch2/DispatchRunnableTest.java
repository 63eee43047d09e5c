/*
 * Drives DispatchRunnable, which pairs a target with a kind and one argument, and checks each
 * kind's effect on camera, capture, surface, web page, live-data and picture-saving objects. The
 * complete helper turns a kind that fills a completer into a plain value or a thrown failure. The
 * take helper runs a whole picture capture: it processes two bytes with kind 17, flushes the main
 * looper where the results are delivered, and returns the listener so tests can read the saved
 * path or error. Some checks read process-wide state, such as the used-surface count, as a
 * difference from a value captured first.
 */
package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import androidx.lifecycle.C_2;
import app.camera.*;
import app.webpay.ui.*;
import com.google.android.gms.internal.auth.m_2;
import executors.CameraExecutors;
import failures.FailureInfo;
import futures.ResultCompleter;
import host.*;
import imaging.*;
import java.io.File;
import java.util.*;
import java.util.concurrent.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.TotalCaptureResultBuilder;
import pictures.*;
import pipeline.*;
import refs.BooleanHolder;
import surfaces.*;

@RunWith(RobolectricTestRunner.class)
public class DispatchRunnableTest {
    static void run(Object target, int kind, Object argument) {
        new DispatchRunnable(target, kind, argument).run();
    }

    // Runs kind with a new completer and returns its value or failure.
    static Object complete(Object target, int kind) {
        final var c = new futureadapter.Completer();
        run(target, kind, c);
        // handle maps a failure to the exception itself and a success to its value, so join never
        // throws and callers can assert on either outcome.
        return c.future.handle((v, e) -> e != null ? e : v).join();
    }

    @Test
    public void eventSyncStops() {
        final var flag = new BooleanHolder();
        flag.value = true;
        final var executor = Executors.newSingleThreadScheduledExecutor();
        // Kind 0 clears the flag and shuts down the executor passed as its argument.
        run(flag, 0, executor);
        assertFalse(flag.value);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void javaScriptNeedsWebView() {
        // A fragment that was never attached has no WebView, so evaluating script fails with
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(new PayPageFragment(), 1, "f()"));
    }

    @Test
    public void backReachesActivityCallbacks() {
        // With predictive back on, the window's top back callback is the one kind 2 registers.
        RuntimeEnvironment.getApplication().getApplicationInfo().setEnableOnBackInvokedCallback(true);
        final var host = Robolectric.buildActivity(HostActivity.class);
        final var activity = host.get();
        final int[] backs = {0};
        activity.getOnBackPressedDispatcher().addCallback(new androidx.activity.OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                backs[0]++;
            }
        });
        // Kind 2 runs before setup; after setup the window's top back callback reaches the
        // dispatcher, and the callback added above counts exactly one back press.
        run(activity, 2, new BackDispatcher(activity.getOnBackPressedDispatcher()));
        host.setup();
        activity.getWindow().getDecorView().getViewRootImpl().getOnBackInvokedDispatcher().getTopCallback().onBackInvoked();
        assertEquals(1, backs[0]);
    }

    @Test
    public void captureIdResolves() throws Exception {
        final var control = new CaptureControl();
        final var completer = new futureadapter.Completer();
        run(control, 4, completer);
        // A result with sequence id 0 leaves the check pending; one with id 1 clears it and
        // completes the completer with 1.
        run(control.registry, 7, TotalCaptureResultBuilder.newBuilder().setSequenceId(0).build());
        assertEquals(1, control.registry.pendingChecks.size());
        run(control.registry, 7, TotalCaptureResultBuilder.newBuilder().setSequenceId(1).build());
        assertTrue(control.registry.pendingChecks.isEmpty());
        assertEquals(1L, completer.future.get());
    }

    @Test
    public void relayForwardsResultsAndFailures() {
        final var seen = new ArrayList<>();
        // Results go to the first consumer and failures to the second; both add to one list, so
        // the order is checked too.
        final var relay = new CaptureRelay(seen::add, seen::add);
        final var info = new CaptureResultInfo();
        final var failure = new FailureInfo();
        run(relay, 5, info);
        run(relay, 6, failure);
        assertEquals(List.of(info, failure), seen);
    }

    @Test
    public void surfacesAndImagesAreReleased() {
        final var texture = new SurfaceTexture(0);
        final Surface surface = new Surface(texture), other = new Surface(texture);
        // Kind 8 releases the surface, and ReleaseTask with kind 10 releases the other; both end
        // invalid.
        run(surface, 8, texture);
        run(new ReleaseTask(other), 10, null);
        assertFalse(surface.isValid() || other.isValid());
        final ImageReference image = new ImageReference(), pair = new ImageReference(), single = new ImageReference();
        // Kind 14 releases the image and, when given one, the paired image; with null it releases
        // only its own.
        run(image, 14, pair);
        run(single, 14, null);
        assertTrue(image.released && pair.released && single.released);
    }

    @Test
    public void cameraUseCaseStates() {
        final var camera = new CameraUnit();
        // With no attached component kind 11 yields false; once the component's id is in
        // useCaseStates it yields true.
        assertEquals(false, complete(camera, 11));
        camera.attachedComponent = new widgets.AttachedComponent();
        final var id = CameraUnit.idOf(camera.attachedComponent);
        camera.useCaseStates.add(id);
        assertEquals(true, complete(camera, 11));
        camera.refreshSession();
        // After refreshSession, kind 9 with that id removes it again, so kind 11 yields false and
        // the session's use cases end up empty.
        run(camera, 9, id);
        assertEquals(false, complete(camera, 11));
        assertTrue(camera.sessionUseCases.isEmpty());
    }

    @Test
    public void smallHandOffs() {
        final var source = new CompleterSource();
        final var completer = new futureadapter.Completer();
        run(source, 12, completer);
        assertSame(completer, source.completer);
        final var observable = new StateObservable();
        final var observer = new CameraStateObserver();
        final var proxy = new StateObserverProxy();
        // Kinds 13 and 15 each remove their target from the observable's observer list, so both
        // are gone afterwards.
        observable.observers.addAll(List.of(observer, proxy));
        run(observer, 13, observable);
        run(proxy, 15, observable);
        final var sink = new FrameSink();
        final var frame = new AnalysisFrame();
        run(sink, 16, frame);
        assertSame(frame, sink.latest);
        final var queue = new RequestQueue();
        final var tracker = new RequestTracker(null);
        queue.inFlight.add(tracker);
        // Kind 21 removes the tracker from the queue's in-flight list.
        run(queue, 21, tracker);
        assertTrue(observable.observers.isEmpty() && queue.inFlight.isEmpty());
    }

    // Processes a picture as kind 17 and runs what it posts to the main thread.
    static SaveListener take(Throwable failure, File output, boolean aborted) {
        // A non-null failure swaps in a processor whose in-memory step throws it, as an Error or a
        // RuntimeException.
        final var processor = failure == null ? new CaptureProcessor() : new CaptureProcessor() {
            @Override
            public CapturedImage processInMemory(ProcessingInput input) {
                if (failure instanceof Error) throw (Error) failure;
                throw (RuntimeException) failure;
            }
        };
        final var listener = new SaveListener();
        // The direct executor delivers callbacks on the calling thread, so the listener is filled
        // once the main looper is idle.
        final var tracker = new RequestTracker(new CallbackDispatcher(CameraExecutors.directExecutor(), new SaveCallbacks(listener, output)));
        tracker.aborted = aborted;
        // The capture signal is set up front so processing does not wait for it.
        tracker.captureSignal.set(null);
        run(processor, 17, new ProcessingInput(new PictureRequest(output, tracker), new byte[] {1, 2}));
        shadowOf(Looper.getMainLooper()).idle();
        // A non-aborted tracker is marked captured; an aborted one is not.
        assertEquals(!aborted, tracker.captured);
        return listener;
    }

    @Test
    public void pictureIsSaved() throws Exception {
        final var file = File.createTempFile("pic", ".jpg");
        assertEquals(file.getAbsolutePath(), take(null, file, false).savedPath);
        // The saved file holds exactly the two input bytes.
        assertEquals(2, file.length());
    }

    @Test
    public void inMemoryPictureThrows() {
        // A null output file makes processing throw NullPointerException instead of reporting an
        // error.
        assertThrows(NullPointerException.class, () -> take(null, null, false));
    }

    @Test
    public void processingFailures() {
        // Writing to the root directory fails with the write error; an OutOfMemoryError is
        // reported as low memory, and any other runtime failure as a plain processing failure.
        assertEquals("Failed to write the picture.", take(null, new File("/"), false).error.getMessage());
        assertEquals("Processing failed due to low memory.", take(new OutOfMemoryError(), null, false).error.getMessage());
        assertEquals("Processing failed.", take(new IllegalStateException(), null, false).error.getMessage());
    }

    @Test
    public void abortedTrackerDropsTheResult() {
        // An aborted tracker delivers no error, even when processing fails.
        assertNull(take(new IllegalStateException(), null, true).error);
    }

    @Test
    public void errorWithoutCallbacksThrows() {
        final var dispatcher = new CallbackDispatcher(Runnable::run, null);
        // With no callbacks, reporting a capture failure through kind 22 throws
        // IllegalStateException.
        assertThrows(IllegalStateException.class, () -> run(dispatcher, 22, new CaptureFailedException("x", null)));
    }

    @Test
    public void fixedObservable() {
        final var receiver = new ValueReceiver();
        // Kind 25 hands the observable's fixed value to the receiver; NULL_VALUE delivers null.
        run(new FixedObservable("v"), 25, receiver);
        assertEquals("v", receiver.value);
        run(FixedObservable.NULL_VALUE, 25, receiver);
        assertNull(receiver.value);
    }

    @Test
    public void deferredSurfaceTermination() throws Exception {
        final DeferredSurface surface = new DeferredSurface(), failed = new DeferredSurface();
        // USED_COUNT is shared by every DeferredSurface, so it is read first and later checks
        // compare against it rather than against fixed numbers.
        final int used = DeferredSurface.USED_COUNT.get();
        surface.terminationFuture.complete(null);
        run(surface, 26, "trace");
        assertEquals(used - 1, DeferredSurface.USED_COUNT.get());
        failed.incrementUseCount();
        failed.terminationFuture.completeExceptionally(new RuntimeException());
        // A surface still in use whose termination failed makes kind 26 throw, and the message
        // carries its closed flag and use count; the global count stays where the first surface
        // left it.
        final var e = assertThrows(IllegalArgumentException.class, () -> run(failed, 26, "trace"));
        assertTrue(e.getMessage().contains("[closed: false, use_count: 1]"));
        assertEquals(used - 1, DeferredSurface.USED_COUNT.get());
    }

    @Test
    public void liveDataObserversAndValue() {
        final m_2 holder = new m_2();
        final var liveData = new C_2();
        holder.H = liveData;
        // Before any value is set, kind 28 fails with IllegalStateException.
        assertTrue(complete(holder, 28) instanceof IllegalStateException);
        final var receiver = new ValueReceiver();
        final var wrapper = new ObserverWrapper(receiver);
        liveData.observeForever(wrapper);
        liveData.setValue(new ValueResult("a"));
        assertEquals("a", receiver.value);
        // An inactive wrapper skips updates, so the receiver keeps "a" while kind 28 still reads
        // the latest value, "b".
        wrapper.active.set(false);
        liveData.setValue(new ValueResult("b"));
        assertEquals("a", receiver.value);
        assertEquals("b", complete(holder, 28));
        // Kind 27 removes the wrapper, leaving the live data without observers.
        run(holder, 27, wrapper);
        assertFalse(liveData.hasObservers());
    }
}

package app.dispatch2;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.view.Surface;
import androidx.lifecycle.C_2;
import app.camera.*;
import com.google.android.gms.internal.auth.m_2;
import executors.CameraExecutors;
import failures.FailureInfo;
import futures.ResultCompleter;
import host.*;
import imaging.*;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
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

    static Object result(ResultCompleter completer) throws Exception {
        try {
            return completer.future.get();
        } catch (ExecutionException e) {
            return e.getCause();
        }
    }

    @Test
    public void eventSyncStops() {
        final BooleanHolder flag = new BooleanHolder();
        flag.value = true;
        final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
        run(flag, 0, executor);
        assertFalse(flag.value);
        assertTrue(executor.isShutdown());
    }

    @Test
    public void backObserverAttachesDispatcherOnCreate() {
        final ActivityController<HostActivity> controller = Robolectric.buildActivity(HostActivity.class);
        final HostActivity activity = controller.get();
        final BackDispatcher dispatcher = new BackDispatcher(activity.getOnBackPressedDispatcher());
        run(activity, 2, dispatcher);
        assertNull(dispatcher.invoker);
        controller.create();
        assertSame(activity.getOnBackInvokedDispatcher(), dispatcher.invoker);
    }

    @Test
    public void captureIdResolvesWhenItsResultArrives() throws Exception {
        final CaptureControl control = new CaptureControl();
        final ResultCompleter completer = new ResultCompleter();
        run(control, 4, completer);
        run(control.registry, 7, TotalCaptureResultBuilder.newBuilder().setSequenceId(0).build());
        assertEquals(1, control.registry.pendingChecks.size());
        assertFalse(completer.future.isDone());
        run(control.registry, 7, TotalCaptureResultBuilder.newBuilder().setSequenceId(1).build());
        assertTrue(control.registry.pendingChecks.isEmpty());
        assertEquals(1L, completer.future.get());
    }

    @Test
    public void relayForwardsResultsAndFailures() {
        final List<Object> seen = new ArrayList<>();
        final CaptureRelay relay = new CaptureRelay(seen::add, seen::add);
        final CaptureResultInfo info = new CaptureResultInfo();
        final FailureInfo failure = new FailureInfo();
        run(relay, 5, info);
        run(relay, 6, failure);
        assertEquals(List.of(info, failure), seen);
    }

    @Test
    public void surfacesAndImagesAreReleased() {
        final SurfaceTexture texture = new SurfaceTexture(0);
        final Surface surface = new Surface(texture);
        run(surface, 8, texture);
        assertFalse(surface.isValid());
        final Surface other = new Surface(new SurfaceTexture(1));
        run(new ReleaseTask(other), 10, null);
        assertFalse(other.isValid());
        final ImageReference image = new ImageReference();
        final ImageReference pair = new ImageReference();
        run(image, 14, pair);
        assertTrue(image.released && pair.released);
        final ImageReference single = new ImageReference();
        run(single, 14, null);
        assertTrue(single.released);
    }

    @Test
    public void cameraUseCaseStates() throws Exception {
        final CameraUnit camera = new CameraUnit();
        final ResultCompleter none = new ResultCompleter();
        run(camera, 11, none);
        assertEquals(false, result(none));
        camera.attachedComponent = new widgets.AttachedComponent();
        final String id = CameraUnit.idOf(camera.attachedComponent);
        camera.useCaseStates.add(id);
        final ResultCompleter active = new ResultCompleter();
        run(camera, 11, active);
        assertEquals(true, result(active));
        camera.refreshSession();
        run(camera, 9, id);
        assertFalse(camera.useCaseStates.isActive(id));
        assertTrue(camera.sessionUseCases.isEmpty());
    }

    @Test
    public void completersObserversAndFrames() {
        final CompleterSource source = new CompleterSource();
        final ResultCompleter completer = new ResultCompleter();
        run(source, 12, completer);
        assertSame(completer, source.completer);
        final StateObservable observable = new StateObservable();
        final CameraStateObserver observer = new CameraStateObserver();
        final StateObserverProxy proxy = new StateObserverProxy();
        observable.observers.add(observer);
        observable.observers.add(proxy);
        run(observer, 13, observable);
        run(proxy, 15, observable);
        assertTrue(observable.observers.isEmpty());
        final FrameSink sink = new FrameSink();
        final AnalysisFrame frame = new AnalysisFrame();
        run(sink, 16, frame);
        assertSame(frame, sink.latest);
        final RequestQueue queue = new RequestQueue();
        final RequestTracker tracker = new RequestTracker(null);
        queue.inFlight.add(tracker);
        run(queue, 21, tracker);
        assertTrue(queue.inFlight.isEmpty());
    }

    static final class FailingProcessor extends CaptureProcessor {
        final Throwable failure;

        FailingProcessor(Throwable failure) {
            this.failure = failure;
        }

        @Override
        public CapturedImage processInMemory(ProcessingInput input) {
            if (failure instanceof Error) throw (Error) failure;
            throw (RuntimeException) failure;
        }
    }

    // Runs kind 17 on a request and the main-thread hand-off it posts; returns the listener.
    static SaveListener take(CaptureProcessor processor, File output, boolean aborted) {
        final SaveListener listener = new SaveListener();
        final CallbackDispatcher dispatcher = new CallbackDispatcher(CameraExecutors.directExecutor(), new SaveCallbacks(listener, output));
        final RequestTracker tracker = new RequestTracker(dispatcher);
        tracker.aborted = aborted;
        tracker.captureSignal.set(null);
        run(processor, 17, new ProcessingInput(new PictureRequest(output, tracker), new byte[] {1, 2}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(!aborted, tracker.captured);
        return listener;
    }

    @Test
    public void pictureIsSavedToItsFile() throws Exception {
        final File file = File.createTempFile("pic", ".jpg");
        assertEquals(file.getAbsolutePath(), take(new CaptureProcessor(), file, false).savedPath);
        assertEquals(2, file.length());
    }

    @Test
    public void inMemoryPictureEndsInNullPointer() {
        assertThrows(NullPointerException.class, () -> take(new CaptureProcessor(), null, false));
    }

    @Test
    public void processingFailuresReachTheListener() {
        final File missing = new File("/nonexistent-dir/pic.jpg");
        assertEquals("Failed to write the picture.", take(new CaptureProcessor(), missing, false).error.getMessage());
        final OutOfMemoryError oom = new OutOfMemoryError();
        final CaptureFailedException low = take(new FailingProcessor(oom), null, false).error;
        assertEquals("Processing failed due to low memory.", low.getMessage());
        assertSame(oom, low.getCause());
        assertEquals("Processing failed.", take(new FailingProcessor(new IllegalStateException()), null, false).error.getMessage());
    }

    @Test
    public void abortedTrackerDropsTheResult() {
        final SaveListener listener = take(new FailingProcessor(new IllegalStateException()), null, true);
        assertNull(listener.error);
        assertNull(listener.savedPath);
    }

    @Test
    public void errorWithoutCallbacksThrows() {
        final CallbackDispatcher dispatcher = new CallbackDispatcher(CameraExecutors.directExecutor(), null);
        assertThrows(IllegalStateException.class, () -> run(dispatcher, 22, new CaptureFailedException("x", null)));
    }

    @Test
    public void fixedObservableHandsOnItsValue() {
        final ValueReceiver receiver = new ValueReceiver();
        run(new FixedObservable("v"), 25, receiver);
        assertEquals("v", receiver.value);
        run(FixedObservable.NULL_VALUE, 25, receiver);
        assertNull(receiver.value);
    }

    @Test
    public void deferredSurfaceTermination() {
        final DeferredSurface surface = new DeferredSurface();
        final int used = DeferredSurface.USED_COUNT.get();
        surface.terminationFuture.complete(null);
        run(surface, 26, "trace");
        assertEquals(used - 1, DeferredSurface.USED_COUNT.get());
        final DeferredSurface failed = new DeferredSurface();
        failed.terminationFuture.completeExceptionally(new RuntimeException());
        final IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> run(failed, 26, "trace"));
        assertTrue(e.getMessage().contains("[closed: false, use_count: 0]"));
        assertEquals(used, DeferredSurface.USED_COUNT.get());
    }

    @Test
    public void liveDataObserversAndValue() throws Exception {
        final m_2 holder = new m_2();
        final C_2 liveData = new C_2();
        holder.H = liveData;
        final ResultCompleter empty = new ResultCompleter();
        run(holder, 28, empty);
        assertTrue(result(empty) instanceof IllegalStateException);
        final ValueReceiver receiver = new ValueReceiver();
        final ObserverWrapper wrapper = new ObserverWrapper(receiver);
        liveData.observeForever(wrapper);
        liveData.setValue(new ValueResult("a"));
        assertEquals("a", receiver.value);
        wrapper.active.set(false);
        liveData.setValue(new ValueResult("b"));
        assertEquals("a", receiver.value);
        final ResultCompleter current = new ResultCompleter();
        run(holder, 28, current);
        assertEquals("b", result(current));
        run(holder, 27, wrapper);
        assertFalse(liveData.hasObservers());
    }
}

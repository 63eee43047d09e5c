/*
 * Packs many small deferred tasks into one Runnable: the int kind chosen at construction picks a
 * branch in run, which casts target and argument to that branch's types and acts on them. Some
 * branches create further DispatchRunnable instances, chaining work across executors. Kind 17
 * processes a picture request and posts kind 18, 19 or 20 to the main executor. Those post kind
 * 23, 24 or 22 to the callback dispatcher's executor. Because the casts are only checked when run
 * executes, each kind must be paired with the matching target and argument types, or run throws
 * ClassCastException.
 */
package app.dispatch2;

import host.BackDispatchObserver;
import host.BackDispatcher;
import host.HostActivity;

import pictures.SaveCallbacks;

import app.core.SerialExecutor;

import widgets.AttachedComponent;

import app.camera.CameraStateObserver;
import app.camera.CameraUnit;
import app.camera.CaptureControl;
import app.camera.CaptureResolver;
import app.camera.CompleterSource;
import app.camera.ResultCheck;
import app.camera.ResultCheckRegistry;

import app.webpay.ui.JavascriptResultCallback;
import app.webpay.ui.PayPageFragment;

import checks.Preconditions;

import android.graphics.SurfaceTexture;
import android.hardware.camera2.TotalCaptureResult;
import android.util.Size;
import android.view.Surface;
import android.webkit.WebView;

import com.google.crypto.tink.internal.s_2;

import corelog.CoreLog;

import executors.CameraExecutors;

import failures.FailureInfo;

import futurechain.FutureChain;

import futures.ResultCompleter;

import imaging.AnalysisConfig;
import imaging.AnalysisDefaults;
import imaging.AnalysisFrame;
import imaging.AnalysisStage;
import imaging.CaptureFailedException;
import imaging.CapturedImage;
import imaging.FrameSink;
import imaging.ImageReference;
import imaging.SavedImage;
import imaging.StageDefaults;
import imaging.StateObserverProxy;
import imaging.ThreadChecks;

import logging.EventLog;

import pipeline.CallbackDispatcher;
import pipeline.CaptureProcessor;
import pipeline.PictureRequest;
import pipeline.ProcessingInput;
import pipeline.RequestQueue;
import pipeline.RequestTracker;

import surfaces.CaptureRelay;
import surfaces.CaptureResultInfo;
import surfaces.DeferredSurface;
import surfaces.FixedObservable;
import surfaces.ObserverWrapper;
import surfaces.ReleaseTask;
import surfaces.StateObservable;
import surfaces.ValueReceiver;
import surfaces.ValueResult;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

import refs.BooleanHolder;

// Runs one of several deferred actions, selected by kind, on target with argument.
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch of run: 0 to 28 each have a case, and every other value, negative ones
     * included, reaches the default branch, which treats target as an ObserverWrapper.
     */
    public final int kind;

    /**
     * Cast in run to the type the chosen branch expects; a mismatch shows up only when run
     * executes, as a ClassCastException.
     */
    public final Object target;

    /**
     * Second input for the branch; kind 14 accepts null here, while branches that dereference it
     * or pass it to a null check do not.
     */
    public final Object argument;

    public DispatchRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                BooleanHolder shouldEventSyncHappen = (BooleanHolder) target;
                ExecutorService executorService = (ScheduledExecutorService) argument;
                Preconditions.checkNotNullParameter(shouldEventSyncHappen, "$shouldEventSyncHappen");
                EventLog.debug("EventIng", "stopping event sync", null);
                // The flag is cleared before shutdown; shutdown lets tasks already queued run but
                // accepts no new ones, so queued tasks that read the holder see the cleared flag.
                shouldEventSyncHappen.value = false;
                executorService.shutdown();
                return;
            }
            case 1: {
                PayPageFragment payPageFragment = (PayPageFragment) target;
                String javaScript = (String) argument;
                int i = PayPageFragment.DEFAULT_VALUE;
                Preconditions.checkNotNullParameter(payPageFragment, "this$0");
                Preconditions.checkNotNullParameter(javaScript, "$javaScript");
                WebView webView = payPageFragment.webView;
                // The script runs only when the fragment's WebView exists; otherwise the branch
                // throws instead of skipping the script.
                if (webView != null) {
                    webView.evaluateJavascript(javaScript, new JavascriptResultCallback());
                    return;
                } else {
                    Preconditions.throwUninitialized("webView");
                    throw null;
                }
            }
            case 2: {
                HostActivity activity = (HostActivity) target;
                BackDispatcher dispatcher = (BackDispatcher) argument;
                Preconditions.checkNotNullParameter(activity, "this$0");
                Preconditions.checkNotNullParameter(dispatcher, "$dispatcher");
                int i = HostActivity.DEFAULT_FLAGS;
                // Nothing runs against the dispatcher at this point; an observer that combines it
                // with the activity is added to the activity's lifecycle.
                BackDispatchObserver cancelCallback = new BackDispatchObserver(activity, dispatcher);
                activity.lifecycle.addObserver(cancelCallback);
                return;
            }
            case 3: {
                SerialExecutor serialExecutor = (SerialExecutor) target;
                Runnable runnable = (Runnable) argument;
                // Calling getClass here and in later branches does nothing except throw
                // NullPointerException when the value is null.
                serialExecutor.getClass();
                try {
                    runnable.run();
                    return;
                } finally {
                    serialExecutor.scheduleNext();
                }
            }
            case 4: {
                CaptureControl captureControl = (CaptureControl) target;
                ResultCompleter completer = (ResultCompleter) argument;
                // A new id is requested from captureControl on each run and bound into the
                // resolver before its outcome is chained into completer on the direct executor.
                long id = captureControl.nextId();
                CaptureResolver resolver = new CaptureResolver(0, id, captureControl);
                FutureChain.propagate(true, s_2.r(resolver), completer, CameraExecutors.directExecutor());
                return;
            }
            case 5: {
                CaptureRelay relay = (CaptureRelay) target;
                CaptureResultInfo resultInfo = (CaptureResultInfo) argument;
                relay.forwardResult(resultInfo);
                return;
            }
            case 6: {
                CaptureRelay relay = (CaptureRelay) target;
                FailureInfo failureInfo = (FailureInfo) argument;
                relay.forwardFailure(failureInfo);
                return;
            }
            case 7: {
                ResultCheckRegistry registry = (ResultCheckRegistry) target;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) argument;
                int i = ResultCheckRegistry.DEFAULT_ID;
                registry.getClass();
                // Matches are gathered into a separate set and removed after the loop, because
                // removing from pending while iterating it would make the usual Set iterators
                // throw ConcurrentModificationException; pending {A, B, C} with A and C matching
                // leaves {B}.
                HashSet<ResultCheck> matched = new HashSet<>();
                Set<ResultCheck> pending = registry.pendingChecks;
                for (ResultCheck check : pending) {
                    if (check.matches(totalCaptureResult)) {
                        matched.add(check);
                    }
                }
                if (!matched.isEmpty()) {
                    pending.removeAll(matched);
                    return;
                } else {
                    return;
                }
            }
            case 8: {
                Surface surface = (Surface) target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) argument;
                // Both objects are released here, so neither may be used once this task has run.
                surface.release();
                surfaceTexture.release();
                return;
            }
            case 9: {
                CameraUnit camera = (CameraUnit) target;
                String useCaseId = (String) argument;
                camera.getClass();
                camera.debugLog("Use case " + useCaseId + " INACTIVE", null);
                // The use case is marked inactive before the session is refreshed, so the refresh
                // sees the new state.
                camera.useCaseStates.markInactive(useCaseId);
                camera.refreshSession();
                return;
            }
            case 10: {
                ReleaseTask releaseTask = (ReleaseTask) target;
                releaseTask.perform();
                return;
            }
            case 11: {
                CameraUnit camera = (CameraUnit) target;
                ResultCompleter completer = (ResultCompleter) argument;
                Boolean active;
                AttachedComponent component = camera.attachedComponent;
                // With no attached component the answer is false, so completer is completed on
                // every path and never left waiting.
                if (component == null) {
                    active = Boolean.FALSE;
                } else {
                    String componentId = CameraUnit.idOf(component);
                    active = camera.useCaseStates.isActive(componentId);
                }
                completer.set(active);
                return;
            }
            case 12: {
                CompleterSource source = (CompleterSource) target;
                ResultCompleter completer = (ResultCompleter) argument;
                source.bind(completer);
                return;
            }
            case 13: {
                CameraStateObserver observer = (CameraStateObserver) target;
                StateObservable observable = (StateObservable) argument;
                observer.getClass();
                // Detaches the observer from the observable; kind 15 does the same for a proxy
                // observer.
                observable.removeObserver(observer);
                return;
            }
            case 14: {
                ImageReference image = (ImageReference) target;
                ImageReference pairedImage = (ImageReference) argument;
                AnalysisDefaults defaults = AnalysisConfig.DEFAULTS;
                // The first image is always released and the paired one only when present, so a
                // null argument is allowed here.
                image.release();
                if (pairedImage != null) {
                    pairedImage.release();
                    return;
                }
                return;
            }
            case 15: {
                StateObserverProxy observer = (StateObserverProxy) target;
                StateObservable observable = (StateObservable) argument;
                observer.getClass();
                observable.removeObserver(observer);
                return;
            }
            case 16: {
                FrameSink sink = (FrameSink) target;
                AnalysisFrame frame = (AnalysisFrame) argument;
                StageDefaults defaults = AnalysisStage.DEFAULTS;
                sink.deliver(frame);
                return;
            }
            case 17: {
                CaptureProcessor processor = (CaptureProcessor) target;
                ProcessingInput input = (ProcessingInput) argument;
                processor.getClass();
                final PictureRequest takePictureRequest = input.request;
                try {
                    // A null outputTarget selects in-memory processing, reported as kind 18; a set
                    // target writes a file, reported as kind 19. Every path, the failures below
                    // included, posts one follow-up task to the main executor.
                    if (takePictureRequest.outputTarget == null) {
                        final CapturedImage capturedImage = processor.processInMemory(input);
                        // Results go to the main executor because kinds 18 to 20 check that they
                        // run on the main thread.
                        CameraExecutors.mainExecutor().execute(new DispatchRunnable(takePictureRequest, 18, capturedImage));
                        return;
                    } else {
                        final SavedImage savedImage = processor.processToFile(input);
                        CameraExecutors.mainExecutor().execute(new DispatchRunnable(takePictureRequest, 19, savedImage));
                        return;
                    }
                } catch (CaptureFailedException exception) {
                    CameraExecutors.mainExecutor().execute(new DispatchRunnable(takePictureRequest, 20, exception));
                    return;
                } catch (OutOfMemoryError e) {
                    // OutOfMemoryError is not a RuntimeException, so it needs its own catch; it
                    // and any RuntimeException are wrapped as CaptureFailedException and sent as
                    // kind 20, while other Errors leave run.
                    final CaptureFailedException lowMemoryError = new CaptureFailedException("Processing failed due to low memory.", e);
                    CameraExecutors.mainExecutor().execute(new DispatchRunnable(takePictureRequest, 20, lowMemoryError));
                    return;
                } catch (RuntimeException e) {
                    final CaptureFailedException processingError = new CaptureFailedException("Processing failed.", e);
                    CameraExecutors.mainExecutor().execute(new DispatchRunnable(takePictureRequest, 20, processingError));
                    return;
                }
            }
            case 18: {
                final PictureRequest request = (PictureRequest) target;
                CapturedImage capturedImage = (CapturedImage) argument;
                RequestTracker tracker = request.tracker;
                tracker.getClass();
                ThreadChecks.ensureMainThread();
                // Once the tracker is aborted the result is dropped with no callback; otherwise
                // the capture signal is checked, the tracker is marked captured and the image is
                // handed on as kind 23.
                if (!tracker.aborted) {
                    s_2.k("onImageCaptured() must be called before onFinalResult()", tracker.captureSignal.future.isDone());
                    tracker.markCaptured();
                    CallbackDispatcher dispatcher = tracker.dispatcher;
                    dispatcher.getClass();
                    // The callback runs on the dispatcher's own executor, not on the main thread
                    // where this branch runs.
                    dispatcher.executor.execute(new DispatchRunnable(dispatcher, 23, capturedImage));
                    return;
                }
                return;
            }
            case 19: {
                PictureRequest request = (PictureRequest) target;
                SavedImage savedImage = (SavedImage) argument;
                RequestTracker tracker = request.tracker;
                tracker.getClass();
                ThreadChecks.ensureMainThread();
                // Same sequence as kind 18, with the saved image sent on as kind 24.
                if (!tracker.aborted) {
                    s_2.k("onImageCaptured() must be called before onFinalResult()", tracker.captureSignal.future.isDone());
                    tracker.markCaptured();
                    CallbackDispatcher dispatcher = tracker.dispatcher;
                    dispatcher.getClass();
                    dispatcher.executor.execute(new DispatchRunnable(dispatcher, 24, savedImage));
                    return;
                }
                return;
            }
            case 20: {
                PictureRequest request = (PictureRequest) target;
                CaptureFailedException error = (CaptureFailedException) argument;
                RequestTracker tracker = request.tracker;
                tracker.getClass();
                ThreadChecks.ensureMainThread();
                // Same sequence as kind 18 for a failure, with the error sent on as kind 22.
                if (!tracker.aborted) {
                    s_2.k("onImageCaptured() must be called before onFinalResult()", tracker.captureSignal.future.isDone());
                    tracker.markCaptured();
                    ThreadChecks.ensureMainThread();
                    CallbackDispatcher dispatcher = tracker.dispatcher;
                    dispatcher.getClass();
                    dispatcher.executor.execute(new DispatchRunnable(dispatcher, 22, error));
                    return;
                }
                return;
            }
            case 21: {
                RequestQueue queue = (RequestQueue) target;
                RequestTracker tracker = (RequestTracker) argument;
                // Drops the finished tracker from the queue's in-flight collection.
                queue.inFlight.remove(tracker);
                return;
            }
            case 22: {
                CallbackDispatcher dispatcher = (CallbackDispatcher) target;
                CaptureFailedException error = (CaptureFailedException) argument;
                SaveCallbacks callbacks = dispatcher.callbacks;
                // The error reaches the listener only when callbacks are set; with none the branch
                // throws IllegalStateException.
                if (callbacks != null) {
                    callbacks.listener.onError(error);
                    return;
                }
                throw new IllegalStateException("One and only one callback is allowed.");
            }
            case 23: {
                // No in-memory result handler exists; this always ends in a NullPointerException.
                ((CallbackDispatcher) target).getClass();
                throw null;
            }
            case 24: {
                CallbackDispatcher dispatcher = (CallbackDispatcher) target;
                SavedImage savedImage = (SavedImage) argument;
                SaveCallbacks callbacks = dispatcher.callbacks;
                // Missing callbacks or a missing image fail here with NullPointerException before
                // the listener is reached; the listener gets the output file's absolute path, and
                // savedImage is only checked, never read.
                Objects.requireNonNull(callbacks);
                Objects.requireNonNull(savedImage);
                String absolutePath = callbacks.outputFile.getAbsolutePath();
                callbacks.listener.onSaved(absolutePath);
                return;
            }
            case 25: {
                FixedObservable observable = (FixedObservable) target;
                ValueReceiver receiver = (ValueReceiver) argument;
                FixedObservable nullValue = FixedObservable.NULL_VALUE;
                observable.getClass();
                try {
                    // Lets the checked catches below compile; the value is read directly.
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    // The currently held value is handed to onValue on the thread running this
                    // task.
                    receiver.onValue(observable.valueHolder.value);
                    return;
                } catch (java.util.concurrent.ExecutionException e) {
                    receiver.onError(e);
                    return;
                } catch (InterruptedException interrupted) {
                    receiver.onError(interrupted);
                    return;
                }
            }
            case 26: {
                DeferredSurface surface = (DeferredSurface) target;
                String stackTrace = (String) argument;
                Size size = DeferredSurface.MIN_SIZE;
                surface.getClass();
                try {
                    // get blocks the running thread until the surface's termination future
                    // finishes; on success the used count is decremented and logged beside the
                    // total count.
                    surface.terminationFuture.get();
                    surface.logCounts("Surface terminated", DeferredSurface.USED_COUNT.decrementAndGet(), DeferredSurface.TOTAL_COUNT.get());
                    return;
                } catch (Exception failure) {
                    // Any failure of get, interruption included, logs the stack trace passed in as
                    // argument and rethrows as IllegalArgumentException; closed and useCount are
                    // read under surface.lock, so the message shows one consistent state, such as
                    // [closed: true, use_count: 0].
                    CoreLog.warn("DeferrableSurface", "Unexpected surface termination for " + surface + "\nStack Trace:\n" + stackTrace);
                    synchronized (surface.lock) {
                        throw new IllegalArgumentException(String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.", surface, Boolean.valueOf(surface.closed), Integer.valueOf(surface.useCount)), failure);
                    }
                }
            }
            case 27: {
                com.google.android.gms.internal.auth.m_2 holder = (com.google.android.gms.internal.auth.m_2) target;
                ObserverWrapper wrapper = (ObserverWrapper) argument;
                ((androidx.lifecycle.C_2) holder.H).removeObserver(wrapper);
                return;
            }
            case 28: {
                com.google.android.gms.internal.auth.m_2 holder = (com.google.android.gms.internal.auth.m_2) target;
                ResultCompleter completer = (ResultCompleter) argument;
                ValueResult valueResult = (ValueResult) ((androidx.lifecycle.C_2) holder.H).getValue();
                // A null current value completes completer with IllegalStateException instead of a
                // value, so the caller is never left waiting.
                if (valueResult == null) {
                    completer.setException(new IllegalStateException("Observable has not yet been initialized with a value."));
                    return;
                } else {
                    completer.set(valueResult.value);
                    return;
                }
            }
            default: {
                ObserverWrapper wrapper = (ObserverWrapper) target;
                ValueResult valueResult = (ValueResult) argument;
                // Values are delivered only while the wrapper is active, so a value posted after
                // deactivation is dropped.
                if (wrapper.active.get()) {
                    valueResult.getClass();
                    wrapper.delegate.onValue(valueResult.value);
                    return;
                }
                return;
            }
        }
    }
}

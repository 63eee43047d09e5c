/*
 * Runs one deferred action chosen by kind, casting the three stored objects to the types that
 * action expects. The actions cover camera listener registration and zoom, audio and encoder
 * callbacks, encoder stop and restart, playback queue tracking and analytics format events,
 * streaming responses and writes, fragment transition steps, a GL thumbnail readback saved as
 * JPEG, and emoji font loading. Only the casts tie kind to the objects, so a wrong pairing fails
 * with ClassCastException when the task runs. One constructor moves an Executor passed last into
 * the second slot.
 */
package app.camera;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.util.Log;
import android.util.Pair;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.measurement.I1_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TaskRunner implements Runnable {
    /**
     * Chooses the branch in run. Kinds with no case, such as 3, 25, negatives or anything above
     * 28, fall to default and are handled as legacy queue updates.
     */
    public final int kind;
    /**
     * first, second and third are untyped; each kind casts them to its own types, and some kinds
     * leave second or third unused.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Arguments map to fields in the same order; a call whose last object argument is statically
     * an Executor picks the other constructor instead.
     */
    public TaskRunner(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // The listener is added to the registry's list and mapped to its executor in the
                // same step, so both collections learn of it together.
                final CameraController owner = (CameraController) first;
                final Executor executor = (Executor) second;
                final core.StateCallback listener = (core.StateCallback) third;
                final ListenerRegistry registry = owner.listenerRegistry;
                registry.listeners.add(listener);
                registry.executors.put(listener, executor);
                break;
            }
            case 1: {
                snapshot.ZoomSnapshot zoomSnapshot;
                final ZoomController holder = (ZoomController) first;
                final future.ResultCompleter completer = (future.ResultCompleter) second;
                final common.ZoomRequest request = (common.ZoomRequest) third;
                // Inactive camera: the ratio is reset to 1.0 and a snapshot is taken under the
                // zoomState lock, then published outside it, and only after that does the
                // completer fail with CameraStateException.
                if (!holder.active) {
                    synchronized (holder.zoomState) {
                        holder.zoomState.setZoomRatio(1.0f);
                        zoomSnapshot = snapshot.ZoomSnapshot.of(holder.zoomState);
                    }
                    holder.publishZoomState(zoomSnapshot);
                    completer.setException(new common.CameraStateException("Camera is not active."));
                } else {
                    // Active camera: the completer goes with the ratio into the zoom
                    // implementation, so it is not completed here; the session update follows the
                    // submission.
                    holder.zoomImpl.submitZoom(request.getRatio(), completer);
                    holder.camera.updateSession();
                }
                break;
            }
            case 2: {
                final capture.SurfaceCallbackAdapter callbackAdapter = (capture.SurfaceCallbackAdapter) first;
                final CameraCaptureSession session = (CameraCaptureSession) second;
                final Surface surface = (Surface) third;
                // Forwards the surface-prepared event to the callback the adapter wraps, with the
                // session and surface unchanged.
                capture.SessionCallbacks.onSurfacePrepared(callbackAdapter.callback, session, surface);
                break;
            }
            case 4: {
                final com.google.android.gms.internal.auth.m_2 observerHolder = (com.google.android.gms.internal.auth.m_2) first;
                final core.StateValue previous = (core.StateValue) second;
                final core.StateValue next = (core.StateValue) third;
                // A null previous value is skipped; a non-null one is removed before next is
                // passed on, so the old source goes before the new one is handed over.
                if (previous != null) {
                    ((androidx.lifecycle.C_2) observerHolder.H).removeSource(previous);
                }
                ((androidx.lifecycle.C_2) observerHolder.H).f(next);
                break;
            }
            case 5: {
                final ui.ActionToggle owner = (ui.ActionToggle) first;
                final Runnable onActionEnabled = (Runnable) second;
                final Runnable onActionDisabled = (Runnable) third;
                // Exactly one of the two runnables runs, chosen by the enabled flag as it reads
                // when the task runs, not when it was built.
                if (owner.enabled) {
                    onActionEnabled.run();
                } else {
                    onActionDisabled.run();
                }
                break;
            }
            case 6:
                // If raise returns instead of throwing, throw null raises NullPointerException, so
                // this case never reaches the next case.
                errors.Failures.raise(((model.ValueHolder) first).value);
                throw null;
            case 7:
                ((dispatch.EntryDispatcher) first).dispatchEntry((ui.EntryTarget) second, (Map.Entry) third);
                break;
            case 8: {
                final AtomicBoolean cancelled = (AtomicBoolean) first;
                final core.SurfaceUpdateBase update = (core.SurfaceUpdate) second;
                final core.StateCallback callback = (core.StateCallback) third;
                quality.QualityOption defaultOption = quality.QualityOptions.DEFAULT;
                com.google.crypto.tink.internal.s_2.k("Surface update cancellation should only occur on main thread.",
                        common.Threads.isMainThread());
                // The cancelled flag is set before the callback leaves the owner's callback set
                // and the update's pending set, so the flag is already true when either removal
                // happens.
                cancelled.set(true);
                update.owner.callbacks.remove(callback);
                update.pendingCallbacks.remove(callback);
                break;
            }
            case 9: {
                final audio.AudioInput input = (audio.AudioInput) first;
                final Executor executor = (Executor) second;
                final com.google.android.gms.internal.auth.m_2 callback = (com.google.android.gms.internal.auth.m_2) third;
                // Only state ordinal 0 stores the executor and callback. Ordinals 1 and 2 throw
                // AssertionError, and any larger ordinal returns without storing anything.
                final int stateIndex = util.Enums.ordinal(input.state);
                if (stateIndex != 0) {
                    if (stateIndex == 1 || stateIndex == 2) {
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    }
                } else {
                    input.callbackExecutor = executor;
                    input.callback = callback;
                }
                break;
            }
            case 10: {
                final audio.AudioPipeline pipeline = (audio.AudioPipeline) first;
                final observe.ChangeListener listener = (observe.ChangeListener) third;
                final Executor executor = (Executor) second;
                // Registration is delegated to the pipeline's listener list together with the
                // executor the listener runs on.
                pipeline.listeners.addListener(listener, executor);
                break;
            }
            case 11: {
                final encoder.CodecEncoder codec = (encoder.CodecEncoder) first;
                final List decodedBuffers = (List) second;
                final Runnable stopped = (Runnable) third;

                // State 8 skips the stop step and goes straight to the callback and the state
                // switch below.
                if (codec.state != 8) {
                    if (!decodedBuffers.isEmpty()) {
                        logging.Logs.debug(codec.tag, "encoded data and input buffers are returned");
                    }
                    // A surface-fed codec whose input has not stopped is flushed instead of
                    // stopped, and flushed is set so the reset below is skipped; every other case
                    // calls stop.
                    if (codec.input instanceof encoder.SurfaceInput && !codec.inputStopped) {
                        codec.codec.flush();
                        codec.flushed = true;
                    } else {
                        codec.codec.stop();
                    }
                }

                // The stop callback is optional; it runs after stop or flush and before release or
                // restart.
                if (stopped != null) {
                    stopped.run();
                }

                // The state is read after the callback, so a state set by the callback decides the
                // branch.
                final int lastState = codec.state;
                // State 7 releases the codec. Any other state resets it unless flushed, sets state
                // 1, and restarts it for 5 or 6, pausing again for 6. Example: state 6 with a
                // non-surface input runs stop, reset, setState(1), start, pause.
                switch (lastState) {
                    case 7:
                        codec.release();
                        break;
                    default:
                        if (!codec.flushed) {
                            codec.reset();
                        }
                        codec.setState(1);
                        if (lastState == 5 || lastState == 6) {
                            codec.start();
                            if (lastState == 6) {
                                codec.pause();
                            }
                        }
                        break;
                }
                break;
            }
            case 12: {
                final encoder.ObserverRegistry registry = (encoder.ObserverRegistry) first;
                final core.StateObserver observer = (core.StateObserver) third;
                final Executor executor = (Executor) second;
                // These getClass calls act as null checks, so a null observer or executor throws
                // NullPointerException before the registry changes.
                observer.getClass();
                executor.getClass();
                registry.observers.put(observer, executor);
                // Registers first, then posts the current stream state to the new observer on its
                // own executor, so it starts with a value.
                final media.StreamState current = registry.current;
                executor.execute(new ui.ObserverTask(observer, 18, current));
                break;
            }
            case 13: {
                final encoder.CallbackHandler owner = (encoder.CallbackHandler) first;
                final Executor executor = (Executor) second;
                final encoder.EncoderCallback callback = (encoder.EncoderCallback) third;
                final encoder.CodecEncoder codec = owner.encoder;
                // Nothing is posted in state 8. A rejecting executor is only logged; a null
                // callback throws NullPointerException, which this catch does not cover.
                if (codec.state != 8) {
                    try {
                        Objects.requireNonNull(callback);
                        executor.execute(new encoder.CallbackTask(callback, 1));
                    } catch (RejectedExecutionException e) {
                        logging.Logs.warn(codec.tag, "Unable to post to the supplied executor.", e);
                    }
                }
                break;
            }
            case 18: {
                final player.QueueUpdater owner = (player.QueueUpdater) first;
                final lists.ListBuilder periods = (lists.ListBuilder) second;
                final source.PeriodKey latestPeriod = (source.PeriodKey) third;
                owner.getClass();
                // The owner, player handle and tracker are null-checked before any tracker field
                // is written.
                final lists.FixedList queue = periods.build();
                final analytics.EventCollector collector = (analytics.EventCollector) owner.collector;
                final playback.PlaybackHandle playerHandle = collector.playerHandle;
                playerHandle.getClass();
                final analytics.QueueTracker tracker = collector.queueTracker;
                tracker.getClass();
                tracker.queue = lists.FixedLists.copyOf(queue);
                // first and latest change only for a non-empty queue. An empty queue keeps the
                // previous values, and a null latest period is then accepted.
                if (!queue.isEmpty()) {
                    tracker.first = (source.PeriodKey) queue.get(0);
                    latestPeriod.getClass();
                    tracker.latest = latestPeriod;
                }
                // The current period is looked up only while none is set, using the queue, first
                // period and state just stored; an existing current period is kept as is.
                if (tracker.current == null) {
                    tracker.current = analytics.QueueTracker.findCurrent(playerHandle, tracker.queue, tracker.first, tracker.state);
                }
                // The tracker then refreshes from the player's timeline snapshot; the handle must
                // be a PlayerImpl or this cast throws ClassCastException.
                tracker.update(((player.PlayerImpl) playerHandle).timelineSnapshot());
                break;
            }
            case 19: {
                final com.google.android.gms.internal.auth.m_2 listenerHolder = (com.google.android.gms.internal.auth.m_2) first;
                final Pair indexAndFormat = (Pair) second;
                final Exception e = (Exception) third;
                final analytics.AnalyticsSink analyticsListener = ((player.PlayerComponents) listenerHolder.I).analytics;
                // The pair holds the renderer index first and the period key second; unboxing the
                // index throws NullPointerException if it is null.
                final int rendererIndex = (Integer) indexAndFormat.first;
                final source.PeriodKey format = (source.PeriodKey) indexAndFormat.second;
                ((analytics.EventCollector) analyticsListener).reportFailure(rendererIndex, format, e);
                break;
            }
            case 27: {
                final render.EventDispatcher rendererEventListenerDispatcher = (render.EventDispatcher) first;
                final playback.TrackFormat format = (playback.TrackFormat) second;
                final player.DecoderReuse decoderReuse = (player.DecoderReuse) third;
                final render.RendererListener listener = rendererEventListenerDispatcher.listener;
                int i = platform.Device.API_LEVEL;
                final player.PlayerImpl internalPlayer = ((player.ComponentListener) listener).playerImpl;
                // The format is stored on the player before the event goes out, so the player
                // already holds it during dispatch. Code 1017 with a trailing 0 sets this event
                // apart from the 1009 and 1 used in kind 20.
                internalPlayer.format = format;
                final analytics.EventCollector collector = internalPlayer.analyticsCollector;
                final analytics.EventStamp stamp = collector.createEvent();
                collector.dispatch(stamp, 1017, new analytics.FormatEvent(stamp, format, decoderReuse, 0));
                break;
            }
            case 22: {
                final streaming.ResponseTask task = (streaming.ResponseTask) first;
                final String method = (String) second;
                final streaming.Response response = (streaming.Response) third;
                final streaming.SessionListener listener = (streaming.SessionListener) task.handler.listener;
                // The method is recorded on the listener first. An entry, when present, is stored
                // under the response's sequence number and the client is marked pending; proceed
                // runs either way.
                listener.method = method;
                final streaming.Entry entry = response.entry();
                if (entry != null) {
                    final streaming.Sender sender = listener.client.sender;
                    final int sequence = response.sequence();
                    sender.tracker.entries.put(sequence, entry);
                    listener.client.hasPending = true;
                }
                listener.client.proceed();
                break;
            }
            case 23:
                final streaming.StreamWriter writer = (streaming.StreamWriter) first;
                final byte[] data = (byte[]) second;
                writer.getClass();
                // A failed write is sent to the owner's handler only while the owner is not
                // closed; after close the exception is dropped.
                try {
                    writer.output.write(data);
                } catch (Exception e) {
                    if (!writer.owner.closed) {
                        // The handler gets the failure as a message's object.
                        writer.owner.handler.obtainMessage(0, e).sendToTarget();
                    }
                }
                break;
            case 15: {
                ViewGroup container = (ViewGroup) first;
                View viewToAnimate = (View) second;
                fragment.TransitionEffect owner = (fragment.TransitionEffect) third;
                // Both checks run before the view transition ends, and the transition ends before
                // the operation is told the effect is complete.
                checks.NullChecks.checkParameter(container, "$container");
                checks.NullChecks.checkParameter(owner, "this$0");
                container.endViewTransition(viewToAnimate);
                owner.info.operation.completeEffect(owner);
                break;
            }
            case 16: {
                fragment.EffectOperation inOperation = (fragment.EffectOperation) first;
                fragment.EffectOperation outOperation = (fragment.EffectOperation) second;
                fragment.TransitionInfo transitionInfo = (fragment.TransitionInfo) third;
                checks.NullChecks.checkParameter(transitionInfo, "this$0");
                fragment.Page inPage = inOperation.page;
                fragment.Page outPage = outOperation.page;
                collect.ElementMap sharedElements = transitionInfo.sharedElements;
                fragment.TransitionSupport support = fragment.Transitions.DEFAULT;
                checks.NullChecks.checkParameter(inPage, "inFragment");
                checks.NullChecks.checkParameter(outPage, "outFragment");
                checks.NullChecks.checkParameter(sharedElements, "sharedElements");
                break;
            }
            case 17: {
                fragment.TransitionViews impl = (fragment.TransitionViews) first;
                View view = (View) second;
                Rect rect = (Rect) third;
                // impl is only checked; the bounds are captured by a static call with the view and
                // rect.
                checks.NullChecks.checkParameter(impl, "$impl");
                checks.NullChecks.checkParameter(rect, "$lastInEpicenterRect");
                fragment.TransitionViews.captureBounds(view, rect);
                break;
            }
            case 26: {
                render.RenderTask owner = (render.RenderTask) first;
                render.RenderState state = (render.RenderState) second;
                // Only the owner and state null checks run for this kind.
                owner.getClass();
                state.getClass();
                break;
            }
            case 20: {
                final com.google.android.gms.internal.auth.m_2 listenerHolder = (com.google.android.gms.internal.auth.m_2) first;
                final playback.TrackFormat format = (playback.TrackFormat) second;
                final player.DecoderReuse decoderReuse = (player.DecoderReuse) third;
                // Works like kind 27 but leaves the player's format field unchanged, null-checks
                // the player, and dispatches code 1009 with a trailing 1.
                final player.ComponentListener componentListener = (player.ComponentListener) listenerHolder.I;
                final int i = platform.Device.API_LEVEL;
                final player.PlayerImpl internalPlayer = componentListener.playerImpl;
                internalPlayer.getClass();
                final analytics.EventCollector collector = internalPlayer.analyticsCollector;
                final analytics.EventStamp stamp = collector.createEvent();
                collector.dispatch(
                    stamp,
                    1009,
                    new analytics.FormatEvent(stamp, format, decoderReuse, 1)
                );
                break;
            }
            case 21: {
                final dispatching.ListenerEntry entry = (dispatching.ListenerEntry) first;
                final dispatching.ErrorListener listener = (dispatching.ErrorListener) second;
                final Exception e = (Exception) third;
                // Passes the entry's index and key with the exception to the listener.
                listener.onError(entry.index, entry.key, e);
                break;
            }
            case 24: {
                final source.ListenerInfo info = (source.ListenerInfo) first;
                final source.SourceListener listener = (source.SourceListener) second;
                final source.LoadEvent event = (source.LoadEvent) third;
                // Passes the info's index and key with the load event to the listener.
                listener.onEvent(info.index, info.key, event);
                break;
            }
            case 28: {
                thumbnail.ThumbnailExtractor owner = (thumbnail.ThumbnailExtractor) first;
                File thumbnailFile = (File) second;
                channel.ResultCallback result = (channel.ResultCallback) third;
                owner.getClass();
                Log.d("MediaInfoPlugin", "handleThumbnailExoPlayer::setFrameFinished::init ");
                // The surface must deliver a frame before anything is drawn.
                try {
                    owner.surface.awaitFrame();
                } catch (Exception e) {
                    // No frame: nothing is drawn or saved, and the result fails.
                    result.fail(new IOException(e));
                    break;
                }
                final gl.FrameSurface frameSurface = owner.surface;
                final gl.TextureRender glRenderer = frameSurface.renderer;
                final SurfaceTexture surfaceTexture = frameSurface.surfaceTexture;
                glRenderer.getClass();
                // Only IOException is caught here; any other exception leaves run without
                // reporting to result.
                try {
                    glRenderer.checkGlError("onDrawFrame start");
                    final float[] transformMatrix = glRenderer.textureMatrix;
                    surfaceTexture.getTransformMatrix(transformMatrix);
                    // Flips texture y: with an identity transform, element 5 goes from 1 to -1 and
                    // element 13 from 0 to 1, so y maps to 1 - y. glReadPixels returns the bottom
                    // row first while the Bitmap expects the top row first.
                    transformMatrix[5] = -transformMatrix[5];
                    transformMatrix[13] = 1.0f - transformMatrix[13];

                    // The clear color is opaque green, so any pixel the quad leaves uncovered
                    // reads back green.
                    GLES20.glClearColor(0.0f, 1.0f, 0.0f, 1.0f);
                    GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);

                    GLES20.glUseProgram(glRenderer.program);
                    glRenderer.checkGlError("glUseProgram");

                    // A SurfaceTexture frame is an external texture, so it is bound to
                    // GL_TEXTURE_EXTERNAL_OES on unit 0 rather than GL_TEXTURE_2D.
                    GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
                    GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, glRenderer.textureId);

                    ((Buffer) glRenderer.vertices).position(0);
                    // Vertices are interleaved as 5 floats, 3 position then 2 texture coordinates,
                    // so the stride is 5 × 4 = 20 bytes; buffer positions 0 and 3 set where each
                    // attribute starts.
                    GLES20.glVertexAttribPointer(
                            glRenderer.positionHandle,
                            3,
                            GLES20.GL_FLOAT,
                            false,
                            20,
                            glRenderer.vertices);
                    glRenderer.checkGlError("glVertexAttribPointer maPosition");
                    GLES20.glEnableVertexAttribArray(glRenderer.positionHandle);
                    glRenderer.checkGlError("glEnableVertexAttribArray maPositionHandle");

                    ((Buffer) glRenderer.vertices).position(3);
                    GLES20.glVertexAttribPointer(
                            glRenderer.textureHandle,
                            2,
                            GLES20.GL_FLOAT,
                            false,
                            20,
                            glRenderer.vertices);
                    glRenderer.checkGlError("glVertexAttribPointer maTextureHandle");
                    GLES20.glEnableVertexAttribArray(glRenderer.textureHandle);
                    glRenderer.checkGlError("glEnableVertexAttribArray maTextureHandle");

                    final float[] mvpMatrix = glRenderer.mvpMatrix;
                    // The MVP matrix is identity, so positions pass through unchanged; only the
                    // texture matrix carries the flip.
                    Matrix.setIdentityM(mvpMatrix, 0);
                    GLES20.glUniformMatrix4fv(
                            glRenderer.mvpMatrixHandle, 1, false, mvpMatrix, 0);
                    GLES20.glUniformMatrix4fv(
                            glRenderer.textureMatrixHandle, 1, false, transformMatrix, 0);

                    // Four strip vertices form two triangles, one quad.
                    GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
                    glRenderer.checkGlError("glDrawArrays");

                    // glFinish blocks until drawing completes, so glReadPixels sees the finished
                    // frame.
                    GLES20.glFinish();
                    final ByteBuffer dstBuf = frameSurface.pixelBuffer;
                    ((Buffer) dstBuf).rewind();
                    // Reads width × height RGBA pixels of 4 bytes each; a 320 × 240 surface needs
                    // 307,200 bytes in the pixel buffer.
                    GLES20.glReadPixels(
                            0,
                            0,
                            frameSurface.width,
                            frameSurface.height,
                            GLES20.GL_RGBA,
                            GLES20.GL_UNSIGNED_BYTE,
                            frameSurface.pixelBuffer);
                    final Bitmap bmp = Bitmap.createBitmap(
                            frameSurface.width, frameSurface.height, Bitmap.Config.ARGB_8888);
                    ((Buffer) dstBuf).rewind();
                    // The buffer is rewound again so the copy starts at its first byte.
                    bmp.copyPixelsFromBuffer(dstBuf);
                    // try-with-resources closes the stream even if compress fails; 90 is the JPEG
                    // quality.
                    try (FileOutputStream out = new FileOutputStream(thumbnailFile)) {
                        bmp.compress(
                                Bitmap.CompressFormat.JPEG,
                                90,
                                out);
                    }
                    // The bitmap is recycled and the path reported only after a successful write;
                    // an IOException skips both and goes to result.fail.
                    bmp.recycle();
                    result.success(thumbnailFile.getAbsolutePath());
                } catch (IOException e) {
                    result.fail(e);
                }
                break;
            }
            case 14: {
                text.FontInitializer init = (text.FontInitializer) first;
                com.google.android.gms.internal.auth.n_2 callback = (com.google.android.gms.internal.auth.n_2) second;
                ThreadPoolExecutor poolExecutor = (ThreadPoolExecutor) third;
                init.getClass();

                try {
                    // A null config is thrown as RuntimeException, so it takes the same catch path
                    // as any other failure.
                    emoji.FontConfig fontConfig = I1_2.e(init.context);

                    if (fontConfig == null) {
                        throw new RuntimeException(
                                "EmojiCompat font provider not available on this device.");
                    }

                    emoji.FontLoader loader = fontConfig.loader;
                    // The pool is installed on the loader under its lock before load starts, and
                    // the load callback gets the same pool.
                    synchronized (loader.lock) {
                        loader.executor = poolExecutor;
                    }
                    fontConfig.loader.load(
                            new emoji.LoadCallback(
                                    callback,
                                    poolExecutor));
                } catch (Throwable t) {
                    // Any Throwable, Errors included, reaches the callback, and the pool is shut
                    // down so it takes no new tasks.
                    callback.k(t);
                    poolExecutor.shutdown();
                }
                break;
            }
            default: {
                // Same steps as kind 18 on the legacy player, source and analytics types. Kinds
                // without a case also land here, so they fail at these casts or null checks unless
                // first is a legacy QueueUpdater.
                final legacyplayer.QueueUpdater owner = (legacyplayer.QueueUpdater) first;
                final lists.ListBuilder periods = (lists.ListBuilder) second;
                final legacysource.PeriodKey latestPeriod = (legacysource.PeriodKey) third;
                owner.getClass();
                final lists.FixedList queue = periods.build();
                final legacyanalytics.EventCollector collector = (legacyanalytics.EventCollector) owner.collector;
                final legacyplayer.PlaybackHandle playerHandle = collector.playerHandle;
                playerHandle.getClass();
                final legacyanalytics.QueueTracker tracker = collector.queueTracker;
                tracker.getClass();
                tracker.queue = lists.FixedLists.copyOf(queue);
                if (!queue.isEmpty()) {
                    tracker.first = (legacysource.PeriodKey) queue.get(0);
                    latestPeriod.getClass();
                    tracker.latest = latestPeriod;
                }
                if (tracker.current == null) {
                    tracker.current = legacyanalytics.QueueTracker.findCurrent(playerHandle, tracker.queue, tracker.first, tracker.state);
                }
                tracker.update(((legacyplayer.PlayerImpl) playerHandle).timelineSnapshot());
                break;
            }
        }
    }

    /**
     * Stores the executor argument in second, so kinds that read second as an Executor (0, 9, 10,
     * 12 and 13) get it; the argument named third goes to third.
     */
    public TaskRunner(Object first, Object third, Executor executor, int kind) {
        this.kind = kind;
        this.first = first;
        this.third = third;
        this.second = executor;
    }
}

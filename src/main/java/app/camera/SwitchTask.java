/*
 * Multipurpose task whose behaviour is chosen by which interface method is called and, in most
 * methods, by the integer kind. primary and secondary are untyped and are cast differently in each
 * branch, so the caller must pair each kind with matching objects, or a ClassCastException
 * follows. The branches cover analytics event batching, pending-format updates for playback
 * metrics, deleting or recording events in an event store, building video and text track-info
 * lists for track selection, and starting asynchronous camera work that later completes a
 * completer. All three fields are final, so an instance takes the same branch on every call.
 */
package app.camera;

import android.content.Context;
import android.graphics.Point;
import android.os.SystemClock;
import android.util.Range;
import android.util.SparseArray;
import android.util.SparseBooleanArray;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class SwitchTask
        implements
        futureadapter.Resolver,
        util.Consumer,
        util.Event,
        selection.TrackInfoFactory,
        guard.Callback,
        listeners.Action,
        listeners.IterationListener
{

    public final int kind;
    public final Object primary;
    public final Object secondary;

    /**
     * The argument order is primary, kind, secondary, which differs from the order of the fields.
     */
    public SwitchTask(final Object primary, final int kind, final Object secondary)
    {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Passes the sink a batch holding only the event times whose keys are set in `flags`,
     * together with the captured player.
     */
    @Override
    public final void buildKeyedResult(Object listener, common.FlagSet flags)
    {

        analytics.Presenter presenter = (analytics.Presenter) primary;
        common.Player player = (common.Player) secondary;
        analytics.Sink sink = (analytics.Sink) listener;

        // Every set key must have an event time in the presenter. A missing one makes getClass
        // throw a NullPointerException before the sink is called, so no partial batch is
        // delivered.
        SparseArray<analytics.EventTime> eventTimes = presenter.eventTimes;
        com.google.android.gms.internal.auth.m_2 batch = new com.google.android.gms.internal.auth.m_2();
        batch.H = flags;

        SparseBooleanArray keys = flags.flags;
        SparseArray<analytics.EventTime> batchTimes = new SparseArray<>(keys.size());

        // Runs once per entry in the flag array and takes the key for each position from
        // flags.get(i). The batch keeps only those keys, each paired with the presenter's event
        // time.
        for (int i = 0; i < keys.size(); i++) {
            int key = flags.get(i);
            analytics.EventTime eventTime = eventTimes.get(key);
            eventTime.getClass();
            batchTimes.append(key, eventTime);
        }
        batch.I = batchTimes;
        ((analytics.MediaMetricsListener) sink).onEvents(player, batch);
    }

    @Override
    public final void onEvent(Object firstArgument)
    {
        // Most kinds only cast the argument to the expected listener type and check it for null,
        // so a wrong or null argument throws. Only kinds 18 and 27 change any state, and kinds
        // without their own case fall to the writer check in default.
        switch (kind)
        {
            case 8:
                ((analytics.Sink) firstArgument).getClass();
                break;
            case 9:
                ((analytics.Sink) firstArgument).getClass();
                break;
            case 10:
                ((analytics.Sink) firstArgument).getClass();
                break;
            case 11:
                ((analytics.Sink) firstArgument).getClass();
                break;
            case 12:
                ((analytics.Sink) firstArgument).getClass();
                break;
            case 14:
                ((analytics.Sink) firstArgument).getClass();
                break;
            case 15:
                ((analytics.Sink) firstArgument).getClass();
                break;
            case 16:
                ((analytics.Sink) firstArgument).getClass();
                break;
            case 17:
                ((analytics.Sink) firstArgument).getClass();
                break;
            case 18:
            {
                common.VideoSize videoSize = (common.VideoSize) this.secondary;
                final analytics.MediaMetricsListener listener = (analytics.MediaMetricsListener) firstArgument;
                // The pending format is rewritten only when one exists and its height is -1. The
                // replacement keeps the old code and tag.
                final TaggedValue current = listener.pendingFormat;
                if (current != null)
                {
                    common.Format format = (common.Format) current.value;
                    // Fill in the size of a pending format that has none yet.
                    if (format.height == -1)
                    {
                        common.FormatBuilder builder = format.buildUpon();
                        builder.width = videoSize.width;
                        builder.height = videoSize.height;

                        // A new Format is built from the builder and a new TaggedValue replaces
                        // the old one, so the earlier objects are left unchanged. For example, a
                        // pending format of height -1 with a 1920x1080 video size becomes a copy
                        // with width 1920 and height 1080.
                        common.Format updated = new common.Format(builder);
                        int code = current.code;
                        String tag = (String) current.tag;
                        listener.pendingFormat = new TaggedValue(updated, code, tag, 2);
                    }
                }

                int width = videoSize.width;


                break;
            }
            case 24:
                ((metrics.Writer) firstArgument).getClass();
                break;
            case 25:
                ((metrics.Writer) firstArgument).getClass();
                break;
            case 27:
            {
                metrics.EventInfo eventInfo = (metrics.EventInfo) this.primary;
                source.LoadData loadData = (source.LoadData) secondary;
                final metrics.PlaybackMetricsListener writer = (metrics.PlaybackMetricsListener) firstArgument;
                writer.getClass();
                // Loads without a period id are ignored. Otherwise the format is tagged with the
                // load's selection reason and with the session id that the session manager gives
                // this timeline and period.
                if (eventInfo.periodId != null)
                {
                    final media.MediaFormat format = (media.MediaFormat) loadData.format;
                    format.getClass();

                    period.PeriodId periodId = eventInfo.periodId;
                    periodId.getClass();

                    media.Timeline timeline = eventInfo.timeline;
                    String sessionId = writer.sessionManager.sessionIdFor(timeline, periodId);

                    TaggedValue pendingFormat = new TaggedValue(format, loadData.selectionReason, sessionId, 10);
                    // Track types 0 and 2 both fill the video slot, 1 fills audio and 3 fills
                    // text, each replacing the earlier pending value in that slot. Any other type
                    // leaves all three slots unchanged, even though the session id was already
                    // looked up.
                    switch (loadData.trackType)
                    {
                        case 0:
                        case 2:
                            writer.pendingVideoFormat = pendingFormat;
                            break;
                        case 1:
                            writer.pendingAudioFormat = pendingFormat;
                            break;
                        case 3:
                            writer.pendingTextFormat = pendingFormat;
                            break;
                    }
                }
                break;
            }
            case 28:
                ((metrics.Writer) firstArgument).getClass();
                break;
            default:
                ((metrics.Writer) firstArgument).getClass();
                break;
        }

        return;
    }

    @Override
    public final Object flushEntries()
    {
        // Kind 22 deletes events by id from the job's event store. Every other kind records each
        // entry of the map in the job's health store. Both paths return null.
        switch (kind)
        {
            case 22:
            {
                scheduling.Job job = (scheduling.Job) primary;
                Iterable<Long> enqueuedEvents = (Iterable<Long>) secondary;
                final persistence.EventStore eventStore = (persistence.EventStore) job.eventStore;
                eventStore.getClass();

                // An empty id collection skips the statement entirely, so no DELETE is sent with
                // an empty IN list.
                if (enqueuedEvents.iterator().hasNext())
                {
                    eventStore.database().compileStatement("DELETE FROM events WHERE _id in " + persistence.EventStore.toInClause(enqueuedEvents)).execute();
                }
                return null;
            }
            default:
            {
                final Map<String, Integer> backendResponse = (Map<String, Integer>) secondary;
                ((scheduling.Job) primary).getClass();

                // Record every entry as dropped with an invalid payload.
                for (Map.Entry<String, Integer> entry : backendResponse.entrySet())
                {
                    DropRecord record = new DropRecord(entry.getKey(), drop.Reason.INVALID_PAYLOD, entry.getValue().intValue(), 3);
                    persistence.EventStore healthStore = (persistence.EventStore) ((scheduling.Job) primary).healthStore;
                    healthStore.getClass();
                    healthStore.record(record);
                }

                return null;
            }
        }
    }

    @Override
    public final collect.FrozenList createTrackInfos(int groupIndex, common.TrackGroup group, int[] formatSupport)
    {
        switch (kind)
        {
            case 19:
            {
                final selection.Parameters parameters = (selection.Parameters) this.primary;
                final int[] cropRatioGroups = (int[]) secondary;

                collect.Order formatOrder = selection.TrackSelector.FORMAT_ORDER;
                // totalCropRatios is read at groupIndex and passed unchanged to every
                // VideoTrackInfo of this group, so groupIndex must lie within the array.
                final int totalCropRatios = cropRatioGroups[groupIndex];

                // Find the smallest pixel count among candidates that still cover the viewport.
                int maxIntersectionPixels = Integer.MAX_VALUE;
                final int viewportWidth = parameters.viewportWidth;
                final int viewportHeight = parameters.viewportHeight;
                // Integer.MAX_VALUE in either viewport dimension means there is no viewport limit.
                // The search is then skipped and maxIntersectionPixels stays at MAX_VALUE, which
                // marks every format as within the viewport below.
                if (viewportWidth != Integer.MAX_VALUE && viewportHeight != Integer.MAX_VALUE)
                {
                    for (int j = 0; j < group.length; j++)
                    {
                        common.Format candidate = group.formats[j];
                        // Formats without a positive width and height cannot be compared to the
                        // viewport and are left out of the search.
                        if (candidate.width <= 0 || candidate.height <= 0)
                        {
                            continue;
                        }
                        int maxWidth = viewportWidth;
                        int maxHeight = viewportHeight;
                        // When orientation may change and the candidate's landscape or portrait
                        // shape differs from the viewport's, the viewport's sides are swapped. For
                        // example, a 1080x1920 viewport is treated as 1920x1080 for a 1920x1080
                        // candidate.
                        if (parameters.viewportOrientationMayChange && (candidate.width > candidate.height) != (viewportWidth
                                > viewportHeight))
                        {
                            maxWidth = viewportHeight;
                            maxHeight = viewportWidth;
                        }
                        Point intersection;
                        // Cross-multiplying compares the two aspect ratios without division. For a
                        // 1920x1080 candidate in a 1280x1280 box, 1920*1280 >= 1080*1280, so the
                        // intersection is 1280 by ceil(1280*1080/1920) = 720.
                        if (candidate.width * maxHeight >= candidate.height * maxWidth)
                        {
                            // candidate is wider than target. Limit the width.
                            intersection = new Point(maxWidth, util.MathUtil.ceilDivide(
                                    maxWidth * candidate.height, candidate.width));
                        }
                        else
                        {
                            // candidate is taller than target. Limit the height.
                            intersection = new Point(util.MathUtil.ceilDivide(
                                    maxHeight * candidate.width, candidate.height), maxHeight);
                        }
                        // Each threshold is 98% of the intersection side, truncated to int, and
                        // the smallest qualifying pixel count wins. In that example the thresholds
                        // are 1254 and 705, so 1920x1080 qualifies and 2073600 becomes the limit
                        // unless a smaller qualifying format exists.
                        int candidatePixels = candidate.width * candidate.height;
                        // Only candidates covering at least 98% of the intersection count.
                        if (candidate.width >= (int) (intersection.x * 0.98f)
                                && candidate.height >= (int) (intersection.y * 0.98f)
                                && candidatePixels < maxIntersectionPixels)
                        {
                            maxIntersectionPixels = candidatePixels;
                        }
                    }
                }

                final collect.FrozenListBuilder trackInfos = collect.FrozenLists.builder();
                // formatSupport is indexed by format position, so it needs at least group.length
                // entries.
                for (int j = 0; j < group.length; j++)
                {
                    int pixelCount = group.formats[j].pixelCount();
                    // With a limit set, a format is within the viewport only if its pixel count is
                    // not -1 and does not exceed the limit. For example, with a limit of 2073600,
                    // a 3840x2160 format counts as outside.
                    boolean withinViewport = maxIntersectionPixels == Integer.MAX_VALUE
                            || (pixelCount != -1
                            && pixelCount <= maxIntersectionPixels);
                    trackInfos.add(new selection.VideoTrackInfo(groupIndex, group, j, parameters, formatSupport[j],
                            totalCropRatios, withinViewport));
                }
                return trackInfos.build();
            }
            default:
            {
                // Text tracks need no viewport check. Each format gets a TextTrackInfo carrying
                // its support value and the role tag taken from secondary.
                final selection.Parameters parameters = (selection.Parameters) this.primary;
                final String roleTag = (String) secondary;
                collect.Order formatOrder = selection.TrackSelector.FORMAT_ORDER;
                final collect.FrozenListBuilder trackInfos = collect.FrozenLists.builder();
                for (int j = 0; j < group.length; j++)
                {
                    trackInfos.add(new selection.TextTrackInfo(groupIndex, group, j, parameters, formatSupport[j], roleTag));
                }
                return trackInfos.build();
            }
        }
    }

    @Override
    public final Object attachCompleter(futureadapter.Completer completer)
    {
        // Each branch hands the completer to work that will run later and returns a label. The
        // labels in kinds 4, 5 and 7 include a hash code, so concurrent requests get different
        // labels. The default branch returns secondary unchanged.
        switch (kind)
        {
            case 0:
            {
                CaptureSequence sequence = (CaptureSequence) primary;
                impl.CaptureConfigBuilder builder = (impl.CaptureConfigBuilder) secondary;
                sequence.getClass();
                // The callback added to the capture config builder holds both the sequence and the
                // completer.
                builder.addCallback(new StillCaptureCallback(sequence, completer));
                return "submitStillCapture";
            }
            case 1:
            {
                ZoomControl zoomControl = (ZoomControl) primary;
                core.ZoomValue zoomValue = (core.ZoomValue) secondary;
                // The zoom work is queued on the zoom control's executor rather than run on the
                // calling thread, and the completer and zoom value go with it.
                zoomControl.executor.execute(new CompositeTask(zoomControl, completer, zoomValue, 1));
                return "setZoomRatio";
            }
            case 3:
            {
                core.CameraX cameraX = (core.CameraX) primary;
                Context context = (Context) secondary;
                Executor executor = cameraX.executor;
                // The time is read before the task is queued, so the task gets the moment of the
                // request rather than the moment it starts running.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                executor.execute(new camera2.InitTask(cameraX, context, executor, completer, elapsedRealtime, 1));
                return "CameraX initInternal";
            }
            case 4:
            {
                core.SurfaceRequest request = (core.SurfaceRequest) primary;
                AtomicReference reference = (AtomicReference) secondary;
                Range defaultRange = core.SurfaceRequest.DEFAULT_RANGE;
                request.getClass();
                // Here the completer is only stored in the reference; whoever reads the reference
                // later is left to complete it.
                reference.set(completer);
                return "SurfaceRequest-surface-recreation(" + request.hashCode() + ")";
            }
            case 5:
            {
                processing.InternalImageProcessor processor = (processing.InternalImageProcessor) primary;
                processing.ProcessRequest request = (processing.ProcessRequest) secondary;
                processor.executor.execute(new CompositeTask(processor, request, completer, 6));
                return "InternalImageProcessor#process " + request.hashCode();
            }
            case 6:
            {
                provider.CameraProvider cameraProvider = (provider.CameraProvider) primary;
                core.CameraX cameraX = (core.CameraX) secondary;
                // Under the provider lock, the provider's init future is chained with a step for
                // this CameraX. A callback holding the completer is then attached, and both run on
                // a direct executor.
                synchronized (cameraProvider.lock)
                {
                    async.FutureChain chain = async.FutureChain.from(cameraProvider.initFuture);
                    functions.ChainStep step = new functions.ChainStep(cameraX, 2);
                    direct.DirectExecutor directExecutor = executors.ExecutorUtil.direct();
                    chain.getClass();
                    async.FutureUtil.addCallback(async.FutureUtil.transformAsync(chain, step, directExecutor),
                            new InitCallback(cameraProvider, completer, cameraX, 3), executors.ExecutorUtil.direct());
                    return "ProcessCameraProvider-initializeCameraX";
                }
            }
            case 7:
            {
                video.VideoCapture capture = (video.VideoCapture) primary;
                impl.SessionConfigBuilder sessionBuilder = (impl.SessionConfigBuilder) secondary;
                video.Defaults defaults = video.VideoCapture.DEFAULTS;
                capture.getClass();
                // The completer's hash code goes into the session's tag bundle and into the
                // returned label, which ties this capture config to this particular update.
                sessionBuilder.captureConfig.tagBundle.tags.put("androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode());
                // updateDone is shared by the update callback and the cancellation task.
                // Cancelling the future runs that task with the flag, the session builder and the
                // callback.
                AtomicBoolean updateDone = new AtomicBoolean(false);
                video.StreamUpdateCallback updateCallback = new video.StreamUpdateCallback(updateDone, completer, sessionBuilder);
                completer.addCancellationListener(new CompositeTask(updateDone, sessionBuilder, updateCallback, 8), executors.ExecutorUtil.direct());
                // The callback is attached to the capture config only after the cancellation
                // listener is registered.
                sessionBuilder.captureConfig.addCallback(updateCallback);
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate",
                        Integer.valueOf(completer.hashCode()));
            }
            default:
            {
                coroutines.Task task = (coroutines.DeferredTask) primary;
                checks.NullChecks.checkParameter(task, "$this_asListenableFuture");
                // The completion handler built from the completer and the task is registered on
                // the task, and secondary is returned as the label.
                task.invokeOnCompletion(new handlers.CompletionHandler(completer, 0, task));
                return secondary;
            }
        }
    }

    @Override
    public final void onIterationFinished(Object listener, listeners.Flags flags)
    {
        metrics.Collector collector = (metrics.Collector) primary;
        media.Playback playback = (media.Playback) secondary;
        metrics.Writer writer = (metrics.Writer) listener;
        // Wraps the flags and the collector's event times in one Events batch and passes it, with
        // the playback, to the listener. The listener must be a PlaybackMetricsListener, or the
        // cast throws.
        events.Events batch = new events.Events(flags, collector.eventTimes);
        ((metrics.PlaybackMetricsListener) writer).onEvents(playback, batch);
    }

}

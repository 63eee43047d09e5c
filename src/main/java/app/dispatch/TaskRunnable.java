/*
 * Runs one of many fixed actions on a single target object, chosen by the kind given at
 * construction, so one Runnable type can be posted to handlers or executors for unrelated jobs.
 * run() casts target to the type its kind expects. Most kinds make a single call, but a few hold
 * their own logic: countdown and counter decrements, one-time release of subscriptions and
 * registrations, draining a queue, saving joined preferences, sweeping collected weak references
 * and rescheduling, and polling a print job from a worker thread. Kinds with no case fall through
 * to reading target as an InputStream.
 */
package app.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.print.PrintManager;
import android.util.Log;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import app.camera.PrefsWriter;
import callbacks.Runnables;
import channels.MessageCodec;
import channels.Messenger;
import channels.Stream;
import collections.Weaks;
import connections.Channel;
import connectivity.NetworkInfo2;
import counting.Counter;
import events.Callback;
import events.Frame;
import events.Presenter;
import execution.SynchronizationGuard;
import functions.Consumer;
import handlers.MessageHandler;
import holders.Holder;
import instances.CleanupTask;
import instances.Codec;
import instances.InstanceRemover;
import instances.ReplyHandler;
import instances.StrongRef;
import latches.Latch;
import loading.Loader;
import messages.ApiCall;
import messaging.ServiceWatchdog;
import network.NetworkRequest;
import calls.DeferredCall;
import org.apache.tika.parser.external.ExternalParser;
import pipeline.Batch;
import pipeline.Controller;
import pipeline.Step;
import plugin.Owner;
import printing.PrintJob;
import queues.Queue;
import registrations.Registration;
import registrations.RegistrationHandler;
import registrations.RegistrationListener;
import results.Result;
import scheduling.Task;
import session.Session;
import subscriptions.Handler2;
import subscriptions.Listener;
import subscriptions.Subscription;
import sync.Countdown;
import tasks.Item;
import tracking.State;
import tracking.Tracker;
import values.Dispatchers;

public final class TaskRunnable implements Runnable {
    /**
     * Its runtime type must match the kind, or run() throws ClassCastException at the cast.
     */
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Decrements the Countdown under its lock and does nothing once finished is set. Reaching
     * exactly zero completes it, and going below zero records an IllegalStateException as the
     * failure instead of throwing. For example, remaining 1 becomes 0 and completes, while
     * remaining 0 becomes -1 and records a failure. The inner synchronized on the same lock
     * re-enters it without blocking.
     */
    private final void countDown() {
        Countdown countdown = (Countdown) target;
        synchronized (countdown.lock) {
            if (countdown.finished) {
                return;
            }
            long remaining = countdown.remaining - 1;
            countdown.remaining = remaining;
            if (remaining <= 0) {
                if (remaining >= 0) {
                    countdown.complete();
                } else {
                    IllegalStateException exception = new IllegalStateException();
                    synchronized (countdown.lock) {
                        countdown.failure = exception;
                    }
                }
            }
        }
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Kinds 0 and 13 run identical code.
                Disposable disposable = (Disposable) (target);
                disposable.dispose();
                break;
            }
            case 1: {
                Presenter presenter = (Presenter) (target);
                Frame frame = presenter.currentFrame();
                // Listeners are flushed only after dispatch returns; kind 14 does the same for a
                // Controller and its batch.
                presenter.dispatch(frame, 1028, new Callback(frame, 1));
                presenter.listeners.flush();
                break;
            }
            case 2: {
                Tracker tracker = (Tracker) (target);
                // Once elapsed reaches 300000, the held state is marked stale and elapsed restarts
                // from zero, so the next mark needs another full span; below that nothing changes.
                if (tracker.elapsed >= 300000L) {
                    ((State) tracker.holder.value).stale = true;
                    tracker.elapsed = 0L;
                }
                break;
            }
            case 3: {
                Subscription subscription = (Subscription) (target);
                // The released flag makes repeat runs do nothing, so the listener hears onReleased
                // at most once per subscription; kind 15 applies the same rule to a Registration.
                if (!subscription.released) {
                    Listener listener = subscription.listener;
                    if (listener != null) {
                        listener.onReleased(subscription.key);
                    }
                    subscription.owner.subscriptions.remove(subscription);
                    subscription.released = true;
                }
                break;
            }
            case 4: {
                Handler2 handler2 = (Handler2) (target);
                // Kind 16 likewise calls its handler with null.
                handler2.handle(null);
                break;
            }
            case 5: {
                // Kind 17 repeats this logic inline on a Latch.
                countDown();
                break;
            }
            case 6: {
                HandlerThread handlerThread = (HandlerThread) (target);
                // Quitting stops the thread's looper without delivering messages still queued.
                handlerThread.quit();
                break;
            }
            case 7: {
                Session session = (Session) (target);
                session.refresh();
                break;
            }
            case 8: {
                Counter counter = (Counter) (target);
                // Unlike the countdown and latch kinds, this decrement is not synchronized.
                // Exactly zero calls onZero and below zero throws; for example, count 0 becomes -1
                // and the exception message is "-1".
                int i = counter.count - 1;
                counter.count = i;
                if (i <= 0) {
                    if (i >= 0) {
                        counter.listener.onZero();
                    } else {
                        String message = String.valueOf(counter.count);
                        throw new IllegalStateException(message);
                    }
                }
                break;
            }
            case 9: {
                Consumer consumer = (Consumer) (target);
                // Hands the consumer a new Result built around the shared Dispatchers instance.
                consumer.accept(new Result(Dispatchers.INSTANCE));
                break;
            }
            case 10: {
                Stream stream = (Stream) (target);
                stream.endOfStream();
                break;
            }
            case 11: {
                Owner owner = (Owner) (target);
                // Kind 22 makes the same notImplemented call.
                owner.result.notImplemented();
                break;
            }
            case 12: {
                Task task = (Task) (target);
                // The task is wrapped as DeferredCall kind 11 and run through its executor, which
                // must be a SynchronizationGuard for the cast to succeed.
                DeferredCall call = new DeferredCall(task, 11);
                SynchronizationGuard guard = (SynchronizationGuard) task.executor;
                guard.runGuarded(call);
                break;
            }
            case 13: {
                Disposable disposable = (Disposable) (target);
                disposable.dispose();
                break;
            }
            case 14: {
                Controller controller = (Controller) (target);
                Batch batch = controller.currentBatch();
                controller.dispatch(batch, 1028, new Step(batch, 2));
                controller.listeners.flush();
                break;
            }
            case 15: {
                Registration registration = (Registration) (target);
                if (!registration.released) {
                    RegistrationListener listener = registration.listener;
                    if (listener != null) {
                        listener.onReleased(registration.key);
                    }
                    registration.owner.registrations.remove(registration);
                    registration.released = true;
                }
                break;
            }
            case 16: {
                RegistrationHandler registrationHandler = (RegistrationHandler) (target);
                registrationHandler.handle(null);
                break;
            }
            case 17: {
                Latch latch = (Latch) (target);
                synchronized (latch.lock) {
                    if (latch.finished) {
                        return;
                    }
                    long remaining = latch.remaining - 1;
                    latch.remaining = remaining;
                    if (remaining <= 0) {
                        if (remaining >= 0) {
                            latch.complete();
                        } else {
                            IllegalStateException exception = new IllegalStateException();
                            synchronized (latch.lock) {
                                latch.failure = exception;
                            }
                        }
                    }
                }
                break;
            }
            case 18: {
                Channel channel = (Channel) (target);
                channel.shutdown(false);
                break;
            }
            case 19: {
                PrefsWriter prefsWriter = (PrefsWriter) (target);
                // Holding the queue's monitor keeps the iteration below consistent with any code
                // that also synchronizes on the queue while changing it.
                synchronized (prefsWriter.queue) {
                    SharedPreferences prefs = prefsWriter.preferences;
                    SharedPreferences.Editor editor = prefs.edit();
                    String str = prefsWriter.key;
                    StringBuilder stringBuilder = new StringBuilder();
                    Iterator iterator = prefsWriter.queue.iterator();
                    while (iterator.hasNext()) {
                        String next = (String) iterator.next();
                        // Every entry is followed by the separator, so the stored string ends with
                        // one: entries a and b with separator "," give "a,b,", and an empty queue
                        // stores an empty string.
                        stringBuilder.append(next);
                        stringBuilder.append(prefsWriter.separator);
                    }
                    // commit() writes synchronously on this thread while the lock is still held.
                    editor.putString(str, stringBuilder.toString()).commit();
                }
                break;
            }
            case 20: {
                ServiceWatchdog watchdog = (ServiceWatchdog) (target);
                Intent intent = watchdog.intent;
                String action = intent.getAction();
                // The intent's action is logged as a warning, then the completion is fulfilled
                // with null so anything waiting on it is released.
                String message = "Service took too long to process intent: " + action + " finishing.";
                Log.w("FirebaseMessaging", message);
                watchdog.completion.complete(null);
                break;
            }
            case 21: {
                MessageHandler messageHandler = (MessageHandler) (target);
                // Posts message code 1 with no payload to the handler.
                messageHandler.sendEmptyMessage(1);
                break;
            }
            case 22: {
                Owner owner = (Owner) (target);
                owner.result.notImplemented();
                break;
            }
            case 23: {
                Queue queue = (Queue) (target);
                label:
                while (true) {
                    ArrayList list = queue.pending;
                    if (list.isEmpty()) {
                        break label;
                    }
                    if (queue.current != null) {
                        break label;
                    }
                    Item item = (Item) list.get(0);
                    item.runnable.run();
                    list.remove(0);
                }
                break;
            }
            case 24: {
                NetworkRequest request = (NetworkRequest) target;
                Stream stream = request.sink;
                NetworkInfo2 networkInfo = request.info;
                ConnectivityManager manager = networkInfo.manager;
                // The capabilities of the active network are described and sent to the stream as a
                // success.
                Network network = manager.getActiveNetwork();
                NetworkCapabilities capabilities = manager.getNetworkCapabilities(network);
                Object description = NetworkInfo2.describe(capabilities);
                stream.success(description);
                break;
            }
            case 25: {
                ((Loader) ((Holder) (target)).value).bridge.prefetchDefaultFontManager();
                break;
            }
            case 26: {
                ((io.flutter.plugin.platform.r_2) (target)).j(false);
                break;
            }

            case 27: {
                CleanupTask task = (CleanupTask) target;
                // Returning here also skips the postDelayed below, which ends the periodic sweep.
                if (task.stopped) {
                    return;
                }
                WeakReference reference;
                // Drains, without blocking, every reference the garbage collector has enqueued
                // since the last sweep.
                while ((reference = (WeakReference) task.referenceQueue.poll()) != null) {
                    Map map = Weaks.asMap(task.identifiers);
                    Long identifier = (Long) (map.remove(reference));
                    // References with no mapped identifier are skipped; for the rest, the
                    // identifier is dropped from instances and pinned, and the other side of the
                    // messenger is told to remove its strong reference.
                    if (identifier != null) {
                        task.instances.remove(identifier);
                        task.pinned.remove(identifier);
                        InstanceRemover remover = task.remover;
                        remover.getClass();
                        StrongRef strongRef = new StrongRef(identifier);

                        Codec codec = remover.api;
                        codec.getClass();
                        MessageCodec stdCodec = (MessageCodec) Codec.codecProvider.get();
                        Messenger messenger = codec.messenger;
                        String methodName = "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference";
                        ApiCall call = new ApiCall(messenger, methodName, stdCodec, null);
                        // The identifier is sent as a one-element list, and the reply handler
                        // keeps the StrongRef and method name for the response.
                        call.send(Weaks.listOf(identifier), new ReplyHandler(strongRef, methodName, 0));
                    }
                }
                // Re-posts the cleanup after interval, so sweeps repeat until stopped is set.
                task.handler.postDelayed(task.cleanup, task.interval);
                break;
            }
            case 28: {
                PrintJob printJob = (PrintJob) target;
                PrintManager printManager = PrintJob.printManager;
                // 3000 attempts with 200 ms sleeps wait roughly 600 s before the timeout.
                int attemptsLeft=3000;
                printJob.getClass();
                try {
                    // Polls the job state on the main thread every 200 ms until it is done or the attempts run out.
                    boolean[] stillRunning = new boolean[]{true};
                    // The array lets the task posted to the main thread clear the flag.
                    while(stillRunning[0]){
                        Handler handler = new Handler(Looper.getMainLooper());
                        Runnables task = new Runnables(printJob, 19, stillRunning);
                        handler.post(task);
                        // The count drops after each post and is checked before sleeping, so the
                        // 3000th post throws with no sleep after it.
                        attemptsLeft-=1;
                        if (attemptsLeft <= 0){
                            throw new Exception("Timeout waiting for the job to finish");
                        }
                        if (stillRunning[0]){
                            // The flag is read again before sleeping, so a job already found done
                            // skips the last 200 ms wait.
                            Thread.sleep(200);
                        }
                    }
                }catch(Exception e) {
                    Handler handler = new Handler(Looper.getMainLooper());
                    Runnables task = new Runnables(printJob, 20, e);
                    handler.post(task);
                }
                // activeJob is cleared on both the finished path and the failed path.
                printJob.activeJob = null;
                break;
            }
            default:
                // Any kind outside 0 to 28 treats target as an InputStream.
                InputStream in = (InputStream) target;
                ExternalParser.a(in);
        }
    }
}

/*
 * Runs a list of BufferView items one at a time on a Handler's looper, driven by Handler messages.
 * requestPage goes through invokeStatic, whose index case posts a what-1 message with the index in
 * arg1. handleMessage sends each message to dispatch, whose only case starts that item when its
 * task status is 0 and isNotTracked is false, and otherwise skips to the next index. Past the last
 * index it removes its entry from the shared HandlerRegistry2 and quits the looper. The handler
 * and items fields are set from outside, and both must be non-null before requests are posted.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class TaskHandler implements Handler.Callback {
    /**
     * Assigned from outside; the posting case checks it for null, and it is cleared once the
     * looper quits.
     */
    public Handler handler;
    public final HandlerRegistry2 registry;
    /**
     * Index of the item being run; the what-2 and what-3 messages act on this item.
     */
    public int currentIndex = 0;
    /**
     * Holds this handler only through a WeakReference; it is attached to each started task through
     * setHeaderWith and removed from the current task on what 2.
     */
    public WeakEventListener messageHolder = new WeakEventListener(new WeakReference(this));

    @Override
    public boolean handleMessage(Message message) {
        return ((Boolean) dispatch(319086, message)).booleanValue();
    }

    public static boolean isFileReadable(File file) {
        return ((Boolean) invokeStatic(217604, file)).booleanValue();
    }

    public TaskHandler(HandlerRegistry2 fileDownloadHandlerRegistry) {
        this.registry = fileDownloadHandlerRegistry;
    }

    /**
     * Ordered views to run; it must be set together with handler before any request, and it is set
     * to null at the end of the run.
     */
    public List<BufferView> items;

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    public static Object invokeStatic(int code, Object... args) {
        // The code is reduced by the dispatch modulus to select the case.
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            // Runs FileReadCallable on the io scheduler, but blockingGet makes the calling thread
            // wait for its Boolean.
            case 2: {
                File file = (File) args[0];
                return Boolean.valueOf(((Boolean) AsyncTasks.wrapCallable(new FileReadCallable(file)).subscribeOn(SchedulerHub.io()).blockingGet()).booleanValue());
            }
            // Posts what 1 with the index in arg1; if handler or items is still null, the request
            // is only logged and nothing is sent.
            case 3: {
                TaskHandler taskHandler = (TaskHandler) args[0];
                int intValue = ((Integer) args[1]).intValue();
                Handler handler = taskHandler.handler;
                if (handler != null && taskHandler.items != null) {
                    Message message = handler.obtainMessage();
                    message.what = 1;
                    message.arg1 = intValue;
                    if (Logger2.enabled) {
                        Object[] logArgs = new Object[2];
                        List<BufferView> list = taskHandler.items;
                        logArgs[0] = list != null && list.get(0) != null ? taskHandler.items.get(0).snapshot().getFileDownloadListener() : null;
                        logArgs[1] = Integer.valueOf(message.arg1);
                        short key = (short) (DispatchSeed.value() ^ 0x53e6);
                        int[] codePoints = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int decoded = mapper.toValue(codePoint);
                            short[] table = KeyTable.values;
                            short tableKey = table[length % table.length];
                            int mask = (key + key + length) ^ tableKey;
                            codePoints[length] = mapper.fromValue(mask + decoded);
                            length++;
                        }
                        Logger2.warn(TaskHandler.class, new String(codePoints, 0, length), logArgs);
                    }
                    taskHandler.handler.sendMessage(message);
                    return null;
                }
                Object[] logArgs = {Integer.valueOf(intValue), taskHandler.handler, taskHandler.items};
                Logger2.info(taskHandler, MessageDecoder.decode("", (short) (StateSeed.value() ^ 0xffffec39)), logArgs);
                return null;
            }
            // Tests the unboxed argument with Double.isInfinite.
            case 4:
                return Boolean.valueOf(Double.isInfinite(((Double) args[0]).doubleValue()));
            default:
                return null;
        }
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2574: {
                Message message = (Message) args[0];
                // what 1 runs the item at arg1, or releases the queue once arg1 is past the end.
                if (message.what == 1) {
                    // Past the end: the registry entry, keyed by the first item's capacity, is
                    // removed while holding the lock on the registry's handlers collection, so
                    // other users of that lock never see a half-done change.
                    if (message.arg1 >= this.items.size()) {
                        synchronized (this.registry.handlers) {
                            this.registry.handlers.remove(this.items.get(0).capacity());
                        }
                        Handler handler = this.handler;
                        // The looper is quit and the references dropped only when a looper is
                        // present; after that, the posting case finds handler and items null and
                        // drops later requests.
                        if (handler != null && handler.getLooper() != null) {
                            this.handler.getLooper().quit();
                            this.handler = null;
                            this.items = null;
                            this.messageHolder = null;
                        }
                        if (Logger2.enabled) {
                            Object[] logArgs = new Object[2];
                            List<BufferView> list = this.items;
                            logArgs[0] = list != null && list.get(0) != null ? this.items.get(0).snapshot().getFileDownloadListener() : null;
                            logArgs[1] = Integer.valueOf(message.arg1);
                            Logger2.warn(TaskHandler.class, LabelDecoder.decode("", (short) (ArgumentSeed.value() ^ 0xffffd471)), logArgs);
                        }
                    } else {
                        // Example: arg1 2 sets currentIndex to 2 and the holder's level to 3, the
                        // index after this one.
                        this.currentIndex = message.arg1;
                        BufferView view = this.items.get(this.currentIndex);
                        Object lock = view.getLock();
                        // The status check and the start run under the view's own lock, so another
                        // thread holding that lock cannot act between them.
                        synchronized (lock) {
                            // A view is started only when its status code is 0 and isNotTracked is
                            // false; any other view is skipped by requesting arg1 + 1, which
                            // either reaches a later item or reaches the end branch.
                            if (view.snapshot().getStatusCode() == 0 && !SingletonHolder2.getInstance().isNotTracked(view)) {
                                FileDownloadTask fileDownloadTask = view.snapshot();
                                WeakEventListener holder = this.messageHolder;
                                holder.level = this.currentIndex + 1;
                                fileDownloadTask.setHeaderWith(holder);
                                view.flush();
                            } else {
                                if (Logger2.enabled) {
                                    Logger2.warn(TaskHandler.class, UserCheckboxListener.decodeValue("", (short) (SkipSeed.value() ^ 0xffff94c9)), view, Integer.valueOf(message.arg1));
                                }
                                requestPage(this, message.arg1 + 1);
                            }
                        }
                    }
                } else if (message.what == 2) {
                    // Detaches the holder from the current task, then passes null to
                    // removeCallbacksAndMessages to drop every pending message and callback.
                    this.items.get(this.currentIndex).snapshot().removeFinishListener(this.messageHolder);
                    this.handler.removeCallbacksAndMessages(null);
                } else if (message.what == 3) {
                    // Requests the current index again, so the current item goes through the
                    // status check once more.
                    requestPage(this, this.currentIndex);
                }
                // Reports every message as handled, including ones whose what value matches no
                // branch.
                return true;
            }
            default:
                return null;
        }
    }

    public static void requestPage(TaskHandler taskHandler, int i) {
        invokeStatic(342891, taskHandler, Integer.valueOf(i));
    }

    public static final boolean isInfinite(double d) {
        return ((Boolean) invokeStatic(520930, Double.valueOf(d))).booleanValue();
    }
}

/*
 * Base for schedulers that run a periodic tick on their own Android HandlerThread and hand item
 * batches to a TaskExecutor. Construction opens a NamedCounter under the thread name, starts the
 * worker thread and binds a Handler to its looper. startQueues posts the ConcatTask tick after a
 * delay derived from priority and tickDelay, and stopQueues removes it. refresh and addItem feed
 * items through submitAll, which posts a RetryLoadTask to readyQueue only when a listener is set.
 * enqueueAll filters and sorts ItemRegistry3 entries, then reconciles them with the current
 * carrier, the counter level and the previous owner kept in lastItem.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.counter.NamedCounter;
import app.executor.TaskExecutor;

/**
 * Base implementation of a task scheduler.
 */
public abstract class TaskScheduler implements Service2 {

    /**
     * Owner of the last item visited by enqueueAll. It is kept across calls and becomes the parent
     * of the next item whose mode is changed.
     */
    public StateNode lastItem;
    /**
     * Counter opened under the thread name; its current value is the level that enqueueAll
     * compares priorities against.
     */
    public NamedCounter logFile;
    public Runnable tickTask;
    /**
     * Set together with priority by setPriority; priority is the value used to compute the tick
     * delay.
     */
    public int defaultPriority;
    public TaskExecutor readyQueue;
    public RangeUtils3 waitQueue;
    public Handler handler;
    /**
     * Extra seconds added to priority when scheduling the tick; it starts at 0.
     */
    public int tickDelay;
    public HandlerThread workerThread;
    public int priority;
    public Listener2 listener;
    public long lastRunTime;

    public TaskScheduler() {
        this.tickTask = new ConcatTask(this);
        this.readyQueue = new TaskExecutor();
        this.waitQueue = new RangeUtils3();
        this.defaultPriority = StringTable2.base;
        this.priority = defaultPriority;
        this.tickDelay = 0;
        this.lastItem = null;

        // getName is abstract and runs before any subclass constructor body, so a null result
        // falls back to the simple class name plus hashCode().
        String threadName = getName();
        if (threadName == null) {
            threadName = getClass().getSimpleName() + hashCode();
        }
        setThreadName(threadName);

        // The thread is started before getLooper is called, because a HandlerThread supplies its
        // looper only once it is running.
        workerThread = new ProcessingThread(threadName);
        workerThread.start();

        handler = new Handler(workerThread.getLooper());
        readyQueue.pause();
        readyQueue.start();

        waitQueue.pause();
        waitQueue.start();
    }

    /**
     * Process a list of items.
     *
     * @param input list of entries
     */
    public abstract void processItems(final List<ItemRegistry3> input, final Handler3 handler);

    /**
     * Start the scheduler.
     */
    @Override
    public final void start() {

        startQueues();

        readyQueue.stop();
        waitQueue.stop();
    }

    /**
     * Stop the scheduler.
     */
    @Override
    public final void stop() {

        stopQueues();

        readyQueue.start();
        waitQueue.start();
    }

    /**
     * Check if the scheduler is active.
     */
    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public final void refresh() {
        // Resubmits every item, with mergeHashes true.
        submitAll(getItems(), true);
    }

    @Override
    public final void addItem(final Item item) {
        // Items not in getItems() are ignored; an accepted item is submitted alone with
        // mergeHashes false.
        if (getItems().contains(item)) {
            submitAll(Arrays.asList(item), false);
        }
    }

    @Override
    public final void setListener(final Listener2 listener) {
        this.listener = listener;
    }

    /**
     * Set the scheduler priority.
     */
    @Override
    public final void setPriority(final int priority) {
        // Both fields take the new value, and the next startQueues uses it.
        this.defaultPriority = this.priority = priority;
    }
    
    // Opens the counter under the given name.
    public final void setThreadName(final String threadName) {
        (this.logFile = NamedCounter.of(threadName)).reset();
    }
    
    public final void submitAll(final List<Item> input, final boolean mergeHashes) {

        // Without a listener the batch is dropped rather than queued, so refresh and addItem have
        // no effect until setListener is called.
        if (listener != null) {
            final RetryLoadTask command = new RetryLoadTask(this, input, mergeHashes);
            readyQueue.post(command);
        }
    }

    public final void enqueueAll(final ArrayList<ItemRegistry3> input) {

        final String title = SessionState.getCarrier();

        ArrayList<ItemRegistry3> results = new ArrayList<ItemRegistry3>();
        for (ItemRegistry3 item : input) {

            final StateNode parent = item.getOwner();

            // Keeps only items whose owner title equals the carrier and whose owner level is 0;
            // getOwner must be non-null for every item.
            if (parent.getTitle().equals(title)) {

                if (parent.getLevel() == 0) {
                    results.add(item);
                }
            }
        }

        // Sorted with ObjectComparator before both passes, so the lastItem chaining follows that
        // order.
        Collections.sort(results, ComparatorAdapter.comparatorOf(ObjectComparator.INSTANCE));

        final int timeDiff = 0;
        // The timestamp correction pass runs only when Modes.isEnabled().
        if (Modes.isEnabled()) {

            for (ItemRegistry3 item : results) {

                final StateNode parent = item.getOwner();
                final long itemDate = parent.getExpiry();
                final long requestTime = parent.getTimestamp();
                final long delay = ResourceHolder2.getDelay();

                if (delay > 0) {

                    final long offset = requestTime + delay;
                    final long delta = Math.abs(itemDate - offset);

                    // timeDiff is 0, so any nonzero gap triggers a correction. With expiry 5000,
                    // timestamp 1000 and delay 3000, offset is 4000 and the gap is 1000, so the
                    // timestamp becomes 4000, both dates are logged and the entry is deleted.
                    if (delta > timeDiff) {

                        parent.setTimestamp(offset);

                        // Decodes the format of the log message.
                        final int maskSeed = StepSeed.value();
                        final short mask = (short) (maskSeed ^ 0x7ce3);
                        final short factor = (short) (StepSeed.value() ^ 0x6ba9);
                        final int[] codes = new int["".length()];
                        final CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            final int codePoint = reader.next();
                            final CharCodec codec = CharCodec.of(codePoint);
                            final int code = codec.toCode(codePoint);
                            codes[count] = codec.fromCode(code - ((count * factor) ^ mask));
                            count++;
                        }

                        // The decoded format is followed by the scheduler name and filled with the
                        // two formatted dates, expiry first.
                        final String levKey = new String(codes, 0, count) + getName();
                        final String message = String.format(levKey, BlockingSingleValue.formatDate(itemDate), BlockingSingleValue
                                .formatDate(offset));

                        final int tagSeed = RandomSource.nextInt2();
                        final int tagShift = RandomSource.nextInt2();
                        PreferenceSaver
                                .log(LookupHelper.decodeString("", (short) ~(tagSeed ^ 0x43cc), (short) ~(tagShift ^ 0x186f)),
                                        message);

                        CacheStore2.deleteEntry(parent);
                    }
                }
            }
        }

        for (ItemRegistry3 item : results) {

            final int level = logFile.current();
            final int keySeed = RandomSource.nextInt2();
            final String message = String.format(StringDecoderB.decode("", (short) ~(keySeed ^ 0x69b2)) + getName(),
                    item.getOwner().getPriority(), level);

            DialogClickListener2.logEntry(message, false);

            // An owner whose priority differs from the counter level gets that level as its mode
            // and the previous owner as its parent, and is deleted from the cache. In every case
            // it then becomes lastItem.
            if ((item.getOwner().getPriority() != level)) {

                item.getOwner().setMode(level);
                item.getOwner().setParent(lastItem);

                CacheStore2.deleteEntry(item.getOwner());
            }

            lastItem = item.getOwner();
        }
    }

    @Override
    public abstract String getName();

    @Override
    public abstract List<Item> getItems();

    // Reschedules the tick after (priority + tickDelay) seconds.
    public final void startQueues() {

        stopQueues();

        // (a & b) + (a | b) equals a + b, so priority 3 with tickDelay 2 gives 5000 milliseconds.
        // stopQueues runs first, so only one tick is pending at a time.
        handler.postDelayed(this.tickTask, ((priority & tickDelay) + (priority | tickDelay)) * 1000);
    }

    public final void stopQueues() {

        handler.removeCallbacks(tickTask);
    }

    public TaskExecutor getWaitQueue() {
        return waitQueue;
    }

    public TaskExecutor getReadyQueue() {
        return readyQueue;
    }

    public static int compareByTime(final ItemRegistry3 left, final ItemRegistry3 right) {
        // Orders by owner priority, ascending, using a long comparison.
        return Long.compare(left.getOwner().getPriority(), right.getOwner().getPriority());
    }

    public static Object staticDispatch(final int what, final Object... input) {
        switch (what % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 14:
                return compareByTime((ItemRegistry3) input[0], (ItemRegistry3) input[1]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(final int what, final Object... input) {
        return handle(what, input);
    }

    private Object handle(final int what, final Object... input) {
        Object result = null;
        // Void operations leave result null, codes 6 and 7 return the queues, and 6124 returns
        // true, as isActive does.
        switch (what % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 1:
                startQueues();
                break;
            case 2:
                setThreadName((String) input[0]);
                break;
            case 3:
                enqueueAll((ArrayList<ItemRegistry3>) input[0]);
                break;
            case 4:
                submitAll((List<Item>) input[0], (Boolean) input[1]);
                break;
            case 5:
                stopQueues();
                break;
            case 6:
                result = waitQueue;
                break;
            case 7:
                result = readyQueue;
                break;
            case 4514:
                start();
                break;
            case 4538:
                stop();
                break;
            case 5471:
                refresh();
                break;
            case 5654:
                setListener((Listener2) input[0]);
                break;
            case 5811:
                addItem((Item) input[0]);
                break;
            case 6124:
                result = true;
                break;
            case 6357:
                setPriority((Integer) input[0]);
                break;
            default:
                return null;
        }
        return result;
    }
}

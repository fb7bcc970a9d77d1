/*
 * Mirrors request, progress and record changes into two stores. Each write case updates
 * primaryStore (a SparseRegistry) and then, unless the pendingIds check says to skip,
 * secondaryStore (a CacheDao) too. Every interface method forwards a fixed key to handleCall,
 * whose switch picks a case from the key's remainder modulo a value built from
 * RandomSeeds.nextInt3(). A private HandlerThread carries delayed messages whose what-code is the
 * request id. Some completion paths park the calling thread after posting message 0 to that
 * handler. activeId decides whether a finishing request waits on that handshake or has its primary
 * state copied across at once.
 */
package app.core;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.LockSupport;

public class TaskDispatcher implements CacheApi {
    /**
     * The field is volatile so the handler thread sees the thread that is about to park.
     */
    public volatile Thread parkedThread;
    /**
     * An id in this list has its writes mirrored to secondaryStore. Ids are removed when a request
     * starts, fails or completes.
     */
    public final List<Integer> pendingIds = new ArrayList<>();
    public AtomicInteger activeId = new AtomicInteger();
    public final SparseRegistry primaryStore = new SparseRegistry();
    public final CacheDao secondaryStore = new CacheDao();
    /**
     * Read once at construction. It is the delay for the per-id messages posted in case 6577.
     */
    public final long delayMs = AssetCacheConfig.getInstance().expiryMillis;
    public Handler handler;

    public TaskDispatcher() {
        super();
        // Each key is a random short, and the two together set the per-position glyph offset used
        // to build the thread name.
        short keyA = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcab5);
        short keyB = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe27e);
        int[] chars = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNextCodePoint()) {
            int codePoint = reader.nextCodePoint();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int glyphIndex = mapper.indexOf(codePoint);
            int mask = index * keyB;
            // The term (mask | keyA) & (~mask | ~keyA) is mask XOR keyA. For example, with mask 0
            // the offset is just keyA. That offset is added to the glyph index before mapping it
            // back.
            chars[index] = mapper.glyphAt(((mask | keyA) & (~mask | ~keyA)) + glyphIndex);
            // index += 1 without the + operator
            int carry = 1;
            // The loop stops once no carry is left. For example, index 3 (011) becomes 4 (100)
            // after three rounds.
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String threadName = MessageFormatter.format(new String(chars, 0, index));
        HandlerThread thread = new HandlerThread(threadName);
        // The thread has to be started before getLooper(), which blocks until its looper exists,
        // so the Handler's callbacks run on this dedicated thread.
        thread.start();
        Looper looper = thread.getLooper();
        ThreadUnparkCallback callback = new ThreadUnparkCallback(this);
        handler = new Handler(looper, callback);
    }

    private boolean shouldSkipStore(int id) {
        return (Boolean) handleCall(204418, id);
    }

    private Object handleCall(int key, Object... args) {
        Object result = null;
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 3: {
                int id = (Integer) args[0];

                // This drops any delayed message posted for this id in case 6577, before deciding
                // what to do.
                handler.removeMessages(id);
                // When another request is active, this request's state is copied from primaryStore
                // into secondaryStore straight away, with no waiting.
                if (activeId.get() != id) {
                    syncToSecondary(this, id);
                    break;
                }
                // The thread is recorded before the message is sent, so the handler side can find
                // it. LockSupport.park can also return early without an unpark.
                parkedThread = Thread.currentThread();
                handler.sendEmptyMessage(0);
                LockSupport.park();
                break;
            }

            case 555: {
                primaryStore.clear();
                secondaryStore.clear();
                break;
            }

            case 4: {
                int id = (Integer) args[0];

                // Returns true when the id is not in pendingIds, and callers treat true as "skip
                // the secondary store". For example, with pendingIds [7], id 7 gives false and is
                // mirrored, while id 8 gives true.
                result = Boolean.valueOf(!pendingIds.contains(id));
                break;
            }

            case 5316: {
                int id = (Integer) args[0];
                int state = (Integer) args[1];
                long time = (Long) args[2];

                primaryStore.updateState(id, state, time);
                if (shouldSkipStore(id))
                    break;

                secondaryStore.updateState(id, state, time);
                break;
            }

            case 5358: {
                int id = (Integer) args[0];

                // The secondary result is discarded, so availability comes only from primaryStore.
                secondaryStore.isAvailable(id);
                result = primaryStore.isAvailable(id);
                break;
            }

            case 5344: {
                int id = (Integer) args[0];
                Throwable error = (Throwable) args[1];
                long time = (Long) args[2];

                // Unlike the plain update cases, a skip here does not stop the secondary write. It
                // calls cancelRequest first, then still records the failure in secondaryStore and
                // removes the id from pendingIds.
                primaryStore.failRequest(id, error, time);
                if (shouldSkipStore(id))
                    cancelRequest(id);

                secondaryStore.failRequest(id, error, time);
                pendingIds.remove(Integer.valueOf(id));
                break;
            }

            case 5613: {
                int id = (Integer) args[0];
                long time = (Long) args[1];

                primaryStore.completeRequest(id, time);
                // An id that is still pending gets its completion written to secondaryStore at
                // once.
                if (!shouldSkipStore(id))
                    secondaryStore.completeRequest(id, time);
                else {
                    // For a skipped id, any delayed message for it is cancelled. If it is the
                    // active request, the thread parks through the message-0 handshake, and only
                    // afterwards is completion written to secondaryStore.
                    handler.removeMessages(id);
                    if (activeId.get() == id) {
                        parkedThread = Thread.currentThread();
                        handler.sendEmptyMessage(0);
                        LockSupport.park();
                        secondaryStore.completeRequest(id, time);
                    }
                }
                // The id stops being mirrored however the completion was recorded.
                pendingIds.remove(Integer.valueOf(id));
                break;
            }

            case 5617: {
                TransferTask task = (TransferTask) args[0];

                primaryStore.addRequest(task);
                if (shouldSkipStore(task.id))
                    break;

                secondaryStore.addRequest(task);
                break;
            }

            case 5641: {
                TransferTask task = (TransferTask) args[0];

                primaryStore.updateRequest(task);
                if (shouldSkipStore(task.id))
                    break;

                secondaryStore.updateRequest(task);
                break;
            }

            case 5781: {
                int id = (Integer) args[0];

                primaryStore.removeRequest(id);
                if (shouldSkipStore(id))
                    break;

                secondaryStore.removeRequest(id);
                break;
            }

            case 6174: {
                int id = (Integer) args[0];
                long time = (Long) args[1];

                primaryStore.markResumed(id, time);
                if (shouldSkipStore(id))
                    break;

                secondaryStore.markResumed(id, time);
                break;
            }

            case 5824: {
                int id = (Integer) args[0];

                primaryStore.pauseRequest(id);
                if (shouldSkipStore(id))
                    break;

                secondaryStore.pauseRequest(id);
                break;
            }

            case 6020: {
                int id = (Integer) args[0];
                int priority = (Integer) args[1];

                primaryStore.setPriority(id, priority);
                if (shouldSkipStore(id))
                    break;

                secondaryStore.setPriority(id, priority);
                break;
            }

            case 6366: {

                // The snapshot combines secondaryStore with primaryStore's task and entry
                // collections, so it reflects both stores rather than one.
                result = new SyncStore(secondaryStore, primaryStore.tasks, primaryStore.entriesByKey);
                break;
            }

            case 6049: {
                int id = (Integer) args[0];

                result = primaryStore.getListener(id);
                break;
            }

            case 6416: {
                int id = (Integer) args[0];

                result = primaryStore.getEntries(id);
                break;
            }

            case 6118: {
                int id = (Integer) args[0];
                long time = (Long) args[1];

                primaryStore.markStarted(id, time);
                // As with failure, a skipped id calls cancelRequest but still gets markStarted in
                // secondaryStore. The id then leaves pendingIds.
                if (shouldSkipStore(id))
                    cancelRequest(id);

                secondaryStore.markStarted(id, time);
                pendingIds.remove(Integer.valueOf(id));
                break;
            }

            case 6570: {
                int id = (Integer) args[0];
                Throwable error = (Throwable) args[1];

                primaryStore.failWith(id, error);
                if (shouldSkipStore(id))
                    break;

                secondaryStore.failWith(id, error);
                break;
            }

            case 6386: {
                int id = (Integer) args[0];
                long time = (Long) args[1];
                String first = (String) args[2];
                String second = (String) args[3];

                primaryStore.markFailed(id, time, first, second);
                if (shouldSkipStore(id))
                    break;

                secondaryStore.markFailed(id, time, first, second);
                break;
            }

            case 6188: {
                int id = (Integer) args[0];
                String text = (String) args[1];
                long current = (Long) args[2];
                long total = (Long) args[3];
                int extra = (Integer) args[4];

                primaryStore.recordProgress(id, text, current, total, extra);
                if (shouldSkipStore(id))
                    break;

                secondaryStore.recordProgress(id, text, current, total, extra);
                break;
            }

            case 6577: {
                int id = (Integer) args[0];

                // The message's what-code is the id, which lets removeMessages(id) in cases 3 and
                // 5613 cancel it before delayMs passes.
                handler.sendEmptyMessageDelayed(id, delayMs);
                break;
            }

            case 6390: {
                TransactionRecord record = (TransactionRecord) args[0];

                primaryStore.addItem(record);
                // Records are routed by their status field, which is used here in place of a
                // request id for the pendingIds check.
                if (shouldSkipStore(record.status))
                    break;

                secondaryStore.addItem(record);
                break;
            }

            default:
                return null;
        }
        return result;
    }

    /**
     * Copies one request's current primary state into secondaryStore. Case 3 calls it when the id
     * is not the active one.
     */
    public static void syncToSecondary(TaskDispatcher dispatcher, int id) {
        handleStaticCall(112100, dispatcher, id);
    }

    private void cancelRequest(int id) {
        handleCall(600057, id);
    }

    public static Object handleStaticCall(int key, Object... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {

            case 2: {
                TaskDispatcher dispatcher = (TaskDispatcher) args[0];
                int id = (Integer) args[1];

                if (Logger2.isEnabled) {
                    Object[] logArgs = {id};
                    int seedA = SeedProvider.value();
                    // Each key is the seed XORed with a fixed mask, and the pair sets the
                    // per-position offset for the warning text.
                    short keyA = (short) (~6051 & seedA | ~seedA & 0x17a3);
                    int seedB = SeedProvider.value();
                    short keyB = (short) ((seedB | 0x1481) & (~seedB | ~5249));
                    int[] chars = new int["".length()];
                    CodePointIterator reader = new CodePointIterator("");
                    int index = 0;
                    while (reader.hasNextCodePoint()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int glyphIndex = mapper.indexOf(codePoint);
                        // offset = keyA + index without the + operator
                        int offset = keyA;
                        int carry = index;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        chars[index] = mapper.glyphAt(glyphIndex - offset - keyB);
                        // Adds one without using +. For example, index 2 gives 0 + 3 = 3, and
                        // index 3 gives 1 + 3 = 4.
                        index = (index & 1) + (index | 1);
                    }
                    Logger2.warn(dispatcher, new String(chars, 0, index), logArgs);
                }
                // Order matters: the request's listener entry is written first, then the id is
                // removed from secondaryStore, and then each primary record for the id is added
                // back one by one.
                dispatcher.secondaryStore.updateRequest(dispatcher.primaryStore.getListener(id));
                List<TransactionRecord> records = dispatcher.primaryStore.getEntries(id);
                dispatcher.secondaryStore.removeRequest(id);
                for (TransactionRecord record : records) {
                    dispatcher.secondaryStore.addItem(record);
                }
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public void clear() {
        handleCall(521481);
    }

    @Override
    public void updateState(int id, int state, long time) {
        handleCall(189948, id, state, time);
    }

    @Override
    public void failRequest(int id, Throwable error, long time) {
        handleCall(532864, id, error, time);
    }

    @Override
    public boolean isAvailable(int id) {
        return (Boolean) handleCall(209772, id);
    }

    @Override
    public void completeRequest(int id, long time) {
        handleCall(348501, id, time);
    }

    @Override
    public void addRequest(TransferTask task) {
        handleCall(243001, task);
    }

    @Override
    public void updateRequest(TransferTask task) {
        handleCall(12235, task);
    }

    @Override
    public void removeRequest(int id) {
        handleCall(236571, id);
    }

    @Override
    public void pauseRequest(int id) {
        handleCall(12418, id);
    }

    @Override
    public void setPriority(int id, int priority) {
        handleCall(269780, id, priority);
    }

    @Override
    public TransferTask getRequest(int id) {
        return (TransferTask) handleCall(507193, id);
    }

    @Override
    public void markStarted(int id, long time) {
        handleCall(190750, id, time);
    }

    @Override
    public void markResumed(int id, long time) {
        handleCall(474348, id, time);
    }

    @Override
    public void recordProgress(int id, String text, long current, long total, int extra) {
        handleCall(329294, id, text, current, total, extra);
    }

    @Override
    public MetaEntry getSnapshot() {
        return (MetaEntry) handleCall(92088);
    }

    @Override
    public void markFailed(int id, long time, String first, String second) {
        handleCall(369056, id, time, first, second);
    }

    @Override
    public void addItem(TransactionRecord record) {
        handleCall(204210, record);
    }

    @Override
    public List<TransactionRecord> getItems(int id) {
        return (List) handleCall(408650, id);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleCall(key, args);
    }

    @Override
    public void failWith(int id, Throwable error) {
        handleCall(560466, id, error);
    }

    @Override
    public void onDone(int id) {
        handleCall(435187, id);
    }
}

/*
 * Coordinates file downloads as a process-wide singleton: it starts requests through
 * ResourceLocator, keeps their ids and states in the AssetResolver store, posts status
 * notifications, and tells StateListener callbacks registered per task id about pauses, stops and
 * resumes. Every public, static and StoreApi method passes an integer code and its arguments to
 * dispatch (instance work) or dispatchStatic (static and cross-instance work). Each of those
 * reduces the code modulo a seed-derived divisor and switches on the remainder. Listeners are held
 * weakly in taskIds and are always iterated through a HashMap copy taken under that map's monitor.
 * Connectivity changes reach the manager through networkListener, which the constructor registers.
 */
package app.core;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentSkipListSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements StoreApi by routing each interface method through dispatch, so what a call does is
 * decided by the switch branch its code reaches.
 */
public class DownloadManager implements StoreApi {
    /**
     * Volatile so the double-checked creation in dispatchStatic publishes a fully constructed
     * manager to other threads.
     */
    public static volatile DownloadManager instance;
    public static final int BATCH_SIZE = 20;
    public static final int TIMEOUT_MS = 1000;
    public static final int RETRY_DELAY_MS = 250;
    /**
     * Not final because the static initializer first assigns an empty value and then overwrites it
     * with seed-derived text.
     */
    public static String TAG;
    public static final String KEY_PREFIX;
    public static final String KEY_SUFFIX;
    /**
     * Set nowhere in the shown methods.
     */
    public long lastRefreshTime;
    /**
     * Holds ids returned by FileDownloadTask.start() for requests whose id the store accepted.
     * Cleared at the start of each state sweep over a collection of sources.
     */
    public ConcurrentSkipListSet<Long> activeIds = new ConcurrentSkipListSet<>();
    /**
     * Registered with RippleAnimationListener in the constructor and built around this manager.
     */
    public final BroadcastHandler networkListener = new ConnectivityListener(this);
    /**
     * Maps each registered listener to the task id it watches. Weak keys let a listener be
     * collected without being unregistered, so entries can vanish between calls. All access is
     * synchronized on this map.
     */
    public final WeakHashMap<StateListener, Long> taskIds = new WeakHashMap<>();
    /**
     * A single worker from the IO scheduler. LocaleUpdater, ResultTask and cleanupRunnable are all
     * queued on it.
     */
    public final AbstractScheduler executor = DeferredFactory.getIoScheduler().createWorker();
    /**
     * Monitor held for the whole of a task deletion, including its blocking background call, so
     * concurrent deletions run one at a time.
     */
    public final Object lock = new Object();
    /**
     * Attached as the observer of every FileDownloadTask this manager starts.
     */
    public final AbstractEventHandler2 downloadListener = new DownloadStatusListener(this);
    public final Runnable cleanupRunnable = new QueuedPollTask(this);
    /**
     * Weak reference to the application context. The context getter throws IllegalStateException
     * once it has been cleared rather than returning null.
     */
    public final WeakReference<Context> contextRef;
    public final AssetResolver store;
    /**
     * Set true at construction and not changed by any shown method.
     */
    public AtomicBoolean running;

    static {
        // Derives TAG, KEY_PREFIX and KEY_SUFFIX once per class load from runtime seeds mixed with
        // fixed masks through CharMapper, so their values exist only after this block runs.
        DownloadManager.TAG = "";
        int tagSeed = KeyProvider.getSeed();
        DownloadManager.TAG = StringDecoder.decode("", (short) (~-241 & tagSeed | ~tagSeed & ~0xf0));
        int prefixSeed = KeyProvider2.getSeed();
        short prefixMask = (short) ((prefixSeed | 0x48f9) & (~prefixSeed | ~18681));
        // The prefix buffer is sized from the source text's length because each code point yields
        // exactly one output character.
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixIndex = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharMapper mapper = CharMapper.forChar(codePoint);
            int value = mapper.decode(codePoint);
            // Each character is shifted by the mask plus its position, so equal input characters
            // at different positions map to different outputs.
            prefixChars[prefixIndex] = mapper.encode(prefixMask + prefixIndex + value);
            prefixIndex++;
        }
        // Only the filled part of the buffer, up to prefixIndex, becomes the string.
        KEY_PREFIX = new String(prefixChars, 0, prefixIndex);
        short suffixMask = (short) (KeyProvider.getSeed() ^ 0xffffc430);
        int suffixSeed = KeyProvider.getSeed();
        KEY_SUFFIX = DualKeyDecoder.decode("", suffixMask, (short) (~-2251 & suffixSeed | ~suffixSeed & ~0x8ca));
    }

    public DownloadManager(@NonNull Context context) {
        // Only the application context is kept. This avoids tying the singleton to a short-lived
        // Activity passed in by the caller.
        Context appContext = context.getApplicationContext();
        this.contextRef = new WeakReference<>(appContext);
        this.store = AssetResolver.getInstance(context);
        this.running = new AtomicBoolean(true);
        // Must run before any branch calls ResourceLocator.getInstance(), which the pause, start
        // and sweep branches do.
        ResourceLocator.init(context);
        // NotificationChannel exists only from API 26, so older devices skip channel creation.
        if (Build.VERSION.SDK_INT >= 26) {
            this.createNotificationChannel();
        }

        // The locale work runs on the IO worker rather than on the constructing thread.
        this.executor.scheduleNow(new LocaleUpdater(this));
        // From here on, connectivity changes can call back into this manager.
        RippleAnimationListener.getInstance(appContext).register(this.networkListener);
    }

    @TargetApi(26)
    private void createNotificationChannel() {
        // Creates the channel used for every status notification this manager posts.
        this.dispatch(184645);
    }

    @NonNull
    public static HashMap<StateListener, Long> getTaskIds(DownloadManager manager) {
        // Returns a strong-reference copy of taskIds. Callers can iterate it without holding the
        // map's monitor and without listeners disappearing mid-loop.
        return (HashMap) dispatchStatic(422024, manager);
    }

    // Routes the obfuscated call codes to their implementations.
    private Object dispatch(int dispatch, Object... args) {
        // The divisor comes from KeyProvider2.getSeed() at run time, so which branch a given code
        // reaches depends on that seed. A remainder that matches no case returns null.
        switch (dispatch % (2088212512 ^ KeyProvider2.getSeed())) {
            case 1: {
                Long id = (Long) args[0];
                StateListener listener = (StateListener) args[1];

                synchronized (this.taskIds) {
                    // Registration succeeds only for a non-null id and a listener not already
                    // present. Registering the same listener a second time returns false and
                    // leaves its original id in place.
                    if (id != null && !this.taskIds.containsKey(listener)) {
                        this.taskIds.put(listener, id);
                        return true;
                    } else {
                        return false;
                    }
                }
            }
            case 2: {
                boolean isOnline = (Boolean) args[0];
                NetworkInfo networkInfo = (NetworkInfo) args[1];

                // Going online resumes all work. Going offline asks the locator to pause every
                // running download instead.
                if (isOnline) {
                    resumeAll(this);
                    break;
                }
                try {
                    ResourceLocator.getInstance().pauseAll();
                } catch (IllegalStateException e) {
                    String tag = DownloadManager.TAG;
                    int seed = SeedSource2.getSeed();
                    MessageDecoder.decode("", (short) (~-14088 & seed | ~seed & ~0x3707));
                }
                break;
            }
            case 3: {
                Long id = (Long) args[0];
                this.store.getTask(id);
                // Refreshes the state of the task's sub-tasks with the pause flag set before the
                // task's own record is reloaded.
                updateTaskStates(this, this.store.getSubTasks(id), true);
                EnrollmentState record = this.loadById(id);
                // Only a record in state -4 clears the task's stored records and passes the record
                // on to its listeners. Any other state is logged together with its numeric value.
                if (record.state == -4) {
                    this.removeTaskRecords(id);
                    updateTaskInfo(this, id, record);
                    break;
                }
                String tag = DownloadManager.TAG;
                StringBuilder builder = new StringBuilder();
                int seed = SeedSource3.getSeed();
                short mask = (short) (~-27893 & seed | ~seed & ~0x6cf4);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    chars[index] = mapper.encode(mapper.decode(codePoint) - (mask + index));
                    index++;
                }
                LogUtil.log(tag, builder.append(new String(chars, 0, index)).append(record.state).toString());
                break;
            }
            case 4: {
                Long id = (Long) args[0];
                // The ResultTask is only queued on the IO worker. The record returned below is
                // loaded immediately, so it may not reflect that task's effects.
                this.executor.scheduleNow(new ResultTask(this, id));
                return this.loadById(id);
            }
            case 5: {
                StateListener listener = (StateListener) args[0];

                synchronized (this.taskIds) {
                    // True only if the listener had been registered. Removing one that is absent
                    // or already collected returns false.
                    return this.taskIds.remove(listener) != null;
                }
            }
            case 12: {
                long id = (Long) args[0];
                Context context = getContext(this);
                int seed = KeyProvider.getSeed();
                short mask = (short) (~-13709 & seed | ~seed & ~0x358c);
                int seed2 = KeyProvider.getSeed();
                short offset = (short) ((seed2 | 0xffffbf0d) & (~seed2 | ~-16627));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.decode(codePoint);
                    chars[index] = mapper.encode(value - (mask + index) + offset);
                    index++;
                }
                NotificationManager manager = (NotificationManager) context.getSystemService(new String(chars, 0, index));
                // Falls back to the typed system-service lookup when the name-based lookup returns
                // null.
                if (manager == null) manager = context.getSystemService(NotificationManager.class); // the service-name literal was stripped
                // Uses the same task-id-plus-1000 mapping as posting. For example, task 7 cancels
                // notification 1007.
                manager.cancel((int) (id + 1000L));
                break;
            }
            case 13: {
                Context context = getContext(this);
                short mask = (short) (SeedSource2.getSeed() ^ 0xffff965a);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.decode(codePoint);
                    chars[index] = mapper.encode(mask + mask + index + value);
                    index++;
                }
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(new String(chars, 0, index));
                // Without a NotificationManager no channel is created and the call returns
                // quietly.
                if (notificationManager != null) {
                    String channelId = context.getString(StringDecoder4.offlinePlaybackNotificationChannelId);
                    String channelName = context.getString(StringDecoder4.offlinePlaybackNotificationChannelName);
                    // Importance 2 is NotificationManager.IMPORTANCE_LOW, so these notifications
                    // appear without sound.
                    notificationManager.createNotificationChannel(new NotificationChannel(channelId, channelName, 2));
                }
                break;
            }
            case 19: {
                File file = (File) args[0];
                // Rejects a null file before its path is read.
                Ensure.requireNonNull(file, LabelDecoder.decode("", (short) (IntSource2.getSeed() ^ 0xffffcc80)));
                String absolutePath = file.getAbsolutePath();
                int seed = IntSource.getSeed();
                short mask = (short) ((seed | 0x47af) & (~seed | ~18351));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.decode(codePoint);
                    short[] keys = KeyTable.KEYS;
                    // Each character is offset by a KeyTable entry, cycling through the table with
                    // index % keys.length, XOR-ed with the mask plus the position.
                    chars[index] = mapper.encode(value - (keys[index % keys.length] ^ (mask + index)));
                    index++;
                }

                // The file counts as partial purely by the suffix of its absolute path. The file
                // system is not checked.
                return absolutePath.endsWith(new String(chars, 0, index));
            }
            case 5455: {
                CacheRecord key = (CacheRecord) args[0];

                // A null key yields an empty EnrollmentState instead of failing. The expiry-millis
                // value of a non-null key serves as the task id.
                if (key == null) {
                    return new EnrollmentState();
                } else {
                    return this.getTaskRecord(key.getExpiryMillis());
                }
            }
            case 5572: {
                Long id = (Long) args[0];
                // Looks up the stored task for the id and asks hasKey about it.
                return this.hasKey(this.store.getTask(id));
            }
            case 5774: {
                Long id = (Long) args[0];
                // Runs KeyedTask on the default scheduler but blocks the calling thread until it
                // produces a record, so this must not be called where blocking is forbidden.
                return (EnrollmentState) AsyncTasks.wrapCallable(new KeyedTask(this, id)).subscribeOn(DeferredFactory.getDefaultScheduler()).blockingGet();
            }
            case 5867: {
                CacheRecord parent = (CacheRecord) args[0];
                MediaMetadata[] segments = (MediaMetadata[]) args[1];
                // Returns the deferred call without subscribing, so the segment work starts only
                // when the caller subscribes.
                return AsyncTasks.wrapCallable(new CallableTask2(this, parent, segments)).subscribeOn(DeferredFactory.getDefaultScheduler());
            }
            case 5971: {
                CacheRecord key = (CacheRecord) args[0];
                // Same null handling as the record lookup: a null key gives an empty record and
                // nothing is removed.
                if (key != null) {
                    return this.removeById(key.getExpiryMillis());
                } else {
                    return new EnrollmentState();
                }
            }
            case 5975: {
                CacheRecord key = (CacheRecord) args[0];
                // Blocks the caller until SnapshotTask finishes on the default scheduler.
                return (EnrollmentState) AsyncTasks.wrapCallable(new SnapshotTask(this, key)).subscribeOn(DeferredFactory.getDefaultScheduler()).blockingGet();
            }
            case 6003: {
                Long id = (Long) args[0];
                return this.loadByKey(this.store.getTask(id));
            }
            case 6251: {
                DownloadConfig config = (DownloadConfig) args[0];
                long rootId = (Long) args[1];
                StateListener listener = (StateListener) args[2];
                // Returns the deferred work unsubscribed. The listener is handed to
                // ResultCallable4, not registered in taskIds here.
                return AsyncTasks.wrapCallable(new ResultCallable4(this, config, rootId, listener)).subscribeOn(DeferredFactory.getDefaultScheduler());
            }
            case 6529: {
                CacheRecord key = (CacheRecord) args[0];
                // A null key skips all work and returns false.
                boolean result = false;
                if (key != null) {
                    Object monitor = this.lock;
                    synchronized (monitor) {
                        Long id = key.getExpiryMillis();
                        // Priority 8 decides only which callback listeners receive: onPause for 8,
                        // onStop for anything else.
                        if (key.getPriority() == 8) {
                            result = true;
                        }
                        // The deletion itself runs in FetchTask on the default scheduler while
                        // this thread blocks, still holding lock.
                        boolean deleted = (Boolean) AsyncTasks.wrapCallable(new FetchTask(this, id)).subscribeOn(DeferredFactory.getDefaultScheduler()).blockingGet();
                        if (deleted) {
                            this.removeTaskRecords(id);
                            if (result) {
                                long targetId = id;
                                // Walks a snapshot of the listeners and notifies only those
                                // registered for this task id.
                                for (Map.Entry entry : getTaskIds(this).entrySet()) {
                                    if (((Long) entry.getValue()).longValue() == targetId) {
                                        StateListener listener = (StateListener) entry.getKey();
                                        if (listener != null) {
                                            listener.onPause();
                                        }
                                    }
                                }
                            } else {
                                long targetId = id;
                                for (Map.Entry entry : getTaskIds(this).entrySet()) {
                                    if (((Long) entry.getValue()).longValue() == targetId) {
                                        StateListener listener = (StateListener) entry.getKey();
                                        if (listener != null) {
                                            listener.onStop();
                                        }
                                    }
                                }
                            }
                        }
                        // The method finally reports whether the deletion happened. The priority
                        // flag only chose which callback to send.
                        result = deleted;
                    }
                }

                return result;
            }
            case 6583: {
                Long id = (Long) args[0];
                // Blocks until RequestTask reports whether a task exists for the id.
                OptionalValue result = (OptionalValue) AsyncTasks.wrapCallable(new RequestTask(this, id)).subscribeOn(DeferredFactory.getDefaultScheduler()).blockingGet();
                // When a task is found, its record is loaded, shown as a notification, passed to
                // its listeners, and all work is resumed. The record is then returned.
                if (result.isPresent()) {
                    CacheRecord key = (CacheRecord) result.get();
                    EnrollmentState record = this.loadByKey(key);
                    showNotification(this, key, record);
                    updateTaskInfo(this, id, record);
                    resumeAll(this);
                    return record;
                }

                // With no task found, an empty record is returned and nothing else happens.
                return new EnrollmentState();
            }
            default:
                return null;
        }

        // Branches that break instead of returning end here with null, which their void wrappers
        // ignore.
        return null;
    }

    public static int startTasks(DownloadManager manager, Collection sources) {
        // Returns how many of the given sources were actually started.
        return (Integer) dispatchStatic(448401, manager, sources);
    }

    public static void updateTaskInfo(DownloadManager manager, long id, EnrollmentState record) {
        dispatchStatic(520940, manager, id, record);
    }

    private void removeTaskRecords(long id) {
        this.dispatch(428622, id);
    }

    public static Context getContext(DownloadManager instance) {
        return (Context) dispatchStatic(619851, instance);
    }

    public static AbstractScheduler getExecutor(DownloadManager instance) {
        return (AbstractScheduler) dispatchStatic(270365, instance);
    }

    @NonNull
    public static DownloadManager getInstance(@NonNull Context ctx) {
        return (DownloadManager) dispatchStatic(32986, ctx);
    }

    /**
     * Same remainder-based routing as dispatch, for work that needs no receiver or takes the
     * manager as its first argument.
     */
    public static Object dispatchStatic(int dispatch, Object... args) {
        switch (dispatch % (2088212512 ^ KeyProvider2.getSeed())) {
            case 8: {
                DownloadManager manager = (DownloadManager) args[0];
                synchronized (manager.taskIds) {
                    WeakHashMap map = manager.taskIds;
                    // The copy is made inside the lock, so it is a consistent snapshot even while
                    // other threads register or remove listeners.
                    return new HashMap<>(map);
                }
            }
            case 9: {
                DownloadManager manager = (DownloadManager) args[0];
                Collection sources = (Collection) args[1];
                ResourceLocator locator = ResourceLocator.getInstance();
                // Counts only requests whose download id the store accepted. For example, with
                // three sources, one of priority -2 and one rejected by the store, the result is
                // 1.
                int started = 0;
                for (MediaItem source : (Collection<MediaItem>) sources) {
                    // Upserts every source before filtering, so even skipped sources are written
                    // to the store.
                    CacheRecord key = manager.store.upsertEntity(source.getState());
                    if (key != null) {
                        int priority = key.getPriority();
                        // Sources whose stored key has priority -2 or -3 are skipped entirely: no
                        // directory, no request, not counted.
                        if (priority == -2 || priority == -3) {
                            continue;
                        }
                    }

                    // The local target path is the thumbnail URI as text, with a seed-derived
                    // substring removed.
                    String path = TypeCoercions.toStringValue(source.getThumbnailUri())
                            .replace(PathDecoder.decode("", (short) (SeedSource.getSeed() ^ 0x7223),
                                    (short) (SeedSource.getSeed() ^ 0x839)), "");
                    File file = new File(path);
                    String parent = file.getParent();
                    File parentDir = new File(parent);
                    // A missing parent directory that cannot be created is only logged. The
                    // request is still built and started.
                    if (!parentDir.isDirectory() && !parentDir.mkdirs()) {
                        String tag = DownloadManager.TAG;
                        Object[] logArgs = {parentDir.getAbsolutePath()};
                        short mask = (short) (IntSource.getSeed() ^ 0x1e8d);
                        int[] chars = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            chars[index] = mapper.encode(mapper.decode(codePoint) - (mask ^ index));
                            index++;
                        }
                        LogUtil.log(tag, new String(chars, 0, index), logArgs);
                    }

                    // Retries are set to zero, so a failed request is not retried by the locator.
                    FileDownloadTask request = locator.newTask(source.getUri().toString()).setRetryCount(0);
                    request.setPathValue(file.getAbsolutePath());
                    // Partial files, judged by path suffix, get one extra seed-derived request
                    // header.
                    if (manager.isPartialFile(file)) {
                        int seed = SeedSource.getSeed();
                        short nameMask = (short) (~17640 & seed | ~seed & 0x44e8);
                        short nameStep = (short) (SeedSource.getSeed() ^ 0x5949);
                        int[] nameChars = new int["".length()];
                        CodePointIterator nameIterator = new CodePointIterator("");
                        int nameIndex = 0;
                        while (nameIterator.hasNext()) {
                            int codePoint = nameIterator.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int value = mapper.decode(codePoint);
                            short[] keys = KeyTable.KEYS;
                            short keyValue = keys[nameIndex % keys.length];
                            int shift = keyValue ^ (nameMask + nameMask + nameIndex * nameStep);
                            nameChars[nameIndex] = mapper.encode(shift + value);
                            nameIndex++;
                        }
                        String headerName = new String(nameChars, 0, nameIndex);
                        short valueMask = (short) (SeedSource.getSeed() ^ 0x2405);
                        int seed2 = SeedSource.getSeed();
                        short valueOffset = (short) ((seed2 | 0x77b1) & (~seed2 | ~30641));
                        int[] valueChars = new int["".length()];
                        CodePointIterator valueIterator = new CodePointIterator("");
                        int valueIndex = 0;
                        while (valueIterator.hasNext()) {
                            int codePoint = valueIterator.next();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int value = mapper.decode(codePoint);
                            valueChars[valueIndex] = mapper.encode(valueMask + valueIndex + value + valueOffset);
                            valueIndex++;
                        }
                        request.addHeader(headerName, new String(valueChars, 0, valueIndex));
                    }

                    // Disabled sources have their callbacks delivered synchronously.
                    if (!source.isEnabled()) {
                        request.setSyncCallbackFlag(true);
                    }

                    Map<String, String> headers = source.getHeaders();
                    // Per-source headers are added after the partial-file header, so they can add
                    // more headers to the same request.
                    if (headers != null) {
                        for (Map.Entry<String, String> entry : headers.entrySet()) {
                            request.addHeader(entry.getKey(), entry.getValue());
                        }
                    }

                    // Each request forces a fresh download and reports progress to
                    // downloadListener.
                    request.setForceReDownload(true);
                    request.setObserver(manager.downloadListener);
                    long downloadId = request.start();
                    // The id goes into activeIds only after the store records it against the
                    // source. On failure it is logged with the source id instead.
                    if (manager.store.updateDownloadId(source.getId(), downloadId)) {
                        ++started;
                        manager.activeIds.add(downloadId);
                        continue;
                    }
                    String tag = DownloadManager.TAG;
                    Object[] logArgs = {source.getId()};
                    int seed = IntSource.getSeed();
                    short mask = (short) ((seed | 0x2e32) & (~seed | ~11826));
                    int seed2 = IntSource.getSeed();
                    short step = (short) (~18015 & seed2 | ~seed2 & 0x465f);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.decode(codePoint);
                        chars[index] = mapper.encode(value - (mask ^ (index * step)));
                        index++;
                    }
                    ErrorLog.log(tag, new String(chars, 0, index), logArgs);
                    request.isBreakpointAvailable();
                }

                return started;
            }
            case 10:
                return TAG;
            case 11:
                return ((DownloadManager) args[0]).executor;
            case 14: {
                DownloadManager manager = (DownloadManager) args[0];
                // Listeners registered for this id receive onResume with the given record.
                // Listeners for other ids are left alone.
                long id = (Long) args[1];
                EnrollmentState record = (EnrollmentState) args[2];
                for (Map.Entry entry : getTaskIds(manager).entrySet()) {
                    if (((Long) entry.getValue()).longValue() == id) {
                        StateListener listener = (StateListener) entry.getKey();
                        if (listener != null) {
                            listener.onResume(record);
                        }
                    }
                }
                break;
            }
            case 15: {
                WeakReference<Context> reference = ((DownloadManager) args[0]).contextRef;
                Context context;
                // A cleared or missing reference is treated the same as having no context.
                if (reference == null) {
                    context = null;
                } else {
                    context = reference.get();
                }

                if (context != null) {
                    return context;
                }

                int seed = SeedSource2.getSeed();
                short mask = (short) ((seed | 0xffffae86) & (~seed | ~-20858));
                int seed2 = SeedSource2.getSeed();
                short step = (short) ((seed2 | 0xffff87d9) & (~seed2 | ~-30759));
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int value = mapper.decode(codePoint);
                    chars[index] = mapper.encode(((index * step) ^ mask) + value);
                    index++;
                }
                // Callers always get a non-null context; otherwise this exception is thrown.
                throw new IllegalStateException(new String(chars, 0, index));
            }
            case 16: {
                Context context = (Context) args[0];
                // Double-checked creation: the unsynchronized check avoids taking the class lock
                // once an instance exists. The context argument is used only by the first
                // successful call.
                if (instance == null) {
                    synchronized (DownloadManager.class) {
                        if (instance == null) {
                            instance = new DownloadManager(context);
                        }
                    }
                }

                return instance;
            }
            case 17: {
                DownloadManager manager = (DownloadManager) args[0];
                CacheRecord key = (CacheRecord) args[1];
                EnrollmentState record = (EnrollmentState) args[2];

                Context context = getContext(manager);

                int stateValue = record.getStateValue();
                int weight = key.getWeight();

                // Weight 2 never posts a notification. Weight 3 posts only when the state value is
                // 8. Every other weight always posts.
                if (weight != 2 && (weight != 3 || stateValue == 8)) {
                    Resources resources = context.getResources();
                    Notification.Builder builder = new Notification.Builder(context)
                            .setContentTitle(key.getLabel())
                            .setSmallIcon(android.R.drawable.stat_sys_download_done)
                            .setContentText(resources.getString(EnrollmentState.messageFor(record.state)));
                    // The notification category is set only from API 21 on.
                    if (Build.VERSION.SDK_INT >= 21) {
                        int seed = KeyProvider2.getSeed();
                        int seed2 = KeyProvider2.getSeed();
                        builder.setCategory(CategoryDecoder.decode("", (short) (~18866 & seed | ~seed & 0x49b2),
                                (short) (~9142 & seed2 | ~seed2 & 0x23b6)));
                    }

                    // State values 2, -1 and 1 are shown as ongoing, with the downloading icon and
                    // a progress bar.
                    boolean inProgress = stateValue == 2 || stateValue == -1 || stateValue == 1;

                    if (inProgress) {
                        builder.setOngoing(true).setSmallIcon(android.R.drawable.stat_sys_download);
                        // The larger of startTime and token is the total. For example, endTime 100
                        // over a max of 400 gives 25 percent.
                        long max = Math.max(record.startTime, record.token);
                        double percent;
                        // A zero total gives NaN, which makes the bar indeterminate. The bar is
                        // also indeterminate above 100 percent, where the int cast would not make
                        // sense.
                        if (max == 0L) {
                            percent = Double.NaN;
                        } else {
                            percent = record.endTime * 100.0 / max;
                        }

                        builder.setProgress(100, (int) percent, Double.isNaN(percent) || percent > 100.0);
                    } else if (stateValue == 4 || stateValue == 16) {
                        builder.setSubText(resources.getString(EnrollmentState.fromCode(record.reason)));
                    }

                    if (Build.VERSION.SDK_INT >= 26) {
                        builder.setChannelId(context.getString(StringDecoder4.offlinePlaybackNotificationChannelId));
                    }

                    // Notification ids are the task id offset by 1000.
                    int notificationId = (int) (key.getExpiryMillis() + 1000L);
                    int seed = IntSource2.getSeed();
                    short mask = (short) ((seed | 0xffffe8eb) & (~seed | ~-5909));
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.decode(codePoint);
                        chars[index] = mapper.encode((mask ^ index) + value);
                        index++;
                    }
                    // The id is fixed before the manager lookup, so posting and cancelling refer
                    // to the same notification.
                    NotificationManager notificationManager = (NotificationManager) context.getSystemService(new String(chars, 0, index));
                    if (notificationManager == null) notificationManager = context.getSystemService(NotificationManager.class); // the service-name literal was stripped
                    // A finished or failed state first cancels the existing notification under the
                    // same id, then posts the new one.
                    if (!inProgress) {
                        notificationManager.cancel(notificationId);
                    }

                    notificationManager.notify(notificationId, builder.build());
                }
                break;
            }
            case 18: {
                DownloadManager manager = (DownloadManager) args[0];
                ResourceLocator locator = ResourceLocator.getInstance();

                // Pages through stored tasks 500 at a time and repeats until the query returns an
                // empty list. Each pass therefore relies on the status updates made inside it to
                // shrink the next result.
                for (List<MediaItem> list = manager.store.listTasksByState(500); list.size() > 0; list = manager.store.listTasksByState(500)) {
                    for (MediaItem source : list) {
                        byte status;
                        // Without pending locator entries, every task is treated as status 0 and
                        // its locator entry is not removed.
                        if (locator.hasPending()) {
                            status = locator.checkStatus(TypeCoercions.toInt(source.getSize()), TypeCoercions.toStringValue(source.getThumbnailUri()));
                            locator.removeEntry(TypeCoercions.toInt(source.getSize()), TypeCoercions.toStringValue(source.getThumbnailUri()));
                        } else {
                            status = 0;
                        }

                        int size = source.getRank();
                        // Only tasks with status 0 and a rank of 1, -4 or 2 are written back as
                        // updated.
                        if (status == 0 && (size == 1 || size == -4 || size == 2)) {
                            manager.store.updateStatus(source.getSize(), -1, 1, 0L, 0L, true);
                        }
                    }
                }
                break;
            }
            case 20: {
                DownloadManager manager = (DownloadManager) args[0];
                Collection sources = (Collection) args[1];
                boolean markPaused = (Boolean) args[2];
                ResourceLocator locator = ResourceLocator.getInstance();
                // activeIds is emptied before the sweep, so only downloads started later
                // repopulate it.
                manager.activeIds.clear();

                for (MediaItem source : (Collection<MediaItem>) sources) {
                    long id = TypeCoercions.toLong(source.getSize());
                    String url = TypeCoercions.toStringValue(source.getThumbnailUri());
                    short mask = (short) (SeedSource3.getSeed() ^ 0xffff9e4c);
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.forChar(codePoint);
                        int value = mapper.decode(codePoint);
                        chars[index] = mapper.encode(mask + mask + mask + index + value);
                        index++;
                    }
                    String path = url.replace(new String(chars, 0, index), "");
                    // The cast to int keeps only the low 32 bits of the id, and that truncated
                    // value is the key used with the locator.
                    int downloadId = (int) id;
                    byte status = locator.checkStatus(downloadId, path);
                    // Entries whose status is neither 0 nor -3 are removed from the locator. Only
                    // when markPaused is true are they also stored with status 4.
                    if (status != 0 && status != -3) {
                        locator.removeEntry(downloadId, path);
                        if (markPaused) {
                            manager.store.updateStatus(id, -1, 4, 0L, 0L, false);
                        }
                    }
                }

                // After the sweep, the cleanup task is queued so remaining work can resume.
                resumeAll(manager);
                break;
            }
            case 21: {
                DownloadManager manager = (DownloadManager) args[0];
                // Only queues cleanupRunnable on the IO worker. The calling thread returns at
                // once.
                manager.executor.scheduleNow(manager.cleanupRunnable);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @SuppressLint("NewApi")
    public static void showNotification(DownloadManager manager, CacheRecord key, EnrollmentState record) {
        dispatchStatic(435221, manager, key, record);
    }

    public static void restartTasks(DownloadManager manager) {
        dispatchStatic(329718, manager);
    }

    public static String getTag() {
        return (String) dispatchStatic(646222);
    }

    private boolean isPartialFile(@NonNull File file) {
        // True when the file's absolute path ends with the seed-derived suffix.
        return (Boolean) this.dispatch(494569, file);
    }

    public static void updateTaskStates(DownloadManager manager, Collection sources, boolean markPaused) {
        dispatchStatic(131900, manager, sources, markPaused);
    }

    public static void resumeAll(DownloadManager instance) {
        dispatchStatic(270375, instance);
    }

    public boolean unregisterCallback(@NonNull StateListener callback) {
        // Returns whether the callback had been registered before this call removed it.
        return (Boolean) this.dispatch(158261, callback);
    }

    @Override
    @NonNull
    public EnrollmentState loadTaskRecord(@Nullable CacheRecord handlerKey) {
        // A null key yields an empty record.
        return (EnrollmentState) this.dispatch(407689, handlerKey);
    }

    @Override
    public boolean containsId(@NonNull Long id) {
        return (Boolean) this.dispatch(282520, id);
    }

    @Override
    @NonNull
    public EnrollmentState removeById(@NonNull Long id) {
        return (EnrollmentState) this.dispatch(295910, id);
    }

    @Override
    @NonNull
    public DeferredCall<CacheRecord> observeSegments(@NonNull CacheRecord parentTask, @NonNull MediaMetadata... segments) {
        return (DeferredCall) this.dispatch(78401, parentTask, segments);
    }

    @Override
    @NonNull
    public EnrollmentState deleteByKey(@Nullable CacheRecord pendingTask) {
        return (EnrollmentState) this.dispatch(52129, pendingTask);
    }

    @Override
    @NonNull
    public EnrollmentState loadByKey(@Nullable CacheRecord key) {
        return (EnrollmentState) this.dispatch(408209, key);
    }

    public boolean registerCallback(@NonNull Long id, @NonNull StateListener callback) {
        // Fails and returns false when the callback is already registered, whatever id it holds.
        return (Boolean) this.dispatch(646213, id, callback);
    }

    @Override
    @NonNull
    public EnrollmentState loadById(@NonNull Long id) {
        return (EnrollmentState) this.dispatch(395049, id);
    }

    public void onNetworkChanged(boolean isOnline, NetworkInfo networkInfo) {
        // Called with the new connectivity state. The network info is passed along but not used by
        // the pause and resume logic.
        this.dispatch(395642, isOnline, networkInfo);
    }

    public EnrollmentState loadTaskInfo(Long id) throws Exception {
        return (EnrollmentState) this.dispatch(184636, id);
    }

    @Override
    @NonNull
    public DeferredCall<CacheRecord> fetchPage(@Nullable DownloadConfig config, long rootId, @NonNull StateListener observer) {
        return (DeferredCall) this.dispatch(105161, config, rootId, observer);
    }

    @Override
    public Object invoke(int code, Object... args) {
        // Forwards any code straight to dispatch, with the argument array passed unchanged as its
        // varargs.
        return this.dispatch(code, args);
    }

    @Override
    public boolean hasKey(@Nullable CacheRecord key) {
        return (Boolean) this.dispatch(514267, key);
    }

    public void removeTask(Long id) {
        this.dispatch(118695, id);
    }

    @Override
    @NonNull
    public EnrollmentState getTaskRecord(@NonNull Long id) {
        return (EnrollmentState) this.dispatch(567073, id);
    }
}

/*
 * Coordinates media downloads. It keeps download tasks in memory, keyed by id or title, along with
 * a set of result listeners, shared configuration flags and two handler threads, and it backs
 * every public operation with integer-keyed dispatch switches. Each public method forwards its
 * arguments to dispatch under a fixed key. dispatch reduces that key modulo a divisor computed at
 * runtime, then either handles the remainder itself or passes it on to dispatchApi and from there
 * to the parent's dispatchEvent. Static helpers use dispatchStatic in the same way. Synchronous
 * queries block on a subscribe scheduler, asynchronous ones run a callable on the callback
 * thread's looper and deliver the result to a callback on the main scheduler, and each download or
 * removal request starts a new plain thread.
 */
package app.core;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.exception.EntityNotFoundException;
import com.brightcove.player.exception.InvalidDownloadPathException;

import java.io.File;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Extends EventReporter so that any dispatch code this class does not handle falls through to the
 * parent's dispatchEvent; subclasses inherit all three switches and the shared state declared
 * below.
 */
public abstract class DownloadManagerBase extends EventReporter {
    public static final int MAX_RETRIES = 30;
    /**
     * Set once by the static initializer and returned by case 83 of dispatchStatic; it is not
     * final, so other code can replace it after class loading.
     */
    public static String logTag;

    /**
     * Receives a token for a license together with the name of the PlayerConfig used for it, in
     * cases 17, 39 and 42 of dispatchApi.
     */
    @NonNull
    public final TokenStoreImpl listeners;
    /**
     * Not final because case 47 of dispatchApi swaps in a FixedDirResolver; every storage check
     * reads this field afresh, so a replacement applies to all later calls.
     */
    @NonNull
    public CacheDirResolver storageLocator;

    /**
     * Its looper feeds the scheduler that the asynchronous requests in dispatchApi subscribe on.
     */
    public final HandlerThread callbackThread;
    /**
     * Only its looper is used here, to back handler; case 52 of dispatch stops this thread before
     * the callback thread.
     */
    public final HandlerThread workerThread;
    /**
     * Bound to the worker thread's looper, so anything posted to it runs on that thread rather
     * than the caller's.
     */
    public final Handler handler;
    /**
     * Guarded by its own monitor: additions in case 1, removals in case 36 and the snapshot in
     * case 85 all lock this set, because a HashSet does not tolerate concurrent change.
     */
    public final Set<ResultListener2> activeListeners;
    /**
     * Handed to every DownloadTask5 created from a license, and told of failures in case 10, so
     * task events come back through this manager.
     */
    public final ResultListener2 internalListener;

    /**
     * The deprecated constructors store the application context, while the builder constructor
     * stores baseBuilder.context as it is given.
     */
    public final Context appContext;
    /**
     * Shared configuration: the boolean flags are written under this object's monitor in cases 48
     * to 50, and each new task is given settings.copy() rather than this object.
     */
    public final DownloadConfig settings;
    /**
     * Tasks already known to this manager, keyed by the string passed as id or by the license
     * title, so both must name a download the same way; a ConcurrentHashMap lets callers and the
     * callback thread use it at once, and it rejects null keys.
     */
    public final Map<String, DownloadTask5> downloads = new ConcurrentHashMap<>();
    /**
     * Looked up by URL in cases 17 and 30 to turn a stored record into a license.
     */
    public final DownloadDatabase database;

    static {
        // Builds the log tag once, when the class loads: each glyph from the reader is decoded,
        // shifted by a seed-derived key plus its position, re-encoded and stored in order.
        logTag = "";
        int seed = BaseSeed.get();
        short key = (short) (~-27851 & seed | ~seed & ~0x6cca);
        int[] codes = new int["".length()];
        GlyphReader reader = new GlyphReader("");
        int index = 0;
        while (reader.hasNext()) {
            int glyph = reader.next();
            GlyphCodec codec = GlyphCodec.of(glyph);
            int decoded = codec.decode(glyph);
            int sum = key;
            int addend = index;
            // carry-propagating addition
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            // The loop above leaves sum equal to key plus index, so each position gets its own
            // shift; with a key of 5, the glyph at index 2 is raised by 7.
            codes[index] = codec.encode(sum + decoded);
            // (a & 1) + (a | 1) equals a + 1, so index advances by one and ends as the number of
            // glyphs written, which sets the length of the final string.
            index = (index & 1) + (index | 1);
        }
        logTag = new String(codes, 0, index);
    }

    /**
     * Uses a FileLocator as the cache directory resolver and otherwise behaves exactly like the
     * six-argument constructor.
     */
    @Deprecated
    public DownloadManagerBase(Context context, Tracker3 tracker, String str, String str2, String str3) {
        this(context, tracker, str, str2, str3, new FileLocator());
    }

    @Deprecated
    public DownloadManagerBase(Context context, Tracker3 tracker, String str, String str2, String str3, @NonNull CacheDirResolver cacheDirProvider) {
        // The order below matters: prepareStorage reads storageLocator, appContext and settings,
        // so all three are assigned before the threads start and the storage check runs.
        super(tracker, str, str2, str3);
        int firstSeed = MaskSeed.get();
        int secondSeed = MaskSeed.get();
        // The callback thread's name comes from PairDecoder, called with two keys that each mix a
        // MaskSeed value with a constant.
        String callbackName = PairDecoder.decode("", (short) ((firstSeed | 0xffffad5a) & (~firstSeed | ~-21158)),
                (short) (~-12669 & secondSeed | ~secondSeed & ~0x317c));
        this.callbackThread = new HandlerThread(callbackName);
        int shiftSeed = ShiftSeed.get();
        short base = (short) ((shiftSeed | 0x7fa0) & (~shiftSeed | ~32672));
        short step = (short) (ShiftSeed.get() ^ 0x22ac);
        int[] codes = new int["".length()];
        GlyphReader reader = new GlyphReader("");
        int index = 0;
        // builds the worker thread name from the encoded glyphs
        while (reader.hasNext()) {
            int glyph = reader.next();
            GlyphCodec codec = GlyphCodec.of(glyph);
            int decoded = codec.decode(glyph);
            short[] keys = KeyTable.keys;
            short tableKey = keys[index % keys.length];
            // Each position is shifted by base plus index times step, combined with a table key
            // chosen cyclically by index % keys.length; for example, index 3 with a two-entry
            // table uses keys[1].
            int offset = index * step + base;
            // (a | b) & (~a | ~b) is a ^ b, so the decoded glyph is lowered by the table key XOR
            // the offset.
            codes[index] = codec.encode(decoded - ((tableKey | offset) & (~tableKey | ~offset)));
            index++;
        }
        String workerName = new String(codes, 0, index);
        this.workerThread = new HandlerThread(workerName);
        this.listeners = new TokenStoreImpl();
        this.settings = new DownloadConfig();
        this.activeListeners = new HashSet<>();
        this.internalListener = new TaskEventDispatcher(this);
        // Keeping the application context means the stored context lives as long as the process,
        // whatever kind of context the caller passed.
        this.appContext = context.getApplicationContext();
        this.storageLocator = cacheDirProvider;
        this.database = DownloadDatabase.getInstance(context);
        // start() must come before getLooper(): HandlerThread.getLooper() waits until the started
        // thread has created its looper, and returns null for a thread that was never started.
        this.callbackThread.start();
        this.workerThread.start();
        Looper looper = this.workerThread.getLooper();
        this.handler = new Handler(looper);
        // A storage failure does not stop construction; the exception is caught here, so the
        // manager exists even without a usable directory, and later requests repeat the check.
        try {
            prepareStorage();
        } catch (InvalidDownloadPathException e) {
            String tag = logTag;
            ES2Parser.decode2("", (short) (MaskSeed.get() ^ 0xffff9d96));
        }
    }

    /**
     * Takes the context and the cache directory resolver from the builder instead of from separate
     * arguments; otherwise it sets up the same state in the same order as the deprecated
     * constructor.
     */
    public DownloadManagerBase(BaseBuilder<?> baseBuilder) {
        super(baseBuilder);
        int seed = OffsetSeed.get();
        short base = (short) ((seed | 0xfffff307) & (~seed | ~-3321));
        short step = (short) (OffsetSeed.get() ^ 0xfffff492);
        int[] codes = new int["".length()];
        GlyphReader reader = new GlyphReader("");
        int index = 0;
        // builds the callback thread name from the encoded glyphs
        while (reader.hasNext()) {
            int glyph = reader.next();
            GlyphCodec codec = GlyphCodec.of(glyph);
            int decoded = codec.decode(glyph);
            short[] keys = KeyTable.keys;
            short tableKey = keys[index % keys.length];
            // sum starts at base + base and the loop adds index * step; after the table key is
            // XORed in, the next loop adds the decoded glyph, so each code is decoded + (tableKey
            // ^ (2 * base + index * step)).
            int sum = base + base;
            int addend = index * step;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            int mixed = (tableKey | sum) & (~tableKey | ~sum);
            while (decoded != 0) {
                int partial = mixed ^ decoded;
                decoded = (mixed & decoded) << 1;
                mixed = partial;
            }
            codes[index] = codec.encode(mixed);
            // This loop adds one to index using XOR and carry, the same as index++.
            int increment = 1;
            while (increment != 0) {
                int partial = index ^ increment;
                increment = (index & increment) << 1;
                index = partial;
            }
        }
        String callbackName = new String(codes, 0, index);
        this.callbackThread = new HandlerThread(callbackName);
        int shiftSeed = OffsetSeed.get();
        // The worker thread's name comes from SkipUntilPredicate.decodeString, called with two
        // keys derived from OffsetSeed values.
        String workerName = SkipUntilPredicate.decodeString("", (short) ((shiftSeed | 0xffffc13e) & (~shiftSeed | ~-16066)),
                (short) (OffsetSeed.get() ^ 0xffffdc0e));
        this.workerThread = new HandlerThread(workerName);
        this.listeners = new TokenStoreImpl();
        this.settings = new DownloadConfig();
        this.activeListeners = new HashSet<>();
        this.internalListener = new TaskEventDispatcher(this);
        // Unlike the deprecated constructors, this one stores the builder's context without
        // calling getApplicationContext().
        this.appContext = baseBuilder.context;
        this.storageLocator = baseBuilder.cacheDirResolver;
        this.database = DownloadDatabase.getInstance(this.appContext);
        this.callbackThread.start();
        this.workerThread.start();
        Looper looper = this.workerThread.getLooper();
        this.handler = new Handler(looper);
        // As in the other constructor, a storage failure is caught and construction carries on
        // with both threads already running.
        try {
            prepareStorage();
        } catch (InvalidDownloadPathException e) {
            String tag = logTag;
            short messageBase = (short) (ShiftSeed.get() ^ 0x5191);
            short messageStep = (short) (ShiftSeed.get() ^ 0x5f59);
            int[] messageCodes = new int["".length()];
            GlyphReader messageReader = new GlyphReader("");
            int messageIndex = 0;
            while (messageReader.hasNext()) {
                int glyph = messageReader.next();
                GlyphCodec codec = GlyphCodec.of(glyph);
                int decoded = codec.decode(glyph);
                int offset = messageIndex * messageStep;
                messageCodes[messageIndex] = codec.encode(decoded - (~messageBase & offset | ~offset & messageBase));
                messageIndex = (messageIndex & 1) + (messageIndex | 1);
            }
            new String(messageCodes, 0, messageIndex);
        }
    }

    /**
     * Returns whatever dispatchStatic yields for this key, cast to Listenable; a key that reaches
     * no case gives null.
     */
    public static Listenable asDownloadResultStrict(OptionalValue optional) throws Exception {
        return (Listenable) dispatchStatic(66029, optional);
    }

    // Routes a call by its key modulo a runtime-derived divisor; unknown keys fall through to dispatchApi.
    public Object dispatch(int i, Object... objArr) {
        Object result = null;
        // The divisor is recomputed from DispatchSeed on every call, and only the remainder picks
        // a case; with a divisor of 1000, for example, key 1051 would select case 51.
        int code = i % (0x7c9f1820 ^ DispatchSeed.get());
        switch (code) {
            // Stores the limit in settings; only tasks created afterwards receive a copy of
            // settings that was taken after the change.
            case 51: {
                int maxSize = (Integer) objArr[0];
                this.settings.setMaxSize(maxSize);
                break;
            }
            // Stops the worker thread first, then the callback thread; quitSafely lets messages
            // that are already due finish before each looper ends, and work posted to these
            // loopers afterwards does not run.
            case 52: {
                this.workerThread.quitSafely();
                this.callbackThread.quitSafely();
                break;
            }
            // The set is copied to an array under its lock, so the observable is built without
            // holding the monitor and is unaffected by later add or remove calls; its emissions
            // are observed on the main scheduler.
            case 85: {
                ResultListener2[] snapshot;
                synchronized (this.activeListeners) {
                    snapshot = this.activeListeners.toArray(new ResultListener2[0]);
                }
                result = MaxClickListener.ofValues(snapshot).observeOn(SchedulersHolder.getMainScheduler());
                break;
            }
            // Reads the task's status on the subscribe scheduler, and blockingGet holds the caller
            // until the status returns.
            case 86: {
                DownloadTask5 downloadTask = (DownloadTask5) objArr[0];
                result = (EnrollmentState) AsyncTasks.wrapCallable(downloadTask::getStatus)
                        .subscribeOn(SchedulerHub.getSubscribeScheduler()).blockingGet();
                break;
            }
            // Storage check run by both constructors and by cases 13, 21 and 47. A null directory
            // and an unusable one both raise InvalidDownloadPathException, the second carrying the
            // absolute path, and only a directory that passes both checks is written into
            // settings.
            case 87: {
                File cacheDir = this.storageLocator.findCacheDir(this.appContext);
                if (cacheDir == null) {
                    int seed;
                    // sneakyThrow lets this checked exception leave a method that declares none;
                    // the public wrappers that can reach this check declare it instead.
                    throw sneakyThrow(new InvalidDownloadPathException(MessageDecoder.decode("",
                            (short) (XorSeed.get() ^ 0xffff8cf1),
                            (short) (((seed = XorSeed.get()) | 0xffff9c30) & (~seed | ~-25552)))));
                }
                // isStorageAvailable is itself a dispatched call; it comes after the null check,
                // so it is never reached without a directory.
                if (!isStorageAvailable()) {
                    throw sneakyThrow(new InvalidDownloadPathException(cacheDir.getAbsolutePath()));
                }
                this.settings.setCacheFile(cacheDir);
                break;
            }
            // Any remainder not listed above is handed on to dispatchApi with the same arguments.
            default:
                return dispatchApi(code, objArr);
        }
        return result;
    }

    /**
     * Private wrapper that turns a task into an EnrollmentState through dispatch; cases 10 and 23
     * call it once they have a task.
     */
    @NonNull
    private EnrollmentState createStatus(@NonNull DownloadTask5 downloadTask5) {
        return (EnrollmentState) dispatch(389132, downloadTask5);
    }

    /**
     * Returns the tag through dispatchStatic rather than reading logTag directly.
     */
    public static String getLogTag() {
        return (String) dispatchStatic(435287, new Object[0]);
    }

    /**
     * Builds the observable of current listeners through dispatch; case 84 of dispatchStatic calls
     * it on the given manager.
     */
    @SuppressWarnings("unchecked")
    private Observable5<ResultListener2> loadListeners() {
        return (Observable5<ResultListener2>) dispatch(402319, new Object[0]);
    }

    /**
     * Static lookup of a task by id; it can return null, so callers check the result before using
     * it.
     */
    @Nullable
    public static DownloadTask5 findDownload(DownloadManagerBase downloadManagerBase, String str) {
        return (DownloadTask5) dispatchStatic(138564, downloadManagerBase, str);
    }

    /**
     * Second switch, for remainders that dispatch did not handle. It reduces the code again by the
     * same formula, which leaves an already reduced value unchanged as long as DispatchSeed gives
     * the same value, and anything not handled here goes to the parent's dispatchEvent.
     */
    private Object dispatchApi(int i, Object... objArr) {
        Object result = null;
        int code = i % (0x7c9f1820 ^ DispatchSeed.get());
        switch (code) {
            case 1: {
                // Adds under the set's lock; adding a listener that is already present leaves the
                // set unchanged.
                ResultListener2 listener = (ResultListener2) objArr[0];
                synchronized (this.activeListeners) {
                    this.activeListeners.add(listener);
                    break;
                }
            }
            case 2: {
                // License form of the availability check: only the title is used, passed on to the
                // string overload requestAvailability.
                DrmLicense license = (DrmLicense) objArr[0];
                Callback6<Boolean> callback = (Callback6<Boolean>) objArr[1];
                requestAvailability(license.getTitle(), callback);
                break;
            }
            case 3: {
                String id = (String) objArr[0];
                Callback6<Boolean> callback = (Callback6<Boolean>) objArr[1];
                // The lookup runs on the callback thread's scheduler, and ResultHandler passes the
                // answer to the callback on the main scheduler, so the caller returns at once.
                AsyncFlow.fromCallable(new DeferredLookupTask(this, id))
                        .subscribeOn(SchedulersHolder.fromLooper(this.callbackThread.getLooper()))
                        .observeOn(SchedulersHolder.getMainScheduler())
                        .subscribe(new ResultHandler(this, callback));
                break;
            }
            case 4:
                // Reduces the license to its title and asks the synchronous isDownloaded.
                result = isDownloaded(((DrmLicense) objArr[0]).getTitle());
                break;
            case 5: {
                // An id with no task counts as not downloaded; a found task is asked isComplete on
                // the subscribe scheduler, and the caller blocks until the answer arrives.
                DownloadTask5 downloadTask = findDownload(this, (String) objArr[0]);
                boolean downloaded;
                if (downloadTask != null) {
                    if ((Boolean) AsyncTasks.wrapCallable(downloadTask::isComplete)
                            .subscribeOn(SchedulerHub.getSubscribeScheduler()).blockingGet()) {
                        downloaded = true;
                    } else {
                        downloaded = false;
                    }
                } else {
                    downloaded = false;
                }
                result = downloaded;
                break;
            }
            case 6: {
                DrmLicense license = (DrmLicense) objArr[0];
                Callback6<Boolean> callback = (Callback6<Boolean>) objArr[1];
                // Reduces the license to its title and forwards to checkVideoPresence with the
                // same callback.
                checkVideoPresence(license.getTitle(), callback);
                break;
            }
            case 7: {
                String id = (String) objArr[0];
                Callback6<Boolean> callback = (Callback6<Boolean>) objArr[1];
                // Same pattern as case 3, with ByteTakeWhileCallable doing the work on the
                // callback thread.
                AsyncFlow.fromCallable(new ByteTakeWhileCallable(this, id))
                        .subscribeOn(SchedulersHolder.fromLooper(this.callbackThread.getLooper()))
                        .observeOn(SchedulersHolder.getMainScheduler())
                        .subscribe(new ResultHandler(this, callback));
                break;
            }
            case 8:
                // Reduces the license to its title and asks the synchronous isDownloading.
                result = isDownloading(((DrmLicense) objArr[0]).getTitle());
                break;
            case 9: {
                String id = (String) objArr[0];
                // Runs KeyPresenceCallable on the subscribe scheduler and blocks the caller until
                // the Boolean arrives.
                result = ((Boolean) AsyncTasks.wrapCallable(new KeyPresenceCallable(this, id))
                        .subscribeOn(SchedulerHub.getSubscribeScheduler()).blockingGet()).booleanValue();
                break;
            }
            case 10: {
                DrmLicense license = (DrmLicense) objArr[0];
                // Every precondition must hold before a task is touched: a directory, a non-null
                // playable license and usable storage. Otherwise a failure state is returned and
                // also sent to internalListener.onFailure, which receives the license even when it
                // is null.
                File cacheDir = this.storageLocator.findCacheDir(this.appContext);
                EnrollmentState state;
                if (cacheDir != null && license != null && license.isPlayable() && isStorageAvailable()) {
                    // The directory goes into settings before the task is built, so the task's
                    // copy of settings already includes it.
                    this.settings.setCacheFile(cacheDir);
                    // The false argument keeps the task out of downloads here; it is stored below
                    // only when its state is 0 and it is running, and the status is then computed
                    // again.
                    DownloadTask5 downloadTask = findOrCreateDownload(this, license, false);
                    if (downloadTask != null) {
                        state = createStatus(downloadTask);
                        result = state;
                        if (state.state == 0 && downloadTask.isRunning()) {
                            this.downloads.put(license.getTitle(), downloadTask);
                            result = createStatus(downloadTask);
                        }
                        break;
                    }
                    // No task could be found or created, so an empty EnrollmentState is returned
                    // and no listener is told.
                    result = new EnrollmentState();
                    break;
                }
                state = EnrollmentState.create();
                result = state;
                this.internalListener.onFailure(license, state);
                break;
            }
            case 11: {
                DrmLicense license = (DrmLicense) objArr[0];
                Callback6<EnrollmentState> callback = (Callback6<EnrollmentState>) objArr[1];
                AsyncFlow.fromCallable(new ResultCallable2(this, license))
                        .subscribeOn(SchedulersHolder.fromLooper(this.callbackThread.getLooper()))
                        .observeOn(SchedulersHolder.getMainScheduler())
                        .subscribe(new ResultHandler(this, callback));
                break;
            }
            case 12: {
                // Returns the lastAccess of the found or created task, or 0 when there is none;
                // the task is not stored.
                DownloadTask5 downloadTask = findOrCreateDownload(this, (DrmLicense) objArr[0], false);
                result = downloadTask == null ? 0L : downloadTask.lastAccess;
                break;
            }
            case 13: {
                DrmLicense license = (DrmLicense) objArr[0];
                Executor2 executor = (Executor2) objArr[1];
                // Storage is checked synchronously first, so a bad directory throws to the caller
                // before any background work starts. The loaded result is then mapped, passed
                // through LatchedFuture on success and delivered to DownloadStartObserver together
                // with the caller's executor.
                try {
                    prepareStorage();
                } catch (InvalidDownloadPathException e) {
                    throw sneakyThrow(e);
                }
                AsyncFlow.fromCallable(new LoadTask2(this, license)).map(ApplyMapper.INSTANCE)
                        .doOnSuccess(new LatchedFuture(this))
                        .subscribeOn(SchedulersHolder.fromLooper(this.callbackThread.getLooper()))
                        .observeOn(SchedulersHolder.getMainScheduler())
                        .subscribe(new DownloadStartObserver(this, executor));
                break;
            }
            case 14: {
                Callback6<List<DrmLicense>> callback = (Callback6<List<DrmLicense>>) objArr[0];
                // Collects all videos on the callback thread and hands the list to the callback
                // through ResultDispatcher2 on the main scheduler.
                AsyncFlow.fromCallable(new MaxCallable(this))
                        .subscribeOn(SchedulersHolder.fromLooper(this.callbackThread.getLooper()))
                        .observeOn(SchedulersHolder.getMainScheduler())
                        .subscribe(new ResultDispatcher2(this, callback));
                break;
            }
            case 15: {
                int page = (Integer) objArr[0];
                Callback6<List<DrmLicense>> callback = (Callback6<List<DrmLicense>>) objArr[1];
                // Like case 14, but the callable receives the requested page number.
                AsyncFlow.fromCallable(new IndexedCallable3(this, page))
                        .subscribeOn(SchedulersHolder.fromLooper(this.callbackThread.getLooper()))
                        .observeOn(SchedulersHolder.getMainScheduler())
                        .subscribe(new ResultDispatcher2(this, callback));
                break;
            }
            case 16:
                // Same lookup as case 17, using PlayerConfig.getDefault().
                result = getVideo((String) objArr[0], PlayerConfig.getDefault());
                break;
            case 17: {
                String id = (String) objArr[0];
                PlayerConfig config = (PlayerConfig) objArr[1];
                // The config must not be null because its name is recorded below. A missing record
                // gives null, and a token is stored only when the record yields a license.
                NullChecks.requireNonNull(config,
                        LabelDecoder.decode("", (short) (BaseSeed.get() ^ 0xffff971e)));
                StoredDocument record = this.database.findTaskByUrl(id);
                DrmLicense license;
                if (record == null) {
                    license = null;
                    result = null;
                } else {
                    license = record.getKind();
                    result = license;
                }
                if (result != null) {
                    this.listeners.putToken(license, config.getName());
                }
                break;
            }
            case 18: {
                String id = (String) objArr[0];
                Callback6<DrmLicense> callback = (Callback6<DrmLicense>) objArr[1];
                // Forwards to requestVideo with PlayerConfig.getDefault().
                requestVideo(id, PlayerConfig.getDefault(), callback);
                break;
            }
            case 19: {
                String id = (String) objArr[0];
                PlayerConfig config = (PlayerConfig) objArr[1];
                Callback6<DrmLicense> callback = (Callback6<DrmLicense>) objArr[2];
                int seed = MaskSeed.get();
                // Checks the config on the calling thread, then runs the lookup with it on the
                // callback thread and reports through ResultCallback2 on the main scheduler.
                NullChecks.requireNonNull(config,
                        TextDecoder.decode("", (short) (~-32015 & seed | ~seed & ~0x7d0e)));
                AsyncFlow.fromCallable(new LookupTask2(this, id, config))
                        .subscribeOn(SchedulersHolder.fromLooper(this.callbackThread.getLooper()))
                        .observeOn(SchedulersHolder.getMainScheduler())
                        .subscribe(new ResultCallback2(this, callback));
                break;
            }
            case 20:
                // Can be null when the resolver finds no directory; no storage check is made here.
                result = this.storageLocator.findCacheDir(this.appContext);
                break;
            case 21: {
                DrmLicense license = (DrmLicense) objArr[0];
                ActivityStateListener activityListener = (ActivityStateListener) objArr[1];
                // As in case 13, storage is checked before the lookup. The result is mapped twice,
                // the second time by BundleResultFetcher, before ResultCallback7 passes it to the
                // activity listener.
                try {
                    prepareStorage();
                } catch (InvalidDownloadPathException e) {
                    throw sneakyThrow(e);
                }
                AsyncFlow.fromCallable(new LookupTask(this, license)).map(ResultMapper2.INSTANCE)
                        .map(new BundleResultFetcher(this))
                        .subscribeOn(SchedulersHolder.fromLooper(this.callbackThread.getLooper()))
                        .observeOn(SchedulersHolder.getMainScheduler())
                        .subscribe(new ResultCallback7(this, activityListener));
                break;
            }
            case 22:
                // Reduces the license to its title and asks getDownloadStatus.
                result = getDownloadStatus(((DrmLicense) objArr[0]).getTitle());
                break;
            case 23: {
                String id = (String) objArr[0];
                // A found task is cached in downloads if it is not there yet, so later lookups by
                // the same id find it in the map; an unknown id gives an empty EnrollmentState.
                DownloadTask5 downloadTask = findDownload(this, id);
                if (downloadTask != null) {
                    if (!this.downloads.containsKey(id)) {
                        this.downloads.put(id, downloadTask);
                    }
                    result = createStatus(downloadTask);
                    break;
                }
                result = new EnrollmentState();
                break;
            }
            case 24: {
                DrmLicense license = (DrmLicense) objArr[0];
                Callback6<EnrollmentState> callback = (Callback6<EnrollmentState>) objArr[1];
                // Reduces the license to its title and forwards to requestStatusInfo.
                requestStatusInfo(license.getTitle(), callback);
                break;
            }
            case 25: {
                String id = (String) objArr[0];
                Callback6<EnrollmentState> callback = (Callback6<EnrollmentState>) objArr[1];
                // A TextMapper built with the same id maps the lookup result before ResultHandler
                // delivers it on the main scheduler.
                AsyncFlow.fromCallable(new LookupCallable(this, id)).map(new TextMapper(id))
                        .subscribeOn(SchedulersHolder.fromLooper(this.callbackThread.getLooper()))
                        .observeOn(SchedulersHolder.getMainScheduler())
                        .subscribe(new ResultHandler(this, callback));
                break;
            }
            case 26:
                // Asks StorageChecks whether the resolver's current directory is usable; that
                // directory may be null at this point.
                result = StorageChecks.isUsable(this.storageLocator.findCacheDir(this.appContext));
                break;
            case 27:
                // The three flag getters return the values that cases 48 to 50 write.
                result = this.settings.verbose;
                break;
            case 28:
                result = this.settings.wifiOnly;
                break;
            case 29:
                result = this.settings.autoResume;
                break;
            case 30: {
                String id = (String) objArr[0];
                // A missing record, or a record without a license, gives OptionalValue.empty().
                // Otherwise a new task is built from the license with internalListener and a copy
                // of settings, and it is not added to downloads.
                StoredDocument record = this.database.findTaskByUrl(id);
                DrmLicense license;
                if (record == null) {
                    license = null;
                } else {
                    license = record.getKind();
                }
                if (license == null) {
                    result = OptionalValue.empty();
                    break;
                }
                DownloadTask5 downloadTask = DownloadTask5.createFromLicense(this.appContext, license,
                        this.internalListener, this.settings.copy());
                result = new OptionalValue<>(downloadTask);
                break;
            }
            case 31:
                result = getTaskStatus(((DrmLicense) objArr[0]).getTitle());
                break;
            case 32: {
                DownloadTask5 downloadTask = findDownload(this, (String) objArr[0]);
                // Returns 0 when no task is found; otherwise, the state of the record that the
                // task's manager loads by its downloadId.
                result = downloadTask != null ? downloadTask.taskManager.loadById(downloadTask.downloadId).state : 0;
                break;
            }
            case 33: {
                DrmLicense license = (DrmLicense) objArr[0];
                Callback6<Integer> callback = (Callback6<Integer>) objArr[1];
                // Reduces the license to its title and forwards to requestStatusCode.
                requestStatusCode(license.getTitle(), callback);
                break;
            }
            case 34: {
                String id = (String) objArr[0];
                Callback6<Integer> callback = (Callback6<Integer>) objArr[1];
                // The callable runs on the callback thread, and ForwardingSingleObserver passes
                // the Integer to the callback on the main scheduler.
                AsyncFlow.fromCallable(new FileLoadCallable(this, id))
                        .subscribeOn(SchedulersHolder.fromLooper(this.callbackThread.getLooper()))
                        .observeOn(SchedulersHolder.getMainScheduler())
                        .subscribe(new ForwardingSingleObserver(this, callback));
                break;
            }
            case 35: {
                DrmLicense license = (DrmLicense) objArr[0];
                DispatchCallback downloadCallback = (DispatchCallback) objArr[1];
                // Removal runs on a new plain thread for each call, so the caller is never blocked
                // by it.
                RemoveRunnable removeRunnable = new RemoveRunnable(this, license, downloadCallback);
                new Thread(removeRunnable).start();
                break;
            }
            case 36: {
                ResultListener2 listener = (ResultListener2) objArr[0];
                Set<ResultListener2> set;
                // Removes under the same lock as case 1; removing a listener that is not in the
                // set does nothing.
                set = this.activeListeners;
                synchronized (set) {
                    this.activeListeners.remove(listener);
                    break;
                }
            }
            case 37: {
                DrmLicense license = (DrmLicense) objArr[0];
                DispatchCallback downloadCallback = (DispatchCallback) objArr[1];
                // A ResourceHolder serves as the request, wrapped in Config2 with the flag true
                // and no policy; ResponseHandler2 runs it on a new thread.
                ResourceHolder immediateRequest = new ResourceHolder();
                Config2 downloadRequest = new Config2(immediateRequest, true);
                ResponseHandler2 downloadRunnable = new ResponseHandler2(this, license, downloadRequest, downloadCallback);
                new Thread(downloadRunnable).start();
                break;
            }
            case 38: {
                DrmLicense license = (DrmLicense) objArr[0];
                DispatchCallback downloadCallback = (DispatchCallback) objArr[1];
                ValueHolder9 valueHolder9 = (ValueHolder9) objArr[2];
                // Wraps the policy in a config built by RequestBuilder and forwards to
                // downloadVideo, so it follows the same path as a caller-supplied config.
                RequestBuilder builder = new RequestBuilder();
                builder.config = valueHolder9;
                downloadVideo(license, downloadCallback, builder.build());
                break;
            }
            case 39: {
                DrmLicense license = (DrmLicense) objArr[0];
                DispatchCallback downloadCallback = (DispatchCallback) objArr[1];
                PlayerConfig config = (PlayerConfig) objArr[2];
                // Requires a config, because its name becomes the license's token and its options
                // become the policy of the immediate request; the download itself runs on a new
                // thread.
                int seed = OffsetSeed.get();
                short key = (short) ((seed | 0xfffff3dc) & (~seed | ~-3108));
                int[] codes = new int["".length()];
                GlyphReader reader = new GlyphReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int glyph = reader.next();
                    GlyphCodec codec = GlyphCodec.of(glyph);
                    int decoded = codec.decode(glyph);
                    // (a & b) + (a | b) equals a + b, so doubled is 2 * key and sum becomes 3 *
                    // key + index. The loop then adds the decoded glyph, so with a key of 2 the
                    // glyph at index 1 is raised by 7.
                    int doubled = (key & key) + (key | key);
                    int sum = (doubled & key) + (doubled | key) + index;
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.encode(sum);
                    index++;
                }
                NullChecks.requireNonNull(config, new String(codes, 0, index));
                this.listeners.putToken(license, config.getName());
                ValueHolder9 policy = config.options;
                ResourceHolder immediateRequest = new ResourceHolder();
                Config2 downloadRequest = new Config2(immediateRequest, true, policy);
                ResponseHandler2 downloadRunnable = new ResponseHandler2(this, license, downloadRequest, downloadCallback);
                new Thread(downloadRunnable).start();
                break;
            }
            case 40:
                // Forwards to scheduleDownload with PlayerConfig.getDefault().
                scheduleDownload((DrmLicense) objArr[0], (Date) objArr[1], (Long) objArr[2], (DispatchCallback) objArr[3],
                        PlayerConfig.getDefault());
                break;
            case 41: {
                DrmLicense license = (DrmLicense) objArr[0];
                Date date = (Date) objArr[1];
                long delay = (Long) objArr[2];
                DispatchCallback downloadCallback = (DispatchCallback) objArr[3];
                ValueHolder9 valueHolder9 = (ValueHolder9) objArr[4];
                // Builds a config from the policy with RequestBuilder and forwards to
                // scheduleDownload.
                RequestBuilder builder = new RequestBuilder();
                builder.config = valueHolder9;
                scheduleDownload(license, date, delay, downloadCallback, builder.build());
                break;
            }
            case 42: {
                DrmLicense license = (DrmLicense) objArr[0];
                Date date = (Date) objArr[1];
                long delay = (Long) objArr[2];
                DispatchCallback downloadCallback = (DispatchCallback) objArr[3];
                PlayerConfig config = (PlayerConfig) objArr[4];
                // Like case 39, but the request is a ReflectiveLongCaller built from the date and
                // the delay instead of an immediate ResourceHolder.
                int seed = TableSeed.get();
                NullChecks.requireNonNull(config,
                        PhraseDecoder.decode("", (short) (~32740 & seed | ~seed & 0x7fe4)));
                this.listeners.putToken(license, config.getName());
                Long boxedDelay = delay;
                ValueHolder9 policy = config.options;
                ReflectiveLongCaller scheduledRequest = new ReflectiveLongCaller(date, boxedDelay);
                Config2 downloadRequest = new Config2(scheduledRequest, true, policy);
                ResponseHandler2 downloadRunnable = new ResponseHandler2(this, license, downloadRequest, downloadCallback);
                new Thread(downloadRunnable).start();
                break;
            }
            case 43:
                // Reduces the license to its title and asks getDownloadStatusCode.
                result = getDownloadStatusCode(((DrmLicense) objArr[0]).getTitle());
                break;
            case 44: {
                // Same result as case 32: 0 without a task, otherwise the loaded record's state.
                DownloadTask5 downloadTask = findDownload(this, (String) objArr[0]);
                result = downloadTask != null ? downloadTask.taskManager.loadById(downloadTask.downloadId).state : 0;
                break;
            }
            case 45: {
                DrmLicense license = (DrmLicense) objArr[0];
                Callback6<Integer> callback = (Callback6<Integer>) objArr[1];
                // Reduces the license to its title and forwards to requestDownloadProgress.
                requestDownloadProgress(license.getTitle(), callback);
                break;
            }
            case 46: {
                String id = (String) objArr[0];
                Callback6<Integer> callback = (Callback6<Integer>) objArr[1];
                // Same pattern as case 34, with ValueCallable2 producing the Integer.
                AsyncFlow.fromCallable(new ValueCallable2(this, id))
                        .subscribeOn(SchedulersHolder.fromLooper(this.callbackThread.getLooper()))
                        .observeOn(SchedulersHolder.getMainScheduler())
                        .subscribe(new ForwardingSingleObserver(this, callback));
                break;
            }
            case 47: {
                File file = (File) objArr[0];
                // The resolver is replaced before the check, so it stays in place even when
                // prepareStorage throws, and later calls keep using the new directory.
                this.storageLocator = new FixedDirResolver(file);
                try {
                    prepareStorage();
                } catch (InvalidDownloadPathException e) {
                    throw sneakyThrow(e);
                }
                break;
            }
            case 48: {
                boolean enabled = (Boolean) objArr[0];
                // The flag is written under the settings monitor; only tasks created afterwards
                // receive a copy of settings taken after the change.
                DownloadConfig config = this.settings;
                synchronized (config) {
                    config.verbose = enabled;
                    break;
                }
            }
            case 49: {
                boolean enabled = (Boolean) objArr[0];
                DownloadConfig config = this.settings;
                synchronized (config) {
                    config.wifiOnly = enabled;
                    break;
                }
            }
            case 50: {
                boolean enabled = (Boolean) objArr[0];
                DownloadConfig config = this.settings;
                synchronized (config) {
                    config.autoResume = enabled;
                    break;
                }
            }
            // super.dispatchEvent reaches the parent's handler rather than this class's override,
            // so unknown codes do not loop back into dispatch.
            default:
                return super.dispatchEvent(code, objArr);
        }
        return result;
    }

    public static Observable5 getListeners(DownloadManagerBase downloadManagerBase) {
        return (Observable5) dispatchStatic(217686, downloadManagerBase);
    }

    public static File resolveFile(File file, Context context) {
        return (File) dispatchStatic(197912, file, context);
    }

    private void prepareStorage() throws InvalidDownloadPathException {
        dispatch(98997, new Object[0]);
    }

    public static Listenable fromResult(OptionalValue optional) throws Exception {
        return (Listenable) dispatchStatic(600142, optional);
    }

    /**
     * Static counterpart of dispatch, for helpers without an instance: the manager, when one is
     * needed, travels in objArr. A remainder that matches no case returns null rather than
     * throwing.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 83:
                result = logTag;
                break;
            case 84:
                result = ((DownloadManagerBase) objArr[0]).loadListeners();
                break;
            case 88: {
                OptionalValue optional = (OptionalValue) objArr[0];
                // A present value becomes a record through FocusShadowListener; an empty one
                // becomes a failure wrapping an EntityNotFoundException with a built message.
                if (optional.isPresent()) {
                    result = FocusShadowListener.asRecord(optional.get());
                    break;
                }
                short key = (short) (BaseSeed.get() ^ 0xffffe982);
                int[] codes = new int["".length()];
                GlyphReader reader = new GlyphReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int glyph = reader.next();
                    GlyphCodec codec = GlyphCodec.of(glyph);
                    int decoded = codec.decode(glyph);
                    // sum is key + key plus index, and then the decoded glyph is added; so with a
                    // key of 3, the glyph at index 2 is raised by 8.
                    int sum = key + key;
                    int addend = index;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    while (decoded != 0) {
                        int partial = sum ^ decoded;
                        decoded = (sum & decoded) << 1;
                        sum = partial;
                    }
                    codes[index] = codec.encode(sum);
                    index = (index & 1) + (index | 1);
                }
                String message = new String(codes, 0, index);
                result = RecordParser.failure(new EntityNotFoundException(message));
                break;
            }
            case 89: {
                OptionalValue optional = (OptionalValue) objArr[0];
                if (optional.isPresent()) {
                    result = FocusShadowListener.asRecord(optional.get());
                    break;
                }
                int seed = MaskSeed.get();
                // Same contract as case 88; here each glyph is raised by the key XOR index * step,
                // since (a | b) & (~a | ~b) is a ^ b.
                short key = (short) ((seed | 0xffffc776) & (~seed | ~-14474));
                short step = (short) (MaskSeed.get() ^ 0xffffb871);
                int[] codes = new int["".length()];
                GlyphReader reader = new GlyphReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int glyph = reader.next();
                    GlyphCodec codec = GlyphCodec.of(glyph);
                    int decoded = codec.decode(glyph);
                    int offset = index * step;
                    int mixed = (offset | key) & (~offset | ~key);
                    while (decoded != 0) {
                        int partial = mixed ^ decoded;
                        decoded = (mixed & decoded) << 1;
                        mixed = partial;
                    }
                    codes[index] = codec.encode(mixed);
                    index = (index & 1) + (index | 1);
                }
                String message = new String(codes, 0, index);
                result = RecordParser.failure(new EntityNotFoundException(message));
                break;
            }
            case 90: {
                DownloadManagerBase downloadManagerBase = (DownloadManagerBase) objArr[0];
                String id = (String) objArr[1];
                // Checks the in-memory map first, then falls back to a blocking LookupCallable on
                // the subscribe scheduler; a task found that way is returned but not added to
                // downloads.
                result = downloadManagerBase.downloads.get(id);
                if (result == null) {
                    OptionalValue optional = (OptionalValue) AsyncTasks.wrapCallable(new LookupCallable(downloadManagerBase, id))
                            .subscribeOn(SchedulerHub.getSubscribeScheduler()).blockingGet();
                    if (optional.isPresent()) {
                        result = (DownloadTask5) optional.get();
                        break;
                    }
                    result = null;
                }
                break;
            }
            case 91: {
                String id = (String) objArr[0];
                OptionalValue optional = (OptionalValue) objArr[1];
                // Same contract as case 88, except that the failure message puts the given id
                // between a built prefix and a built suffix.
                if (optional.isPresent()) {
                    result = FocusShadowListener.asRecord(optional.get());
                    break;
                }
                StringBuilder builder = new StringBuilder();
                int prefixSeed = BaseSeed.get();
                short prefixBase = (short) ((prefixSeed | 0xffffe095) & (~prefixSeed | ~-8043));
                int offsetSeed = BaseSeed.get();
                short prefixOffset = (short) (~-22258 & offsetSeed | ~offsetSeed & ~0x56f1);
                int[] prefixCodes = new int["".length()];
                GlyphReader prefixReader = new GlyphReader("");
                int prefixIndex = 0;
                while (prefixReader.hasNext()) {
                    int glyph = prefixReader.next();
                    GlyphCodec codec = GlyphCodec.of(glyph);
                    // Each prefix glyph is lowered by prefixBase + prefixIndex, written as (a & b)
                    // + (a | b), and then by prefixOffset.
                    prefixCodes[prefixIndex] = codec.encode(codec.decode(glyph)
                            - ((prefixBase & prefixIndex) + (prefixBase | prefixIndex)) - prefixOffset);
                    prefixIndex++;
                }
                StringBuilder withId = builder.append(new String(prefixCodes, 0, prefixIndex)).append(id);
                int suffixSeed = OffsetSeed.get();
                short suffixKey = (short) (~-6755 & suffixSeed | ~suffixSeed & ~0x1a62);
                int[] suffixCodes = new int["".length()];
                GlyphReader suffixReader = new GlyphReader("");
                int suffixIndex = 0;
                while (suffixReader.hasNext()) {
                    int glyph = suffixReader.next();
                    GlyphCodec codec = GlyphCodec.of(glyph);
                    // Each suffix glyph is raised by the suffix key XOR its index.
                    suffixCodes[suffixIndex] = codec.encode((suffixKey ^ suffixIndex) + codec.decode(glyph));
                    suffixIndex++;
                }
                String message = withId.append(new String(suffixCodes, 0, suffixIndex)).toString();
                result = RecordParser.failure(new EntityNotFoundException(message));
                break;
            }
            case 92: {
                // Yields the given file itself as the result.
                result = (File) objArr[0];
                Context context = (Context) objArr[1];
                break;
            }
            case 93: {
                // Returns an existing task when findDownload has one. Otherwise it creates a task
                // from the license and stores it under the title only when the flag is true, so a
                // caller passing false gets a task that later lookups will not find in the map.
                DownloadManagerBase downloadManagerBase = (DownloadManagerBase) objArr[0];
                DrmLicense drmLicense = (DrmLicense) objArr[1];
                boolean store = (Boolean) objArr[2];
                String title = drmLicense.getTitle();
                result = findDownload(downloadManagerBase, title);
                if (result == null) {
                    result = DownloadTask5.createFromLicense(downloadManagerBase.appContext, drmLicense,
                            downloadManagerBase.internalListener, downloadManagerBase.settings.copy());
                    if (result != null && store) {
                        downloadManagerBase.downloads.put(title, (DownloadTask5) result);
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Passes the id and the optional together to dispatchStatic and casts the outcome to
     * Listenable.
     */
    public static Listenable toDownloadResultFor(String str, OptionalValue optional) throws Exception {
        return (Listenable) dispatchStatic(534205, str, optional);
    }

    /**
     * Boxes z for the static dispatcher; the result can be null, so callers check it.
     */
    @Nullable
    public static DownloadTask5 findOrCreateDownload(DownloadManagerBase downloadManagerBase, DrmLicense drmLicense, boolean z) {
        return (DownloadTask5) dispatchStatic(39657, downloadManagerBase, drmLicense, Boolean.valueOf(z));
    }

    // Rethrows a checked exception through the untyped dispatchers without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at each throw site, so the compiler asks for no throws
        // clause, and the erased cast leaves the thrown object as it is; the method never returns,
        // and its return type only lets callers write throw sneakyThrow(e).
        throw (T) throwable;
    }

    @Nullable
    public DrmLicense getVideo(String str, @NonNull PlayerConfig playerConfig) {
        // May return null; the config argument must not be null.
        return (DrmLicense) dispatch(257183, str, playerConfig);
    }

    /**
     * Unboxes the dispatched result, so the key must reach a case that answers with a Boolean.
     */
    public boolean isDownloaded(@NonNull String str) {
        return ((Boolean) dispatch(191231, str)).booleanValue();
    }

    public boolean isDownloading(@NonNull String str) {
        return ((Boolean) dispatch(514341, str)).booleanValue();
    }

    public void requestVideo(String str, @NonNull PlayerConfig playerConfig, @NonNull Callback6<DrmLicense> callback6) {
        dispatch(26395, str, playerConfig, callback6);
    }

    public void checkVideoPresence(@NonNull String str, @NonNull Callback6<Boolean> callback6) {
        dispatch(336301, str, callback6);
    }

    public void requestStatusCode(@NonNull String str, @NonNull Callback6<Integer> callback6) {
        dispatch(65974, str, callback6);
    }

    /**
     * Boxes the limit, because every dispatched argument travels as an Object.
     */
    public void setConcurrencyLimit(int i) {
        dispatch(547353, Integer.valueOf(i));
    }

    public int getProgressPercent(@NonNull DrmLicense drmLicense) {
        return ((Integer) dispatch(435247, drmLicense)).intValue();
    }

    public void requestVideoInfo(@NonNull DrmLicense drmLicense, @NonNull Callback6<EnrollmentState> callback6) {
        dispatch(26387, drmLicense, callback6);
    }

    public void requestDownloadProgress(@NonNull String str, @NonNull Callback6<Integer> callback6) {
        dispatch(184678, str, callback6);
    }

    public void requestVideoResult(@NonNull DrmLicense drmLicense, @NonNull Callback6<EnrollmentState> callback6) {
        dispatch(362694, drmLicense, callback6);
    }

    @Nullable
    public DrmLicense findVideo(String str) {
        return (DrmLicense) dispatch(527536, str);
    }

    public OptionalValue getDownloadResult(String str) throws Exception {
        return (OptionalValue) dispatch(606678, str);
    }

    @NonNull
    public EnrollmentState getDownloadStatus(@NonNull String str) {
        return (EnrollmentState) dispatch(349505, str);
    }

    public EnrollmentState getVideoStatus(@NonNull DrmLicense drmLicense) {
        return (EnrollmentState) dispatch(389068, drmLicense);
    }

    public void checkDownloadable(@NonNull DrmLicense drmLicense, @NonNull Callback6<Boolean> callback6) {
        dispatch(633026, drmLicense, callback6);
    }

    public void requestVideoSize(@NonNull DrmLicense drmLicense, @NonNull Callback6<Integer> callback6) {
        dispatch(520971, drmLicense, callback6);
    }

    /**
     * Unboxes the dispatched result, like the other Boolean queries.
     */
    public boolean hasPendingDownloads() {
        return ((Boolean) dispatch(85749, new Object[0])).booleanValue();
    }

    public void requestVideoBytes(@NonNull DrmLicense drmLicense, @NonNull Callback6<Integer> callback6) {
        dispatch(626463, drmLicense, callback6);
    }

    /**
     * Passes the small key 26; for any divisor above 26 it arrives unchanged at dispatch, goes on
     * to dispatchApi, and case 26 there checks the resolver's directory.
     */
    public boolean isStorageAvailable() {
        return ((Boolean) dispatch(26, new Object[0])).booleanValue();
    }

    /**
     * The checked exception declared here can only arrive through sneakyThrow, since dispatch
     * declares none.
     */
    public void startDownload(@NonNull DrmLicense drmLicense, @NonNull Executor2 executor2) throws InvalidDownloadPathException {
        dispatch(369277, drmLicense, executor2);
    }

    public boolean isDownloadComplete(@NonNull DrmLicense drmLicense) {
        return ((Boolean) dispatch(79132, drmLicense)).booleanValue();
    }

    public void requestVideosPage(int i, @NonNull Callback6<List<DrmLicense>> callback6) {
        dispatch(586881, Integer.valueOf(i), callback6);
    }

    public void requestStatusInfo(@NonNull String str, @NonNull Callback6<EnrollmentState> callback6) {
        dispatch(362695, str, callback6);
    }

    public long getDownloadBytes(DrmLicense drmLicense) {
        return ((Long) dispatch(553908, drmLicense)).longValue();
    }

    public EnrollmentState getDownloadState(@NonNull DrmLicense drmLicense) {
        return (EnrollmentState) dispatch(46168, drmLicense);
    }

    public void downloadAsync(@NonNull DrmLicense drmLicense, @NonNull DispatchCallback downloadCallback) {
        dispatch(606685, drmLicense, downloadCallback);
    }

    public void setAutoResume(boolean z) {
        dispatch(230840, Boolean.valueOf(z));
    }

    /**
     * Declares the storage exception for the same reason as startDownload; the new directory is
     * passed to dispatch as a File.
     */
    public void setStorageDirectory(@NonNull File file) throws InvalidDownloadPathException {
        dispatch(362717, file);
    }

    public int getRetryCount(DrmLicense drmLicense) {
        return ((Integer) dispatch(178069, drmLicense)).intValue();
    }

    public void downloadWithOptions(@NonNull DrmLicense drmLicense, @NonNull DispatchCallback downloadCallback, @NonNull ValueHolder9 valueHolder9) {
        dispatch(131918, drmLicense, downloadCallback, valueHolder9);
    }

    @Nullable
    public File getDownloadDirectory() {
        // Can return null when no directory is found.
        return (File) dispatch(270374, new Object[0]);
    }

    public void scheduleDownload(@NonNull DrmLicense drmLicense, @NonNull Date date, long j, @NonNull DispatchCallback downloadCallback, @NonNull PlayerConfig playerConfig) {
        dispatch(626472, drmLicense, date, Long.valueOf(j), downloadCallback, playerConfig);
    }

    public boolean isPaused() {
        return ((Boolean) dispatch(474797, new Object[0])).booleanValue();
    }

    public void requestAvailability(@NonNull String str, @NonNull Callback6<Boolean> callback6) {
        dispatch(487959, str, callback6);
    }

    public void downloadVideo(@NonNull DrmLicense drmLicense, @NonNull DispatchCallback downloadCallback, @NonNull PlayerConfig playerConfig) {
        dispatch(72573, drmLicense, downloadCallback, playerConfig);
    }

    public int getTaskStatus(@NonNull String str) {
        return ((Integer) dispatch(33002, str)).intValue();
    }

    /**
     * After this call, requests that schedule work on either handler thread's looper no longer
     * have it processed.
     */
    public void shutdown() {
        dispatch(290188, new Object[0]);
    }

    public int getDownloadStatusCode(@NonNull String str) {
        return ((Integer) dispatch(184676, str)).intValue();
    }

    public void setWifiOnly(boolean z) {
        dispatch(415471, Boolean.valueOf(z));
    }

    public void removeListener(@NonNull ResultListener2 resultListener2) {
        dispatch(652842, resultListener2);
    }

    /**
     * Declares the storage exception that can arrive through sneakyThrow from the dispatched
     * storage check.
     */
    public void fetchLicense(@NonNull DrmLicense drmLicense, @NonNull ActivityStateListener activityListener) throws InvalidDownloadPathException {
        dispatch(468195, drmLicense, activityListener);
    }

    public void renewLicense(@NonNull DrmLicense drmLicense, @NonNull Date date, long j, @NonNull DispatchCallback downloadCallback) {
        dispatch(362710, drmLicense, date, Long.valueOf(j), downloadCallback);
    }

    public boolean isLicenseValid(@NonNull DrmLicense drmLicense) {
        return ((Boolean) dispatch(164858, drmLicense)).booleanValue();
    }

    public void setVerbose(boolean z) {
        dispatch(309966, Boolean.valueOf(z));
    }

    public void requestAllVideos(@NonNull Callback6<List<DrmLicense>> callback6) {
        dispatch(250586, callback6);
    }

    public boolean isReady() {
        return ((Boolean) dispatch(65968, new Object[0])).booleanValue();
    }

    public void removeDownload(@NonNull DrmLicense drmLicense, @NonNull DispatchCallback downloadCallback) {
        dispatch(296765, drmLicense, downloadCallback);
    }

    public void addListener(@NonNull ResultListener2 resultListener2) {
        dispatch(520927, resultListener2);
    }

    /**
     * Routes event codes into this class's switches first; the leftovers that dispatchApi passes
     * to super.dispatchEvent do not come back through this override.
     */
    public Object dispatchEvent(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public void requestVideoById(String str, @NonNull Callback6<DrmLicense> callback6) {
        dispatch(527538, str, callback6);
    }

    public void scheduleDownloadWithPolicy(@NonNull DrmLicense drmLicense, @NonNull Date date, long j, @NonNull DispatchCallback downloadCallback, @NonNull ValueHolder9 valueHolder9) {
        dispatch(619877, drmLicense, date, Long.valueOf(j), downloadCallback, valueHolder9);
    }

    public void checkDownloadStatus(@NonNull DrmLicense drmLicense, @NonNull Callback6<Boolean> callback6) {
        dispatch(125292, drmLicense, callback6);
    }

    // the stored download of the video, for the callables that load it off the main thread
    public OptionalValue load(String id) {
        // Uses the same key as getDownloadResult, so both calls reach the same case and return the
        // same kind of result.
        return (OptionalValue) dispatch(606678, id);
    }
}

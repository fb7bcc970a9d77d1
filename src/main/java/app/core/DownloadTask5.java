/*
 * Models one downloadable resource that is tied to a license request and stored as a database
 * record keyed by the request's title. Static factories choose a concrete subclass by matching the
 * request's stream keys against constructors registered in a shared cache. The public instance and
 * static methods pass a fixed integer token plus their arguments to one of two dispatchers, which
 * choose a branch from the token's remainder against a divisor computed at run time from
 * DispatchKey. Once a CacheRecord has been applied, the task holds a download id and last-access
 * value; these gate enqueueing, drive listener registration with the download manager, and feed
 * status queries.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base class for downloadable resources
 */
public abstract class DownloadTask5 {

    /**
     * Not final: the static initializer assigns it twice, and its last value is what the methods
     * copy into local tag variables.
     */
    public static String LOG_TAG;
    /**
     * These five constants and the one below are each set exactly once in the static initializer,
     * from a character cursor and a key derived from a seed.
     */
    public static final String CONSTANT_FIRST;
    public static final String CONSTANT_SECOND;
    public static final String CONSTANT_THIRD;
    public static final String CONSTANT_FOURTH;
    public static final String CONSTANT_FIFTH;
    public static final String CONSTANT_SIXTH;

    /**
     * Maps a configuration key to the public four-argument constructor of the subclass registered
     * for it; writes and lookups share this map, and the concurrent map lets them run on different
     * threads without extra locking.
     */
    public static final ConcurrentHashMap<ConfigValue, Constructor<? extends DownloadTask5>> constructorCache
            = new ConcurrentHashMap<>();

    // Decodes the obfuscated constants
    static {
        // This value is replaced by the second block below, so only that later assignment is
        // visible once class initialization finishes.
        LOG_TAG = "";
        {
            // Each block follows the same pattern: derive a short key from a seed, walk the
            // literal's character codes, and let the codec picked for each code turn it into a
            // value, shift it by the key and position, and turn it back before storing it.
            short key = (short) (MaskSeed.value() ^ 0xffffef00);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodecBase codec = CodecBase.forCode(code);
                int value = codec.decodeStep(code);
                // The expression (key & key) + (key | key) + key equals three times key, because
                // (a & b) + (a | b) always equals a + b.
                int offset = (key & key) + (key | key) + key;
                codes[index] = codec.encodeStep((offset & index) + (offset | index) + value);
                index++;
            }
            // Only the first index entries are used, so the array length and the number of codes
            // the cursor yields agree.
            CONSTANT_FIRST = new String(codes, 0, index);
        }
        {
            int seed = OffsetSeed.value();
            LOG_TAG = ShiftDecoder.decode("",
                    (short) (~-21808 & seed | ~seed & ~0x552f));
        }
        {
            short key = (short) (MaskSeed.value() ^ 0xffffc42f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodecBase codec = CodecBase.forCode(code);
                // (key & index) + (key | index) is key + index, so each code is moved down by the
                // key plus its position.
                codes[index] = codec.encodeStep(codec.decodeStep(code) - ((key & index) + (key | index)));
                index++;
            }
            CONSTANT_SECOND = new String(codes, 0, index);
        }
        CONSTANT_THIRD = XorDecoder.decode("", (short) (OffsetSeed.value() ^ 0xffffbd16));
        {
            short key = (short) (ShiftSeed.value() ^ 0xffffbc9a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodecBase codec = CodecBase.forCode(code);
                int value = codec.decodeStep(code);
                int sum = key + index;
                // The XOR-and-carry loop adds value to sum using bit operations alone; it stops
                // once no carry bits are left.
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[index] = codec.encodeStep(sum);
                int carry = 1;
                // The same carry loop with carry 1 increments index, so this loop advances one
                // position per character, just as index++ does.
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            CONSTANT_FOURTH = new String(codes, 0, index);
        }
        {
            int seed = DispatchKey.value();
            // (seed | K) & (~seed | ~K) is the same as seed ^ K; the shift key below uses the
            // complementary mask form.
            short key = (short) ((seed | 0x1eff) & (~seed | ~7935));
            int shiftSeed = DispatchKey.value();
            short shift = (short) (~9009 & shiftSeed | ~shiftSeed & 0x2331);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int code = cursor.next();
                CodecBase codec = CodecBase.forCode(code);
                int value = codec.decodeStep(code);
                int sum = (key & index) + (key | index);
                while (value != 0) {
                    int next = sum ^ value;
                    value = (sum & value) << 1;
                    sum = next;
                }
                codes[index] = codec.encodeStep(sum - shift);
                index++;
            }
            CONSTANT_FIFTH = new String(codes, 0, index);
        }
        {
            int seed = XorSeed.value();
            // Two short keys are derived from the same seed source and passed together to the pair
            // decoder.
            CONSTANT_SIXTH = PairDecoder.decode("", (short) ((seed | 0x2f5e) & (~seed | ~12126)),
                    (short) (XorSeed.value() ^ 0x2903));
        }
    }

    /**
     * Returns null when the license is not valid, when none of its stream keys has a registered
     * constructor, or when every matching constructor throws.
     */
    @Nullable
    public static DownloadTask5 createFromLicense(@NonNull Context context,
                                                  @NonNull DrmLicense request,
                                                  @Nullable ResultListener2 callback,
                                                  @Nullable DownloadConfig options) {
        // Forwards to the static dispatcher; the token picks the branch through the runtime
        // divisor.
        return (DownloadTask5) dispatchStatic(98925, context, request, callback, options);
    }

    /**
     * Holds caller-supplied extras for this task; the methods hand out a new Bundle with the same
     * entries and replace the contents only on a non-null input.
     */
    public final Bundle extras = new Bundle();

    /**
     * May be null; every branch that reports progress, completion or errors checks it before
     * calling.
     */
    public final ResultListener2 callback;
    public final DownloadManager taskManager;
    /**
     * Never null after construction, because the constructor substitutes a default DownloadConfig.
     */
    public final DownloadConfig options;

    public final DownloadDatabase database;
    /**
     * One listener per task, built with this task; the branches register it under the download id
     * and unregister it when an error is reported.
     */
    public final StateListener statusListener = new ActionListener2(this);

    /**
     * Null until a CacheRecord is applied; while null, enqueueing is allowed and getStatus returns
     * a fresh EnrollmentState instead of asking the manager.
     */
    public Long downloadId;
    public final Context context;
    public final DrmLicense request;
    /**
     * Copied from the applied CacheRecord and passed to fetchPage, to queued executors and to the
     * progress callback.
     */
    public long lastAccess;

    /**
     * Returns null in the same cases as createFromLicense, after the URL has been parsed into a
     * license.
     */
    @Nullable
    public static DownloadTask5 create(@NonNull Context context,
                                       @NonNull String url,
                                       @Nullable ResultListener2 callback,
                                       @Nullable DownloadConfig options) {
        return (DownloadTask5) dispatchStatic(507754, context, url, callback, options);
    }

    /**
     * Deletes the stored file only when its path ends with the record's UUID, so a shared cache
     * directory itself is left untouched.
     */
    public static void deleteDownloadedFile(DownloadTask5 task) {
        dispatchStatic(402251, task);
    }

    /**
     * Replaces any constructor already registered under the same key; a class without a matching
     * public constructor leaves the cache unchanged.
     */
    public static void registerType(@NonNull ConfigValue key, @NonNull Class<? extends DownloadTask5> type) {
        dispatchStatic(59364, key, type);
    }

    /**
     * Initializes a new {@link DownloadTask5} and restores the state stored for the request.
     *
     * @param context  {@link Context} used for creating {@link DownloadManager} and
     *                 {@link DownloadDatabase}
     * @param request  Description of the resource to download
     * @param callback optional listener for the download events
     * @param options  {@link DownloadConfig} options; a default one is used when null
     */
    public DownloadTask5(@NonNull Context context,
                         @NonNull DrmLicense request,
                         @Nullable ResultListener2 callback,
                         @Nullable DownloadConfig options) {

        // Keeping the application context stops the task from holding a shorter-lived Context such
        // as an Activity.
        this.context = context.getApplicationContext();
        this.request = request;
        this.callback = callback;
        this.options = (options == null) ? new DownloadConfig() : options;
        DownloadConfig config = this.options;
        String name = request.getName();
        // The tag is written while holding the config's monitor; if one DownloadConfig is shared
        // by several tasks, it ends up tagged with the name of the last task built.
        synchronized (config) {
            config.tag = name;
        }

        // Both singletons are fetched with the caller's context rather than the stored application
        // context.
        this.database = DownloadDatabase.getInstance(context);
        this.taskManager = DownloadManager.getInstance(context);
        // Records are found by the request's title, which serves as the URL key throughout this
        // class.
        StoredDocument dbTask = database.findTaskByUrl(request.getTitle());
        if (dbTask != null) {
            // Restoring a saved status sets the download id and last-access value and may register
            // the listener, just as a fresh download does.
            applyState(dbTask.getStatus());
        }
    }

    /**
     * Instance dispatcher: each branch casts args to the types it expects, so a token must be
     * paired with the argument list its branch reads; a remainder with no branch yields null.
     */
    private Object handle(int token, Object... args) {
        Object result = null;
        // The case index depends on a runtime key
        switch (token % (0x7c9f1820 ^ DispatchKey.value())) {
            // Builds a request for the source Uri and destination, marked state 2 and not started,
            // and copies retry, timeout, headers, user agent and buffer size from the options at
            // the time of the call.
            case 1: {
                Uri uri = (Uri) args[0];
                Uri destination = (Uri) args[1];
                DownloadRequest downloadRequest = new DownloadRequest(uri);
                result = downloadRequest;
                downloadRequest.destinationUri = destination;
                downloadRequest.state = 2;
                downloadRequest.retryCount = options.retryCount;
                downloadRequest.timeout = options.timeout;
                downloadRequest.headers = options.headers;
                downloadRequest.userAgent = options.userAgent;
                downloadRequest.bufferSize = options.bufferSize;
                downloadRequest.started = false;
                break;
            }
            // Expects the request array as its single argument; a task that already has a download
            // id cannot be enqueued again.
            case 2: {
                DownloadRequest[] requests = (DownloadRequest[]) args[0];
                if (downloadId == null) {
                    // Fetches a page for these options and last-access value with this task's
                    // listener, and a FileCopier for this task and the requests subscribes to the
                    // result.
                    taskManager
                            .fetchPage(options, lastAccess, statusListener)
                            .subscribe(new FileCopier(this, requests));
                } else {
                    // The exception message is the built prefix followed by the request's name.
                    StringBuilder builder = new StringBuilder();
                    int seed = MaskSeed.value();
                    short key = (short) ((seed | 0xffffd6d9) & (~seed | ~-10535));
                    int factorSeed = MaskSeed.value();
                    short factor = (short) (~-28506 & factorSeed | ~factorSeed & ~0x6f59);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodecBase codec = CodecBase.forCode(code);
                        codes[index] = codec.encodeStep(codec.decodeStep(code) - (index * factor ^ key));
                        index = (index & 1) + (index | 1);
                    }
                    String message = builder.append(new String(codes, 0, index)).append(request.getName()).toString();
                    throw new IllegalStateException(message);
                }
                break;
            }
            // Runs the given executor immediately with the current last-access value; nothing is
            // queued or stored.
            case 3: {
                Executor2 task = (Executor2) args[0];
                task.run(lastAccess);
                break;
            }
            case 4: {
                // The caller gets a new Bundle holding the same entries, so adding or removing
                // keys on it does not change this task's extras.
                Bundle bundle = new Bundle();
                bundle.putAll(extras);
                return bundle;
            }
            // Resolves the download target, first inserting a database record for the title if
            // there is none, so every call leaves a stored record behind.
            case 5: {
                String title = request.getTitle();
                StoredDocument dbTask = this.database.findTaskByUrl(title);
                if (dbTask == null) {
                    StoredDocument created = new StoredDocument();
                    created.setTitle(title);
                    dbTask = this.database.insertEntity(created);
                }
                // A file already stored on the record is returned as is, without the directory
                // checks below.
                File downloadFile = dbTask.getFile();
                if (downloadFile == null) {
                    // The configured cache file comes first; only when it is null is the app's
                    // external Downloads directory used.
                    File directory = options.cacheFile;
                    downloadFile = directory;
                    if (downloadFile == null) {
                        directory = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                        downloadFile = directory;
                    }
                    // The directory is created when missing; if creation fails, the path is still
                    // computed and returned.
                    if (!directory.isDirectory() && !directory.mkdirs()) {
                        String tag = LOG_TAG;
                        short key = (short) (XorSeed.value() ^ 0x2e7c);
                        int seed = XorSeed.value();
                        String message = TableDecoder.decode("", key,
                                (short) ((seed | 0x3412) & (~seed | ~13330))) + directory.getAbsolutePath();
                    } else {
                        // A marker file with a derived name is created inside the directory when
                        // it is not yet a regular file.
                        int seed = StepSeed.value();
                        String tmpName = RotDecoder.decode("", (short) ((seed | 0x1b2b) & (~seed | ~6955)));
                        File tmpFile = new File(directory, tmpName);
                        if (!tmpFile.isFile()) {
                            try {
                                // An IOException here is caught and the returned path stays the
                                // same.
                                tmpFile.createNewFile();
                            } catch (IOException e) {
                                String tag = LOG_TAG;
                                int saltSeed = SaltSeed.value();
                                String message = StepDecoder.decode("",
                                        (short) (~-5536 & saltSeed | ~saltSeed & ~0x159f),
                                        (short) (SaltSeed.value() ^ 0xffffbea5))
                                        + tmpFile.getAbsolutePath();
                            }
                        }
                    }
                    // Example: directory /data/Download and UUID abc give /data/Download/abc,
                    // while a directory that already ends with abc is returned unchanged, so the
                    // same UUID is never appended twice.
                    String uuidFileName = dbTask.getUuid().toString();
                    if (!directory.getAbsolutePath().endsWith(uuidFileName)) {
                        downloadFile = new File(directory, uuidFileName);
                    }
                }

                return downloadFile;
            }
            // Persists the request, file and CacheRecord, reports progress, starts segment
            // observation and, when no id exists yet, applies the record; a request with an empty
            // title ends in IllegalArgumentException.
            case 8: {
                DownloadRequest[] requests = (DownloadRequest[]) args[0];
                CacheRecord record = (CacheRecord) args[1];
                DownloadDatabase database = this.database;
                DrmLicense license = request;
                // The download file is resolved before the title check, so that lookup runs even
                // when the method then throws.
                File file = getDownloadFile();
                String url = license.getTitle();
                if (!TextUtils.isEmpty(url)) {
                    StoredDocument dbTask = database.findTaskByUrl(url);
                    if (dbTask == null) {
                        dbTask = new StoredDocument();
                        dbTask.setTitle(url);
                        dbTask.setKind(license);
                    } else {
                        // An existing record keeps its title and license unless they are empty or
                        // null.
                        if (TextUtils.isEmpty(dbTask.getTitle())) {
                            dbTask.setTitle(url);
                        }
                        if (dbTask.getKind() == null) {
                            dbTask.setKind(license);
                        }
                    }
                    // The current license, the resolved file and the new status always overwrite
                    // the record before it is saved.
                    dbTask.setKind(license);
                    dbTask.setFile(file);
                    dbTask.setStatus(record);
                    // The stored entity returned by insertEntity replaces the local copy.
                    dbTask = database.insertEntity(dbTask);

                    String tag = LOG_TAG;
                    StringBuilder builder = new StringBuilder();
                    int seed = ShiftSeed.value();
                    short key = (short) ((seed | 0xfffff663) & (~seed | ~-2461));
                    int offsetSeed = ShiftSeed.value();
                    short offset = (short) (~-30397 & offsetSeed | ~offsetSeed & ~0x76bc);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodecBase codec = CodecBase.forCode(code);
                        int value = codec.decodeStep(code);
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes[index] = codec.encodeStep(value - sum - offset);
                        index++;
                    }
                    builder.append(new String(codes, 0, index)).append(request.getName()).toString();
                    ResultListener2 downloadCallback = callback;
                    if (downloadCallback != null) {
                        // Progress is reported with the subclass-supplied parameters and the
                        // current last-access value.
                        downloadCallback.onProgress(request, lastAccess, getParams());
                    }
                    // Subscribing with no handlers starts observation of the segments for this
                    // record and these requests.
                    taskManager
                            .observeSegments(record, requests)
                            .subscribe();

                    // Set the item being downloaded if none was specified at this point
                    if (downloadId == null) {
                        // Only the first record applied to a task sets its id; later downloads on
                        // a task that has an id leave it as it is.
                        applyState(record);
                    }
                    break;
                }
                // The message joins a built prefix, the empty or null URL and a built suffix
                // before it is thrown.
                StringBuilder builder = new StringBuilder();
                short key = (short) (OffsetSeed.value() ^ 0xffff8697);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodecBase codec = CodecBase.forCode(code);
                    codes[index] = codec.encodeStep(((key | index) & (~key | ~index)) + codec.decodeStep(code));
                    index++;
                }
                StringBuilder withUrl = builder.append(new String(codes, 0, index)).append(url);
                int suffixSeed = ShiftSeed.value();
                short suffixKey = (short) ((suffixSeed | 0xfffffd0e) & (~suffixSeed | ~-754));
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixIndex = 0;
                while (suffixCursor.hasNext()) {
                    int code = suffixCursor.next();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.decodeStep(code);
                    int doubled = (suffixKey & suffixKey) + (suffixKey | suffixKey);
                    suffixCodes[suffixIndex] = codec.encodeStep(
                            value - ((doubled & suffixKey) + (doubled | suffixKey) + suffixIndex));
                    suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
                }
                String message = withUrl.append(new String(suffixCodes, 0, suffixIndex)).toString();
                throw new IllegalArgumentException(message);
            }
            // Saves the current license for the title and then reports the given state as an error
            // to the callback.
            case 9: {
                EnrollmentState enrollmentState = (EnrollmentState) args[0];
                DownloadDatabase database = this.database;
                DrmLicense license = request;
                String url = license.getTitle();
                StoredDocument dbTask = database.findTaskByUrl(url);
                if (dbTask == null) {
                    dbTask = new StoredDocument();
                    // A new record starts without a status, so restoring it later applies nothing.
                    dbTask.setStatus(null);
                    dbTask.setTitle(url);
                } else {
                    // Copy saved fields from the stored request
                    DrmLicense oldRequest = dbTask.getKind();
                    // The key set id and expiry date saved on the stored license are copied onto
                    // the current request, so a later save keeps them.
                    if (oldRequest != null) {
                        license.setKeySetId(oldRequest.keySetId);
                        license.setExpiryDate(oldRequest.expiryDate);
                    }
                }
                dbTask.setKind(license);
                dbTask = database.insertEntity(dbTask);

                String tag = LOG_TAG;
                StringBuilder builder = new StringBuilder();
                int seed = DispatchKey.value();
                short key = (short) (~441 & seed | ~seed & 0x1b9);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.decodeStep(code);
                    short[] table = KeyTable.values;
                    short mask = table[index % table.length];
                    int sum = key + index;
                    codes[index] = codec.encodeStep(value - (~sum & mask | ~mask & sum));
                    index++;
                }
                builder.append(new String(codes, 0, index)).append(request.getName()).toString();
                // The task's listener is unregistered from the manager before the error is passed
                // to the callback.
                taskManager.unregisterCallback(statusListener);
                ResultListener2 downloadCallback = callback;
                if (downloadCallback != null) {
                    downloadCallback.onError(request, enrollmentState);
                }
                break;
            }
            // Reports completion first and then returns whether the download target passes the
            // writable-directory check.
            case 10: {
                String tag = LOG_TAG;
                StringBuilder builder = new StringBuilder();
                short key = (short) (StepSeed.value() ^ 0xcf7);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    CodecBase codec = CodecBase.forCode(code);
                    int value = codec.decodeStep(code);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int offset = sum + key + index;
                    codes[index] = codec.encodeStep((offset & value) + (offset | value));
                    index++;
                }
                builder.append(new String(codes, 0, index)).append(request.getName()).toString();
                ResultListener2 downloadCallback = callback;
                if (downloadCallback != null) {
                    // The completion callback runs before and independently of the directory
                    // check, so it fires even when the result is false.
                    downloadCallback.onComplete(request);
                }
                boolean valid;
                try {
                    // Only IllegalArgumentException from the check counts as a failure; any other
                    // exception propagates to the caller.
                    FileUtils2.requireWritableDirectory(getDownloadFile());
                    valid = true;
                } catch (IllegalArgumentException e) {
                    String errorTag = LOG_TAG;
                    short errorKey = (short) (OffsetSeed.value() ^ 0xfffffbd6);
                    int[] errorCodes = new int["".length()];
                    CharCursor errorCursor = new CharCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int code = errorCursor.next();
                        CodecBase codec = CodecBase.forCode(code);
                        int value = codec.decodeStep(code);
                        short[] table = KeyTable.values;
                        short mask = table[errorIndex % table.length];
                        int sum = errorKey + errorKey + errorIndex;
                        int mixed = (mask | sum) & (~mask | ~sum);
                        errorCodes[errorIndex] = codec.encodeStep((mixed & value) + (mixed | value));
                        errorIndex = (errorIndex & 1) + (errorIndex | 1);
                    }
                    new String(errorCodes, 0, errorIndex);
                    valid = false;
                }
                return valid;
            }
            // A null bundle leaves the existing extras in place instead of clearing them.
            case 11: {
                Bundle bundle = (Bundle) args[0];
                if (bundle != null) {
                    extras.clear();
                    extras.putAll(bundle);
                }
                break;
            }
            // Unboxes the size argument and stores it on the options, so requests created
            // afterwards see the new value.
            case 12: {
                int maxSize = (Integer) args[0];
                options.setMaxSize(maxSize);
                break;
            }
            // Applies a stored or new CacheRecord: the download id comes from the record's expiry
            // millis and the last-access value from the record.
            case 20: {
                CacheRecord item = (CacheRecord) args[0];
                if (item != null) {
                    downloadId = item.getExpiryMillis();
                    lastAccess = item.getLastAccess();
                    int priority = item.getPriority();
                    // Example: priority 2 registers the listener under the new id, while
                    // priorities 0, 8 and 16 set the id without registering it.
                    if (priority != 8 && priority != 16 && priority != 0) {
                        // Add a task callback registration in order to receive
                        // notifications when the request completes.
                        taskManager.registerCallback(
                                downloadId,
                                statusListener);
                    }
                }
                break;
            }
            // Unmatched remainders return null, which a caller unboxing a Boolean cannot accept.
            default:
                return null;
        }
        return result;
    }

    /**
     * Static dispatcher with the same remainder rule as handle; the branches that break instead of
     * returning fall through to the final null.
     */
    public static Object dispatchStatic(int token, Object... args) {
        // The case index depends on a runtime key
        switch (token % (0x7c9f1820 ^ DispatchKey.value())) {
            // Picks a concrete subclass for the license and returns a new instance of it, or null.
            case 15: {
                Context context = (Context) args[0];
                DrmLicense request = (DrmLicense) args[1];
                ResultListener2 callback = (ResultListener2) args[2];
                DownloadConfig options = (DownloadConfig) args[3];
                DownloadTask5 task = null;
                // An invalid license skips the search, so null is returned.
                if (request.isLicenseValid()) {
                    Map<ConfigValue, ItemSet> configMap = request.streams;
                    // Get a collection of registered tasks and search the request parameters
                    // to check if any of the stored items can be handled by any of those tasks
                    for (Map.Entry<ConfigValue, Constructor<? extends DownloadTask5>> kv :
                            constructorCache.entrySet()) {
                        if (configMap.containsKey(kv.getKey())) {
                            try {
                                // Instantiate the Download task
                                task = kv.getValue().newInstance(context, request, callback, options);
                                break;
                            } catch (Exception e) {
                                String tag = LOG_TAG;
                                int seed = SaltSeed.value();
                                MaskDecoder.decode("",
                                        (short) ((seed | 0xffffa1c2) & (~seed | ~-24126)));
                            }
                        }
                    }
                }
                return task;
            }
            // Parses the string with DrmLicense.fromString and then takes the license path above.
            case 16: {
                Context context = (Context) args[0];
                String url = (String) args[1];
                ResultListener2 callback = (ResultListener2) args[2];
                DownloadConfig options = (DownloadConfig) args[3];
                return createFromLicense(context,
                        DrmLicense.fromString(url),
                        callback,
                        options);
            }
            // Deletes the task's stored file recursively, but only when the record has both a file
            // and a UUID and the path ends with that UUID.
            case 17: {
                DownloadTask5 task = (DownloadTask5) args[0];
                StoredDocument dbTask = task
                        .database
                        .findTaskByUrl(task.request.getTitle());
                if (dbTask != null) {
                    UUID uuid = dbTask.getUuid();
                    File file = dbTask.getFile();
                    if (file != null
                            && uuid != null) {
                        String filePath = file.getAbsolutePath();
                        // Example: /data/Download/abc with UUID abc is deleted, while
                        // /data/Download is kept; a failed delete only builds a message with the
                        // path.
                        if (filePath.endsWith(uuid.toString()) && !FileUtils2.deleteRecursively(file)) {
                            String tag = LOG_TAG;
                            StringBuilder builder = new StringBuilder();
                            short key = (short) (OffsetSeed.value() ^ 0xffffc521);
                            short factor = (short) (OffsetSeed.value() ^ 0xffff99c5);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int code = cursor.next();
                                CodecBase codec = CodecBase.forCode(code);
                                int value = codec.decodeStep(code);
                                short[] table = KeyTable.values;
                                short mask = table[index % table.length];
                                int sum = key;
                                int carry = key;
                                while (carry != 0) {
                                    int next = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = next;
                                }
                                int product = index * factor;
                                int total = (sum & product) + (sum | product);
                                codes[index] = codec.encodeStep(((mask | total) & (~mask | ~total)) + value);
                                int increment = 1;
                                while (increment != 0) {
                                    int next = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = next;
                                }
                            }
                            builder.append(new String(codes, 0, index)).append(filePath).toString();
                        }
                    }
                }
                break;
            }
            // Registers the subclass under the key by looking up its public constructor taking
            // Context, DrmLicense, ResultListener2 and DownloadConfig.
            case 18: {
                ConfigValue key = (ConfigValue) args[0];
                Class<? extends DownloadTask5> value = (Class<? extends DownloadTask5>) args[1];
                try {
                    // getConstructor finds public constructors only, so a subclass whose
                    // four-argument constructor is not public is not registered.
                    Constructor<? extends DownloadTask5> constructor = value
                            .getConstructor(Context.class,
                                    DrmLicense.class,
                                    ResultListener2.class,
                                    DownloadConfig.class);
                    constructorCache.put(key, constructor);
                    break;
                } catch (NoSuchMethodException e) {
                    String tag = LOG_TAG;
                    int seed = OffsetSeed.value();
                    short codeKey = (short) (~-12304 & seed | ~seed & ~0x300f);
                    int offsetSeed = OffsetSeed.value();
                    short offset = (short) (~-2222 & offsetSeed | ~offsetSeed & ~0x8ad);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int code = cursor.next();
                        CodecBase codec = CodecBase.forCode(code);
                        int decoded = codec.decodeStep(code);
                        int sum = codeKey;
                        int carry = index;
                        while (carry != 0) {
                            int next = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = next;
                        }
                        codes[index] = codec.encodeStep(sum + decoded + offset);
                        index = (index & 1) + (index | 1);
                    }
                    new String(codes, 0, index);
                    break;
                }
            }
            // Reconnects a task to a download the manager already knows, returning true when a
            // stored status was applied to the manager.
            case 19: {
                DownloadTask5 downloadTask = (DownloadTask5) args[0];
                boolean downloadIfRestored = (Boolean) args[1];
                String taskUrl = downloadTask.request.getTitle();
                StoredDocument dbTask = downloadTask.database.findTaskByUrl(taskUrl);
                CacheRecord item;
                boolean result;
                // A record needs a stored status; when downloadIfRestored is false, a status with
                // priority 8 is skipped and false is returned.
                if (dbTask != null
                        && (item = dbTask.getStatus()) != null
                        && (downloadIfRestored || item.getPriority() != 8)) {
                    // The listener is registered under the status's expiry millis; the task's own
                    // download id field is not changed here.
                    downloadTask
                            .taskManager
                            .registerCallback(item
                                            .getExpiryMillis(),
                                    downloadTask.statusListener);
                    downloadTask
                            .taskManager
                            .hasKey(item);
                    if (downloadIfRestored) {
                        downloadTask
                                .database.hasTaskForUrl(taskUrl);
                    }
                    // True means the listener was registered; false means no record, no status, or
                    // a skipped priority-8 status.
                    result = true;
                } else {
                    result = false;
                }
                return result;
            }
            default:
                return null;
        }

        // Reached only from branches that break, so they give the caller null.
        return null;
    }

    /**
     * Routes the record through handle; this is how both the constructor and the download path set
     * the id and last-access value.
     */
    private void applyState(CacheRecord status) {
        handle(375878, status);
    }

    /**
     * Supplied by each subclass and passed to the progress callback on every download.
     */
    @NonNull
    public abstract HashMap<String, Serializable> getParams();

    public abstract void setEventHandler(@NonNull ActivityStateListener callback);

    /**
     * Passes the state on to handle, where the branch that reads an EnrollmentState saves the
     * license and reports the state as an error.
     */
    public void setListener(@NonNull final EnrollmentState downloadTaskEvent) {
        handle(276957, downloadTaskEvent);
    }

    /**
     * The array is wrapped in Object[] on purpose; passed bare, varargs would use the
     * DownloadRequest[] itself as args, and args[0] would be the first request instead of the
     * array.
     */
    @NonNull
    public void enqueue(@NonNull final DownloadRequest... requests) {
        handle(468176, new Object[]{requests});
    }

    /**
     * Returns the branch's result cast to DownloadRequest; a remainder with no branch gives null
     * despite the annotation.
     */
    @NonNull
    public DownloadRequest createRequest(@NonNull Uri url, @NonNull Uri path) {
        return (DownloadRequest) handle(85723, url, path);
    }

    /**
     * Exposes the instance dispatcher directly, so callers must supply a token and arguments in
     * the form its branch expects.
     */
    public Object invoke(int token, Object... args) {
        return handle(token, args);
    }

    /**
     * Two arguments are passed, so varargs wraps them and the request array stays intact as
     * args[0].
     */
    public void download(final DownloadRequest[] requests,
                         final CacheRecord record) throws Exception {
        handle(118700, requests, record);
    }

    @NonNull
    public File getDownloadFile() {
        // The branch may have inserted a database record for the title as part of resolving the
        // file.
        return (File) handle(619841);
    }

    public boolean isRunning() {
        // The result is unboxed, so a dispatch that returns null throws NullPointerException here.
        return (Boolean) handle(342898);
    }

    public void setMaxSize(int maxSize) {
        // The int is autoboxed to Integer, which is the type the size branch casts to.
        handle(145080, maxSize);
    }

    public Bundle getExtras() {
        // Returns the dispatcher's Bundle, which for the extras branch is a new Bundle rather than
        // the field itself.
        return (Bundle) handle(633028);
    }

    public void setExtras(Bundle extras) {
        // Replaces the extras through the dispatcher, so a null bundle leaves them unchanged.
        handle(85733, extras);
    }

    public void addPrompt(Executor2 task) {
        // The executor runs synchronously, receiving the last-access value current at call time.
        handle(243981, task);
    }

    public static boolean syncExistingDownload(final DownloadTask5 task,
                                               boolean downloadIfRestored) {
        // The Boolean is unboxed, so a null dispatch result would throw here.
        return (Boolean) dispatchStatic(507757, task,
                downloadIfRestored);
    }



    // the status of this download as the download manager keeps it
    @NonNull
    public EnrollmentState getStatus() {
        // No id yet means no manager lookup; a new EnrollmentState stands for the not-started
        // case.
        return downloadId == null ? new EnrollmentState() : taskManager.loadById(downloadId);
    }

    // whether the download manager holds this download as finished (status 8)
    public boolean isComplete() {
        // Each call queries the manager again through getStatus, and a task without an id compares
        // the fresh state object's value.
        return getStatus().state == 8;
    }
}

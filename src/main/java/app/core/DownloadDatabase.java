/*
 * Stores download tasks and their segments in a shared data store reached through
 * recordCache.getDataStore(), and offers queries, status changes and deletes over them. Callers
 * get one process-wide object from getInstance. Several write methods wrap a static or instance
 * helper in a callable and run it with runInTransaction in WRITE mode. Task status is an int held
 * in CacheRecord.weight (read as getPriority()), and segment status is MediaItem.rank. Values such
 * as -4, -3, -2, -1, 1, 2, 8 and 16 are filtered on or written by the queries. applyProgress
 * recomputes a task's status and summed offsets after one of its segments changes.
 */
package app.core;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.requery.PersistenceException;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class DownloadDatabase extends SqliteDatabaseManager {
    /**
     * Passed as the version argument to the SqliteDatabaseManager constructor.
     */
    public static final int SCHEMA_VERSION = 1;
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object to
     * other threads.
     */
    public static volatile DownloadDatabase instance;
    public static final String TABLE_NAME;
    public static final String ID_COLUMN;
    /**
     * Tag used by every log call in this class; it is set in the static block below.
     */
    public static String LOG_TAG = "";

    static {
        // TABLE_NAME and ID_COLUMN are final, so this block is the only place they are assigned;
        // each value comes from a decode helper keyed by seed-derived shorts.
        int seed = SeedGenerator.getSeed();
        TABLE_NAME = ReduceSingleObserver.decodeText("", (short) (seed ^ 0x5f5a));
        int firstSeed = RandomSource.nextInt2();
        int secondSeed = RandomSource.nextInt2();
        ID_COLUMN = LongArrayFiller.decryptString("", (short) (firstSeed ^ 0xffffed89), (short) (secondSeed ^ 0xffffeec9));
        int tagSeed = RandomSeeds.nextInt3();
        LOG_TAG = StringComparator.decodeString("", (short) (tagSeed ^ 0x467f), (short) (RandomSeeds.nextInt3() ^ 0x5367));
    }

    /**
     * Kept at runtime and limited to methods, so it can be read reflectively; findTaskByRequest
     * passes this type to AnnotationGuard.requirePresent before doing anything else.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD})
    public @interface CanChangeDownloadIdentifier {
    }

    /**
     * Uses the default config both directly and to resolve the database name, and fixes the
     * version to SCHEMA_VERSION.
     */
    public DownloadDatabase(@NonNull Context context) {
        super(context, ConfigHolder2.DEFAULT_CONFIG, SqliteDatabaseManager.resolveName(context, ConfigHolder2.DEFAULT_CONFIG), SCHEMA_VERSION);
    }

    /**
     * Double-checked locking means only the first caller's context builds the object; contexts
     * passed on later calls are ignored.
     */
    public static DownloadDatabase getInstance(@NonNull Context context) {
        if (DownloadDatabase.instance == null) {
            synchronized (DownloadDatabase.class) {
                if (DownloadDatabase.instance == null) {
                    DownloadDatabase.instance = new DownloadDatabase(context);
                }
            }
        }
        return DownloadDatabase.instance;
    }

    @Nullable
    public <E extends KeyedNode> E upsertEntity(@Nullable E entity) {
        if (entity == null) {
            return null;
        }
        DualBiMap keyCondition = entity.getChildren();
        return (E) ((QueryResult) recordCache.getDataStore().findAllWhere(entity.getClass()).sortedBy(keyCondition).get()).last();
    }

    /**
     * A null key means the row has never been stored, so it is inserted; any other key updates the
     * existing row.
     */
    public <T extends KeyedNode> T insertEntity(@NonNull T entity) {
        if (entity.getKey() == null) {
            return (T) recordCache.getDataStore().insert(entity);
        }
        return (T) recordCache.getDataStore().update(entity);
    }

    @NonNull
    public List<StoredDocument> getAllTasks() {
        return recordCache.getDataStore().findAllWhere(StoredDocument.class).get().toList();
    }

    @NonNull
    public List<StoredDocument> listTasksWithState(int state) {
        // Pairs StoredDocument rows with CacheRecord rows where StoredDocument.size matches
        // CacheRecord.expiryMillis, and keeps those whose CacheRecord.weight equals state.
        return recordCache.getDataStore().findAllWhere(StoredDocument.class).ofClass(CacheRecord.class).apply(StoredDocument.size.whereAny(CacheRecord.expiryMillis)).sorted(CacheRecord.weight.equalTo(state)).get().toList();
    }

    public List<MediaItem> listTasksByState(int state) {
        // Returns segments, not tasks. It skips tasks with weight -3 or -2 and segments with rank
        // 8 or 16. state is passed to getQueue, the call that takes the row cap in
        // listSegmentsByStatus.
        return recordCache.getDataStore().findAllWhere(MediaItem.class).ofClass(CacheRecord.class).apply(CacheRecord.expiryMillis.whereAny(MediaItem.timestamp)).sorted(MediaItem.size.distinct()).bindFirst(CacheRecord.weight.notEqualTo(-3)).bindFirst(CacheRecord.weight.notEqualTo(-2)).bindFirst(MediaItem.rank.notEqualTo(8)).bindFirst(MediaItem.rank.notEqualTo(16)).getQueue(state).get().toList();
    }

    @Nullable
    public StoredDocument findTaskByUrl(@NonNull String url) {
        // Matches on the title column and caps the result at one row, so the last row of that
        // result is the only match taken.
        return recordCache.getDataStore().findAllWhere(StoredDocument.class).sortedBy(StoredDocument.title.equalTo(url)).getQueue(1).get().last();
    }

    public boolean hasTaskForUrl(@NonNull String url) {
        // Counts rows instead of loading them; any count above zero means a document with that
        // title exists.
        return recordCache.getDataStore().countOfType(StoredDocument.class).sortedBy(StoredDocument.title.equalTo(url)).get().get() > 0;
    }

    @Nullable
    public StoredDocument createTask(@NonNull final String title, @Nullable final List<Long> chunks, final long metadata) {
        StoredDocument storedDocument = findTaskByUrl(title);
        if (storedDocument != null) {
            DataStore2<Marker16> dataStore = recordCache.getDataStore();
            return dataStore.runInTransaction(new FoldTask(this, chunks, metadata, dataStore, storedDocument), TransactionMode.WRITE);
        }
        return storedDocument;
    }

    public StoredDocument updateTaskSize(final List list, final long createdAt, final DataStore2 dataStore, final StoredDocument storedDocument) throws Exception {
        try {
            // The list elements must be Long for this array copy to work. An empty list gives an
            // empty collection and leads to a null status below.
            Collection<CacheRecord> collection = getSegmentsByIds((Long[]) list.toArray(new Long[0]));
            CacheRecord segmentById;
            if (collection.isEmpty()) {
                segmentById = null;
            } else {
                // The collection is a HashMap's values, so when several records match, which one
                // comes first is not fixed by the ids' order.
                segmentById = collection.iterator().next();
            }
            if (segmentById != null) {
                // createdAt is set and written before the document points at the record, so the
                // document is stored with the refreshed record.
                segmentById.setCreatedAt(createdAt);
                segmentById = (CacheRecord) dataStore.update(segmentById);
            }
            storedDocument.setStatus(segmentById);
            return (StoredDocument) dataStore.update(storedDocument);
        } catch (PersistenceException e) {
            short first = (short) (CommonProgressExecutor.nextInt() ^ 0xffff9468);
            short second = (short) (CommonProgressExecutor.nextInt() ^ 0xffffc91c);
            // Decode the log message.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // Each output code point is the input's mapped value shifted by the two seeds and
                // by its position. The array is sized by char length, which is never less than the
                // code-point count, so index stays in bounds.
                codes[index] = mapper.encode(first + index + mapper.decode(codePoint) - second);
                index++;
            }
            ErrorLog.e(LOG_TAG, new String(codes, 0, index), e, new Object[0]);
            // On a persistence failure the caller, through createTask, gets null instead of a
            // partly updated document.
            return null;
        }
    }

    /**
     * Gives the stored task a fresh random download id. One update sets uuid to the new id, file
     * to null and kind to the license, and matches only rows that still carry the old uuid. If any
     * row changed, the request gets the same id and the document is read again. Otherwise a
     * warning with the old id is logged and the unchanged document is returned.
     */
    @Nullable
    @DrmLicense.CanSetDownloadIdentifier
    public StoredDocument findTaskByRequest(@NonNull final DrmLicense request) {
        AnnotationGuard.requirePresent(CanChangeDownloadIdentifier.class, Pair4.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x2451)));
        final String title = request.getTitle();
        final StoredDocument storedDocument = this.findTaskByUrl(title);
        if (storedDocument != null) {
            final UUID identifier = storedDocument.getUuid();
            final UUID id = UUID.randomUUID();
            final DrmLicense drmLicense = storedDocument.getKind();
            if (drmLicense != null) {
                // The license object is changed in memory before the update, so the row is written
                // with the license already carrying the new id.
                drmLicense.setDownloadId(id);
            }
            if (recordCache.getDataStore().countOfTypeLive(StoredDocument.class).with(StoredDocument.uuid, id).with(StoredDocument.file, null).with(StoredDocument.kind, drmLicense).sortedBy(StoredDocument.uuid.equalTo(identifier)).get().get() > 0) {
                request.setDownloadId(id);
                return findTaskByUrl(title);
            }
            LogSink.w(LOG_TAG, AbstractProgressData.decodeString("", (short) (CommonProgressExecutor.nextInt() ^ 0xffffe7d4)), new Object[]{identifier});
        }
        return storedDocument;
    }

    /**
     * ViewInflateCallable gets the same arguments as deleteTaskInStore and runs inside a write
     * transaction.
     */
    public boolean deleteTask(@NonNull Long taskId) {
        DataStore2 dataStore = recordCache.getDataStore();
        return (Boolean) dataStore.runInTransaction(new ViewInflateCallable(dataStore, taskId), TransactionMode.WRITE);
    }

    public static Boolean deleteTaskInStore(DataStore2 dataStore, Long taskId) throws Exception {
        // Clears size on every StoredDocument whose size equals taskId, which unlinks those
        // documents from the task, and logs if any row was affected.
        if ((Integer) ((AsyncResult) dataStore.countOfTypeLive(StoredDocument.class).with(StoredDocument.size, null).sortedBy(StoredDocument.size.equalTo(taskId)).get()).get() > 0) {
            int first = RandomSource.nextInt2();
            int second = RandomSource.nextInt2();
            CoroutineLocal.e(LOG_TAG, MessageDecoder.decode("", (short) (first ^ 0xffffb05d), (short) (second ^ 0xffffaf64)), new Object[]{taskId});
        }
        // The method's result is whether this statement on CacheRecord rows with expiryMillis
        // equal to taskId affected at least one row.
        boolean deleted = (Integer) ((AsyncResult) dataStore.countOfType(CacheRecord.class).sortedBy(CacheRecord.expiryMillis.equalTo(taskId)).get()).get() > 0;
        if (deleted) {
            int first = CommonProgressExecutor.nextInt();
            int second = CommonProgressExecutor.nextInt();
            CoroutineLocal.e(LOG_TAG, NoticeDecoder.decode("", (short) (first ^ 0xffff8f14), (short) (second ^ 0xffffad4a)), new Object[]{taskId});
        }
        return deleted;
    }

    public static List cancelTaskInStore(DataStore2 dataStore, CacheRecord task, Long taskId) throws Exception {
        // A task at priority 8 is moved to -3, and any other priority to -2. For example, a task
        // at priority 1 ends at -2.
        if ((Integer) ((AsyncResult) dataStore.countOfTypeLive(CacheRecord.class).with(CacheRecord.weight, task.getPriority() == 8 ? -3 : -2).sortedBy(CacheRecord.expiryMillis.equalTo(taskId)).get()).get() > 0) {
            short seed = (short) (CommonProgressExecutor.nextInt() ^ 0xffffde70);
            // Decode the log message.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                // The seed is added twice, plus the position, to each mapped code point.
                codes[index] = mapper.encode(seed + seed + index + mapper.decode(codePoint));
                index++;
            }
            CoroutineLocal.e(LOG_TAG, new String(codes, 0, index), new Object[]{taskId});
        }
        // Operates on the task's segments whose size matches clearWhere. The affected count is
        // only used in the log line that follows.
        int removed = (Integer) ((AsyncResult) dataStore.countOfType(MediaItem.class).sortedBy((Either) MediaItem.timestamp.equalTo(taskId).bindFirst(MediaItem.size.clearWhere())).get()).get();
        int seed = SeedGenerator.getSeed();
        CoroutineLocal.e(LOG_TAG, FormatDecoder.decode("", (short) (seed ^ 0x823), (short) (SeedGenerator.getSeed() ^ 0x3de8)), new Object[]{removed, taskId});
        // The result is the task's segments whose size matches distinct(), read after the two
        // statements above.
        return ((QueryResult) dataStore.findAllWhere(MediaItem.class).sortedBy((Either) MediaItem.timestamp.equalTo(taskId).bindFirst(MediaItem.size.distinct())).get()).toList();
    }

    /**
     * A missing task counts as status 0. Tasks at 8, 0, -3, -2 or -1 return an empty list and
     * nothing is written. For any other status, hasStatus first moves the task to -4, and only if
     * that row changed are its segments that are not ranked 8 or 16 returned. Example: status 2
     * leads to -4 and the list; status 8 leads to an empty list.
     */
    public static List listRunnableSegments(DataStore2 dataStore, Long taskId) throws Exception {
        CacheRecord task = (CacheRecord) dataStore.findByKey(CacheRecord.class, taskId);
        int status;
        if (task == null) {
            status = 0;
        } else {
            status = task.getPriority();
        }
        return status != 8 && status != 0 && status != -3 && status != -2 && status != -1 && hasStatus(dataStore, taskId, -4)
                ? ((QueryResult) ((SortedCollection) ((SortedCollection) ((SortedCollection) dataStore.findAllWhere(MediaItem.class)
                        .sortedBy(MediaItem.timestamp.equalTo(taskId)).bindFirst(MediaItem.size.distinct()))
                        .bindFirst(MediaItem.rank.notEqualTo(8)))
                        .bindFirst(MediaItem.rank.notEqualTo(16))).get()).toList()
                : new ArrayList<>();
    }

    @Nullable
    public MediaItem getSegmentAt(@NonNull Long timestamp, int mode, int visible, long startOffset, long endOffset, boolean requireEnabled) {
        DataStore2<Marker16> dataStore = recordCache.getDataStore();
        // CallableTask is built with this object and the same values that createSegment takes, in
        // the same order.
        return dataStore.runInTransaction(new CallableTask(this, dataStore, timestamp, mode, visible, startOffset, endOffset, requireEnabled), TransactionMode.WRITE);
    }

    public MediaItem createSegment(final DataStore2 dataStore, final Long id, final int status, final int errorCode, final long startOffset, final long endOffset, final boolean notify) throws Exception {
        // The lookup matches MediaItem.size, not MediaItem.id, against id, and takes the first
        // row.
        MediaItem mediaItem = (MediaItem) ((QueryResult) dataStore.findAllWhere(MediaItem.class).sortedBy(MediaItem.size.equalTo(id)).getQueue(1).get()).last();
        MediaItem result = mediaItem;
        boolean updated;
        // Nothing is written when no row matches or when rank, count, start time and timestamp
        // already equal the new values; both cases return null.
        if (result != null && (mediaItem.getRank() != status || mediaItem.getCount() != errorCode || mediaItem.getStartTime() != startOffset || mediaItem.getTimestamp() != endOffset)) {
            final Long segmentId = mediaItem.getId();
            final CacheRecord state = mediaItem.getState();
            // Offsets are clamped at zero, so startOffset -5 is stored as 0. position is set to
            // the current time. size is cleared when status is -1, 16 or 8 and kept otherwise.
            updated = (Integer) ((AsyncResult) dataStore.countOfTypeLive(MediaItem.class).with(MediaItem.rank, status).with(MediaItem.count, errorCode).with(MediaItem.startTime, Math.max(0L, startOffset)).with(MediaItem.expiry, Math.max(0L, endOffset)).with(MediaItem.position, System.currentTimeMillis()).with(MediaItem.size, status != -1 && status != 16 && status != 8 ? mediaItem.getSize() : null).sortedBy(MediaItem.id.equalTo(segmentId)).get()).get() > 0;
            if (updated) {
                // Reloads the row so the returned item reflects the values just written.
                mediaItem = upsertEntity(mediaItem);
                result = mediaItem;
            }
            if (updated && state != null && notify) {
                // With notify set and a task attached, the result becomes whether applyProgress,
                // with recalculate true, also changed the task row.
                updated = applyProgress(dataStore, state, status, errorCode, mediaItem, true);
            }
        } else {
            updated = false;
        }
        if (updated) {
            return result;
        }
        return null;
    }

    @NonNull
    public List<MediaItem> listSegmentsByStatus(final int limit, final boolean enabledOnly) {
        // Segments are joined to their task by timestamp = expiryMillis, and only those whose size
        // matches clearWhere are kept.
        final SortedCollection<? extends QueryResult<MediaItem>> mode = recordCache.getDataStore().findAllWhere(MediaItem.class).ofClass(CacheRecord.class).apply(CacheRecord.expiryMillis.whereAny(MediaItem.timestamp)).sorted(MediaItem.size.clearWhere());
        // Keeps segments at rank -1 whose task weight is none of -1, -4, -3, -2, 8 or 16.
        final SortedCollection<? extends QueryResult<MediaItem>> clearWhere = mode.bindFirst(MediaItem.rank.equalTo(-1)).bindFirst(CacheRecord.weight.notEqualTo(-1)).bindFirst(CacheRecord.weight.notEqualTo(-4)).bindFirst(CacheRecord.weight.notEqualTo(-3)).bindFirst(CacheRecord.weight.notEqualTo(-2)).bindFirst(CacheRecord.weight.notEqualTo(8)).bindFirst(CacheRecord.weight.notEqualTo(16));
        final SortedCollection<? extends QueryResult<MediaItem>> selection = enabledOnly ? clearWhere.bindFirst(MediaItem.enabled.equalTo(Boolean.TRUE)) : clearWhere;
        // Applies fetchOne on endTime to the selection and caps the rows at limit.
        return selection.fetchOne(MediaItem.endTime).getQueue(limit).get().toList();
    }

    public static Boolean updateSegmentRecords(final DataStore2 dataStore, final CacheRecord cacheRecord, final int status, final int errorCode, final MediaItem mediaItem, final boolean recalculate) throws Exception {
        // A static pass-through to applyProgress with the same arguments.
        return applyProgress(dataStore, cacheRecord, status, errorCode, mediaItem, recalculate);
    }

    public boolean updateSegmentState(CacheRecord cacheRecord, int status, int errorCode, MediaItem mediaItem, boolean recalculate) {
        DataStore2 dataStore = recordCache.getDataStore();
        // AsyncInvoker gets the same arguments as updateSegmentRecords, so applyProgress runs
        // inside one write transaction.
        return (Boolean) dataStore.runInTransaction(new AsyncInvoker(dataStore, cacheRecord, status, errorCode, mediaItem, recalculate), TransactionMode.WRITE);
    }

    @Nullable
    public Uri resolveUri(@Nullable Uri uri) {
        if (uri == null) {
            return null;
        }
        String uRIString = uri.toString();
        short seed = (short) (SeedState.getSeedIndex() ^ 0xaf0);
        // Decode the separator the uri is split on.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codes[index] = mapper.encode(mapper.decode(codePoint) - (seed + index));
            index++;
        }
        // String.split treats the separator as a regular expression. When it does not occur,
        // element 0 is the whole uri string.
        String str = uRIString.split(new String(codes, 0, index))[0];
        // Finds one segment ranked 8 whose thumbnailUri range from 1 to the prefix length equals
        // the parsed prefix, and returns that segment's full thumbnailUri.
        MediaItem last = recordCache.getDataStore().findAllWhere(MediaItem.class).sortedBy((Either<Object, Object>) MediaItem.thumbnailUri.createRange(1, str.length()).equalTo(Uri.parse(str))).bindFirst(MediaItem.rank.equalTo(8)).getQueue(1).get().last();
        if (last == null) {
            return null;
        }
        return last.getThumbnailUri();
    }

    @NonNull
    public CacheRecord insertSegments(@NonNull final CacheRecord state, @NonNull final MediaMetadata... array) {
        DataStore2<Marker16> dataStore = recordCache.getDataStore();
        // ResultCallable3 gets the same values applyMetadata takes, so all segments and the task
        // update are committed together.
        return dataStore.runInTransaction(new ResultCallable3(array, state, dataStore), TransactionMode.WRITE);
    }

    public List<CacheRecord> getAllSegments() {
        // Returns every task record except those with weight -3, -2, 8 or 16.
        return recordCache.getDataStore().findAllWhere(CacheRecord.class).sortedBy(CacheRecord.weight.notEqualTo(-3)).bindFirst(CacheRecord.weight.notEqualTo(-2)).bindFirst(CacheRecord.weight.notEqualTo(8)).bindFirst(CacheRecord.weight.notEqualTo(16)).get().toList();
    }

    @Nullable
    public CacheRecord resetTask(@NonNull Long id) {
        DataStore2<Marker16> dataStore = recordCache.getDataStore();
        // LoadTask3 is built with this object and the same values resetTaskInStore takes.
        return dataStore.runInTransaction(new LoadTask3(this, dataStore, id), TransactionMode.WRITE);
    }

    public CacheRecord resetTaskInStore(DataStore2 dataStore, Long taskId) throws Exception {
        CacheRecord task = (CacheRecord) dataStore.findByKey(CacheRecord.class, taskId);
        CacheRecord result = task;
        int priority;
        if (result == null) {
            priority = 0;
        } else {
            priority = task.getPriority();
        }
        // Only tasks at -4 or 16 are reset. Any other status, including a missing task, which
        // counts as 0, logs a warning and returns the loaded record, which is null when the task
        // is missing.
        if (priority != -4 && priority != 16) {
            int seed = TextDecoder.nextInt();
            LogSink.w(LOG_TAG, TransactionOutcome.decodeString("", (short) (seed ^ 0xffff8a18)), new Object[0]);
            return result;
        }
        // Puts the task's segments back to rank -1 with count 0 and size cleared, except segments
        // ranked 8. This statement uses recordCache.getDataStore(), not the dataStore argument.
        int reset = recordCache.getDataStore().countOfTypeLive(MediaItem.class).with(MediaItem.rank, -1).with(MediaItem.count, 0).with(MediaItem.size, null).sortedBy(MediaItem.timestamp.equalTo(taskId)).bindFirst(MediaItem.rank.notEqualTo(8)).get().get();
        if (hasStatus(dataStore, taskId, 1)) {
            // After hasStatus moves the task to 1, the record is read again so the caller sees the
            // new status.
            result = (CacheRecord) dataStore.findByKey(CacheRecord.class, taskId);
            short seed = (short) (ResourceSeed.getOorResId() ^ 0xffffbc7a);
            // Decode the log message.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                codes[index] = mapper.encode(seed + index + mapper.decode(codePoint));
                index++;
            }
            CoroutineLocal.e(LOG_TAG, new String(codes, 0, index), new Object[]{reset, taskId});
        }
        return result;
    }

    @Nullable
    public CacheRecord findSegmentById(@NonNull final Long id) {
        return recordCache.getDataStore().findByKey(CacheRecord.class, id);
    }

    public Collection<CacheRecord> getSegmentsByIds(@NonNull final Long... ids) {
        final HashMap<Long, CacheRecord> hashMap = new HashMap<Long, CacheRecord>();
        final int length = ids.length;
        int i = 0;
        // The ids are queried in batches of 500.
        final int batchSize = 500;
        while (i < length) {
            int end;
            // Clamps the last batch to the array length; for example, 1200 ids run as 0–500,
            // 500–1000 and 1000–1200.
            if ((end = i + batchSize) > length) {
                end = length;
            }
            // Keeps each IN list at most 500 ids long, and returns the task records that own a
            // segment whose id is in the batch.
            final Iterable<CacheRecord> iterable = recordCache.getDataStore().findAllWhere(CacheRecord.class).ofClass(MediaItem.class).apply(CacheRecord.expiryMillis.whereAny(MediaItem.timestamp)).sorted(MediaItem.id.whereIn(Texts.asSet(Arrays.copyOfRange(ids, i, end)))).get().toList();
            for (final CacheRecord cacheRecord : iterable) {
                // Keying by expiryMillis removes duplicates when a task owns several of the
                // requested segments or appears in more than one batch.
                hashMap.put(cacheRecord.getExpiryMillis(), cacheRecord);
            }
            i = end;
        }
        // An empty ids array skips the loop and returns an empty collection.
        return hashMap.values();
    }

    public boolean hasDownloads() {
        // Uses the same filters as listTasksByState but needs a count above one, so exactly one
        // matching segment gives false.
        return recordCache.getDataStore().countOfTypeAsync(MediaItem.class).ofClass(CacheRecord.class).apply(CacheRecord.expiryMillis.whereAny(MediaItem.timestamp)).sorted(MediaItem.size.distinct()).bindFirst(CacheRecord.weight.notEqualTo(-3)).bindFirst(CacheRecord.weight.notEqualTo(-2)).bindFirst(MediaItem.rank.notEqualTo(8)).bindFirst(MediaItem.rank.notEqualTo(16)).get().get() > 1;
    }

    public boolean assignSegment(@NonNull Long id, Long value) {
        // A null value sets rank -1 and clears size; any other value sets rank 1 and stores the
        // value in size. Returns whether the row with this id changed.
        return recordCache.getDataStore().countOfTypeLive(MediaItem.class).with(MediaItem.rank, value == null ? -1 : 1).with(MediaItem.size, value).sortedBy(MediaItem.id.equalTo(id)).get().get() > 0;
    }

    @NonNull
    public List<MediaItem> cancelTask(@NonNull Long taskId) {
        DataStore2 dataStore = recordCache.getDataStore();
        CacheRecord task = (CacheRecord) dataStore.findByKey(CacheRecord.class, taskId);
        // A missing task returns an empty list without opening a transaction. Otherwise
        // DeferredLookup gets the same values as cancelTaskInStore.
        if (task == null) {
            return new ArrayList<>();
        }
        return (List) dataStore.runInTransaction(new DeferredLookup(dataStore, task, taskId), TransactionMode.WRITE);
    }

    public int countSegmentsForTask(@NonNull Long n, int i) {
        // Counts the segments of task n that are at rank i.
        return recordCache.getDataStore().countOfTypeAsync(MediaItem.class).sortedBy(MediaItem.timestamp.equalTo(n)).bindFirst(MediaItem.rank.equalTo(i)).get().get();
    }

    @NonNull
    public List<MediaItem> listSegmentsForTask(@NonNull Long timestamp) {
        DataStore2 dataStore = recordCache.getDataStore();
        // ValueCallable gets the same values as listRunnableSegments; WRITE mode is needed because
        // that path can move the task to -4.
        return (List) dataStore.runInTransaction(new ValueCallable(dataStore, timestamp), TransactionMode.WRITE);
    }

    public boolean isSegmentDone(@NonNull Long id) {
        // True when none of the task's segments has a rank other than 8, which also holds for a
        // task with no segments.
        return recordCache.getDataStore().countOfTypeAsync(MediaItem.class).sortedBy(MediaItem.timestamp.equalTo(id)).bindFirst(MediaItem.rank.notEqualTo(8)).get().get() == 0;
    }

    public static CacheRecord applyMetadata(MediaMetadata[] metadata, CacheRecord taskId, DataStore2 taskProperties) throws Exception {
        for (MediaMetadata mediaMetadata : metadata) {
            MediaItem mediaItem = new MediaItem();
            mediaItem.setUri(mediaMetadata.getUri());
            mediaItem.setThumbnailUri(mediaMetadata.getThumbnailUri());
            mediaItem.setSubtitle(mediaMetadata.getSubtitle());
            mediaItem.setTitle(mediaMetadata.getTitle());
            mediaItem.setDescription(mediaMetadata.getDescription());
            mediaItem.setEnabled(mediaMetadata.isEnabled());
            mediaItem.setLive(mediaMetadata.isLive());
            mediaItem.setExplicit(mediaMetadata.isExplicit());
            mediaItem.setDownloaded(mediaMetadata.isDownloaded());
            mediaItem.setPrefetched(mediaMetadata.isPrefetched());
            mediaItem.setRating(mediaMetadata.getRating());
            mediaItem.setSeekable(mediaMetadata.isSeekable());
            mediaItem.setHeaders(mediaMetadata.getHeaders());
            // New segments start at rank -1 and are tied to the task record before insertion.
            mediaItem.setRank(-1);
            mediaItem.setState(taskId);
            taskProperties.insert(mediaItem);
        }
        // The task's size is set to 1 even when the metadata array is empty and no segment was
        // inserted.
        taskId.setSize(1);
        taskId = (CacheRecord) taskProperties.update(taskId);
        return taskId;
    }

    public static boolean hasStatus(@NonNull DataStore2<Marker16> taskProperties, @NonNull Long recordId, int status) {
        // Writes the status and the current time into hits for the record with this key. The
        // changed-row count, not the earlier status, decides the result.
        boolean updated = taskProperties.countOfTypeLive(CacheRecord.class).with(CacheRecord.weight, status).with(CacheRecord.hits, System.currentTimeMillis()).sortedBy(CacheRecord.expiryMillis.equalTo(recordId)).get().get() > 0;
        if (updated) {
            Object[] args = {recordId, status, String.valueOf(status)};
            int firstSeed = SeedState.getSeedIndex();
            short first = (short) (firstSeed ^ 0x22d9);
            int secondSeed = SeedState.getSeedIndex();
            short second = (short) (secondSeed ^ 0x500d);
            // Decode the log message.
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphMapper mapper = GlyphMapper.of(codePoint);
                codes[index] = mapper.encode(mapper.decode(codePoint) - (first + index) - second);
                index++;
            }
            CoroutineLocal.e(LOG_TAG, new String(codes, 0, index), args);
        }
        return updated;
    }

    public static int countByTaskAndState(@NonNull DataStore2<Marker16> taskProperties, @NonNull Long recordId, int status) {
        // Counts the record's segments at the given rank.
        return taskProperties.countOfTypeAsync(MediaItem.class).sortedBy(MediaItem.timestamp.equalTo(recordId)).bindFirst(MediaItem.rank.equalTo(status)).get().get();
    }

    public static boolean isSegmentReady(DataStore2<Marker16> taskProperties, @NonNull Long recordId, @NonNull Long ignore, int status) {
        // True when every segment of the record except ignore is at status; with no other segments
        // it is also true.
        return taskProperties.countOfTypeAsync(MediaItem.class).sortedBy(MediaItem.timestamp.equalTo(recordId)).bindFirst(MediaItem.id.notEqualTo(ignore)).bindFirst(MediaItem.rank.notEqualTo(Integer.valueOf(status))).get().get() == 0;
    }

    public static boolean applyProgress(@NonNull DataStore2<Marker16> taskProperties, CacheRecord taskId, int contentLength, int errorCode, MediaItem mediaItem, boolean recalculate) {
        Long segmentId = mediaItem.getId();
        // Reads the task again by its key, so the decision uses the stored status rather than the
        // status on the passed object.
        CacheRecord current = taskProperties.findByKey(CacheRecord.class, taskId.getExpiryMillis());
        boolean updated;
        int priority;
        // Tasks that are missing or at -2, -3, -4, 8 or 16 are left alone and return false.
        if (current != null && (priority = current.getPriority()) != -2 && priority != -3 && priority != -4 && priority != 8
                && priority != 16) {
            Long expiryMillis = current.getExpiryMillis();
            int size = current.getSize();
            long downloaded;
            long totalBytes;
            // Shortcut when recalculate is false, a segment reports 8 and the task is at 1 or 2.
            // For example, updatedAt 100 plus startTime 50 gives 150, and createdAt 1000 plus
            // timestamp 200 gives 1200. The task is then written at status 2 with size 0.
            if (!recalculate && contentLength == 8 && (priority == 2 || priority == 1)) {
                downloaded = current.getUpdatedAt() + mediaItem.getStartTime();
                totalBytes = current.getCreatedAt() + mediaItem.getTimestamp();
                size = 0;
                contentLength = 2;
            } else {
                // Statuses 16 and 2, or a status that every other segment already has, are kept,
                // and size takes errorCode.
                if (contentLength != 16 && contentLength != 2 && !isSegmentReady(taskProperties, expiryMillis, segmentId, contentLength)) {
                    if (contentLength != 8 && contentLength != -1 || countByTaskAndState(taskProperties, expiryMillis, 2) != 0) {
                        contentLength = priority;
                    } else {
                        // Reached when a segment reports 8 or -1 while others differ and no
                        // segment is at 2; the task then goes to 1 with size 0. Any other case
                        // keeps the task's current priority.
                        contentLength = 1;
                        size = 0;
                    }
                } else {
                    size = errorCode;
                }
                // Sum the offsets of all segments of the task.
                SelectionItem[] columns = new SelectionItem[2];
                AggregateExpression startSum = MediaItem.startTime.sum();
                int aliasSeed = ResourceSeed.getOorResId();
                String startAlias = AliasDecoder.decode("", (short) (aliasSeed ^ -17026));
                columns[0] = startSum.as(startAlias);
                AggregateExpression endSum = MediaItem.expiry.sum();
                int labelSeed = SeedState.getSeedIndex();
                String endAlias = LabelDecoder.decode("", (short) (labelSeed ^ 0x2a55));
                columns[1] = endSum.as(endAlias);
                // Sums startTime and expiry over all of the task's segments in one query, and
                // reads them back by the two aliases.
                ResultRow row = taskProperties.select(columns).where(MediaItem.timestamp.equalTo(expiryMillis)).get().first();
                downloaded = (Long) row.get(startAlias);
                totalBytes = (Long) row.get(endAlias);
            }
            // Writes status, size, both sums and the current time, matched by key and by a
            // condition built from weight -2 and -3.
            updated = taskProperties.countOfTypeLive(CacheRecord.class).with(CacheRecord.weight, contentLength).with(CacheRecord.size, size).with(CacheRecord.createdAt, downloaded).with(CacheRecord.updatedAt, totalBytes).with(CacheRecord.hits, System.currentTimeMillis()).sortedBy(CacheRecord.expiryMillis.equalTo(expiryMillis)).bindFirst((Either<Object, Object>) CacheRecord.weight.notEqualTo(-2).bindSecond(CacheRecord.weight.notEqualTo(-3))).get().get() > 0;
            // Refreshes the loaded record so the log line reports its current last access value.
            CacheRecord refreshed = taskProperties.refresh(current);
            if (updated) {
                CoroutineLocal.e(LOG_TAG, StringDecoder.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x7069)), new Object[]{expiryMillis, priority, contentLength, size, downloaded, totalBytes, refreshed.getLastAccess()});
            }
        } else {
            updated = false;
        }
        return updated;
    }

    public static List<DrmLicense> toDownloadRequests(@NonNull List<StoredDocument> toDownloadRequests) {
        // Pre-sized to the input size; order is kept, and a document whose getKind() is null adds
        // a null entry.
        ArrayList<DrmLicense> requests = new ArrayList<>(toDownloadRequests.size());
        for (StoredDocument storedDocument : toDownloadRequests) {
            requests.add(storedDocument.getKind());
        }
        return requests;
    }
}

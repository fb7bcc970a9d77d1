/*
 * Declares a record store whose every operation funnels into the single abstract dispatch method.
 * Each default passes a fixed integer selector, then the call's own arguments in order, and casts
 * the returned Object to its declared type. The four groups of defaults cover the same operations
 * under different names, so methods that share a selector reach identical behaviour in an
 * implementer. Implementers only have to supply dispatch. getMetaEntries goes through the
 * no-argument getEntries, and invoke returns null unless overridden.
 */
package app.core;

import java.util.List;

/**
 * The download-record store. Each operation keeps the obfuscator's selector, so every implementer's
 * {@link #dispatch} runs its own code for it whichever of the names below the caller uses.
 */
@SuppressWarnings("unchecked")
public interface CacheApi {
    /**
     * Implementers branch on selector and read args by position, in the order each default passes
     * them. A selector used by a value-returning default must give back the exact type that
     * default casts to, or the caller gets a ClassCastException.
     */
    Object dispatch(int selector, Object... args);

    // the store operations
    default void clear() { dispatch(555); }
    /**
     * discard shares its selector with pauseRequest, onIdle and markDone, so all four run the same
     * implementer code.
     */
    default void discard(int id) { dispatch(5824, id); }
    /**
     * The cast to TransferTask is checked at the call site, so a result of another type fails here
     * rather than inside dispatch.
     */
    default TransferTask find(int id) { return (TransferTask) dispatch(6049, id); }
    /**
     * This no-argument getEntries is a different method from getEntries(int) further down, which
     * uses a different selector and returns a list.
     */
    default MetaEntry getEntries() { return (MetaEntry) dispatch(6366); }
    /**
     * The Boolean result is unboxed, so a null returned by dispatch raises a NullPointerException
     * instead of reading as false.
     */
    default boolean hasEntry(int id) { return (Boolean) dispatch(5358, id); }
    default List<TransactionRecord> loadRecords(int id) { return (List<TransactionRecord>) dispatch(6416, id); }
    /**
     * Arguments are passed as id, tag, offset, total, count. Every alias of this selector keeps
     * that order, so an implementer can read the slots the same way whichever name was called.
     */
    default void recordDetail(int id, String tag, long offset, long total, int count) { dispatch(6188, id, tag, offset, total, count); }
    default void recordSize(int id, int count) { dispatch(6020, id, count); }
    default void recordTime(int id, long offset) { dispatch(6118, id, offset); }
    /**
     * recordError carries an offset and uses a different selector from the two-argument
     * recordFailure below.
     */
    default void recordError(int id, Throwable error, long offset) { dispatch(5344, id, error, offset); }
    /**
     * Without an offset this goes to its own selector, shared with failWith, onError and
     * logFailure.
     */
    default void recordFailure(int id, Throwable error) { dispatch(6570, id, error); }
    default void recordText(int id, long total, String tag, String name) { dispatch(6386, id, total, tag, name); }
    default void update(TransferTask task) { dispatch(5641, task); }
    default void recordPair(int id, int index, long offset) { dispatch(5316, id, index, offset); }
    default void store(TransferTask task) { dispatch(5617, task); }
    default void save(TransactionRecord record) { dispatch(6390, record); }
    default void recordCount(int id, long total) { dispatch(5613, id, total); }
    default void recordValue(int id, long offset) { dispatch(6174, id, offset); }
    default void touch(int id) { dispatch(6577, id); }
    default void evict(int id) { dispatch(5781, id); }
    // the same operations under the names of the dispatching store
    default void updateState(int id, int index, long offset) { dispatch(5316, id, index, offset); }
    /**
     * failRequest takes the same three arguments in the same order as recordError.
     */
    default void failRequest(int id, Throwable error, long offset) { dispatch(5344, id, error, offset); }
    default boolean isAvailable(int id) { return (Boolean) dispatch(5358, id); }
    default void completeRequest(int id, long total) { dispatch(5613, id, total); }
    default void addRequest(TransferTask task) { dispatch(5617, task); }
    default void updateRequest(TransferTask task) { dispatch(5641, task); }
    default void removeRequest(int id) { dispatch(5781, id); }
    default void pauseRequest(int id) { dispatch(5824, id); }
    default void setPriority(int id, int count) { dispatch(6020, id, count); }
    default TransferTask getRequest(int id) { return (TransferTask) dispatch(6049, id); }
    default void markStarted(int id, long offset) { dispatch(6118, id, offset); }
    default void markResumed(int id, long offset) { dispatch(6174, id, offset); }
    default void recordProgress(int id, String tag, long offset, long total, int count) { dispatch(6188, id, tag, offset, total, count); }
    /**
     * getSnapshot, getEntries(), getMetaEntry and createStore all return whatever the implementer
     * gives for this one selector.
     */
    default MetaEntry getSnapshot() { return (MetaEntry) dispatch(6366); }
    default void markFailed(int id, long total, String tag, String name) { dispatch(6386, id, total, tag, name); }
    default void addItem(TransactionRecord record) { dispatch(6390, record); }
    default List<TransactionRecord> getItems(int id) { return (List<TransactionRecord>) dispatch(6416, id); }
    default void failWith(int id, Throwable error) { dispatch(6570, id, error); }
    default void onDone(int id) { dispatch(6577, id); }
    // under the names of the in-memory store
    default void addListener(TransferTask task) { dispatch(5617, task); }
    /**
     * addRecord, save, addItem and insertItem all hand a single TransactionRecord to the same
     * selector.
     */
    default void addRecord(TransactionRecord record) { dispatch(6390, record); }
    default void clearEntries(int id) { dispatch(5781, id); }
    default TransferTask getListener(int id) { return (TransferTask) dispatch(6049, id); }
    default List<TransactionRecord> getEntries(int id) { return (List<TransactionRecord>) dispatch(6416, id); }
    default MetaEntry getMetaEntry() { return (MetaEntry) dispatch(6366); }
    default void onCompleted(int id, String tag, long offset, long total, int count) { dispatch(6188, id, tag, offset, total, count); }
    default void onError(int id, Throwable error) { dispatch(6570, id, error); }
    default void onIdle(int id) { dispatch(5824, id); }
    default void onPaused(int id, long offset) { dispatch(6118, id, offset); }
    default void onProgress(int id, int count) { dispatch(6020, id, count); }
    default void onResumed(int id, long offset) { dispatch(6174, id, offset); }
    default void onStopped(int id) { dispatch(6577, id); }
    default void onEvent(int id, long total, String tag, String name) { dispatch(6386, id, total, tag, name); }
    /**
     * This three-argument overload of recordFailure maps to the selector of recordError, while the
     * two-argument form maps elsewhere. Which one runs is decided purely by how many arguments the
     * caller passes.
     */
    default void recordFailure(int id, Throwable error, long offset) { dispatch(5344, id, error, offset); }
    /**
     * removeTask shares its selector with hasEntry and isAvailable, so it returns the same Boolean
     * those return and is subject to the same unboxing rule.
     */
    default boolean removeTask(int id) { return (Boolean) dispatch(5358, id); }
    default void removeTaskDelayed(int id, long total) { dispatch(5613, id, total); }
    default void updateEndTime(int id, int index, long offset) { dispatch(5316, id, index, offset); }
    default void updateTask(TransferTask task) { dispatch(5641, task); }
    // under the names of the SQLite store
    default void insertRow(TransferTask task) { dispatch(5617, task); }
    default void updateStart(int id, long offset) { dispatch(6174, id, offset); }
    default void updateRow(TransferTask task) { dispatch(5641, task); }
    default void insertItem(TransactionRecord record) { dispatch(6390, record); }
    default void removeAt(int id) { dispatch(6577, id); }
    default void setStatus(int id, int count) { dispatch(6020, id, count); }
    default void updateEntry(int id, String tag, long offset, long total, int count) { dispatch(6188, id, tag, offset, total, count); }
    default void updateSize(int id, long total) { dispatch(5613, id, total); }
    default void updateTiming(int id, int index, long offset) { dispatch(5316, id, index, offset); }
    default void markDone(int id) { dispatch(5824, id); }
    default TransferTask findPage(int id) { return (TransferTask) dispatch(6049, id); }
    default void updateTotal(int id, long offset) { dispatch(6118, id, offset); }
    default void logFailure(int id, Throwable error) { dispatch(6570, id, error); }
    default void deleteRow(int id) { dispatch(5781, id); }
    default List<TransactionRecord> findPages(int id) { return (List<TransactionRecord>) dispatch(6416, id); }
    default MetaEntry createStore() { return (MetaEntry) dispatch(6366); }
    default void saveMeta(int id, long total, String tag, String name) { dispatch(6386, id, total, tag, name); }
   /**
    * Delegating to getEntries() rather than calling dispatch directly means an implementer
    * override of getEntries() also changes this method.
    */
   default app.core.MetaEntry getMetaEntries() {
      return getEntries();
   }
    /**
     * invoke never reaches dispatch. It returns null for every id unless an implementer overrides
     * it.
     */
    default Object invoke(int id, Object... args) { return null; }}

package app.core;

import java.util.List;

public interface CacheApi {
    void clear();

    void discard(int j);

    TransferTask find(int i);

    MetaEntry getEntries();

    boolean hasEntry(int i);

    List<TransactionRecord> loadRecords(int i);

    void recordDetail(int id, String name, long start, long end, int flags);

    void recordSize(int id, int value);

    void recordTime(int id, long value);

    void recordError(int id, Throwable exception, long start);

    void recordFailure(int id, Throwable throwable);

    void recordText(int id, long time, String key, String value);

    void update(TransferTask task);

    Object dispatch(int selector, Object... args);

    void recordPair(int id, int offset, long sessionId);

    void store(TransferTask task);

    void save(TransactionRecord record);

    void recordCount(int id, long count);

    void recordValue(int id, long lastModified);

    void touch(int id);

    void evict(int id);

   default app.core.MetaEntry getMetaEntries() {
      return null;
   }

    default Object invoke(int id, Object... args) {
        return null;
    }
}

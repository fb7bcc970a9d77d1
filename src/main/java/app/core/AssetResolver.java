package app.core;

public class AssetResolver extends app.core.DownloadDatabase {

   private static AssetResolver instance;

   public static synchronized AssetResolver getInstance(android.content.Context context) {
      if (instance == null) {
         instance = new AssetResolver(context);
      }
      return instance;
   }

   public AssetResolver(android.content.Context context) {
      super(context);
   }

   public AssetResolver() {
      super((android.content.Context) null);
   }

   public java.util.Collection tasksFor(Long longValue) {
      return cancelTask(longValue);
   }

   public Object resultFor(Long longValue) {
      return deleteTask(longValue);
   }

   public app.core.CacheRecord process(app.core.CacheRecord cacheRecord, app.core.MediaMetadata[] array) {
      return insertSegments(cacheRecord, array);
   }

   public app.core.MediaItem queryItem(Long longValue, int value1, int value2, long value3, long value4, boolean flag) {
      return getSegmentAt(longValue, value1, value2, value3, value4, flag);
   }

   public app.core.CacheRecord loadRecord(Long longValue) {
      return findSegmentById(longValue);
   }

   public boolean deleteRecord(Long longValue) {
      return deleteTask(longValue);
   }

   public void applyChange(app.core.CacheRecord cacheRecord, int value1, int value2, app.core.MediaItem mediaItem, boolean flag) {
      updateSegmentState(cacheRecord, value1, value2, mediaItem, flag);
   }

   public Object findById(Long longValue) {
      return resetTask(longValue);
   }

   public app.core.CacheRecord getTask(Long longValue) {
      return findSegmentById(longValue);
   }

   public java.util.Collection getSubTasks(Long longValue) {
      return listSegmentsForTask(longValue);
   }

   public boolean updateDownloadId(Object obj, long value) {
      return assignSegment((Long) obj, value);
   }

   public void updateStatus(long value1, int value2, int value3, long value4, long value5, boolean flag) {
      getSegmentAt(value1, value2, value3, value4, value5, flag);
   }

   // The stored copy of the given record, looked up by its key; null when none is stored.
   public app.core.CacheRecord findRecord(app.core.CacheRecord record) {
      Long key = ((app.core.MediaEntity) record).primaryKey;
      return key == null ? null : findSegmentById(key);
   }
}

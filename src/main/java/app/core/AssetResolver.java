package app.core;

public class AssetResolver extends app.core.DownloadDatabase {

   public AssetResolver() {
   }

   public java.util.Collection tasksFor(Long longValue) {
      return java.util.Collections.singletonList(longValue);
   }

   public Object resultFor(Long longValue) {
      return longValue;
   }

   public app.core.CacheRecord process(app.core.CacheRecord cacheRecord, app.core.MediaMetadata[] array) {
      return cacheRecord;
   }

   public app.core.MediaItem queryItem(Long longValue, int value1, int value2, long value3, long value4, boolean flag) {
      return null;
   }

   public app.core.CacheRecord loadRecord(Long longValue) {
      return null;
   }

   public boolean deleteRecord(Long longValue) {
      return longValue != null;
   }

   public void applyChange(app.core.CacheRecord cacheRecord, int value1, int value2, app.core.MediaItem mediaItem, boolean flag) {
   }

   public Object findById(Long longValue) {
      return longValue;
   }

   public static app.core.AssetResolver getInstance(android.content.Context context) {
      return null;
   }

   public app.core.HandlerKey getTask(Long longValue) {
      return null;
   }

   public java.util.Collection getSubTasks(Long longValue) {
      return java.util.Collections.singletonList(longValue);
   }

   public app.core.HandlerKey upsertEntity(Object obj) {
      return (app.core.HandlerKey) obj;
   }

   public boolean updateDownloadId(Object obj, long value) {
      return false;
   }

   public java.util.List listTasksByState(int value) {
      return java.util.Collections.singletonList(value);
   }

   public void updateStatus(Object obj, int value1, int value2, long value3, long value4, boolean flag) {
   }

   public static Object updateSegmentRecords(app.core.DataStore2 dataStore2, app.core.CacheRecord cacheRecord, int value1, int value2, app.core.MediaItem mediaItem, boolean flag) {
      return dataStore2;
   }
}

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

   public Object getTask(Long longValue) {
      return longValue;
   }

   public java.util.Collection getSubTasks(Long longValue) {
      return java.util.Collections.singletonList(longValue);
   }

   public boolean updateDownloadId(Object obj, long value) {
      return false;
   }

   public void updateStatus(long value1, int value2, int value3, long value4, long value5, boolean flag) {
   }
}

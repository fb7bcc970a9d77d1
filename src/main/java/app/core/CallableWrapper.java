package app.core;

public class CallableWrapper implements Provider3<MetadataContext> {

   public CallableWrapper() {
   }

   /** The attribute a MediaItem's state refers to: CacheRecord's key. */
   @Override
   public MetadataContext get() {
      return CacheRecord.expiryMillis;
   }

   public static Object fromCallable(app.core.ResultCallable5 resultCallable5) {
      return resultCallable5;
   }
}

package app.core;

public class PartFactory {

   public PartFactory() {
   }

   public static app.core.UploadRequest create(Object obj, okhttp3.RequestBody requestBody) {
      return (app.core.UploadRequest) obj;
   }
}

package app.core;

public class PartFactory {

   public PartFactory() {
   }

   public static app.core.UploadRequest create(app.core.Headers2 headers2, okhttp3.RequestBody requestBody) {
      return null;
   }
}

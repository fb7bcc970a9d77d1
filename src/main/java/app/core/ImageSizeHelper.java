package app.core;

public class ImageSizeHelper {
   public int width;
   public int height;

   public ImageSizeHelper() {
   }

   public ImageSizeHelper(app.core.AdviceType adviceType) {
   }

   public static Object apply(app.core.ThrowingFunction3 throwingFunction3, java.util.concurrent.Callable callable) {
      return throwingFunction3;
   }
}

package app.core;

public class ViewportUtils {

   public ViewportUtils() {
   }

   public static android.graphics.Point getMaxVideoSize(boolean flag, int value1, int value2, int value3, int value4) {
      return null;
   }
}

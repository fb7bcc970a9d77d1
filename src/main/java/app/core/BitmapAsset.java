package app.core;

public class BitmapAsset {

   public BitmapAsset() {
   }

   public static boolean containsPoint(android.view.View view, int value1, int value2) {
      return false;
   }
}

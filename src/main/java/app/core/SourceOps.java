package app.core;

public class SourceOps {

   public SourceOps() {
   }

   public static Object merge(app.core.Source5 source5, int value, boolean flag) {
      return source5;
   }
}

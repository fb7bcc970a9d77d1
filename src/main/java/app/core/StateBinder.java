package app.core;

public class StateBinder {

   public StateBinder() {
   }

   public static void bind(int[] array, app.core.JsonHolder2 jsonHolder2) {
   }
}

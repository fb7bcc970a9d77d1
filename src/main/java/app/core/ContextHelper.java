package app.core;

public class ContextHelper {

   public ContextHelper() {
   }

   public ContextHelper(android.content.Context context) {
   }

   public static void updateEntry(Object obj1, String text, Object obj2) {
   }
}

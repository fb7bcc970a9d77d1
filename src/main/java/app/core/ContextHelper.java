package app.core;

public class ContextHelper {

   public ContextHelper() {
   }

   public ContextHelper(android.content.Context context) {
   }

   public static void updateEntry(Object obj, String text1, String text2) {
   }
}

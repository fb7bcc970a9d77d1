package app.core;

public class TraceLog {

   public TraceLog() {
   }

   public static void d(String text1, String text2, Object[] array) {
   }
}

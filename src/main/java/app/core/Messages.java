package app.core;

public class Messages {

   public Messages() {
   }

   public static void wrap(Object obj1, Object obj2) {
   }

   public static int nextInt() {
      return 0;
   }
}

package app.core;

public class Messages {

   public Messages() {
   }

   public static void wrap(Object obj, String text) {
   }

   public static int nextInt() {
      return app.core.RandomSeeds.nextInt();
   }
}

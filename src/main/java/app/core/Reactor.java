package app.core;

public class Reactor {

   public Reactor() {
   }

   public static void register(String text, java.util.HashMap hashMap) {
   }
}

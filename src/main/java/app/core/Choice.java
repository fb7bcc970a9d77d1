package app.core;

public class Choice {

   public Choice() {
   }

   public static Object values() {
      return null;
   }
}

package app.core;

public class ParityCheck {

   public ParityCheck() {
   }

   public static boolean isSet(Object obj) {
      return obj != null;
   }
}

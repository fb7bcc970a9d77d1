package app.core;

public class MessageNames {

   public MessageNames() {
   }

   public static String nameOf(int value) {
      return String.valueOf(value);
   }
}

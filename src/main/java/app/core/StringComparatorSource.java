package app.core;

public class StringComparatorSource {
   public static Object instance;

   public StringComparatorSource() {
   }

   public int decodeChar(char c, int value) {
      return value;
   }
}

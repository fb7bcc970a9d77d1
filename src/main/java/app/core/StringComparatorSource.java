package app.core;

public class StringComparatorSource {
   public static app.core.StringComparatorSource instance = new StringComparatorSource();

   public StringComparatorSource() {
   }

   public int decodeChar(char c, int value) {
      return value;
   }
}

package app.core;

public class SizeHints {

   public SizeHints() {
   }

   public static int sizeOrDefault(Iterable items, int value) {
      return value;
   }
}

package app.core;

public class ByteHashNibbles {

   public ByteHashNibbles() {
   }

   public static Object asDecLongString(long value1, int value2) {
      return value1;
   }
}

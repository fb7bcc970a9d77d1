package app.core;

public class ByteBoxes {

   public ByteBoxes() {
   }

   public static Object valueOf(byte value) {
      return value;
   }
}

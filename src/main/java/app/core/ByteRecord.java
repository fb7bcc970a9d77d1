package app.core;

public class ByteRecord {
   public static Object Companion;

   public ByteRecord() {
   }
}

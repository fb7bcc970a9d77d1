package app.core;

public class ByteRecord {
   public static app.core.ByteRecord Companion = new ByteRecord();

   public ByteRecord() {
   }

   public Object create(byte value1, int value2, int value3) {
      return value1;
   }
}

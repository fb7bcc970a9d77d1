package app.core;

public class ByteRecord {

   public ByteRecord() {
   }
}

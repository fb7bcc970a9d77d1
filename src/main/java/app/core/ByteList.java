package app.core;

public class ByteList {

   public ByteList() {
   }

   public ByteList(byte[] array) {
   }
}

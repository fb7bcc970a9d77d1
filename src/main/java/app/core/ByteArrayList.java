package app.core;

public class ByteArrayList {

   public ByteArrayList() {
   }

   public ByteArrayList(byte[] array) {
   }
}

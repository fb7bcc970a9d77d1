package app.core;

public class ByteArrayList extends java.util.ArrayList<Object> {

   public ByteArrayList() {
   }

   public ByteArrayList(byte[] array) {
   }
}

package app.core;

// A list view of a byte array.
public class ByteArrayList extends java.util.AbstractList<Byte> implements java.util.RandomAccess {

   public final byte[] array;

   public ByteArrayList() {
      this(new byte[0]);
   }

   public ByteArrayList(byte[] array) {
      this.array = array;
   }

   @Override
   public int size() {
      return array.length;
   }

   @Override
   public Byte get(int index) {
      return array[index];
   }
}

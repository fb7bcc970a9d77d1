package app.core;

/** A list view over a short array (Kotlin's ShortArray.asList). */
public class ShortList extends java.util.AbstractList<Short> implements java.util.RandomAccess {
   public final short[] values;

   public ShortList() {
      this(new short[0]);
   }

   public ShortList(Object obj) {
      this.values = (short[]) obj;
   }

   @Override
   public Short get(int index) {
      return values[index];
   }

   @Override
   public int size() {
      return values.length;
   }
}

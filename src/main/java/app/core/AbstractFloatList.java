package app.core;

/** A read-only list base; on its own it holds no elements. */
public class AbstractFloatList<T> extends java.util.AbstractList<T> {

   public static void rangeCheck(int fromIndex, int toIndex, int size) {
      if (fromIndex < 0 || toIndex > size) {
         throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
      }
      if (fromIndex > toIndex) {
         throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
      }
   }

   public static void checkElementIndex(int index, int size) {
      if (index < 0 || index >= size) {
         throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
      }
   }
   public static app.core.AbstractFloatList INSTANCE = new AbstractFloatList<>();
   public static app.core.RandomAccessCallable rangeChecker;
   public static app.core.AbstractFloatList instance = INSTANCE;
   public static app.core.AbstractFloatList helper = INSTANCE;

   public AbstractFloatList() {
   }

   @Override
   public T get(int index) {
      checkElementIndex(index, size());
      return null;
   }

   @Override
   public int size() {
      return 0;
   }

   public void reverseRange(int fromIndex, int toIndex, int size) {
      checkRange(fromIndex, toIndex, size);
   }

   public void checkRange(int value1, int value2, int value3) {
      if (value1 < 0 || value2 < value1 || value2 > value3) {
         throw new IndexOutOfBoundsException("fromIndex: " + value1 + ", toIndex: " + value2 + ", size: " + value3);
      }
   }

   // the dispatch its subclasses hand unknown codes to
   public Object dispatch(int key, Object... args) {
      return null;
   }
}

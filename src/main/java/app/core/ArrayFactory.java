package app.core;

public class ArrayFactory implements Iterable<Object> {

   public java.util.Iterator<Object> iterator() {
      return java.util.Collections.emptyIterator();
   }

   public ArrayFactory() {
   }

   public ArrayFactory(long[] array) {
   }

   public static Object copyOf(long[] array) {
      return array;
   }

   public Object getValues() {
      return null;
   }
}

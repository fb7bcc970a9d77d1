package app.core;

import java.lang.reflect.Array;
import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of an array (of any component type) as a sequence, optionally after the elements of another sequence. */
public class ArrayElements implements ElementIterable<Object> {
   public final Object array;
   public final ElementIterable head;

   public ArrayElements() {
      this(new Object[0], null);
   }

   public ArrayElements(Object obj) {
      this.array = obj;
      this.head = null;
   }

   public ArrayElements(Object[] array, app.core.ElementIterable elementIterable) {
      this.array = array;
      this.head = elementIterable;
   }

   public static Object get(short[] array, int value) {
      return array[value];
   }

   @Override
   public Iterator<Object> iterator() {
      final Iterator<?> first = head != null ? head.iterator() : Collections.emptyIterator();
      final int length = array != null ? Array.getLength(array) : 0;
      return new Iterator<Object>() {
         int index;

         @Override
         public boolean hasNext() {
            return first.hasNext() || index < length;
         }

         @Override
         public Object next() {
            if (first.hasNext()) {
               return first.next();
            }
            if (index >= length) {
               throw new NoSuchElementException();
            }
            return Array.get(array, index++);
         }
      };
   }

   public Object dispatch(int code, Object... args) {
      return null;
   }
}

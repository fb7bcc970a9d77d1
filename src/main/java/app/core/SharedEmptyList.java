package app.core;

import java.util.AbstractList;
import java.util.RandomAccess;

/** The shared empty list. */
public class SharedEmptyList extends AbstractList<Object> implements RandomAccess {
   public static final SharedEmptyList instance = new SharedEmptyList();

   public SharedEmptyList() {
   }

   @Override
   public Object get(int index) {
      throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
   }

   @Override
   public int size() {
      return 0;
   }
}

package app.core;

import java.util.Iterator;

/**
 * Iterator over primitive ints: {@link #next()} boxes {@link #nextInt()}.
 */
public abstract class IntIteratorBase implements Iterator<Integer> {

   public IntIteratorBase() {
   }

   public abstract int nextInt();

   @Override
   public final Integer next() {
      return nextInt();
   }

   @Override
   public void remove() {
      throw new UnsupportedOperationException();
   }

   public Object dispatch(int op, Object... args) {
      return null;
   }
}

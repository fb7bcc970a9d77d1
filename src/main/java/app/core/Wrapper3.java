package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** A sequence whose first value comes from a supplier and each next value from the one before; it ends at null. */
public class Wrapper3<T> implements ElementIterable<T> {
   public final ValueSupplier2<T> first;
   public final KeyExtractor<T, T> next;

   public Wrapper3(app.core.ValueSupplier2 valueSupplier2, app.core.KeyExtractor keyExtractor) {
      this.first = valueSupplier2;
      this.next = keyExtractor;
   }

   @Override
   public Iterator<T> iterator() {
      return new Iterator<T>() {
         T item;
         int state = -2; // -2 not started, -1 to compute, 0 done, 1 ready

         private void compute() {
            item = state == -2 ? first.get3() : next.extractKey(item);
            state = item == null ? 0 : 1;
         }

         @Override
         public boolean hasNext() {
            if (state < 0) {
               compute();
            }
            return state == 1;
         }

         @Override
         public T next() {
            if (!hasNext()) {
               throw new NoSuchElementException();
            }
            state = -1;
            return item;
         }
      };
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return null;
   }
}

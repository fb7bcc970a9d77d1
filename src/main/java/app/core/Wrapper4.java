package app.core;

import java.util.Collections;
import java.util.Iterator;

/** An Iterable over the values of the source it is given (none when it has no source). */
public class Wrapper4<T> implements Iterable<T> {
   public Iterable source = Collections.emptyList();

   public Wrapper4() {
   }

   public Wrapper4(app.core.LongArrayIterable longArrayIterable) {
      this.source = longArrayIterable;
   }

   public Wrapper4(app.core.IntArraySupplier intArraySupplier) {
      this.source = intArraySupplier;
   }

   // Iterates what the factory hands out each time it is asked (Kotlin's Iterable { iterator() }).
   public Wrapper4(final app.core.ValueSupplier2 iteratorFactory) {
      this.source = () -> (Iterator) iteratorFactory.get3();
   }

   @Override
   public Iterator<T> iterator() {
      return source.iterator();
   }

   public static Object wrap(Object obj) {
      return obj;
   }

   public static Object of(app.core.Combiner combiner) {
      return combiner;
   }
}

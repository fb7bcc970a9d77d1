package app.core;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** The elements of a sequence that the predicate accepts (Kotlin's filter on a sequence), read lazily. */
public class FileFactory implements ElementIterable {
   public final ElementIterable source;
   public final KeyExtractor predicate;

   public FileFactory(app.core.ElementIterable elementIterable, app.core.KeyExtractor keyExtractor) {
      this.source = elementIterable;
      this.predicate = keyExtractor;
   }

   @Override
   public Iterator iterator() {
      final Iterator it = source.iterator();
      return new Iterator() {
         boolean ready;
         Object next;

         @Override
         public boolean hasNext() {
            while (!ready && it.hasNext()) {
               Object candidate = it.next();
               if (Boolean.TRUE.equals(predicate.extractKey(candidate))) {
                  next = candidate;
                  ready = true;
               }
            }
            return ready;
         }

         @Override
         public Object next() {
            if (!hasNext()) {
               throw new NoSuchElementException();
            }
            ready = false;
            Object result = next;
            next = null;
            return result;
         }
      };
   }

   @Override
   public Object dispatch(int code, Object... args) {
      return null;
   }
}

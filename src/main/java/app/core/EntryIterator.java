package app.core;

import java.util.Iterator;
import java.util.Map;

/** Walks the keys of a map through the iterator of its entries. */
public class EntryIterator implements Iterator<Object> {
   public final Iterator<? extends Map.Entry<?, ?>> entries;

   public EntryIterator() {
      this(null);
   }

   public EntryIterator(Object obj) {
      this.entries = (Iterator<? extends Map.Entry<?, ?>>) obj;
   }

   @Override
   public boolean hasNext() {
      return entries != null && entries.hasNext();
   }

   @Override
   public Object next() {
      return entries.next().getKey();
   }

   @Override
   public void remove() {
      entries.remove();
   }
}

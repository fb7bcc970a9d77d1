package app.core;

public class EntryIterator {

   public EntryIterator() {
   }

   public EntryIterator(Object obj) {
   }
}

package app.core;

public class EntryIterator {

   public EntryIterator() {
   }
}

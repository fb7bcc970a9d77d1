package app.core;

public class SnapshotIterator implements java.util.Iterator<Object> {

   public boolean hasNext() {
      return false;
   }

   public Object next() {
      throw new java.util.NoSuchElementException();
   }

   public SnapshotIterator() {
   }

   public SnapshotIterator(Object obj) {
   }
}

package app.core;

public class SplitIterator {

   public SplitIterator() {
   }

   public SplitIterator(Object obj) {
   }
}

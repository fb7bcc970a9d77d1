package app.core;

public class SplitIterator {

   public SplitIterator() {
   }
}

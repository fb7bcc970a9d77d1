package app.core;

public class CompactSet<T> {

   public CompactSet() {
   }
}

package app.core;

public class LongHolder {
   public long value;

   public LongHolder() {
   }
}

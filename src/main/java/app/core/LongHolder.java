package app.core;

public class LongHolder {
   public Long value;

   public LongHolder() {
   }
}

package app.core;

public class ArrayWrapper {
   public Object value;

   public ArrayWrapper() {
   }

   public boolean isEmpty() {
      return false;
   }

   public Object getStart() {
      return value;
   }

   public Object getEndInclusive() {
      return value;
   }
}

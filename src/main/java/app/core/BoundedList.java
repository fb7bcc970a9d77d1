package app.core;

public class BoundedList<T> {

   public BoundedList() {
   }

   public BoundedList(int value) {
   }

   public java.util.List freeze() {
      return java.util.Collections.emptyList();
   }
}

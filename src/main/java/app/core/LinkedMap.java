package app.core;

public class LinkedMap<T1, T2> {

   public LinkedMap() {
   }

   public LinkedMap(int value) {
   }

   public Object snapshot() {
      return null;
   }
}

package app.core;

public class BinderThread {

   public BinderThread() {
   }

   public static Object firstOf(java.util.List list) {
      return list;
   }
}

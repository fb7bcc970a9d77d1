package app.core;

public class SequenceWrappers {

   public SequenceWrappers() {
   }

   public static Object wrap(Object obj) {
      return obj;
   }
}

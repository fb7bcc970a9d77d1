package app.core;

public class SequenceFactory {

   public SequenceFactory() {
   }

   public static Object fromIterator(Object obj) {
      return obj;
   }
}

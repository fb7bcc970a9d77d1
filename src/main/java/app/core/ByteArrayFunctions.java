package app.core;

public class ByteArrayFunctions {

   public ByteArrayFunctions() {
   }

   public static Object consume(Object obj) {
      return obj;
   }
}

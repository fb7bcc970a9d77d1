package app.core;

public class DataConverters {

   public DataConverters() {
   }

   public static Object convert(Object obj1, Object obj2) {
      return obj1;
   }
}

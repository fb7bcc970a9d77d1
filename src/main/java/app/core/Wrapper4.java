package app.core;

public class Wrapper4<T> {

   public Wrapper4() {
   }

   public Wrapper4(app.core.LongArrayIterable longArrayIterable) {
   }

   public static Object wrap(Object obj) {
      return obj;
   }

   public static Object of(app.core.Combiner combiner) {
      return combiner;
   }
}

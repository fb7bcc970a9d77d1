package app.core;

public class Wrapper4<T> {

   public Wrapper4() {
   }

   public Wrapper4(Object obj) {
   }

   public static Object wrap(app.core.Combiner combiner) {
      return combiner;
   }

   public static Object of(app.core.Combiner combiner) {
      return combiner;
   }
}

package app.core;

public class PrometheusMetrics {

   public PrometheusMetrics() {
   }

   public static Object toKey(Object obj) {
      return obj;
   }

   public static Object box(byte value) {
      return value;
   }
}

package app.core;

public class MetricsUtil {

   public MetricsUtil() {
   }
}

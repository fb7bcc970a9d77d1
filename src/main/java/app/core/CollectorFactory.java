package app.core;

public class CollectorFactory {

   public CollectorFactory() {
   }

   public static app.core.AbstractCollector create(Object obj) {
      return (app.core.AbstractCollector) obj;
   }
}

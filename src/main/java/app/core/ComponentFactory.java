package app.core;

public class ComponentFactory {

   public ComponentFactory() {
   }

   public static Object create(Object obj) {
      return obj;
   }
}

package app.core;

public class SpecValues {

   public SpecValues() {
   }

   public static app.core.Spec putValue(Object obj1, Object obj2, Integer integer) {
      return (app.core.Spec) obj1;
   }
}

package app.core;

public class SpecValues {

   public SpecValues() {
   }

   public static app.core.Spec putValue(Object obj, String text, Integer integer) {
      return (app.core.Spec) obj;
   }
}

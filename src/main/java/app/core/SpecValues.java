package app.core;

public class SpecValues {

   public SpecValues() {
   }

   public static app.core.Spec putValue(Object obj, String text, Object integer) {
      return (app.core.Spec) obj;
   }
}

package app.core;

public class ScalarWrappers {

   public ScalarWrappers() {
   }

   @SuppressWarnings("unchecked")
   public static <R> R wrap(app.core.SelectableCollection selectableCollection) {
      return (R) (Object) selectableCollection;
   }
}

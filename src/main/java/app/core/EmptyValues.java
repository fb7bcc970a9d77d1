package app.core;

public class EmptyValues {
   public static Object EMPTY_LIST;
   public static app.core.EmptyValues INSTANCE = new EmptyValues();
   public kotlin.Result value;

   public EmptyValues() {
   }

   public static Object empty() {
      return EMPTY_LIST;
   }
}

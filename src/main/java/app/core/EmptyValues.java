package app.core;

public class EmptyValues {
   public static Object EMPTY_LIST;
   public static Object INSTANCE;
   public kotlin.Result value;

   public EmptyValues() {
   }

   public static Object empty() {
      return EMPTY_LIST;
   }
}

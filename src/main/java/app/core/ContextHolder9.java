package app.core;

public class ContextHolder9 {
   public static Object IMMEDIATE;
   public static Object BOUNDARY;
   public static app.core.ContextHolder9 DEFAULT = new ContextHolder9();
   public static app.core.ContextHolder9 context = new ContextHolder9();
   public static Object END;
   public static app.core.ContextHolder9 defaultValue = new ContextHolder9();

   public ContextHolder9() {
   }
}

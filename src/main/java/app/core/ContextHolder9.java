package app.core;

public class ContextHolder9 {
   public static final app.core.ContextHolder9 IMMEDIATE = new ContextHolder9();
   public static final app.core.ContextHolder9 BOUNDARY = new ContextHolder9();
   public static app.core.ContextHolder9 DEFAULT = new ContextHolder9();
   public static app.core.ContextHolder9 context = new ContextHolder9();
   public static final app.core.ContextHolder9 END = new ContextHolder9();
   public static app.core.ContextHolder9 defaultValue = new ContextHolder9();

   public ContextHolder9() {
   }
}

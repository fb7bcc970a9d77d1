package app.core;

// How a concat-map treats errors: at once, at the end of the current inner source, or at the end of all.
public enum ContextHolder9 {
   IMMEDIATE, BOUNDARY, END;
   public static app.core.ContextHolder9 DEFAULT = BOUNDARY;
   public static app.core.ContextHolder9 context = BOUNDARY;
   public static app.core.ContextHolder9 defaultValue = IMMEDIATE;
}

package app.core;

public class OptionKind {

   public OptionKind() {
   }

   public static Object values() {
      return null;
   }
}

package app.core;

public class CaseKind {

   public CaseKind() {
   }

   public static Object values() {
      return null;
   }
}

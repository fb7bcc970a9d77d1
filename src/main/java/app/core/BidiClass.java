package app.core;

public class BidiClass {

   public BidiClass() {
   }

   public static Object codeMapDelegate() {
      return null;
   }
}

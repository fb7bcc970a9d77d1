package app.core;

public class ElementWrapper {

   public ElementWrapper() {
   }

   public ElementWrapper(app.core.ElementIterable elementIterable) {
   }

   public static Object wrap(app.core.ElementIterable elementIterable) {
      return elementIterable;
   }
}

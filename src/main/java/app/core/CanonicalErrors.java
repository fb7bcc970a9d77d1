package app.core;

public class CanonicalErrors {

   public CanonicalErrors() {
   }

   // the provider made once and handed out from then on
   public static <T> Supplier1<T> asLazy(final Supplier1<T> provider) {
      return new Supplier1<T>() {
         T value;

         public synchronized T get() {
            if (value == null) {
               value = provider.get();
            }
            return value;
         }
      };
   }
}

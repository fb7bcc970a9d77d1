package app.core;

public class Optional<T> extends app.core.OptionalValue {

   public Optional() {
   }

   public Optional(Object obj) {
      super(obj);
   }
}

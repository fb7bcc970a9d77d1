package app.core;

public class Optional<T> {

   public Optional() {
   }

   public Optional(Object obj) {
   }
}

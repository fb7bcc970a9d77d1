package app.core;

import java.util.NoSuchElementException;

/** A value that may be absent. */
public class OptionalValue<T> {
   private final Object value;

   public OptionalValue() {
      this.value = null;
   }

   public OptionalValue(Object value) {
      this.value = value;
   }

   public static Object of(Object obj) {
      return new OptionalValue<>(Checks.requireNonNull(obj));
   }

   public static Object empty() {
      return new OptionalValue<>();
   }

   public boolean isPresent() {
      return value != null;
   }

   public Object get() {
      if (value == null) {
         throw new NoSuchElementException();
      }
      return value;
   }
}

package app.core;

// Shared function instances: IDENTITY hands each value back; EMPTY maps every value to nothing.
public enum FunctionConstants implements ThrowingFunction3<Object, Object> {
   EMPTY, IDENTITY;

   @Override
   public Object apply(Object t) {
      return this == IDENTITY ? t : null;
   }
}

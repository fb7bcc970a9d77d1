package app.core;

// The step of the sequence of an array type and its component types: a class gives its component type.
public enum Defaults6 implements KeyExtractor<Object, Object> {
   IDENTITY;

   @Override
   public Object extractKey(Object item) {
      return ((Class<?>) item).getComponentType();
   }
}

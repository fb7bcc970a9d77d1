package app.core;

/** Gives the supplier's next value, whatever the previous one was. */
public final class PathKeyExtractor implements KeyExtractor<Object, Object> {
   public final ValueSupplier2<?> loader;

   public PathKeyExtractor(ValueSupplier2<?> loader) {
      this.loader = loader;
   }

   @Override
   public Object extractKey(Object item) {
      return loader.get3();
   }
}

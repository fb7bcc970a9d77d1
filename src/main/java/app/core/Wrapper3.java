package app.core;

public class Wrapper3<T> {

   public Wrapper3() {
   }

   public Wrapper3(app.core.ValueSupplier2 valueSupplier2, app.core.KeyExtractor keyExtractor) {
   }
}

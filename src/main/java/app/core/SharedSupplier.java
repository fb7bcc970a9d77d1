package app.core;

public class SharedSupplier {

   public SharedSupplier() {
   }

   // the DRM module's license loader
   public static Supplier1<Lifter> instance() {
      return DrmModule::new;
   }
}

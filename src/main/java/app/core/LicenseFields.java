package app.core;

public class LicenseFields {
   public static Object payload;

   public LicenseFields() {
   }
}

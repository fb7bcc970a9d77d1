package app.core;

public class LicenseEntry {

   public LicenseEntry() {
   }

   public boolean isValidAt(Long longValue) {
      return longValue != null;
   }
}

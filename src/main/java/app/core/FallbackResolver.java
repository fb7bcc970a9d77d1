package app.core;

public class FallbackResolver {

   public FallbackResolver() {
   }

   public DrmLicense resolveRelative(DrmLicense obj, String text) {
      return obj;
   }

   public String lookupLabel(DrmLicense obj) {
      return null;
   }
}

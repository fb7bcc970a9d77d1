package app.core;

public interface TokenStore extends TargetResolver {

   default String getToken(app.core.DrmLicense drmLicense) {
      return String.valueOf(drmLicense);
   }

   default app.core.DrmLicense putToken(app.core.DrmLicense drmLicense, String text) {
      return drmLicense;
   }

   default String lookupLabel(Object obj) {
      return String.valueOf(obj);
   }

   default Object resolveRelative(Object obj, String text) {
      return obj;
   }

    default Object invoke(int id, Object... args) {
        return null;
    }
}

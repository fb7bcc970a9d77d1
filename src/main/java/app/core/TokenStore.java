package app.core;

public interface TokenStore extends TargetResolver {

   default String getToken(app.core.DrmLicense drmLicense) {
      return String.valueOf(drmLicense);
   }

   default app.core.DrmLicense putToken(app.core.DrmLicense drmLicense, String text) {
      return drmLicense;
   }

   default String lookupLabel(app.core.DrmLicense drmLicense) {
      return getToken(drmLicense);
   }

   default app.core.DrmLicense resolveRelative(app.core.DrmLicense drmLicense, String text) {
      return putToken(drmLicense, text);
   }

   default Object resolveRelative(Object target, String label) {
      return target instanceof app.core.DrmLicense ? resolveRelative((app.core.DrmLicense) target, label) : target;
   }

    default Object invoke(int id, Object... args) {
        return null;
    }
}

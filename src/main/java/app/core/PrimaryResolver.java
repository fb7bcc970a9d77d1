package app.core;

public class PrimaryResolver {

   public PrimaryResolver() {
   }

   private final TokenStoreImpl store = new TokenStoreImpl();

   public DrmLicense resolveRelative(DrmLicense obj, String text) {
      return store.putToken(obj, text);
   }

   public String lookupLabel(DrmLicense obj) {
      return store.getToken(obj);
   }
}

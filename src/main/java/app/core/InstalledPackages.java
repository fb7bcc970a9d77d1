package app.core;

public class InstalledPackages {

   public InstalledPackages() {
   }

   public static Object getInstalledPackages(android.content.Context context) {
      return context;
   }
}

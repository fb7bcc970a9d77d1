package app.core;

import android.content.pm.PackageInfo;

import java.util.List;

/** The packages installed on the device, as the package manager lists them. */
public class InstalledPackages {

   public InstalledPackages() {
   }

   public static List<PackageInfo> getInstalledPackages(android.content.Context context) {
      return context.getPackageManager().getInstalledPackages(0);
   }
}

/*
 * Declares lifting a license and properties into a LicenseReader; dispatch defaults to returning
 * null.
 */
package app.core;

import androidx.annotation.NonNull;

public interface Lifter {
   @NonNull
   LicenseReader lift(@NonNull DrmLicense license, @NonNull PropertyMap2 properties);

   default Object dispatch(int id, Object... args) {
       return null;
   }
}

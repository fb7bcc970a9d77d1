/*
 * Builds a LicenseReader for one DRM scheme. It opens the platform media DRM for the scheme
 * identifier held in MediaConstants.UUID_A, builds a LicenseDrmCallback from the values of the
 * license and the property map, and returns both wrapped in a LicenseManager.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

@dagger.Module
public class DrmModule implements Lifter {

    @Override
    public LicenseReader lift(@NonNull DrmLicense drmLicense, @NonNull PropertyMap2 propertyMap) {
        try {
            FrameworkMediaDrm frameworkMediaDrm = FrameworkMediaDrm.newInstance(MediaConstants.UUID_A);
            LicenseDrmCallback licenseDrmCallback = LicenseDrmCallback.create(drmLicense.getValues(), propertyMap.getValues());
            return new LicenseManager<>(frameworkMediaDrm, licenseDrmCallback, null);
        } catch (UnsupportedDrmException e) {
            throw new IllegalStateException(TextCipher.decode("", (short) (SeedState.getSeedIndex() ^ 0x3f3d), (short) (SeedState.getSeedIndex() ^ 0x3413)), e);
        }
    }
}

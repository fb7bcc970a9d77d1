package app.core;

import android.util.Pair;

import com.brightcove.player.drm.DrmException;

import java.io.IOException;

/** Downloads, renews and releases offline DRM licenses and reads how long one still holds. */
public interface LicenseReader {
    byte[] downloadLicense(String licenseUrl, Config2 licenseParams) throws IOException, InterruptedException, DrmException;

    void releaseLicense(byte[] keySetId) throws DrmException;

    byte[] renewLicense(byte[] keySetId) throws DrmException;

    Pair<Long, Long> getLicenseDurationRemainingSec(byte[] keySetId) throws DrmException;

    void release();

    // the same calls under the names the license tasks use
    default byte[] read(Object licenseUrl, Config2 licenseParams) throws IOException, InterruptedException, DrmException {
        return downloadLicense(String.valueOf(licenseUrl), licenseParams);
    }

    default byte[] read(Object keySetId) throws DrmException {
        return renewLicense((byte[]) keySetId);
    }

    default void setSourceUrl(Object keySetId) throws DrmException {
        releaseLicense((byte[]) keySetId);
    }

    default Pair<Long, Long> parseExpiry(byte[] keySetId) throws DrmException {
        return getLicenseDurationRemainingSec(keySetId);
    }

    default void close() {
        release();
    }
}

/*
 * Declares string and byte-array property accessors for a DRM session, plus three deprecated
 * queries. It also has a catch-all dispatch method whose default ignores its code and arguments
 * and returns null.
 */
package app.core;

import com.brightcove.player.drm.DrmException;

import java.util.Map;

public interface DrmSessionApi {
    default Object dispatch(int methodCode, Object... arguments) {
        return null;
    }
    String getPropertyString(String propertyName);
    void setPropertyString(String propertyName, String value);
    byte[] getPropertyByteArray(String propertyName);
    void setPropertyByteArray(String propertyName, byte[] data);

    @Deprecated
    byte[] getOfflineLicenseKeySetId();

    @Deprecated
    Map<String, String> queryKeyStatus();

    @Deprecated
    DrmException getLastError();
}

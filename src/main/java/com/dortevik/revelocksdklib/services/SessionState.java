/*
 * Collects the device id, access token, user key and pending key for a session and tells listeners
 * when the set is complete or the user key changes. Each setter stores its value and then calls
 * notifyReady(), which calls the ready listener once for each distinct combination of device id,
 * token and user key. Value listeners are called from setUserKey() before the new key is stored,
 * so they receive both the old and the new key.
 */
package com.dortevik.revelocksdklib.services;

import com.dortevik.revelocksdklib.utils.injection.Component;

import java.util.HashSet;
import java.util.Set;

@Component
public class SessionState {
    public interface ReadyListener {
        void onReady();
    }

    public interface ValueListener {
        void onValueChanged(String oldUserKey, String newUserKey);
    }

    /**
     * Because this is a HashSet, adding the same listener twice registers it once, and the order
     * of notification is unspecified.
     */
    public final Set<ValueListener> valueListeners = new HashSet<>();
    public ReadyListener readyListener;
    public boolean hasAccessToken = false;
    public boolean hasUserKey = false;
    public String userKey, pendingKey;
    public String deviceId, accessToken;
    /**
     * Last combination reported to the ready listener; it is compared so that repeated setter
     * calls with unchanged values do not report ready again.
     */
    public String lastSnapshot = "";

    private void notifyListeners(String newValue) {
        // The test is true when exactly one side is null or both are non-null and differ, so null
        // is compared to a key without a NullPointerException.
        if ((userKey == null && newValue != null) || (userKey != null && (newValue == null || !newValue.equals(userKey)))) {
            for (ValueListener listener : valueListeners) {
                listener.onValueChanged(userKey, newValue);
            }
        }
    }

    private void notifyReady() {
        // Null parts become the text "null" in this string. The pending key is not included, so
        // changing only that key never reports ready a second time.
        String snapshot = deviceId + accessToken + userKey;

        if (isReady() && !snapshot.equals(lastSnapshot)) {
            ReadyListener l = readyListener;

            if (l != null) {
                // The snapshot is saved only when a listener exists, so a listener registered
                // later is still called on the next setter call.
                lastSnapshot = snapshot;
                l.onReady();
            }
        }
    }

    public void addValueListener(ValueListener listener) {
        valueListeners.add(listener);
    }

    public void removeValueListener(ValueListener listener) {
        valueListeners.remove(listener);
    }

    public void setReadyListener(ReadyListener listener) {
        this.readyListener = listener;
    }

    public void reset() {
        accessToken = null;
        deviceId = null;
        userKey = null;
        hasAccessToken = false;
        hasUserKey = false;
        // Setting the snapshot to null makes the next complete state report ready again. The
        // pending key and the listeners are kept.
        lastSnapshot = null;
    }

    public String getUserKey() {
        return userKey;
    }

    public void setUserKey(String value) {
        // Listeners are called even for a null or empty value, although such a value leaves
        // userKey unchanged.
        notifyListeners(value);

        if (value != null && !value.isEmpty()) {
            userKey = value;
            hasUserKey = true;
            notifyReady();
        }
    }

    public String getPendingKey() {
        return pendingKey;
    }

    public void setPendingKey(String value) {
        pendingKey = value;
        notifyReady();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String value) {
        // Null or empty tokens are ignored, so once set, the token cannot be cleared except by
        // reset().
        if (value != null && !value.isEmpty()) {
            hasAccessToken = true;
            accessToken = value;
            notifyReady();
        }
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String value) {
        if (value != null && !value.isEmpty()) {
            deviceId = value;
            notifyReady();
        }
    }

    /**
     * All five conditions must hold, so any one missing value keeps the session not ready.
     */
    public boolean isReady() {
        return hasAccessToken && deviceId != null &&
               hasUserKey && pendingKey != null && userKey != null;
    }
}

/*
 * Declares the per-activity session that SessionLifecycleTracker creates and drives: the tracker
 * pushes ids, proxies, header, logout action, support-log flag and registered fields through the
 * setters, calls start with the activity once they are in place, and calls stop and
 * clearSessionData to end or reset it.
 */
package com.dortevik.revelocksdklib;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dortevik.revelocksdklib.services.ClientUtilsService;
import com.dortevik.revelocksdklib.services.SdkStatusService;

import org.json.JSONObject;

public interface DortevikSession {
    void setPosition(String position);

    void setAutoLogoutAction(AutoLogoutAction autoLogoutAction);

    void start(Context context);

    void stop();

    void clearSessionData();

    void setSessionId(String sessionId);

    void setUserId(String userId);

    void registerUsernameField(TextView usernameField);

    void registerPasswordField(TextView passwordField);

    void registerTextField(TextView textField, String title);

    void setCustomerId(String customerId);

    void setHttpHeader(String headerName, String headerValue);

    void enableSupportLogs(boolean enabled);

    void setHttpProxy(String httpProxy);

    void setHttpProxyForConfigurationService(String httpProxyForConfigurationService);

    void setHttpProxyForActiveDefense(String httpProxyForActiveDefense);

    void recordTouchEvent(MotionEvent event);

    void handleCordovaTypingEvent(JSONObject data);

    ClientUtilsService getClientUtilsService(Context context);

    SdkStatusService.SdkStatus getSdkStatus();

    String getExternalIdentifier();

    SdkDebugValues getDebugValues();

    /**
     * Without an override this answers every code with null and does nothing, so callers cannot
     * rely on a result from it.
     */
    default Object invokeEvent(int code, Object... args) {
        return null;
    }
}

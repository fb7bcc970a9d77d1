/*
 * Keeps SDK settings at application level and mirrors them into one DortevikSession per Activity,
 * learning about activities through ActivityLifecycleCallbacks. Every method except handleEvent
 * only passes a fixed integer code and its arguments to handleEvent, whose switch branches do the
 * work. Setter branches store the value in a field and also push it to the current activity's
 * session when one exists, while other branches return a stored field. Lifecycle branches create a
 * session per activity and track currentActivity; while started, they attach a session by
 * replaying all stored settings, wrapping the window callback in TouchRecordingCallback and
 * starting it, or stop it and unwrap the callback.
 */
package com.dortevik.revelocksdklib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Pair;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

import app.core.RandomSeeds;

public class SessionLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Set by the branch that records a newly current activity and cleared when that activity's
     * entry is removed; while it is null the current-session lookup gives null, so setters only
     * store their value.
     */
    public Activity currentActivity;
    /**
     * This and the following configuration fields keep the last value passed to their setter; the
     * attach branch replays them into a session, so a session created after a setter ran still
     * receives the value.
     */
    public String position;
    public String sessionId;
    public String userId;
    public String customerId;
    public String httpProxy;
    public String httpProxyForActiveDefense;
    public String httpProxyForConfigurationService;
    public AutoLogoutAction autoLogoutAction;
    public TextView usernameField;
    public TextView passwordField;
    /**
     * Only one header pair is kept: a later header call replaces the earlier pair, and only the
     * latest pair is replayed on attach.
     */
    public Pair<String, String> httpHeader;

    /**
     * Keyed weakly by Activity, so an entry does not keep an activity alive; one branch also
     * removes entries explicitly. There is at most one session per activity because creation
     * checks containsKey first.
     */
    public final Map<Activity, DortevikSession> sessions = new WeakHashMap<>();
    /**
     * Maps each registered field to its title; registering the same TextView again replaces its
     * title, and an entry disappears once its view is garbage collected.
     */
    public final Map<TextView, String> textFields = new WeakHashMap<>();
    public boolean supportLogsEnabled = false;
    /**
     * Guards the start and stop branches so a second start or stop in a row does nothing, and
     * decides whether activities that become current or stop get attached or detached.
     */
    public boolean started = false;

    public void startTracking() {
        handleEvent(230820);
    }

    public void stopTracking() {
        handleEvent(26407);
    }

    public void clearSession() {
        handleEvent(13189);
    }

    public void setPasswordField(TextView passwordField) {
        handleEvent(580274, passwordField);
    }

    public void addTextField(TextView textField, String title) {
        handleEvent(46161, textField, title);
    }

    public void setAutoLogoutAction(AutoLogoutAction autoLogoutAction) {
        handleEvent(323110, autoLogoutAction);
    }

    public void setCustomerId(String customerId) {
        handleEvent(428615, customerId);
    }

    public void setHttpHeader(String headerName, String headerValue) {
        handleEvent(19788, headerName, headerValue);
    }

    public void handleTypingEvent(JSONObject data) {
        handleEvent(507745, data);
    }

    public void setSupportLogsEnabled(boolean supportLogsEnabled) {
        handleEvent(145076, supportLogsEnabled);
    }

    public DortevikSession createSession() {
        return (DortevikSession) handleEvent(514341);
    }

    public void setUsernameField(TextView usernameField) {
        handleEvent(158266, usernameField);
    }

    public void setPosition(String position) {
        handleEvent(520937, position);
    }

    public AutoLogoutAction getAutoLogoutAction() {
        return (AutoLogoutAction) handleEvent(118704);
    }

    public void setHttpProxyForActiveDefense(String httpProxyForActiveDefense) {
        handleEvent(145081, httpProxyForActiveDefense);
    }

    public DortevikSession getCurrentSession() {
        return (DortevikSession) handleEvent(211022);
    }

    public void setHttpProxyForConfigurationService(String httpProxyForConfigurationService) {
        handleEvent(342903, httpProxyForConfigurationService);
    }

    public String getCustomerId() {
        return (String) handleEvent(138490);
    }

    public void setHttpProxy(String httpProxy) {
        handleEvent(408845, httpProxy);
    }

    public TextView getPasswordField() {
        return (TextView) handleEvent(151680);
    }

    public void setSessionId(String sessionId) {
        handleEvent(19, sessionId);
    }

    public TextView getUsernameField() {
        return (TextView) handleEvent(487976);
    }

    public void setUserId(String userId) {
        handleEvent(382473, userId);
    }

    public String getPosition() {
        return (String) handleEvent(560512);
    }

    public String getHttpProxyForActiveDefense() {
        return (String) handleEvent(290159);
    }

    public String getHttpProxyForConfigurationService() {
        return (String) handleEvent(560514);
    }

    public String getHttpProxy() {
        return (String) handleEvent(349507);
    }

    public Map<Activity, DortevikSession> getSessions() {
        return (Map<Activity, DortevikSession>) handleEvent(580298);
    }

    public String getSessionId() {
        return (String) handleEvent(580299);
    }

    public Map<TextView, String> getTextFields() {
        return (Map<TextView, String>) handleEvent(296758);
    }

    public String getUserId() {
        return (String) handleEvent(527549);
    }

    /**
     * These callbacks only fire once the instance has been registered with
     * Application.registerActivityLifecycleCallbacks.
     */
    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        handleEvent(418556, activity, savedInstanceState);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        handleEvent(438364, activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        handleEvent(200976, activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        handleEvent(260305, activity);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        handleEvent(253734, activity);
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
        handleEvent(346046, activity, outState);
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        handleEvent(55889, activity);
    }

    private void attachToActivity(Activity activity) {
        handleEvent(455019, activity);
    }

    private void detachFromActivity(Activity activity) {
        handleEvent(507772, activity);
    }

    /**
     * Lets outside code reach any branch with a raw code; a code whose remainder matches no case
     * returns null and changes nothing.
     */
    public Object invokeEvent(int code, Object... args)
    {
        return handleEvent(code, args);
    }

    // Each code selects, by its remainder, one public call or lifecycle callback.
    private Object handleEvent(int code, Object... args) {
        // The divisor is computed at run time from RandomSeeds.nextInt3(), so the branch a code
        // reaches depends on that value and not on the code alone. The nested calls with 211022
        // below reuse the code that getCurrentSession sends.
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // Only the two identifiers are reset; proxies, fields, header and other settings
                // stay and are replayed on the next attach, while every existing session is told
                // to clear its own data.
                this.sessionId = null;
                this.userId = null;
                for (DortevikSession session : this.sessions.values()) {
                    session.clearSessionData();
                }
                break;
            case 2:
                // Stored first so the field is replayed on attach even when no session is current
                // now; the lookup below returns null when there is no current activity or it has
                // no session.
                this.passwordField = (TextView) args[0];
                DortevikSession passwordSession = (DortevikSession) handleEvent(211022);
                if (passwordSession != null) {
                    passwordSession.registerPasswordField(this.passwordField);
                }
                break;
            case 3:
                TextView textField = (TextView) args[0];
                String title = (String) args[1];
                // Saved before forwarding so sessions attached later also register it.
                this.textFields.put(textField, title);
                DortevikSession textFieldSession = (DortevikSession) handleEvent(211022);
                if (textFieldSession != null) {
                    textFieldSession.registerTextField(textField, title);
                }
                break;
            case 4:
                AutoLogoutAction autoLogoutAction = (AutoLogoutAction) args[0];
                this.autoLogoutAction = autoLogoutAction;
                DortevikSession autoLogoutSession = (DortevikSession) handleEvent(211022);
                if (autoLogoutSession != null) {
                    autoLogoutSession.setAutoLogoutAction(autoLogoutAction);
                }
                break;
            case 5:
                String customerId = (String) args[0];
                this.customerId = customerId;
                DortevikSession customerSession = (DortevikSession) handleEvent(211022);
                if (customerSession != null) {
                    customerSession.setCustomerId(customerId);
                }
                break;
            case 6:
                String headerName = (String) args[0];
                String headerValue = (String) args[1];
                // A new pair replaces any earlier one, so only the latest header is kept for
                // replay.
                this.httpHeader = new Pair<>(headerName, headerValue);
                DortevikSession headerSession = (DortevikSession) handleEvent(211022);
                if (headerSession != null) {
                    headerSession.setHttpHeader(headerName, headerValue);
                }
                break;
            case 7:
                // Typing data is never stored: with no current session it is dropped, and sessions
                // attached later never see it.
                JSONObject data = (JSONObject) args[0];
                DortevikSession typingSession = (DortevikSession) handleEvent(211022);
                if (typingSession != null) {
                    typingSession.handleCordovaTypingEvent(data);
                }
                break;
            case 8:
                boolean supportLogsEnabled = (boolean) args[0];
                this.supportLogsEnabled = supportLogsEnabled;
                DortevikSession supportLogsSession = (DortevikSession) handleEvent(211022);
                if (supportLogsSession != null) {
                    supportLogsSession.enableSupportLogs(supportLogsEnabled);
                }
                break;
            case 9:
                // Builds a fresh DortevikSdk on each call, capturing customerId as it stands now;
                // a customer id set later reaches it only through the setter push or the attach
                // replay.
                return new DortevikSdk(this.customerId);
            case 10:
                this.usernameField = (TextView) args[0];
                DortevikSession usernameSession = (DortevikSession) handleEvent(211022);
                if (usernameSession != null) {
                    usernameSession.registerUsernameField(this.usernameField);
                }
                break;
            case 11:
                String position = (String) args[0];
                this.position = position;
                DortevikSession positionSession = (DortevikSession) handleEvent(211022);
                if (positionSession != null) {
                    positionSession.setPosition(position);
                }
                break;
            case 12:
                return this.autoLogoutAction;
            case 13:
                String httpProxyForActiveDefense = (String) args[0];
                this.httpProxyForActiveDefense = httpProxyForActiveDefense;
                DortevikSession activeDefenseSession = (DortevikSession) handleEvent(211022);
                if (activeDefenseSession != null) {
                    activeDefenseSession.setHttpProxyForActiveDefense(httpProxyForActiveDefense);
                }
                break;
            case 14:
                // Yields null when no activity is current or the current one has no entry; the
                // setter branches treat null as store-only.
                Activity activity = this.currentActivity;
                return activity != null ? this.sessions.get(activity) : null;
            case 15:
                String configServiceProxy = (String) args[0];
                this.httpProxyForConfigurationService = configServiceProxy;
                DortevikSession configServiceSession = (DortevikSession) handleEvent(211022);
                if (configServiceSession != null) {
                    configServiceSession.setHttpProxyForConfigurationService(configServiceProxy);
                }
                break;
            case 16:
                return this.customerId;
            case 17:
                String httpProxy = (String) args[0];
                this.httpProxy = httpProxy;
                DortevikSession proxySession = (DortevikSession) handleEvent(211022);
                if (proxySession != null) {
                    proxySession.setHttpProxy(httpProxy);
                }
                break;
            case 18:
                return this.passwordField;
            case 19:
                String sessionId = (String) args[0];
                this.sessionId = sessionId;
                DortevikSession idSession = (DortevikSession) handleEvent(211022);
                if (idSession != null) {
                    idSession.setSessionId(sessionId);
                }
                break;
            case 20:
                return this.usernameField;
            case 21:
                String userId = (String) args[0];
                this.userId = userId;
                DortevikSession userSession = (DortevikSession) handleEvent(211022);
                if (userSession != null) {
                    userSession.setUserId(userId);
                }
                break;
            case 22:
                return this.position;
            case 23:
                return this.httpProxyForActiveDefense;
            case 24:
                return this.httpProxyForConfigurationService;
            case 25:
                return this.httpProxy;
            case 26:
                // Returns the live map rather than a copy, so a caller that changes it changes the
                // tracker's state.
                return this.sessions;
            case 27:
                return this.sessionId;
            case 28:
                return this.textFields;
            case 29:
                return this.userId;
            case 30:
                // started is flipped before attaching, so a second call in a row does nothing.
                // Only currentActivity is attached here; other activities are attached by the
                // branch that records a new currentActivity while started is true.
                if (!this.started) {
                    this.started = true;
                    attachToActivity(this.currentActivity);
                }
                break;
            case 31:
                // All sessions are stopped and their activities detached, but they stay in
                // sessions and the stored settings are kept, so they can be attached again after a
                // later start.
                if (this.started) {
                    this.started = false;
                    for (Map.Entry<Activity, DortevikSession> entry : this.sessions.entrySet()) {
                        Activity key = entry.getKey();
                        DortevikSession runningSession = entry.getValue();
                        runningSession.stop();
                        detachFromActivity(key);
                    }
                }
                break;
            case 33:
                Activity targetActivity = (Activity) args[0];
                // An activity with no entry in sessions is skipped entirely, so nothing is wrapped
                // or started for it.
                DortevikSession attachedSession = this.sessions.get(targetActivity);
                if (attachedSession != null) {
                    // Every stored setting, null ones included, is pushed before start so the
                    // session starts with the tracker's current configuration; the header is only
                    // pushed when one was set.
                    attachedSession.setPosition(this.position);
                    attachedSession.setSessionId(this.sessionId);
                    attachedSession.setUserId(this.userId);
                    attachedSession.setCustomerId(this.customerId);
                    attachedSession.setHttpProxy(this.httpProxy);
                    attachedSession.setHttpProxyForActiveDefense(this.httpProxyForActiveDefense);
                    attachedSession.setHttpProxyForConfigurationService(this.httpProxyForConfigurationService);
                    attachedSession.setAutoLogoutAction(this.autoLogoutAction);
                    attachedSession.enableSupportLogs(this.supportLogsEnabled);

                    Pair<String, String> httpHeaderPair = this.httpHeader;
                    if (httpHeaderPair != null) {
                        attachedSession.setHttpHeader((String) httpHeaderPair.first, (String) httpHeaderPair.second);
                    }

                    // Fields come from the tracker's own maps, so fields registered while another
                    // activity was current are also given to this session.
                    for (Map.Entry<TextView, String> fieldEntry : this.textFields.entrySet()) {
                        attachedSession.registerTextField(fieldEntry.getKey(), fieldEntry.getValue());
                    }
                    if (this.usernameField != null) {
                        attachedSession.registerUsernameField(this.usernameField);
                    }
                    if (this.passwordField != null) {
                        attachedSession.registerPasswordField(this.passwordField);
                    }
                    Window window = targetActivity.getWindow();
                    // The wrapper is built around the existing callback and the session; the
                    // detach branch later puts the wrapped callback back.
                    window.setCallback(new TouchRecordingCallback(window.getCallback(), attachedSession));
                    attachedSession.start(targetActivity);
                }
                break;
            case 34:
                Activity detachedActivity = (Activity) args[0];
                Window activityWindow = detachedActivity.getWindow();
                Window.Callback originalCallback = activityWindow.getCallback();
                // Restores only when the current callback is still the wrapper; if something
                // replaced it in the meantime, the window is left as it is.
                if (originalCallback instanceof TouchRecordingCallback) {
                    activityWindow.setCallback(((TouchRecordingCallback) originalCallback).getDelegate());
                    break;
                }
                break;
            case 3134:
                Activity createdActivity = (Activity) args[0];
                Bundle savedInstanceState = (Bundle) args[1];
                createdActivity.getLocalClassName();
                // containsKey keeps the first session when the same activity is reported again, so
                // its state is not replaced by a new one.
                if (!this.sessions.containsKey(createdActivity)) {
                    this.sessions.put(createdActivity, createSession());
                    break;
                }
                break;
            case 3137:
                Activity destroyedActivity = (Activity) args[0];
                destroyedActivity.getLocalClassName();
                // The session is removed without stop being called on it; clearing currentActivity
                // keeps the current-session lookup from returning the removed activity's session.
                this.sessions.remove(destroyedActivity);
                if (this.currentActivity == destroyedActivity) {
                    this.currentActivity = null;
                }
                break;
            case 3139:
                ((Activity) args[0]).getLocalClassName();
                break;
            case 3156:
                Activity resumedActivity = (Activity) args[0];
                resumedActivity.getLocalClassName();
                this.currentActivity = resumedActivity;
                // The instanceof check keeps an already wrapped window from being wrapped again,
                // which would also start its session a second time, when an activity becomes
                // current more than once.
                if (this.started && !(resumedActivity.getWindow().getCallback() instanceof TouchRecordingCallback)) {
                    attachToActivity(resumedActivity);
                }
                break;
            case 3158:
                Activity savingActivity = (Activity) args[0];
                Bundle outState = (Bundle) args[1];
                savingActivity.getLocalClassName();
                break;
            case 3160:
                ((Activity) args[0]).getLocalClassName();
                break;
            case 3162:
                Activity stoppedActivity = (Activity) args[0];
                stoppedActivity.getLocalClassName();
                DortevikSession stoppedSession = this.sessions.get(stoppedActivity);
                // Nothing happens unless tracking is started and the activity has a session; the
                // entry stays in sessions, so the same session can be attached again when the
                // activity becomes current.
                if (this.started && stoppedSession != null) {
                    stoppedSession.stop();
                    detachFromActivity(stoppedActivity);
                }
                break;
        }
        return null;
    }
}

package com.dortevik.revelocksdklib.services;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.widget.TextView;

import com.dortevik.revelocksdklib.AutoLogoutAction;
import com.dortevik.revelocksdklib.SdkDebugValues;
import com.dortevik.revelocksdklib.models.LabelledEvent;
import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The running SDK session: takes the host's identifiers, touches and bound text fields,
 * and hands the collected records to the event batcher.
 */
@Component
public class SessionManager {

    public interface SessionListener {
        void onConnected();
    }

    public final SessionState sessionState;
    public final ConfigService config;
    public final TouchTracker touchTracker;
    public final EventBatcher batcher;
    public final AutoLogoutManager autoLogout;
    public final SdkDebugValues debugValues;
    public final SdkStatusService statusService;
    public final List<SessionListener> listeners = new ArrayList<SessionListener>();
    public final Map<TextView, TextWatcher> boundTexts = new HashMap<TextView, TextWatcher>();
    public SdkState state;
    public String position;
    public String customerId;

    @Inject
    public SessionManager(SessionState sessionState, ConfigService config, TouchTracker touchTracker, EventBatcher batcher,
                          AutoLogoutManager autoLogout, SdkDebugValues debugValues, SdkStatusService statusService) {
        this.sessionState = sessionState;
        this.config = config;
        this.touchTracker = touchTracker;
        this.batcher = batcher;
        this.autoLogout = autoLogout;
        this.debugValues = debugValues;
        this.statusService = statusService;
        // the configuration and the clock are up before the session is built
        this.state = SdkState.CONNECTED;
    }

    public synchronized SdkState getState() {
        return state;
    }

    public boolean isSessionActive() {
        return getState() == SdkState.CONNECTED;
    }

    public void addListener(SessionListener listener) {
        boolean connected;
        synchronized (this) {
            connected = state == SdkState.CONNECTED;
            if (!connected) listeners.add(listener);
        }
        if (connected) listener.onConnected();
    }

    public void release() {
        synchronized (this) {
            state = SdkState.DISCONNECTED;
            listeners.clear();
        }
        autoLogout.disable();
        batcher.stopFlush();
        for (Map.Entry<TextView, TextWatcher> entry : new HashMap<TextView, TextWatcher>(boundTexts).entrySet()) {
            entry.getKey().removeTextChangedListener(entry.getValue());
        }
        boundTexts.clear();
    }

    public void dispatchTouch(MotionEvent event) {
        if (isSessionActive() && event != null) touchTracker.onTouch(event);
    }

    // Records the length of a bound field after each change, never its text
    public void bindText(TextView widget, String name) {
        if (widget == null || boundTexts.containsKey(widget)) return;
        TextWatcher watcher = new FieldWatcher(this, name);
        boundTexts.put(widget, watcher);
        widget.addTextChangedListener(watcher);
    }

    public void bindProtectedText(TextView widget, String name) {
        bindText(widget, name);
    }

    public void unbindText(TextView widget, String name) {
        TextWatcher watcher = boundTexts.remove(widget);
        if (widget != null && watcher != null) widget.removeTextChangedListener(watcher);
    }

    public void handleCordovaTypingEvent(JSONObject object) {
        if (object != null) recordField(null, object.length());
    }

    public void recordField(String name, int length) {
        if (!isSessionActive()) return;
        LabelledEvent event = new LabelledEvent();
        event.record(ServerClock.getLastSync(), name, String.valueOf(length));
        batcher.addEvent(event);
    }

    public void clearSessionData() {
        sessionState.reset();
        batcher.resetPending();
    }

    public SdkDebugValues getDebugValues() {
        return debugValues;
    }

    public SdkStatusService.SdkStatus getSdkStatus() {
        return statusService.getStatus(position, customerId, getState());
    }

    public void setAutoLogoutAction(AutoLogoutAction autoLogoutAction) {
        autoLogout.setLogoutAction(autoLogoutAction);
    }

    public void setUserId(String userId) {
        sessionState.setUserKey(userId);
        debugValues.setUser(userId);
    }

    public void setSessionId(String sessionId) {
        sessionState.setPendingKey(sessionId);
        debugValues.setSession(sessionId);
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
        ConfigService.setClientId(customerId);
        debugValues.setCompany(customerId);
    }

    public void setPosition(String position) {
        this.position = position;
        debugValues.setView(position);
    }

    public static class FieldWatcher implements TextWatcher {
        public final SessionManager manager;
        public final String name;

        public FieldWatcher(SessionManager manager, String name) {
            this.manager = manager;
            this.name = name;
        }

        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override public void afterTextChanged(Editable s) {
            manager.recordField(name, s == null ? 0 : s.length());
        }
    }
}

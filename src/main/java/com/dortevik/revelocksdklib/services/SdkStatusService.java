package com.dortevik.revelocksdklib.services;

import com.dortevik.revelocksdklib.utils.injection.Component;
import com.dortevik.revelocksdklib.utils.injection.Inject;

/**
 * Reports the identifiers and the connection state of the running session.
 */
@Component
public class SdkStatusService {
    public final SessionState sessionState;

    @Inject
    public SdkStatusService(SessionState sessionState) {
        this.sessionState = sessionState;
    }

    public SdkStatus getStatus(String position, String customerId, SdkState state) {
        return new SdkStatus(sessionState.getPendingKey(), sessionState.getUserKey(), position, customerId,
                state == SdkState.IDLE, state == SdkState.CONNECTED, state == SdkState.DISCONNECTED);
    }

    /**
     * Snapshot of the session identifiers and state.
     */
    public static class SdkStatus {
        public final String sessionId;
        public final String userId;
        public final String position;
        public final String customerId;
        public final boolean idle;
        public final boolean connected;
        public final boolean disconnected;

        public SdkStatus(String sessionId, String userId, String position, String customerId,
                         boolean idle, boolean connected, boolean disconnected) {
            this.sessionId = sessionId;
            this.userId = userId;
            this.position = position;
            this.customerId = customerId;
            this.idle = idle;
            this.connected = connected;
            this.disconnected = disconnected;
        }

        // Status of an SDK whose session is not running yet
        public static SdkStatus fromPreInit(String sessionId, String userId, String position, String customerId,
                                            boolean idle, boolean connected, boolean disconnected) {
            return new SdkStatus(sessionId, userId, position, customerId, idle, connected, disconnected);
        }
    }
}

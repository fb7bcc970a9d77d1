package com.dortevik.revelocksdklib.services;

/**
 * Connection state of an SDK session.
 */
public enum SdkState {
    IDLE,
    CONNECTED,
    DISCONNECTED
}

/*
 * Contract for turning a window's secure flag on and off and querying it.
 */
package com.dortevik.revelocksdklib.services;

public interface SecureFlagControl {
    void enable();
    void disable();
    boolean isEnabled();
}

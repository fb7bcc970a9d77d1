package com.dortevik.revelocksdklib;

/**
 * This interface defines the {@link #logout()} method,
 * which performs an automatic logout.
 */
public interface AutoLogoutAction {
    boolean logout();

    /**
     * Invokes the operation selected by {@code id}.
     */
    Object dispatch(int id, Object... args);
}

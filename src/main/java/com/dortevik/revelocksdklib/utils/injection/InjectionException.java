package com.dortevik.revelocksdklib.utils.injection;

/**
 * Thrown when the {@link Injector} cannot build a component.
 */
public class InjectionException extends RuntimeException {

    public InjectionException(String message) {
        super(message);
    }

    public InjectionException(String message, Throwable cause) {
        super(message, cause);
    }
}

package com.dortevik.revelocksdklib;

/**
 * An exception that is thrown when SdkManager object operations are invalid.
 */
public final class SdkManagerException extends RuntimeException {

    /**
     * Constructor for exception.
     *
     * @param detailMessage The detail message string.
     */
    public SdkManagerException(String detailMessage) {
        super(detailMessage);
    }

}

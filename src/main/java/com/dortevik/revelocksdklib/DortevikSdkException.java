package com.dortevik.revelocksdklib;

/**
 * An exception that is thrown when an SDK operation is invalid.
 */
public class DortevikSdkException extends RuntimeException {

    public DortevikSdkException(String detailMessage) {
        super(detailMessage);
    }
}

// Stand-in for com.brightcove.player.exception.InvalidDownloadPathException (Brightcove Player SDK, not served).
package com.brightcove.player.exception;

public class InvalidDownloadPathException extends Exception {
    public InvalidDownloadPathException(String message) {
        super(message);
    }
}

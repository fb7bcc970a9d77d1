// Stand-in for com.brightcove.player.drm.DrmException (Brightcove Player SDK, not served).
package com.brightcove.player.drm;

public class DrmException extends Exception {
    public DrmException(String message, Throwable cause) {
        super(message, cause);
    }
}

// Stand-in for com.brightcove.player.exception.EntityNotFoundException (Brightcove Player SDK, not served).
package com.brightcove.player.exception;

public class EntityNotFoundException extends RuntimeException {
    public EntityNotFoundException(String message) {
        super(message);
    }
}

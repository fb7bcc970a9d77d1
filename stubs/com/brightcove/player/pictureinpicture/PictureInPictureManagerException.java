// Stand-in for com.brightcove.player.pictureinpicture.PictureInPictureManagerException (Brightcove Player SDK, not served).
package com.brightcove.player.pictureinpicture;

public class PictureInPictureManagerException extends RuntimeException {
    public PictureInPictureManagerException(String message) {
        super(message);
    }
}

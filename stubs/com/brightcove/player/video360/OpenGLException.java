// Stand-in for com.brightcove.player.video360.OpenGLException (Brightcove Player SDK, not served):
// an OpenGL failure, with the GL error code when there is one.
package com.brightcove.player.video360;

public class OpenGLException extends RuntimeException {

    public OpenGLException(String message) {
        super(message);
    }

    public OpenGLException(String message, int glError) {
        super(message + " " + glError);
    }
}

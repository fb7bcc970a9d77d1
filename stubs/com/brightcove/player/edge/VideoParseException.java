// Stand-in for com.brightcove.player.edge.VideoParseException (Brightcove Player SDK, not served):
// the code only tests for it with instanceof.
package com.brightcove.player.edge;

public class VideoParseException extends Exception {
    public VideoParseException(String message) {
        super(message);
    }
}

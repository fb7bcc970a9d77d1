// Stand-in for com.brightcove.player.controller.NoSourceFoundException (Brightcove Player SDK, not served).
package com.brightcove.player.controller;

public class NoSourceFoundException extends Exception {
    public NoSourceFoundException() {
        super();
    }
}

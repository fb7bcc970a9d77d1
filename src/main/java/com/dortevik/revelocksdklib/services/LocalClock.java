/*
 * Default ServerClock time source, returning device wall-clock milliseconds.
 */
package com.dortevik.revelocksdklib.services;

public class LocalClock implements ServerClock.TimeSource {

    @Override
    public long now() {
        return System.currentTimeMillis();
    }
}

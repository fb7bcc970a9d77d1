package com.dortevik.revelocksdklib.models;

/**
 * Record of the session key at a clock time, made by the event recorder.
 */
public class CrashReport extends TimedListModel {

    public CrashReport() {
        super("", "", "", "", "");
    }

    public void sendRecord(Long timestamp, String sessionKey) {
        addEntry(new DataBuffer<>()
                .addInt(-1)
                .addLong(timestamp)
                .addString(sessionKey)
                .addLong(timestamp));
    }
}

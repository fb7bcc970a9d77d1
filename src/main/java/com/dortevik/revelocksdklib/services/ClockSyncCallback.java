/*
 * Handles the reply to the server clock sync request. On a 2xx status it reads a time header and
 * stores the parsed server time and its offset from the local clock in ServerClock's static state.
 * It then marks the clock synced and notifies the waiting listener.
 */
package com.dortevik.revelocksdklib.services;

import app.core.CodecBase;
import app.core.RandomSource;
import app.core.StringCharReader;

public class ClockSyncCallback implements HttpClient.ResponseListener {
    public final ServerClock server;
    public final OrientationSource.Listener callback;

    public ClockSyncCallback(ServerClock server, OrientationSource.Listener callback) {
        this.server = server;
        this.callback = callback;
    }

    @Override
    public void onResponse(HttpClient.Response2 response) {
        int statusCode = response.getStatusCode();
        // Any status outside 200 to 299 leaves the shared state untouched and never calls the
        // listener.
        if (statusCode >= 200 && statusCode <= 299) {

            short key = (short) (RandomSource.seed() ^ 0xfffff8cc);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CodecBase codec = CodecBase.forChar(ch);
                // The header name is built by shifting each character code down by the key plus
                // its index.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index));
                index++;
            }

            String serverDateHeader = response.getHeader(new String(codes, 0, index));
            long serverTime = ServerClock.parseServerTime(serverDateHeader);

            ServerClock.setCachedTime(serverTime);

            long skew = ServerClock.getClockSkew();
            // Offset is server time minus local time. For example, a server time of 1,000,000 ms
            // and a local time of 999,000 ms give 1,000, which getLastSync later adds back to
            // local time.
            long offset = serverTime - skew;

            ServerClock.setOffset(offset);
            ServerClock.setSynced(true);

            ServerClock.getCachedTime();
            ServerClock.getOffset();

            callback.onEvent();
        }
    }
}

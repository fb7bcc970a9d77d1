/*
 * Contract for a response cache around okhttp requests: fetch, store, update and remove entries,
 * and count conditional hits and strategy candidates. decodeString returns its input unchanged and
 * ignores the key.
 */
package app.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public abstract interface HttpCache
{
    abstract Response execute(Request request) throws IOException;

    abstract ResourceSource putResponse(Response response) throws IOException;

    abstract void trackConditionalCacheHit();

    abstract void updateCache(Response cached, Response network);

    abstract void remove(Request request) throws IOException;

    abstract Object dispatch(int selector, Object... args);

    abstract void trackCandidate(StrategyResult strategy);

    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}

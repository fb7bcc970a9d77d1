package app.core;

import okhttp3.Request;
import okhttp3.Response;

/** What the cache decided: the request to send to the network (or null), the cached response to use (or null). */
public final class StrategyResult {

    public final Request networkRequest;
    public final Response cacheResponse;

    public StrategyResult(Request networkRequest, Response cacheResponse) {
        this.networkRequest = networkRequest;
        this.cacheResponse = cacheResponse;
    }
}

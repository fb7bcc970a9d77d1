/*
 * Adapts a Cache2 to the HttpCache interface. Lookups, stores and removals pass straight through
 * to the wrapped cache, while the statistics methods lock on that same cache object before raising
 * its counters. updateCache rewrites the stored entry of a cached response using an entry built
 * from a fresh network response, and reaches the disk entry through the snapshot held by the
 * cached body. dispatch lets callers reach these members by a numeric index instead of a direct
 * call.
 */
package app.core;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor3 implements HttpCache {
    public final Cache2 cache;

    public CacheInterceptor3(Cache2 cache) {
        this.cache = cache;
    }


    @Override
    public Response execute(Request request) throws IOException {
        return this.cache.get(request);
    }

    @Override
    public ResourceSource putResponse(Response response) throws IOException {
        return this.cache.put(response);
    }

    @Override
    public void remove(Request request) throws IOException {
        cache.remove(request);
    }

    @Override
    public void updateCache(Response cachedResponse, Response networkResponse) {
        HttpCacheEntry entry = new HttpCacheEntry(networkResponse);
        // The cast requires the cached response's body to be a CachedResponseBody; any other body
        // type throws ClassCastException here, outside the try block.
        DiskCacheSnapshot snapshot = ((CachedResponseBody) cachedResponse.body()).snapshot;
        CacheEditor editor = null;
        try {
            // The edit is tied to the snapshot's key and sequence; a null editor means no edit is
            // possible for that pair, and the update is skipped without error.
            editor = snapshot.cache.edit(snapshot.key, snapshot.sequence);
            if (editor != null) {
                entry.writeTo(editor);
                editor.commit();
            }
        } catch (IOException e) {

            // When writing or committing fails, an editor that was opened is aborted so the
            // partial entry is not committed; a failure during the abort is ignored, and the
            // original IOException is not rethrown.
            if (editor != null) {
                try {
                    editor.abortQuietly();
                } catch (IOException ignored) {
                }
            }
        }
    }

    @Override
    public void trackConditionalCacheHit() {
        Cache2 cache2 = this.cache;
        // Both counter methods synchronize on the shared Cache2 instance, so concurrent calls do
        // not lose increments.
        synchronized (cache2) {
            cache2.hitCount++;
        }
    }

    @Override
    public void trackCandidate(StrategyResult cacheStrategy) {
        Cache2 cache2 = this.cache;
        synchronized (cache2) {
            cache2.requestCount++;
            // requestCount rises on every call, then at most one other counter rises: a network
            // request counts as network use even if a cached response is also present, and when
            // both are null neither rises.
            if (cacheStrategy.networkRequest != null) {
                cache2.networkCount++;
            } else if (cacheStrategy.cacheResponse != null) {
                // This response uses the cache and not the network. That's a cache hit.
                cache2.hitCount++;
            }
        }
    }

    @Override
    public Object dispatch(int pass, Object... args) {
        return this.route(pass, args);
    }

    // Routes an encoded call index to the matching member.
    private Object route(int pass, Object... args) {
        try {
            // The index is reduced modulo a value derived from RandomSeeds.nextInt() before
            // matching; unmatched results return null, as do members with no result.
            switch (pass % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
                case 5523:
                    return execute((Request) args[0]);
                case 5594:
                    return putResponse((Response) args[0]);
                case 5753:
                    trackCandidate((StrategyResult) args[0]);
                    return null;
                case 5866:
                    updateCache((Response) args[0], (Response) args[1]);
                    return null;
                case 5880:
                    remove((Request) args[0]);
                    return null;
                case 6499:
                    trackConditionalCacheHit();
                    return null;
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            // Any throwable, checked exceptions included, leaves unwrapped through rethrow.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) throwable;
    }
}

/*
 * Puts an HTTP cache in front of an OkHttp-style interceptor chain. Each request is looked up in
 * the shared cache, and a CacheStrategy chooses one of four outcomes: serve the stored response,
 * go to the network, revalidate with both, or give up. The result goes back with the cache
 * updated. All work runs through one private dispatch method, whose integer code is reduced by a
 * modulus computed at runtime; it selects either the chain-handling case or a case that wraps a
 * body so that reading it also fills a cache entry. Any throwable from a case is rethrown
 * unchecked through sneakyThrow.
 */
package app.core;

import okhttp3.Headers;

import okhttp3.Protocol;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** Serves requests from the cache and writes responses to the cache. */
public final class CacheInterceptor2 implements ResponseInterceptor {
    /**
     * Shared cache; several paths check it for null first, and with no cache the lookup, candidate
     * tracking and writes are skipped.
     */
    public final HttpCache cache;


    public CacheInterceptor2(HttpCache cache) {
        this.cache = cache;
    }

    /**
     * Public entry to the same dispatch table, passing the code and arguments on unchanged.
     */
    @Override
    public Object invokeDispatch(int dispatchCode, Object ... dispatchArgs) {
        return dispatch(dispatchCode, dispatchArgs);
    }

    /**
     * The case is picked by dispatchCode modulo a divisor that mixes a constant with
     * RandomSeeds.nextInt3(), so the case a code reaches depends on that value; unmatched
     * remainders return null. The try covers every case so that checked exceptions escape without
     * a throws clause.
     */
    private Object dispatch(int dispatchCode, Object ... dispatchArgs) {
        try {
            switch (dispatchCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
                case 2: {
                        // Takes a cache entry, which may be null, and the response to wrap. With
                        // no entry or no writable sink, the response is returned unchanged so the
                        // caller still gets a readable body.
                        ResourceSource snapshot = (ResourceSource) dispatchArgs[0];
                        Response cached = (Response) dispatchArgs[1];
                        if (snapshot == null) {
                            return cached;
                        }
                        FileOutput sink = snapshot.openSource();
                        if (sink == null) {
                            return cached;
                        }
                        // The network body is read through a GuardedDataSource that also copies
                        // bytes into bufferedSink, so the cache entry fills as the caller consumes
                        // the body.
                        okio.BufferedSource source = cached.body().source();
                        BufferedSink bufferedSink = BufferedSinkProvider.buffer(sink);
                        GuardedDataSource cacheWritingSource = new GuardedDataSource(this, new InputStreamSource(source.inputStream(), PlayerState4.NONE), snapshot, bufferedSink);
                        int seed = RandomSource.nextInt();
                        short key = (short) ((seed | 0xffffde26) & (~seed | ~-8666));
                        int[] chars = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.decode(ch);
                            chars[index] = codec.encode((key ^ index) + code);
                            index++;
                        }
                        // The header name comes from the keyed character transform in the loop
                        // above; that header's value, possibly null, becomes the content type of
                        // the wrapped body.
                        String contentType = cached.header(new String(chars, 0, index));
                        // The original content length is kept so the wrapped body reports the same
                        // size; in OkHttp, -1 means unknown.
                        long contentLength = cached.body().contentLength();
                        Response.Builder builder = cached.newBuilder();
                        // Only the body is swapped; status, headers and other fields carry over
                        // through newBuilder.
                        builder.body(new CachedResponseBody2(contentType, contentLength, okio.Okio.buffer(new OkioByteSource(cacheWritingSource))));
                        return builder.build();
                    }
                case 6024: {
                        Response cacheResponse;
                        // Handles one chain step: cache lookup, strategy decision, then a cached
                        // answer, a network call, or a revalidation that merges both.
                        InterceptorChain chain = (InterceptorChain) dispatchArgs[0];
                        HttpCache httpCache = this.cache;
                        boolean needRequest = true;
                        if (httpCache != null) {
                            // The lookup is keyed by the request; a null cache or a miss leaves
                            // cacheResponse null.
                            cacheResponse = httpCache.execute(chain.request());
                        } else {
                            cacheResponse = null;
                        }
                        // The current time lets the strategy judge whether the stored response is
                        // still fresh.
                        long now = System.currentTimeMillis();
                        CacheStrategy cacheStrategy = new CacheStrategy(now, chain.request(), cacheResponse);
                        StrategyResult cacheCandidates = CacheStrategy.compute(cacheStrategy);
                        // If the strategy wants the network but the request allows only cached
                        // data, both outcomes are cleared below, which leads to the 504 response.
                        if (cacheCandidates.networkRequest != null && cacheStrategy.request.cacheControl().onlyIfCached()) {
                            needRequest = false;
                        }
                        if (!needRequest) {
                            cacheCandidates = new StrategyResult(null, null);
                        }
                        Request networkRequest = cacheCandidates.networkRequest;
                        Response cacheCandidate = cacheCandidates.cacheResponse;
                        HttpCache httpCache2 = this.cache;
                        if (httpCache2 != null) {
                            // Reports the chosen strategy to the cache before any response is
                            // built.
                            httpCache2.trackCandidate(cacheCandidates);
                        }
                        // A stored response the strategy rejected is closed here, because nothing
                        // else will read its body.
                        if (cacheResponse != null && cacheCandidate == null) {
                            Closer.closeQuietly(cacheResponse.body());
                        }
                        // Neither a network request nor a usable cached response: build a 504 with
                        // an empty body. sentRequestAtMillis is -1 because no request went out.
                        if (networkRequest == null && cacheCandidate == null) {
                            Response.Builder builder = new Response.Builder();
                            builder.request(chain.request());
                            builder.protocol(Protocol.HTTP_1_1);
                            builder.code(504);
                            builder.message(CipherUtils.decryptString("", (short) (RandomSource.nextInt() ^ 0xffffa128)));
                            builder.body(Closer.EMPTY_BODY);
                            builder.sentRequestAtMillis(-1L);
                            builder.receivedResponseAtMillis(System.currentTimeMillis());
                            return builder.build();
                        }
                        if (networkRequest == null) {
                            // Pure cache hit: return the stored response, with a body-less copy of
                            // it attached as its cacheResponse.
                            return cacheCandidate.newBuilder().cacheResponse(CacheKeyBuilder.withoutBody(cacheCandidate)).build();
                        }
                        Response networkResponse;
                        try {
                            // If the rest of the chain throws, the stored body is closed before
                            // rethrowing so its resources are released.
                            networkResponse = chain.proceed(networkRequest);
                        } catch (Throwable e) {
                            if (cacheResponse != null) {
                                Closer.closeQuietly(cacheResponse.body());
                            }
                            throw e;
                        }
                        if (networkResponse == null && cacheResponse != null) {
                            Closer.closeQuietly(cacheResponse.body());
                        }
                        // With a cached candidate, a 304 means the stored body is still valid:
                        // headers are merged and the stored body is reused. Any other status
                        // discards the candidate.
                        if (cacheCandidate != null) {
                            if (networkResponse.code() == 304) {
                                Response.Builder builder = cacheCandidate.newBuilder();
                                Headers headers = cacheCandidate.headers();
                                Headers headers2 = networkResponse.headers();
                                Headers.Builder headersBuilder = new Headers.Builder();
                                // Walks the stored headers in order, copying each one into
                                // headersBuilder unless one of the checks below drops it.
                                int size = headers.size();
                                int i = 0;
                                while (i < size) {
                                    String name = headers.name(i);
                                    String value = headers.value(i);
                                    int seed = RandomSeeds.nextInt3();
                                    // A cached header whose name and value prefix match the decoded strings is dropped.
                                    skipHeader:
                                    {
                                        if (BooleanSingleWrapper.decryptString("", (short) (~28474 & seed | ~seed & 0x6f3a)).equalsIgnoreCase(name)) {
                                            short key = (short) (SeedState.getSeedIndex() ^ 0x2c3a);
                                            int[] chars = new int["".length()];
                                            CharCursor cursor = new CharCursor("");
                                            int index = 0;
                                            while (cursor.hasNext()) {
                                                int ch = cursor.next();
                                                CharCodec codec = CharCodec.of(ch);
                                                int code = codec.decode(ch);
                                                chars[index] = codec.encode(key + key + key + index + code);
                                                index++;
                                            }
                                            if (value.startsWith(new String(chars, 0, index))) {
                                                break skipHeader;
                                            }
                                        }
                                        // A stored header is kept when CancelResultChecker.matches
                                        // accepts its name, when PublishSubject5.matchesKey
                                        // rejects it, or when the network response lacks it.
                                        // Otherwise the network's copy, added in the next loop,
                                        // takes its place.
                                        if (CancelResultChecker.matches(name) || !PublishSubject5.matchesKey(name) || headers2.get(name) == null) {
                                            okhttp3.internal.Internal.instance.addLenient(headersBuilder, name, value);
                                        }
                                    }
                                    i++;
                                }
                                int size2 = headers2.size();
                                // Adds the network headers of the same class the first loop
                                // skipped, so each such name carries the network's values rather
                                // than the stored ones.
                                for (int j = 0; j < size2; j++) {
                                    String name2 = headers2.name(j);
                                    if (!CancelResultChecker.matches(name2) && PublishSubject5.matchesKey(name2)) {
                                        okhttp3.internal.Internal.instance.addLenient(headersBuilder, name2, headers2.value(j));
                                    }
                                }
                                Response.Builder combined = builder.headers(headersBuilder.build());
                                // The timestamps come from the network exchange, since that is
                                // when the revalidation happened.
                                combined.sentRequestAtMillis(networkResponse.sentRequestAtMillis());
                                combined.receivedResponseAtMillis(networkResponse.receivedResponseAtMillis());
                                Response build = combined.cacheResponse(CacheKeyBuilder.withoutBody(cacheCandidate)).networkResponse(CacheKeyBuilder.withoutBody(networkResponse)).build();
                                // The 304 body is closed because the stored body is served
                                // instead.
                                networkResponse.body().close();
                                this.cache.trackConditionalCacheHit();
                                // The stored entry is refreshed with the merged response, so later
                                // hits see the updated headers.
                                this.cache.updateCache(cacheCandidate, build);
                                return build;
                            }
                            // Non-304 answer: the cached candidate is dropped and its body closed,
                            // and the network response is used below.
                            Closer.closeQuietly(cacheCandidate.body());
                        }
                        // The network response is returned with body-less copies of the candidate
                        // and the network response attached through CacheKeyBuilder.withoutBody.
                        Response build2 = networkResponse.newBuilder().cacheResponse(CacheKeyBuilder.withoutBody(cacheCandidate)).networkResponse(CacheKeyBuilder.withoutBody(networkResponse)).build();
                        if (this.cache != null) {
                            // A response that has a body and that OkHttp's
                            // CacheStrategy.isCacheable accepts is written to the cache as it is
                            // read, by way of wrapCachedBody.
                            if (ResponseChecker.hasBody(build2) && okhttp3.internal.cache.CacheStrategy.isCacheable(build2, networkRequest)) {
                                return wrapCachedBody(this.cache.putResponse(build2), build2);
                            }
                            // Otherwise, for methods that CancelOperationHandler.isKnownCommand
                            // accepts, any stored entry for the request is removed. An IOException
                            // from the removal is ignored so that the network response is still
                            // returned.
                            if (CancelOperationHandler.isKnownCommand(networkRequest.method())) {
                                try {
                                    this.cache.remove(networkRequest);
                                } catch (IOException e) {
                                }
                            }
                        }
                        return build2;
                    }
                default: {
                    return null;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override 
    public Response intercept(InterceptorChain chain) throws IOException {
        // Chain entry point; passes the chain as the only dispatch argument and casts the result
        // to Response.
        return (Response) dispatch(467604, chain);
    }

    private Response wrapCachedBody(ResourceSource snapshot, Response cached) throws IOException {
        // Passes the cache entry and the response through dispatch as two arguments.
        return (Response) dispatch(520928, snapshot, cached);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Decides, for one request and an optional cached response, whether to use the network, serve the
 * cache, or send a conditional request alongside the cached copy. The constructor records timing
 * from the cached response and scans its headers once to fill the date, expiry, validator and age
 * fields. compute then hands the strategy to the dispatcher computeStrategy, which reads those
 * fields and calls computeFreshnessLifetime for the response's lifetime. It returns a
 * StrategyResult pairing a network request with a cache response, either of which may be null, so
 * the decision uses only state set during construction.
 */
package app.core;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.Request;
import okhttp3.Response;

/** Given a request and cached response, this figures out whether to use the network, the cache, or both. */
public class CacheStrategy {

	/** Returns a strategy to satisfy the strategy's request using its cached response, if any. */
	public static StrategyResult compute(CacheStrategy strategy) {
		// Passes the strategy to the dispatcher with a fixed selector and casts the result; when
		// the selector matches no case the dispatcher returns null, and so does this method.
		return (StrategyResult) computeStrategy(263762, strategy);
	}

	/**
	 * The branch comes from the selector's remainder by a value mixed with RandomSeeds.nextInt3();
	 * the one branch expects a CacheStrategy in args[0] and returns a StrategyResult, and any
	 * other remainder gives null.
	 */
	public static Object computeStrategy(int selector, Object... args) {
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 2: {
				CacheStrategy cacheStrategy = (CacheStrategy) args[0];
				StrategyResult strategyResult;
				// With no cached response there is nothing to reuse, so the result carries only
				// the network request.
				if (cacheStrategy.cacheResponse == null) {
					strategyResult = new StrategyResult(cacheStrategy.request, null);
				} else if (cacheStrategy.request.isHttps() && cacheStrategy.cacheResponse.handshake() == null) {
					strategyResult = new StrategyResult(cacheStrategy.request, null);
				} else if (!okhttp3.internal.cache.CacheStrategy.isCacheable(cacheStrategy.cacheResponse, cacheStrategy.request)) {
					strategyResult = new StrategyResult(cacheStrategy.request, null);
				} else {
					
					okhttp3.CacheControl requestCaching = cacheStrategy.request.cacheControl();
					// A request that carries its own conditional headers bypasses the cache.
					boolean hasConditions = false;
					if (!requestCaching.noCache()) {
						Request request = cacheStrategy.request;
						int firstSeed = RandomSeeds.nextInt3();
						// When the request isn't no-cache, one header is looked up by a fixed
						// name; if it is present the request has its own conditions, otherwise a
						// second name, built from the reader's code points shifted by key and
						// position, is checked.
						if (request.header(ShortCipher.decode("", (short) (firstSeed ^ 0x28c3),
								(short) (RandomSeeds.nextInt3() ^ 0x44fe))) == null) {
							int secondSeed = RandomSeeds.nextInt3();
							short key = (short) (secondSeed ^ 0x5696);
							int[] nameChars = new int["".length()];
							CodePointReader nameReader = new CodePointReader("");
							int nameLength = 0;
							while (nameReader.hasNext()) {
								int codePoint = nameReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								nameChars[nameLength] = codec.encode((key ^ nameLength) + codec.decode(codePoint));
								nameLength++;
							}
							hasConditions = request.header(new String(nameChars, 0, nameLength)) != null;
						} else {
							hasConditions = true;
						}
					}
					// A no-cache request, or one carrying its own conditions, goes to the network
					// unchanged.
					if (requestCaching.noCache() || hasConditions) {
						strategyResult = new StrategyResult(cacheStrategy.request, null);
					} else {
						okhttp3.CacheControl responseCaching = cacheStrategy.cacheResponse.cacheControl();
						Date servedDate = cacheStrategy.servedDate;
						long apparentReceivedAge = 0L;
						if (servedDate != null) {
							// Apparent age is how long after the server's date the response
							// arrived, floored at zero so a server clock ahead of ours can't make
							// it negative.
							apparentReceivedAge = Math.max(0L, cacheStrategy.receivedResponseMillis - servedDate.getTime());
						}
						// A parsed Age value can only raise the received age; for example,
						// apparent 2000 ms and ageSeconds 5 give 5000 ms.
						long receivedAge = cacheStrategy.ageSeconds != -1
							? Math.max(apparentReceivedAge, TimeUnit.SECONDS.toMillis(cacheStrategy.ageSeconds))
							: apparentReceivedAge;
						long responseDuration = cacheStrategy.receivedResponseMillis - cacheStrategy.sentRequestMillis;
						long residentDuration = cacheStrategy.nowMillis - cacheStrategy.receivedResponseMillis;
						// Age adds the original exchange time and the time spent resident; with
						// received age 5000, sent 1000, received 1300 and now 61300, this is 5000
						// + 300 + 60000 = 65300 ms.
						long ageMillis = receivedAge + responseDuration + residentDuration;
						long freshMillis = cacheStrategy.computeFreshnessLifetime();
						
						// A request max-age can only shorten the response's own lifetime, never
						// extend it.
						if (requestCaching.maxAgeSeconds() != -1) {
							freshMillis = Math.min(freshMillis, TimeUnit.SECONDS.toMillis(requestCaching.maxAgeSeconds()));
						}
						
						long minFreshMillis = 0;
						if (requestCaching.minFreshSeconds() != -1) {
							minFreshMillis = TimeUnit.SECONDS.toMillis(requestCaching.minFreshSeconds());
						}
						
						long maxStaleMillis = 0;
						// Staleness allowed by the request counts only when the response doesn't
						// demand revalidation; otherwise it stays zero.
						if (!responseCaching.mustRevalidate() && requestCaching.maxStaleSeconds() != -1) {
							maxStaleMillis = TimeUnit.SECONDS.toMillis(requestCaching.maxStaleSeconds());
						}
						
						// The cache is served when age plus requested minimum freshness is under
						// lifetime plus allowed staleness; age 65300, lifetime 60000, min-fresh 0
						// and max-stale 10 s give 65300 < 70000, so the cached copy is used.
						if (!responseCaching.noCache() && ageMillis + minFreshMillis < freshMillis + maxStaleMillis) {
							Response.Builder builder = cacheStrategy.cacheResponse.newBuilder();
							int headerSeed = XorSeed.value();
							short headerKey = (short) (headerSeed ^ 0x28f2);
							int[] headerChars = new int["".length()];
							CodePointReader headerReader = new CodePointReader("");
							int headerLength = 0;
							while (headerReader.hasNext()) {
								int codePoint = headerReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								headerChars[headerLength] = codec.encode(
									codec.decode(codePoint) - (headerKey + headerKey + headerKey + headerLength));
								headerLength++;
							}
							String headerName = new String(headerChars, 0, headerLength);
							// A copy served past its own lifetime but inside the stale allowance
							// gets an extra header under the name built above.
							if (ageMillis + minFreshMillis >= freshMillis) {
								String headerValue = SingleKeyCipher.decode("", (short) (RandomSeeds.nextInt3() ^ 0x561c));
								builder.addHeader(headerName, headerValue);
							}
							
							// A response older than a day, with neither max-age nor Expires, gets
							// a second value under the same name; its lifetime can only have come
							// from the Last-Modified rule or be zero.
							if (ageMillis > TimeUnit.HOURS.toMillis(24)
								&& cacheStrategy.cacheResponse.cacheControl().maxAgeSeconds() == -1
								&& cacheStrategy.expires == null) {
								int heuristicSeed = ShiftSeed.value();
								short heuristicKey = (short) (heuristicSeed ^ 0xffffe57f);
								int[] heuristicChars = new int["".length()];
								CodePointReader heuristicReader = new CodePointReader("");
								int heuristicLength = 0;
								while (heuristicReader.hasNext()) {
									int codePoint = heuristicReader.next();
									CharCodec codec = CharCodec.of(codePoint);
									int shift = heuristicKey + heuristicKey + heuristicKey + heuristicLength;
									heuristicChars[heuristicLength] = codec.encode(shift + codec.decode(codePoint));
									heuristicLength++;
								}
								String heuristicValue = new String(heuristicChars, 0, heuristicLength);
								builder.addHeader(headerName, heuristicValue);
							}

							Response response = builder.build();
							// A cache-only result has a null network request.
							strategyResult = new StrategyResult(null, response);
						} else {
							// Otherwise a conditional request is built: an etag swaps in a
							// different header name, else the last-modified text is the value,
							// else the served-date text.
							String conditionValue = cacheStrategy.etag;
							short conditionKey = (short) (RandomSeeds.nextInt3() ^ 0x2d19);
							int[] conditionChars = new int["".length()];
							CodePointReader conditionReader = new CodePointReader("");
							int conditionLength = 0;
							while (conditionReader.hasNext()) {
								int codePoint = conditionReader.next();
								CharCodec codec = CharCodec.of(codePoint);
								short[] keys = CipherTable.keys;
								int mask = keys[conditionLength % keys.length] ^ (conditionKey + conditionKey + conditionLength);
								conditionChars[conditionLength] = codec.encode(mask + codec.decode(codePoint));
								conditionLength++;
							}
							String conditionName = new String(conditionChars, 0, conditionLength);
							if (conditionValue != null) {
								conditionName = LiteCipher.decode("", (short) (XorSeed.value() ^ 0x3863));
							} else if (cacheStrategy.lastModified != null) {
								conditionValue = cacheStrategy.lastModifiedString;
							} else {
								// With no validator and no served date no condition can be formed,
								// so the plain request goes to the network and the cached response
								// is dropped.
								if (cacheStrategy.servedDate == null) {
									return new StrategyResult(cacheStrategy.request, null);
								}
								conditionValue = cacheStrategy.servedDateString;
							}
							okhttp3.Headers.Builder headersBuilder = cacheStrategy.request.headers().newBuilder();
							// The condition is added leniently to a copy of the request's headers,
							// so the original request object is left unchanged.
							okhttp3.internal.Internal.instance.addLenient(headersBuilder, conditionName, conditionValue);
							Request conditionalRequest = cacheStrategy.request.newBuilder()
								.headers(headersBuilder.build())
								.build();
							// Both halves are set: the conditional request for the network and the
							// cached response it may be checked against.
							strategyResult = new StrategyResult(conditionalRequest, cacheStrategy.cacheResponse);
						}
					}
				}
				return strategyResult;
			}
		}
		return null;
	}

	/**
	 * Decision time in epoch milliseconds, used as "now" when the cached response is aged.
	 */
	public final long nowMillis;

	public final Request request;
	public final Response cacheResponse;

	/** The server's time when the cached response was served, if known. */
	public Date servedDate;
	public String servedDateString;

	/** The last modified date of the cached response, if known. */
	public Date lastModified;
	public String lastModifiedString;

	/**
	 * The expiration date of the cached response, if known. If both this field and the max age are
	 * set, the max age is preferred.
	 */
	public Date expires;

	/** Timestamp when the cached HTTP request was first initiated. */
	public long sentRequestMillis;

	/** Timestamp when the cached HTTP response was first received. */
	public long receivedResponseMillis;

	/** Etag of the cached response. */
	public String etag;

	/** Age of the cached response. */
	public int ageSeconds = -1;

	/**
	 * A non-null cached response supplies timing and header-derived fields; with a null one they
	 * keep their defaults, and ageSeconds stays -1, meaning unknown.
	 */
	public CacheStrategy(long nowMillis, Request request, Response cacheResponse) {
		this.nowMillis = nowMillis;
		this.request = request;
		this.cacheResponse = cacheResponse;

		if (cacheResponse != null) {
			this.sentRequestMillis = cacheResponse.sentRequestAtMillis();
			this.receivedResponseMillis = cacheResponse.receivedResponseAtMillis();
			okhttp3.Headers headerList = cacheResponse.headers();
			int headerNumber = headerList.size();
			// Each header name is compared case-insensitively against names built at runtime; the
			// first match in the chain wins, and a later header of the same kind overwrites an
			// earlier one.
			for (int i = 0; i < headerNumber; i++) {
				String fieldName = headerList.name(i);
				String value = headerList.value(i);

				// Header names are decoded at runtime.
				int firstSeed = RandomSeeds.nextInt3();
				short firstKey = (short) (firstSeed ^ 0x1b22);
				int secondSeed = RandomSeeds.nextInt3();
				short secondKey = (short) (secondSeed ^ 0x7e55);
				int[] nameChars = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					nameChars[nameLength] = codec.encode(firstKey + nameLength + codec.decode(codePoint) + secondKey);
					nameLength++;
				}
				if (new String(nameChars, 0, nameLength).equalsIgnoreCase(fieldName)) {
					// The raw text is kept beside the parsed date so it can be sent back unchanged
					// as a condition value.
					this.servedDate = HttpDates.parseHttpDate(value);
					this.servedDateString = value;
				} else if (StringCipher.decodeString("",
					(short) (CipherSeed.value() ^ 0xffff9d9d),
					(short) (CipherSeed.value() ^ 0xffffd183)
				).equalsIgnoreCase(fieldName)) {
					this.expires = HttpDates.parseHttpDate(value);
				} else if (UuidTypeHandler.decodeString("",
					(short) (MaskSeed.value() ^ 0xffffccf1),
					(short) (MaskSeed.value() ^ 0xffffb385)
				).equalsIgnoreCase(fieldName)) {
					this.lastModified = HttpDates.parseHttpDate(value);
					this.lastModifiedString = value;
				} else {
					short candidateKey = (short) (ShiftSeed.value() ^ 0xffff9061);
					int[] candidateChars = new int["".length()];
					CodePointReader candidateReader = new CodePointReader("");
					int candidateLength = 0;
					while (candidateReader.hasNext()) {
						int codePoint = candidateReader.next();
						CharCodec codec = CharCodec.of(codePoint);
						candidateChars[candidateLength] = codec.encode(
							candidateKey + candidateKey + candidateLength + codec.decode(codePoint));
						candidateLength++;
					}
					if (new String(candidateChars, 0, candidateLength).equalsIgnoreCase(fieldName)) {
						this.etag = value;
					} else if (TextCipher.decode("",
						(short) (XorSeed.value() ^ 0x59b6),
						(short) (XorSeed.value() ^ 0x5236)
					).equalsIgnoreCase(fieldName)) {
						// An unparseable value yields -1, which computeStrategy treats as having
						// no age.
						this.ageSeconds = okhttp3.internal.http.HttpHeaders.parseSeconds(value, -1);
					}
				}
			}
		}
	}

	/**
	 * Returns the number of milliseconds that the response was fresh for, starting from the served
	 * date.
	 */
	private long computeFreshnessLifetime() {
		return (long) dispatchFreshness(243981);
	}

	/**
	 * The one branch ranks lifetime sources: response max-age first, then Expires measured from
	 * the served date, then a tenth of the time since Last-Modified for URLs without a query, else
	 * zero.
	 */
	private Object dispatchFreshness(int selector, Object... args) {
		switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3: {
				okhttp3.CacheControl responseCaching = cacheResponse.cacheControl();
				if (responseCaching.maxAgeSeconds() != -1) {
					return TimeUnit.SECONDS.toMillis(responseCaching.maxAgeSeconds());
				}

				if (expires != null) {
					long servedMillis = servedDate != null ? servedDate.getTime() : receivedResponseMillis;
					// Expires is measured from the server's date, or from receipt time when that
					// is unknown; expiring 10 minutes after serving gives 600000 ms, and an expiry
					// at or before serving gives 0.
					long delta = expires.getTime() - servedMillis;
					return delta > 0 ? delta : 0L;
				}
				if (lastModified != null
					&& cacheResponse.request().url().query() == null) {
					long servedMillis = servedDate != null ? servedDate.getTime() : sentRequestMillis;
					long delta = servedMillis - lastModified.getTime();
					// Ten percent of the document's age when served; modified 100 hours before
					// serving gives 10 hours of freshness.
					return delta > 0 ? (delta / 10) : 0L;
				}
				return 0L;
			}
		}
		return null;
	}

	public Object dispatch(int idGen, Object... args) {
		return dispatchFreshness(idGen, args);
	}

   public Object networkRequest;
}

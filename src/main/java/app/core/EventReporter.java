/*
 * Reports player account activity and sends catalog-style HTTP requests for named events, keeping
 * one account id, client id and base URL that every request shares. Construction registers the
 * instance with a Tracker3 through the superclass, stores the three values, then emits one
 * tracking event carrying the account id. The send and post families each build a request task
 * bound to those values and a caller handler. They assemble four URI path segments (a prefix, the
 * request's account id, a fixed segment and the event), then execute it. The deprecated overloads
 * only fold optional header and parameter maps into a PlayerConfig before delegating.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares to the player event framework the event types this component may emit; the empty
 * ListensFor means it subscribes to none.
 */
@Emits(events = {"error", "account", "videoDownloadStarted", "videoDownloadCompleted", "videoDownloadCancelled",
		"videoDownloadFailed"})
@ListensFor(events = {})
public class EventReporter extends SubscriptionRegistry {

	// Both constants are assigned once in the static block below, at class load, from decoder
	// calls keyed by runtime seed values.
	public static final String TAG_NAME;
	public static final String TAG_VALUE;

	// Set from a null-checked argument in the deprecated constructors, but copied unchecked from
	// the builder in the builder constructor.
	@NonNull
	public final String accountId;
	@NonNull
	public final String clientId;
	@NonNull
	public final String baseUrl;

	static {
		// Each key mixes a seed call with constants, so the decoded constants depend on what the
		// seed sources return at class-initialisation time.
		int cycleKey = CycleSeed.current() ^ (0x1f820f13 ^ 0x88164011);
		int maskKey = MaskSeed.current() ^ 0xba5abbe;
		short firstKey = (short) (CycleSeed.current() ^ cycleKey);
		TAG_NAME = PairKeyDecoder.decode("", firstKey, (short) (CycleSeed.current() ^ maskKey));
		TAG_VALUE = StringDecoderB.decodeText("", (short) (SeedPool.getSeedA() ^ 0x6851));
	}

	// Delegates to the four-argument constructor, supplying a base URL produced by a decoder call
	// instead of a caller value.
	@Deprecated
	public EventReporter(@NonNull Tracker3 eventEmitter, @NonNull String unitAccountId, @NonNull String unitClientId) {
		this(eventEmitter, unitAccountId, unitClientId, ScheduledTaskPool.decodeString("", (short) (Sequence.nextInt() ^ 0xffffb24a), (short) (Sequence.nextInt() ^ 0xffffcec5)));
	}

	@Deprecated
	public EventReporter(@NonNull Tracker3 eventEmitter, @NonNull String unitAccountId, @NonNull String unitClientId, @NonNull String unitBaseUrl) {
		// Registration with the emitter happens before any field is set, so the superclass
		// constructor must not read accountId, clientId or baseUrl.
		super(eventEmitter, EventReporter.class);

		// Each null-check message is an encoded literal, decoded one code point at a time
		short accountOffset = (short) (OffsetSeed.current() ^ 0xffffdb80);
		short accountShift = (short) (OffsetSeed.current() ^ 0xffff8a9a);
		int[] accountCodes = new int["".length()];
		CodePointCursor accountCursor = new CodePointCursor("");
		int accountLength = 0;
		while (accountCursor.hasNext()) {
			int codePoint = accountCursor.next();
			GlyphTable table = GlyphTable.forCodePoint(codePoint);
			int index = table.toIndex(codePoint);
			// The shift grows by one per position, so equal input characters decode differently;
			// for example index 10 with offset 3 and shift 2 gives 5 at position 0 and 4 at
			// position 1.
			accountCodes[accountLength] = table.fromIndex(index - (accountOffset + accountLength) - accountShift);
			accountLength++;
		}
		// The account id is checked first, so a null account fails here before the client id or
		// URL are examined.
		this.accountId = (String) Preconditions2.requireNonNull(unitAccountId, new String(accountCodes, 0, accountLength));

		short clientKey = (short) (CycleSeed.current() ^ 0x379a);
		int[] clientCodes = new int["".length()];
		CodePointCursor clientCursor = new CodePointCursor("");
		int clientLength = 0;
		while (clientCursor.hasNext()) {
			int codePoint = clientCursor.next();
			GlyphTable table = GlyphTable.forCodePoint(codePoint);
			int index = table.toIndex(codePoint);
			// The shift is the key XORed with the position and then added; for example key 4 at
			// position 1 adds 5, and at position 4 adds 0.
			clientCodes[clientLength] = table.fromIndex((clientKey ^ clientLength) + index);
			clientLength++;
		}
		this.clientId = (String) Preconditions2.requireNonNull(unitClientId, new String(clientCodes, 0, clientLength));

		short urlKey = (short) (RandomSource.nextInt2() ^ 0xffffb543);
		int[] urlCodes = new int["".length()];
		CodePointCursor urlCursor = new CodePointCursor("");
		int urlLength = 0;
		while (urlCursor.hasNext()) {
			int codePoint = urlCursor.next();
			GlyphTable table = GlyphTable.forCodePoint(codePoint);
			int index = table.toIndex(codePoint);
			// Subtracts three times the key plus the position; for example key 2 at position 1
			// subtracts 7 from the index.
			urlCodes[urlLength] = table.fromIndex(index - (urlKey + urlKey + urlKey + urlLength));
			urlLength++;
		}
		this.baseUrl = (String) Preconditions2.requireNonNull(unitBaseUrl, new String(urlCodes, 0, urlLength));
		// Must run last, because it reads accountId and the tracker, both of which are only ready
		// at this point.
		initialize();
	}

	/**
	 * Constructor
	 *
	 * @param builder {@link ViewBuilder}
	 */
	public EventReporter(ViewBuilder<?> builder) {
		// Unlike the deprecated constructors, no null checks run here; whatever the builder holds,
		// including null, becomes the field value.
		super(builder.owner, EventReporter.class);

		// Initialize variables
		this.accountId = builder.name;
		this.clientId = builder.tag;
		this.baseUrl = builder.label;

		initialize();
	}

	// Builds a one-entry property map holding the account id under a decoded key and emits it
	// under a decoded event name; it runs once per constructed instance.
	private void initialize() {
		Map<String, Object> properties = new HashMap<>();
		String account = this.accountId;
		properties.put(BooleanSingleWrapper.decryptString("", (short) (RandomSource.nextInt2() ^ 0xffffa097)), account);
		Tracker3 emitter = this.tracker;
		short eventKey = (short) (RandomSeeds.nextInt3() ^ 0x2817);
		int[] eventCodes = new int["".length()];
		CodePointCursor eventCursor = new CodePointCursor("");
		int eventLength = 0;
		while (eventCursor.hasNext()) {
			int codePoint = eventCursor.next();
			GlyphTable table = GlyphTable.forCodePoint(codePoint);
			int index = table.toIndex(codePoint);
			// The shift is three times the key plus the position, added to the table index; for
			// example key 1 at position 2 adds 5.
			eventCodes[eventLength] = table.fromIndex(eventKey + eventKey + eventKey + eventLength + index);
			eventLength++;
		}
		emitter.trackWithParams(new String(eventCodes, 0, eventLength), properties);
	}

	// Uses a default PlayerConfig from an empty RequestBuilder.
	public void sendSimple(@NonNull String event, @NonNull AbstractHandler2 handler) {
		sendRequest(event, new RequestBuilder().build(), handler);
	}

	// Creates a fresh JsonAsyncTask per call, so concurrent calls share only the immutable
	// account, client and URL values.
	public void sendRequest(@NonNull String event, @NonNull PlayerConfig config, @NonNull AbstractHandler2 handler) {
		JsonAsyncTask request = new JsonAsyncTask(this.tracker, this.baseUrl, config,
				this.accountId, this.clientId);
		// The handler is attached before execute so the task already has it when it starts.
		request.handler = handler;
		try {
			// Segment order is fixed: decoded prefix, account id, decoded fixed segment, then the
			// caller's event as the last path element.
			String[] segments = new String[4];
			short prefixKey = (short) (CycleSeed.current() ^ 0x1de1);
			int[] prefixCodes = new int["".length()];
			CodePointCursor prefixCursor = new CodePointCursor("");
			int prefixLength = 0;
			while (prefixCursor.hasNext()) {
				int codePoint = prefixCursor.next();
				GlyphTable table = GlyphTable.forCodePoint(codePoint);
				int index = table.toIndex(codePoint);
				short[] keys = KeyTable.values;
				// Keys cycle through KeyTable.values by position; with three keys, positions 0, 1,
				// 2, 3 use keys 0, 1, 2, 0.
				short key = keys[prefixLength % keys.length];
				int mixed = (prefixKey + prefixKey + prefixLength) ^ key;
				prefixCodes[prefixLength] = table.fromIndex(mixed + index);
				prefixLength++;
			}
			segments[0] = new String(prefixCodes, 0, prefixLength);
			segments[1] = request.accountId;
			segments[2] = BlockingFuture.decodeString("", (short) (Sequence.nextInt() ^ 0xffffbedc));
			segments[3] = event;
			// buildUri is evaluated before execute, so a URISyntaxException means no request is
			// started.
			request.execute(new URI[]{request.buildUri(segments)});
		} catch (URISyntaxException e) {
			// The failure is only printed; the caller gets no return value or exception, so a bad
			// event name goes unnoticed except in the log.
			e.printStackTrace();
		}
	}

	// Headers become part of the config; everything else matches sendRequest.
	@Deprecated
	public void sendWithMap(@NonNull String event, @Nullable Map<String, String> headers,
			@NonNull AbstractHandler2 handler) {
		sendRequest(event, new RequestBuilder().addHeaders(headers).build(), handler);
	}

	@Deprecated
	public void sendWithParams(@NonNull String event, @Nullable Map<String, String> headers, @Nullable Map<String, String> params,
			@NonNull AbstractHandler2 handler) {
		sendRequest(event, new RequestBuilder().addHeaders(headers)
				.addParams(params).build(), handler);
	}

	// Post counterpart of sendSimple, with a default config.
	public void postSimple(@NonNull String event, @NonNull AbstractHandler2 handler) {
		postRequest(event, new RequestBuilder().build(), handler);
	}

	// Same flow as sendRequest, but with a different decoded prefix and fixed segment, and a
	// marker put in front of the event in the last segment.
	public void postRequest(@NonNull String event, @NonNull PlayerConfig config,
			@NonNull AbstractHandler2 handler) {
		JsonAsyncTask request = new JsonAsyncTask(this.tracker, this.baseUrl, config,
				this.accountId, this.clientId);
		request.handler = handler;
		try {
			String[] segments = new String[4];
			short prefixKey = (short) (Sequence.nextInt() ^ 0xffffbd54);
			int[] prefixCodes = new int["".length()];
			CodePointCursor prefixCursor = new CodePointCursor("");
			int prefixLength = 0;
			while (prefixCursor.hasNext()) {
				int codePoint = prefixCursor.next();
				GlyphTable table = GlyphTable.forCodePoint(codePoint);
				int index = table.toIndex(codePoint);
				// Subtracts twice the key plus the position; for example key 3 at position 2
				// subtracts 8.
				prefixCodes[prefixLength] = table.fromIndex(index - (prefixKey + prefixKey + prefixLength));
				prefixLength++;
			}
			segments[0] = new String(prefixCodes, 0, prefixLength);
			segments[1] = request.accountId;
			segments[2] = ResourceStrings.decodeText("", (short) (Sequence.nextInt() ^ 0xfffff270));
			StringBuilder builder = new StringBuilder();
			short markerOffset = (short) (MaskSeed.current() ^ 0xffff984c);
			short markerShift = (short) (MaskSeed.current() ^ 0xffffee28);
			int[] markerCodes = new int["".length()];
			CodePointCursor markerCursor = new CodePointCursor("");
			int markerLength = 0;
			while (markerCursor.hasNext()) {
				int codePoint = markerCursor.next();
				GlyphTable table = GlyphTable.forCodePoint(codePoint);
				int index = table.toIndex(codePoint);
				// Adds offset plus position minus shift; for example offset 5, shift 2 at position
				// 1 adds 4.
				markerCodes[markerLength] = table.fromIndex(markerOffset + markerLength + index - markerShift);
				markerLength++;
			}
			String marker = new String(markerCodes, 0, markerLength);
			// Marker and event are joined with no separator, so the event forms the tail of a
			// single path segment rather than a segment of its own.
			segments[3] = builder.append(marker).append(event).toString();
			request.execute(new URI[]{request.buildUri(segments)});
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	@Deprecated
	public void postWithMap(@NonNull String event, @Nullable Map<String, String> headers,
			@NonNull AbstractHandler2 handler) {
		postRequest(event, new RequestBuilder().addHeaders(headers).build(), handler);
	}

	@Deprecated
	public void postWithParams(@NonNull String event, @Nullable Map<String, String> headers, @Nullable Map<String, String> params,
			@NonNull AbstractHandler2 handler) {
		postRequest(event, new RequestBuilder().addHeaders(headers)
				.addParams(params).build(), handler);
	}

	// Handler variants mirror the methods above but use JsonRequest with an AbstractEventHandler
	// instead of JsonAsyncTask with an AbstractHandler2.
	public void sendSimpleHandler(@NonNull String event, @NonNull AbstractEventHandler handler) {
		sendRequestHandler(event, new RequestBuilder().build(), handler);
	}

	public void sendRequestHandler(@NonNull String event, @NonNull PlayerConfig config,
			@NonNull AbstractEventHandler handler) {
		JsonRequest request = new JsonRequest(this.tracker, this.baseUrl, config,
				this.accountId, this.clientId);
		request.handler = handler;
		try {
			String[] segments = new String[4];
			short prefixKey = (short) (RandomSource.nextInt2() ^ 0xffffd8dd);
			short prefixStep = (short) (RandomSource.nextInt2() ^ 0xffff81b5);
			int[] prefixCodes = new int["".length()];
			CodePointCursor prefixCursor = new CodePointCursor("");
			int prefixLength = 0;
			while (prefixCursor.hasNext()) {
				int codePoint = prefixCursor.next();
				GlyphTable table = GlyphTable.forCodePoint(codePoint);
				int index = table.toIndex(codePoint);
				short[] keys = KeyTable.values;
				short key = keys[prefixLength % keys.length];
				// The shift is position times step plus key, XORed with the cycling table key and
				// then subtracted; for example step 2, key 1, table key 0 at position 3 subtracts
				// 7.
				int mixed = prefixLength * prefixStep + prefixKey;
				prefixCodes[prefixLength] = table.fromIndex(index - (key ^ mixed));
				prefixLength++;
			}
			segments[0] = new String(prefixCodes, 0, prefixLength);
			segments[1] = request.accountId;
			segments[2] = ReduceSingleObserver.decodeText("", (short) (StringInput.decryptInt() ^ 0xffff9896));
			segments[3] = event;
			request.execute(new URI[]{request.buildUri(segments)});
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	@Deprecated
	public void sendWithMapHandler(@NonNull String event, @Nullable Map<String, String> headers,
			@NonNull AbstractEventHandler handler) {
		sendRequestHandler(event, new RequestBuilder().addHeaders(headers).build(), handler);
	}

	@Deprecated
	public void sendWithParamsHandler(@NonNull String event, @Nullable Map<String, String> headers, @Nullable Map<String, String> params,
			@NonNull AbstractEventHandler handler) {
		sendRequestHandler(event, new RequestBuilder().addHeaders(headers)
				.addParams(params).build(), handler);
	}

	public void postSimpleHandler(@NonNull String event, @NonNull AbstractEventHandler handler) {
		postRequestHandler(event, new RequestBuilder().build(), handler);
	}

	public void postRequestHandler(@NonNull String event, @NonNull PlayerConfig config,
			@NonNull AbstractEventHandler handler) {
		JsonRequest request = new JsonRequest(this.tracker, this.baseUrl, config,
				this.accountId, this.clientId);
		request.handler = handler;
		try {
			String[] segments = new String[4];
			short prefixKey = (short) (Sequence.nextInt() ^ 0xfffff194);
			short prefixStep = (short) (Sequence.nextInt() ^ 0xffff9d74);
			int[] prefixCodes = new int["".length()];
			CodePointCursor prefixCursor = new CodePointCursor("");
			int prefixLength = 0;
			while (prefixCursor.hasNext()) {
				int codePoint = prefixCursor.next();
				GlyphTable table = GlyphTable.forCodePoint(codePoint);
				int index = table.toIndex(codePoint);
				short[] keys = KeyTable.values;
				short key = keys[prefixLength % keys.length];
				// The shift is twice the key plus position times step, XORed with the table key
				// and added; for example key 1, step 2, table key 0 at position 1 adds 4.
				int mixed = (prefixKey + prefixKey + prefixLength * prefixStep) ^ key;
				prefixCodes[prefixLength] = table.fromIndex(mixed + index);
				prefixLength++;
			}
			segments[0] = new String(prefixCodes, 0, prefixLength);
			segments[1] = request.accountId;
			segments[2] = ObservableWrapper6.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffdb5f), (short) (RandomSource.nextInt2() ^ 0xfffffb41));
			StringBuilder builder = new StringBuilder();
			short markerKey = (short) (RandomSeeds.nextInt3() ^ 0x2d1a);
			short markerStep = (short) (RandomSeeds.nextInt3() ^ 0x72ac);
			int[] markerCodes = new int["".length()];
			CodePointCursor markerCursor = new CodePointCursor("");
			int markerLength = 0;
			while (markerCursor.hasNext()) {
				int codePoint = markerCursor.next();
				GlyphTable table = GlyphTable.forCodePoint(codePoint);
				// Subtracts position times step XORed with the key; because multiplication binds
				// tighter than XOR, step 2 and key 1 at position 3 subtract 7.
				markerCodes[markerLength] = table.fromIndex(table.toIndex(codePoint) - (markerLength * markerStep ^ markerKey));
				markerLength++;
			}
			String marker = new String(markerCodes, 0, markerLength);
			// As in postRequest, the marker is prepended to the event within the final segment.
			segments[3] = builder.append(marker).append(event).toString();
			request.execute(new URI[]{request.buildUri(segments)});
		} catch (URISyntaxException e) {
			e.printStackTrace();
		}
	}

	@Deprecated
	public void postWithMapHandler(@NonNull String event, @Nullable Map<String, String> headers,
			@NonNull AbstractEventHandler handler) {
		postRequestHandler(event, new RequestBuilder().addHeaders(headers).build(), handler);
	}

	@Deprecated
	public void postWithParamsHandler(@NonNull String event, @Nullable Map<String, String> headers, @Nullable Map<String, String> params,
			@NonNull AbstractEventHandler handler) {
		postRequestHandler(event, new RequestBuilder().addHeaders(headers)
				.addParams(params).build(), handler);
	}

    // the dispatch its subclasses hand unknown codes to
    public Object dispatchEvent(int id, Object... args) {
        return null;
    }
}

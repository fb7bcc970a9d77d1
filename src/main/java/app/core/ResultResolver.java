/*
 * Provides two static helpers and an event listener for a player host. The first helper checks a
 * scheduler argument, then wraps a future and awaits it on that scheduler. The second returns the
 * smallest numeric key drawn from an iterable. The listener reads an integer from an event's
 * property map and records a flag on the player. If the player has a source and a known position,
 * it applies the value now; otherwise it registers a callback on the player's tracker to defer it.
 * Every public entry point passes an operation code that a dispatch method reduces with a runtime
 * key to choose a case.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Iterator;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.Future;

public class ResultResolver implements DispatchCallback {

	/**
	 * The host whose flag, source, position, tracker and active item the listener reads and
	 * changes.
	 */
	public final PlayerHost player;

	public ResultResolver(PlayerHost player) {
		this.player = player;
	}

	/**
	 * The marker is ignored; this builds the same state as the one-argument constructor.
	 */
	public ResultResolver(PlayerHost player, ConstructorMarker marker) {
		this(player);
	}

	public static Observable5 resolveFuture(Future future, AbstractScheduler2 unit) {
		return (Observable5) staticDispatch(237387, future, unit);
	}

	// Operation codes are reduced by a key that is only known at runtime.
	public static Object staticDispatch(int i, Object... objs) {
		Object result;
		// Codes that reduce to no listed case return null, which the casting callers cannot unbox
		// or use.
		switch (i % (0x7c9f1820 ^ DispatchKey.value())) {
		case 3: {
			Future future = (Future) objs[0];
			AbstractScheduler2 unit = (AbstractScheduler2) objs[1];
			// The key and step come from TextKey's runtime value, truncated to short, and drive
			// the per-character shift below.
			short key = (short) (TextKey.value() ^ -27011);
			short step = (short) (TextKey.value() ^ -20296);
			int[] buffer = new int["".length()];
			CodePointCursor cursor = new CodePointCursor("");
			int length = 0;
			while (cursor.hasMore()) {
				int codePoint = cursor.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				int decoded = codec.decode(codePoint);
				short[] table = KeyTable.entries;
				short entry = table[length % table.length];
				int shift = length * step;
				// Each code point is shifted down by the table entry XOR (index * step + key), so
				// the shift changes with position.
				buffer[length] = codec.encode(decoded - (entry ^ (shift + key)));
				length++;
			}
			// The scheduler is checked with the decoded message before the future is wrapped.
			MessageTask.requireNonNull(unit, new String(buffer, 0, length));
			result = SafeSubscriber6.fromFuture(future).awaitOn(unit);
			break;
		}
		case 4: {
			ElementIterable src = (ElementIterable) objs[0];
			KeyExtractor keySelector = (KeyExtractor) objs[1];
			short srcKey = (short) (LabelKey.value() ^ 0x1c2c);
			int[] srcBuffer = new int["".length()];
			CodePointCursor srcCursor = new CodePointCursor("");
			int srcLength = 0;
			while (srcCursor.hasMore()) {
				int codePoint = srcCursor.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				// Each character is shifted down by srcKey XOR its index.
				srcBuffer[srcLength] = codec.encode(codec.decode(codePoint) - (srcKey ^ srcLength));
				srcLength++;
			}
			NullChecks.checkParameter(src, new String(srcBuffer, 0, srcLength));
			short selectorKey = (short) (MessageKey.value() ^ -2721);
			short selectorStep = (short) (MessageKey.value() ^ -9765);
			int[] selectorBuffer = new int["".length()];
			CodePointCursor selectorCursor = new CodePointCursor("");
			int selectorLength = 0;
			while (selectorCursor.hasMore()) {
				int codePoint = selectorCursor.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				int decoded = codec.decode(codePoint);
				short[] table = KeyTable.entries;
				short entry = table[selectorLength % table.length];
				// For example, with key 3, step 2 and index 1, mixed is 3 + 3 + 2 = 8; that is
				// XORed with the table entry and then added.
				int mixed = selectorKey + selectorKey + selectorLength * selectorStep;
				selectorBuffer[selectorLength] = codec.encode((entry ^ mixed) + decoded);
				selectorLength++;
			}
			NullChecks.checkParameter(keySelector, new String(selectorBuffer, 0, selectorLength));

			Iterator iterator = src.iterator();
			// An empty source has no minimum, so it fails at once instead of returning a default.
			if (!iterator.hasNext())
				throw new NoSuchElementException();
			// Every extracted key must be a Number. For keys 4, 2.5 and 7, min goes 4, then 2.5,
			// and stays 2.5.
			double min = ((Number) keySelector.extractKey(iterator.next())).doubleValue();
			while (iterator.hasNext())
				min = Math.min(min, ((Number) keySelector.extractKey(iterator.next())).doubleValue());

			// The double is boxed so minimumOf can cast it back to Double.
			result = min;
			break;
		}
		default:
			return null;
		}
		return result;
	}

	public static final double minimumOf(ElementIterable src, KeyExtractor keySelector) {
		return (Double) staticDispatch(118696, src, keySelector);
	}

	@Override
	@Default
	public void setListener(PropertyMap tabProperties) {
		dispatch77(118649, tabProperties);
	}

	@Override
	public Object dispatch(int i, Object... objs) {
		return dispatch77(i, objs);
	}

	private Object dispatch77(int i, Object... objs) {
		switch (i % (0x7c9f1820 ^ DispatchKey.value())) {
		case 6551: {
			PropertyMap event = (PropertyMap) objs[0];
			short tagKey = (short) (LabelKey.value() ^ 0x617f);
			short tagOffset = (short) (LabelKey.value() ^ 0x5025);
			int[] tagBuffer = new int["".length()];
			CodePointCursor tagCursor = new CodePointCursor("");
			int tagLength = 0;
			while (tagCursor.hasMore()) {
				int codePoint = tagCursor.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				int decoded = codec.decode(codePoint);
				tagBuffer[tagLength] = codec.encode(tagKey + tagLength + decoded + tagOffset);
				tagLength++;
			}
			new String(tagBuffer, 0, tagLength);
			short noteKey = (short) (StringKey.value() ^ -28268);
			short noteStep = (short) (StringKey.value() ^ -26945);
			int[] noteBuffer = new int["".length()];
			CodePointCursor noteCursor = new CodePointCursor("");
			int noteLength = 0;
			while (noteCursor.hasMore()) {
				int codePoint = noteCursor.nextCodePoint();
				CharCodec codec = CharCodec.of(codePoint);
				int decoded = codec.decode(codePoint);
				int shift = noteLength * noteStep;
				noteBuffer[noteLength] = codec.encode(decoded - (shift ^ noteKey));
				noteLength++;
			}
			new String(noteBuffer, 0, noteLength);

			Map<String, Object> properties = event.properties;
			short nameSeed = (short) (LabelKey.value() ^ 0x63dd);
			String name = KeyDecoder.decode("", nameSeed, (short) (LabelKey.value() ^ 0x49fe));
			// Checking the key first means getIntProperty only runs when the property is present.
			if (properties.containsKey(name)) {
				int value = event.getIntProperty(name);
				PlayerHost host = player;
				boolean flagged;
				// -1 marks "no value". In that case the flag is forced to false without looking up
				// the FlagValue property.
				if (value != -1) {
					short flagKey = (short) (StringKey.value() ^ -10659);
					int[] flagBuffer = new int["".length()];
					CodePointCursor flagCursor = new CodePointCursor("");
					int flagLength = 0;
					while (flagCursor.hasMore()) {
						int codePoint = flagCursor.nextCodePoint();
						CharCodec codec = CharCodec.of(codePoint);
						int decoded = codec.decode(codePoint);
						flagBuffer[flagLength] = codec.encode(flagKey + flagKey + flagLength + decoded);
						flagLength++;
					}
					flagged = event.getProperty(new String(flagBuffer, 0, flagLength)) instanceof FlagValue;
				} else {
					flagged = false;
				}
				// The flag is written before the readiness check, so it holds whether the value is
				// applied now or later.
				host.flagged = flagged;
				// The value can only be applied once the player has a source and a known position.
				if (!(player.source == null
						|| (player.isLive() ? player.position == -1L : PlayerHost.indexOf(player) == -1))) {
					if (value != -1) {
						PlayerHost.applyValue(player, value);
					} else {
						String message = TextDecoder.decode("", (short) (NameKey.value() ^ 0x39b7),
								(short) (NameKey.value() ^ 0x4cd5)) + value;
					}
				} else {
					// While not ready, a PendingValueCallback holding this resolver and the value
					// is registered on the tracker.
					Tracker3 events = player.tracker;
					PendingValueCallback callback = new PendingValueCallback(this, value);
					events.register(EventNameDecoder.decode("", (short) (DispatchKey.value() ^ 0x725),
							(short) (DispatchKey.value() ^ 0x7456)), callback);
					// A reload is only requested when an item is active.
					if (player.getActiveItem() != null) {
						player.reload();
					}
				}
			} else {
				SingleKeyDecoder.decode("", (short) (TextKey.value() ^ -30233));
			}
			return null;
		}
		default:
			return null;
		}
	}

   public Object source;
}

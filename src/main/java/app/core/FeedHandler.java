/*
 * Builds a ConfigResolver from a SAX parse, storing config, session, entries and property stores
 * as elements open and close. Each element name is compared case-insensitively against a name
 * built at runtime from seed values. startDocument creates the resolver and prepares cache
 * directories, and startElement opens an entry or a property store or records a key. characters
 * gathers text, and endElement turns that text into fields, or into a value stored under the last
 * key, then attaches each finished store to the channel or the entry. Both error callbacks clear
 * the cache and throw.
 */
package app.core;

import android.content.Context;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

public class FeedHandler extends DefaultHandler {
	/**
	 * Result of the parse, replaced by a new instance at each startDocument and null before the
	 * first parse.
	 */
	public ConfigResolver feed;
	/**
	 * Entry between its start and end tags; null otherwise, so endElement code that reaches it
	 * relies on the element order.
	 */
	public DigestedIndex entry = null;
	/**
	 * Store being filled, opened by one of three element names in startElement and set back to
	 * null when endElement attaches it or drops it.
	 */
	public PropertyStore2 properties = null;
	/**
	 * Reset at every start tag and extended by characters, so endElement sees only the text since
	 * the most recent start tag, not a parent's text split by a child.
	 */
	public String text;
	/**
	 * Together with inEntry, decides whether a finished store goes to the channel config or to the
	 * current entry; the channel wins when both are set.
	 */
	public boolean inChannel = false;
	public boolean inEntry = false;
	/**
	 * Kept until the next key-bearing element, so several value elements after one key element all
	 * write under that same key.
	 */
	public String key;
	/**
	 * Passed to every StorageUtils call for cache creation, lookup and cleanup.
	 */
	public Context context;

	public FeedHandler(Context context) {
		this.context = context;
	}

	@Override
	public void startDocument() throws SAXException {
		this.feed = new ConfigResolver();
		// Cache directories are made before any element is handled, since cached values are looked
		// up while the document is read.
		StorageUtils.createCacheDirs(context);
	}

	@Override
	public void endDocument() throws SAXException {
		// Runs only when parsing reaches the document end, not after an error callback has thrown.
		StorageUtils.finishCache(context);
	}

	@Override
	public void startElement(
			String namespaceURI,
			String localName,
			String qName,
			Attributes attr) throws SAXException {
		this.text = "";
		// Element and attribute names are stored encoded and decoded at runtime.
		int feedSeed = MixSeed.value();
		// This element creates config and session; the channel, entry and field branches use them
		// with no null check, so it must come before those elements.
		if (qName.equalsIgnoreCase(TagDecoder.decode("",
				(short) ((feedSeed | 0xffffaecd) & (~feedSeed | ~-20787))))) {
			feed.config = new XmlConfigNode();
			feed.session = new ItemHolder2();
			int timeoutSeed = OffsetSeed.value();
			String timeout = attr.getValue("",
					BooleanSingleWrapper.decryptString("",
							(short) ((timeoutSeed | 0x5eac) & (~timeoutSeed | ~24236))));
			// A missing attribute leaves the timeout unchanged; non-numeric text makes
			// Long.parseLong throw NumberFormatException out of the callback.
			if (timeout != null)
				feed.timeoutSeconds = Long.parseLong(timeout);
			return;
		}
		String channelTag;
		{
			// The name is built one code point at a time: each codec value is raised by three
			// times the shift plus its position, so position 2 adds 3*shift+2.
			int seed = PadSeed.value();
			short shift = (short) (~11952 & seed | ~seed & 0x2eb0);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CharCodec codec = CharCodec.forChar(c);
				codes[length] = codec.encode(shift + shift + shift + length + codec.decode(c));
				length++;
			}
			channelTag = new String(codes, 0, length);
		}
		if (qName.equalsIgnoreCase(channelTag)) {
			String sequence = attr.getValue("",
					LongArrayFiller.decryptString("", (short) (MixSeed.value() ^ 0xffffc808)));
			// A missing or empty attribute keeps the earlier sequence value.
			if (sequence != null && sequence.length() > 0) {
				try {
					feed.config.sequence = Integer.parseInt(sequence);
				} catch (NumberFormatException ex) {
					// An invalid sequence is ignored; the message built here is not used.
					StringBuilder builder = new StringBuilder();
					short prefixKey = (short) (XorSeed.value() ^ 0x41f1);
					int[] prefixCodes = new int["".length()];
					CharCursor prefixCursor = new CharCursor("");
					int prefixLength = 0;
					while (prefixCursor.hasNext()) {
						int c = prefixCursor.nextChar();
						CharCodec codec = CharCodec.forChar(c);
						prefixCodes[prefixLength] = codec.encode(codec.decode(c) - (prefixKey + prefixLength));
						prefixLength++;
					}
					StringBuilder message = builder.append(new String(prefixCodes, 0, prefixLength)).append(sequence);
					int suffixSeed = SaltSeed.value();
					message.append(UserCheckboxListener.decodeValue("",
							(short) (~-7567 & suffixSeed | ~suffixSeed & ~0x1d8e))).toString();
					short tagKey = (short) (XorSeed.value() ^ 0x61ed);
					int[] tagCodes = new int["".length()];
					CharCursor tagCursor = new CharCursor("");
					int tagLength = 0;
					while (tagCursor.hasNext()) {
						int c = tagCursor.nextChar();
						CharCodec codec = CharCodec.forChar(c);
						tagCodes[tagLength] = codec.encode(tagKey + tagLength + codec.decode(c));
						tagLength++;
					}
					new String(tagCodes, 0, tagLength);
					boolean logEnabled = LogConfig.enabled;
				}
			}
			// The channel flag is set whether or not the sequence parsed.
			inChannel = true;
			return;
		}
		if (qName.equalsIgnoreCase(IntRangeIterator.decrypt("", (short) (SaltSeed.value() ^ 0xffffcd8e),
				(short) (SaltSeed.value() ^ 0xffffa863)))) {
			// A new entry replaces any entry still open, and the old one is never added to the
			// session.
			entry = new DigestedIndex();
			String uriName;
			{
				// Each code point is lowered by the KeyTable value for its position, cycling
				// through the table, XORed with position*step+base; with a table of n values,
				// position n reuses the first value.
				short base = (short) (XorSeed.value() ^ 0xf07);
				int seed = XorSeed.value();
				short step = (short) ((seed | 0x20fb) & (~seed | ~8443));
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CharCodec codec = CharCodec.forChar(c);
					short[] table = KeyTable.values;
					short tableKey = table[length % table.length];
					int mask = length * step + base;
					codes[length] = codec.encode(codec.decode(c) - (tableKey ^ mask));
					length++;
				}
				uriName = new String(codes, 0, length);
			}
			String uri = attr.getValue("", uriName);
			entry.handler = UrlParser.parse(uri);
			String durationName;
			{
				int seed = ShiftSeed.value();
				short mask = (short) (~-15178 & seed | ~seed & ~0x3b49);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CharCodec codec = CharCodec.forChar(c);
					codes[length] = codec.encode(codec.decode(c) - (length ^ mask));
					length++;
				}
				durationName = new String(codes, 0, length);
			}
			// The uri variable is reused here to hold the second attribute.
			uri = attr.getValue("", durationName);
			// The attribute is read as a float, scaled by 1000 and truncated toward zero, so "1.5"
			// becomes 1500 and "0.0004" becomes 0; bad text throws NumberFormatException.
			if (uri != null)
				entry.setValue((long) (Float.parseFloat(uri) * 1000));
			int dirtySeed = XorSeed.value();
			int dirtyOffsetSeed = XorSeed.value();
			String dirty = attr.getValue("", ValueDecoder.decode("",
					(short) ((dirtySeed | 0x5cc3) & (~dirtySeed | ~23747)),
					(short) ((dirtyOffsetSeed | 0x2bac) & (~dirtyOffsetSeed | ~11180))));
			// Boolean.parseBoolean gives true only for "true" in any case; a missing attribute or
			// any other text gives false.
			entry.dirty = Boolean.parseBoolean(dirty);
			inEntry = true;
			return;
		}
		String storeTag;
		{
			short base = (short) (BaseSeed.value() ^ 0xffffac9f);
			int seed = BaseSeed.value();
			short offset = (short) (~-13346 & seed | ~seed & ~0x3421);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CharCodec codec = CharCodec.forChar(c);
				codes[length] = codec.encode(base + length + codec.decode(c) + offset);
				length++;
			}
			storeTag = new String(codes, 0, length);
		}
		// A match on this name, the one built next or groupTag falls through to create a fresh
		// store at the end; any other name goes on to the key checks below.
		if (!qName.equalsIgnoreCase(storeTag)) {
			int firstSeed = BaseSeed.value();
			int secondSeed = BaseSeed.value();
			if (!qName.equalsIgnoreCase(UuidTypeHandler.decodeString("",
					(short) (~-24214 & firstSeed | ~firstSeed & ~0x5e95),
					(short) ((secondSeed | 0xfffff485) & (~secondSeed | ~-2939))))) {
				String groupTag;
				{
					int seed = XorSeed.value();
					short base = (short) ((seed | 0x3427) & (~seed | ~13351));
					short offset = (short) (XorSeed.value() ^ 0x76c6);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int c = cursor.nextChar();
						CharCodec codec = CharCodec.forChar(c);
						codes[length] = codec.encode(codec.decode(c) - (base + length) + offset);
						length++;
					}
					groupTag = new String(codes, 0, length);
				}
				if (!qName.equalsIgnoreCase(groupTag)) {
					// The remaining elements carry the key of the next property.
					int valueSeed = MaskSeed.value();
					if (!qName.equalsIgnoreCase(NameDecoder.decodeName("",
							(short) (~-10604 & valueSeed | ~valueSeed & ~0x296b)))) {
						String itemTag;
						{
							int seed = BaseSeed.value();
							short mask = (short) (~-1092 & seed | ~seed & ~0x443);
							short step = (short) (BaseSeed.value() ^ 0xffffaee3);
							int[] codes = new int["".length()];
							CharCursor cursor = new CharCursor("");
							int length = 0;
							while (cursor.hasNext()) {
								int c = cursor.nextChar();
								CharCodec codec = CharCodec.forChar(c);
								codes[length] = codec.encode((mask ^ length * step) + codec.decode(c));
								length++;
							}
							itemTag = new String(codes, 0, length);
						}
						// Names matching none of the checks are ignored and leave text reset but
						// nothing else changed.
						if (!qName.equalsIgnoreCase(itemTag)) {
							return;
						}
					}
					String keyName;
					{
						int seed = XorSeed.value();
						short base = (short) ((seed | 0xa41) & (~seed | ~2625));
						int offsetSeed = XorSeed.value();
						short offset = (short) ((offsetSeed | 0x7b0f) & (~offsetSeed | ~31503));
						int[] codes = new int["".length()];
						CharCursor cursor = new CharCursor("");
						int length = 0;
						while (cursor.hasNext()) {
							int c = cursor.nextChar();
							CharCodec codec = CharCodec.forChar(c);
							codes[length] = codec.encode(codec.decode(c) - (base + length) - offset);
							length++;
						}
						keyName = new String(codes, 0, length);
					}
					// A missing key attribute sets key to null, and endElement then skips values
					// until a later key element.
					key = attr.getValue("", keyName);
					return;
				}
			}
		}
		// Opening a store drops any store still being filled, so a nested store element replaces
		// the outer one.
		properties = new PropertyStore2();
	}

	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		// Field elements parse text as it stands, with no trimming, so whitespace around a number
		// makes Integer.parseInt throw NumberFormatException.
		int ttlSeed = XorSeed.value();
		if (qName.equalsIgnoreCase(BooleanSingleWrapper.decryptString("",
				(short) (~28884 & ttlSeed | ~ttlSeed & 0x70d4)))) {
			feed.config.spare = Integer.parseInt(text);
			return;
		}
		String countTag;
		{
			int seed = ShiftSeed.value();
			short shift = (short) ((seed | 0xffffc6a6) & (~seed | ~-14682));
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CharCodec codec = CharCodec.forChar(c);
				codes[length] = codec.encode(shift + shift + shift + length + codec.decode(c));
				length++;
			}
			countTag = new String(codes, 0, length);
		}
		if (qName.equalsIgnoreCase(countTag)) {
			feed.session.count = Integer.parseInt(text);
			return;
		}
		String channelTag;
		{
			// Each code point is raised by its cycling KeyTable value XORed with twice the base
			// plus the position.
			short base = (short) (SaltSeed.value() ^ 0xffffa55e);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CharCodec codec = CharCodec.forChar(c);
				short[] table = KeyTable.values;
				short tableKey = table[length % table.length];
				codes[length] = codec.encode((tableKey ^ (base + base + length)) + codec.decode(c));
				length++;
			}
			channelTag = new String(codes, 0, length);
		}
		if (qName.equalsIgnoreCase(channelTag)) {
			// Only the channel flag is cleared; the stores it received stay in feed.config.
			inChannel = false;
			return;
		}
		int entrySeed = XorSeed.value();
		if (qName.equalsIgnoreCase(StringDecoderB.decodeName("",
				(short) (~15214 & entrySeed | ~entrySeed & 0x3b6e)))) {
			// The finished entry is appended to the session's items and released, so later stores
			// attach to the channel or are dropped.
			feed.session.items.add(entry);
			entry = null;
			inEntry = false;
			return;
		}
		int contentSeed = OffsetSeed.value();
		if (qName.equalsIgnoreCase(UserCheckboxListener.decodeValue("",
				(short) ((contentSeed | 0x2e40) & (~contentSeed | ~11840))))) {
			// Outside the channel this store is discarded, even inside an entry.
			if (inChannel) {
				feed.config.content = properties;
			}
			properties = null;
			return;
		}
		if (qName.equalsIgnoreCase(ResourceStrings.decodeText("", (short) (BaseSeed.value() ^ 0xffffb99a)))) {
			// Inside the channel the store goes to config attributes, inside an entry to its
			// source; outside both it is dropped.
			if (inChannel) {
				feed.config.attributes = properties;
			} else if (inEntry) {
				entry.source = properties;
			}
			properties = null;
			return;
		}
		if (qName.equalsIgnoreCase(
				IntRangeIterator.decrypt("", (short) (MixSeed.value() ^ 0xfffffc1e),
						(short) (MixSeed.value() ^ 0xfffff0a8)))) {
			// Same routing as above, to config header or entry index.
			if (inChannel) {
				feed.config.header = properties;
			} else if (inEntry) {
				entry.index = properties;
			}
			properties = null;
			return;
		}
		String valueTag;
		{
			int seed = MixSeed.value();
			// Each code point is lowered by its cycling KeyTable value XORed with
			// position*step+base.
			short base = (short) (~-7427 & seed | ~seed & ~0x1d02);
			int stepSeed = MixSeed.value();
			short step = (short) ((stepSeed | 0xffffc9fd) & (~stepSeed | ~-13827));
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CharCodec codec = CharCodec.forChar(c);
				short[] table = KeyTable.values;
				short tableKey = table[length % table.length];
				int mask = length * step + base;
				codes[length] = codec.encode(codec.decode(c) - (tableKey ^ mask));
				length++;
			}
			valueTag = new String(codes, 0, length);
		}
		// Plain value elements store their text directly, while the other name below treats the
		// text as a cache reference.
		boolean isValue = qName.equalsIgnoreCase(valueTag);
		String cachedTag;
		{
			int seed = OffsetSeed.value();
			short mask = (short) ((seed | 0xee5) & (~seed | ~3813));
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CharCodec codec = CharCodec.forChar(c);
				codes[length] = codec.encode(codec.decode(c) - (mask ^ length));
				length++;
			}
			cachedTag = new String(codes, 0, length);
		}
		// Because && binds tighter than ||, this returns when the name is neither value element,
		// when no store is open, or when there is no key.
		if (!isValue && !qName.equalsIgnoreCase(cachedTag) || properties == null || key == null) {
			return;
		}
		String value = text;
		if (qName.equalsIgnoreCase(cachedTag)) {
			// The text is used as the lookup key into the cache built by StorageUtils, and a hit
			// replaces it with the cached value.
			String cached = StorageUtils.lookupCached(context, value);
			// A cache miss aborts the parse with a SAXException whose message puts the unresolved
			// text between two built strings.
			if (cached == null) {
				String prefix;
				{
					int seed = PadSeed.value();
					short base = (short) (~3496 & seed | ~seed & 0xda8);
					int stepSeed = PadSeed.value();
					short step = (short) (~3531 & stepSeed | ~stepSeed & 0xdcb);
					int[] codes = new int["".length()];
					CharCursor cursor = new CharCursor("");
					int length = 0;
					while (cursor.hasNext()) {
						int c = cursor.nextChar();
						CharCodec codec = CharCodec.forChar(c);
						short[] table = KeyTable.values;
						short tableKey = table[length % table.length];
						codes[length] = codec.encode((tableKey ^ (base + base + length * step)) + codec.decode(c));
						length++;
					}
					prefix = new String(codes, 0, length);
				}
				int firstSeed = XorSeed.value();
				int secondSeed = XorSeed.value();
				throw new SAXException(
						prefix + text +
								StringComparator.decodeString("",
										(short) ((firstSeed | 0x2341) & (~firstSeed | ~9025)),
										(short) ((secondSeed | 0x2b3f) & (~secondSeed | ~11071))));
			}
			value = cached;
		}
		// The store is written only when a store is open and a key is present.
		properties.map.put(key, value);
	}

	@Override
	public void characters(char ch[], int start, int length) throws SAXException {
		// The parser may split one text run across several calls, so pieces are concatenated
		// rather than replaced.
		text += new String(ch, start, length);
	}

	@Override
	public void error(SAXParseException e) throws SAXException {
		// The decoded strings below are computed but not used.
		short firstKey = (short) (BaseSeed.value() ^ 0xffffdca9);
		int secondSeed = BaseSeed.value();
		UuidTypeHandler.decodeString("", firstKey, (short) ((secondSeed | 0xfffff12e) & (~secondSeed | ~-3794)));
		{
			int seed = MixSeed.value();
			short base = (short) ((seed | 0xffffc8e8) & (~seed | ~-14104));
			short offset = (short) (MixSeed.value() ^ 0xffff9a78);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CharCodec codec = CharCodec.forChar(c);
				codes[length] = codec.encode(codec.decode(c) - (base + length) + offset);
				length++;
			}
			new String(codes, 0, length);
		}
		boolean logEnabled = LogConfig.enabled;
		// The cache is cleared before anything is thrown, so no cached state from the failed parse
		// is kept.
		boolean cacheCreated = StorageUtils.clearCache(context);
		// A true result rethrows the original exception; otherwise it is wrapped in a new
		// SAXException with a built prefix, so a recoverable error still ends the parse.
		if (cacheCreated) {
			throw e;
		} else {
			String prefix;
			{
				int seed = PadSeed.value();
				short base = (short) ((seed | 0x6209) & (~seed | ~25097));
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CharCodec codec = CharCodec.forChar(c);
					codes[length] = codec.encode(base + base + length + codec.decode(c));
					length++;
				}
				prefix = new String(codes, 0, length);
			}
			throw new SAXException(prefix + e.toString());
		}
	}

	@Override
	public void fatalError(SAXParseException e) throws SAXException {
		// The decoded strings below are computed but not used.
		{
			int seed = MaskSeed.value();
			short mask = (short) (~-31455 & seed | ~seed & ~0x7ade);
			short step = (short) (MaskSeed.value() ^ 0xffff96f1);
			int[] codes = new int["".length()];
			CharCursor cursor = new CharCursor("");
			int length = 0;
			while (cursor.hasNext()) {
				int c = cursor.nextChar();
				CharCodec codec = CharCodec.forChar(c);
				codes[length] = codec.encode((length * step ^ mask) + codec.decode(c));
				length++;
			}
			new String(codes, 0, length);
		}
		short firstKey = (short) (ShiftSeed.value() ^ 0xffffa612);
		int secondSeed = ShiftSeed.value();
		TextDecoder.decode("", firstKey, (short) ((secondSeed | 0xffff9b3b) & (~secondSeed | ~-25797)));
		boolean logEnabled = LogConfig.enabled;
		// Same cleanup and throw rule as error: a true result rethrows, otherwise the wrapped
		// exception carries the prefix and e's text.
		boolean cacheCreated = StorageUtils.clearCache(context);
		if (cacheCreated) {
			throw e;
		} else {
			String prefix;
			{
				int seed = BaseSeed.value();
				short mask = (short) (~-4691 & seed | ~seed & ~0x1252);
				int[] codes = new int["".length()];
				CharCursor cursor = new CharCursor("");
				int length = 0;
				while (cursor.hasNext()) {
					int c = cursor.nextChar();
					CharCodec codec = CharCodec.forChar(c);
					codes[length] = codec.encode((mask ^ length) + codec.decode(c));
					length++;
				}
				prefix = new String(codes, 0, length);
			}
			throw new SAXException(prefix + e.toString());
		}
	}

	/**
	 * Meaningful after parse returns; after a failed parse it holds whatever was built before the
	 * exception, and before any parse it is null.
	 */
	public ConfigResolver getFeed() {
		return feed;
	}
}

/*
 * Opens URL connections through a shared HttpUrlHandlerFactory and picks the default port from the
 * protocol name. It also carries two static helpers: one picks a random character from an array,
 * and the other wraps a continuation together with a KeyExtractor. Each public method hands a
 * fixed number and its arguments to a private or static dispatcher, which reduces that number
 * modulo a value built from RandomSeeds.nextInt3() and switches on the remainder. The two
 * openConnection overloads differ only in where the proxy comes from.
 */
package app.core;

import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

/**
 * A URLStreamHandler that delegates to a HttpUrlHandlerFactory.
 */
public class HttpStreamHandler extends java.net.URLStreamHandler {
  /**
   * Every connection is opened through this factory, and its client's proxy is the fallback when
   * the caller passes no proxy.
   */
  public final HttpUrlHandlerFactory factory;
  /**
   * Compared with equals against two names when the default port is needed; any other value makes
   * that lookup throw AssertionError.
   */
  public final String protocol;

  public HttpStreamHandler(HttpUrlHandlerFactory factory, String protocol) {
    this.factory = factory;
    this.protocol = protocol;
  }

  public static final Character pickChar(char[] chars, RandomSource2 random) {
    return (Character) dispatchStatic(422018, chars, random);
  }

  @Override public URLConnection openConnection(URL u) {
    return (URLConnection) dispatchPrivate(580277, u);
  }

  @Override public URLConnection openConnection(URL u, Proxy proxy) {
    return (URLConnection) dispatchPrivate(540714, u, proxy);
  }

  @Override public int getDefaultPort() {
    return (Integer) dispatchPrivate(263764);
  }

	/**
	 * Public entry to the instance dispatcher; raw case numbers passed here go through the same
	 * modulo reduction.
	 */
	public Object dispatch(int caseId, Object... __params) {
		return dispatchPrivate(caseId, __params);
	}

	private Object dispatchPrivate(int caseId, Object... __params) {
		caseId %= (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (caseId) {
			case 4: {
				final int port;
				// The first protocol name maps to port 80. The comparison is case-sensitive
				// String.equals, so a differently cased name falls through to the second check.
				if (protocol.equals(UuidTypeHandler.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x71ba), (short) (RandomSeeds.nextInt3() ^ 0x7d8c)))) {
					port = 80;
				} else {
					if (!protocol.equals(ObservableWrapper6.decodeString("", (short) (Sequence.nextInt() ^ 0xffffc818), (short) (Sequence.nextInt() ^ 0xffff9a15)))) {
						// Neither name matched, so no port is returned and the call ends with
						// AssertionError.
						throw new AssertionError();
					}
					port = 443;
				}
				return port;
			}
			case 5: {
				final URL internalUrl = ((URL)__params[0]);
				// No proxy was supplied, so the proxy held by the factory's client is used.
				return factory.openConnection(internalUrl, this.factory.client.proxy);
			}
			case 6: {
				final URL internalUrl = ((URL)__params[0]);
				final Proxy proxy = ((Proxy)__params[1]);
				// The caller's proxy is passed through unchanged, including null, and the factory
				// decides how to treat it.
				return factory.openConnection(internalUrl, proxy);
			}
			default:
				break;
		}
		return null;
	}

  public static final Callback2 wrap(KeyExtractor keyExtractor, Callback2 realContinuation) {
    return (Callback2) dispatchStatic(567087, keyExtractor, realContinuation);
  }

	public static Object dispatchStatic(int caseId, Object... __params) {
		caseId %= (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (caseId) {
			case 2: {
				final char[] chars = ((char[])__params[0]);
				final RandomSource2 random = ((RandomSource2)__params[1]);
				// Decodes the message for the chars check.
				final short base = (short) (Sequence.nextInt() ^ 0xffffa0f7);
				final int[] decoded = new int["".length()];
				final StringCharReader reader = new StringCharReader("");
				int index = 0;
				while (reader.hasNext()) {
					final int unit = reader.nextChar();
					final CodecBase codecBase = CodecBase.of(unit);
					final int value = codecBase.encodeStep(unit);
					final int key = base + base + index;
					decoded[index] = codecBase.decodeStep(value - key);
					index++;
				}
				MessageTask.checkNotNull(chars, new String(decoded, 0, index));
				MessageTask.checkNotNull(random, ResourceStrings.decodeText("", (short) (Sequence.nextInt() ^ 0xffffe974)));
				// An empty array has nothing to pick, so null is returned before nextIndex would
				// be asked for an index below zero.
				if (chars.length == 0) {
					return null;
				}
				// The element at the index RandomSource2 returns for the array length is boxed
				// with Character.valueOf, because the dispatcher returns Object.
				return Character.valueOf(chars[random.nextIndex(chars.length)]);
			}
			case 3: {
				final KeyExtractor keyExtractor = ((KeyExtractor) __params[0]);
				final Callback2 realContinuation = ((Callback2) __params[1]);
				// The extractor is null-checked first. The continuation is then checked twice with
				// two different messages, before any type test runs.
				MessageTask.checkNotNull(keyExtractor, IntRangeIterator.decrypt("", (short) (KeySource.nextKey() ^ 0x19b1), (short) (KeySource.nextKey() ^ 0x32ce)));
				// Decodes the message for the first continuation check.
				final short base = (short) (KeySource.nextKey() ^ 0x1046);
				final short step = (short) (KeySource.nextKey() ^ 0xd7c);
				final int[] decoded = new int["".length()];
				final StringCharReader reader = new StringCharReader("");
				int index = 0;
				while (reader.hasNext()) {
					final int unit = reader.nextChar();
					final CodecBase codecBase = CodecBase.of(unit);
					final int value = codecBase.encodeStep(unit);
					final short[] decodeTable = JsonMapAccessor.decodeTable;
					final short tableKey = decodeTable[index % decodeTable.length];
					final int key = index * step + base;
					decoded[index] = codecBase.decodeStep(value - (tableKey ^ key));
					index++;
				}
				MessageTask.checkNotNull(realContinuation, new String(decoded, 0, index));
				// Decodes the message for the second continuation check.
				final short mask = (short) ~(RandomSource.nextInt() ^ 0x7538);
				final int[] decoded2 = new int["".length()];
				final StringCharReader reader2 = new StringCharReader("");
				int index2 = 0;
				while (reader2.hasNext()) {
					final int unit = reader2.nextChar();
					final CodecBase codecBase = CodecBase.of(unit);
					decoded2[index2] = codecBase.decodeStep(codecBase.encodeStep(unit) - (index2 ^ mask));
					index2++;
				}
				MessageTask.checkNotNull(realContinuation, new String(decoded2, 0, index2));
				// A Target2 extractor is rejected with UnsupportedOperationException after one
				// more null check of the continuation, so no wrapper is built for it.
				if (keyExtractor instanceof Target2) {
					final Target2 invocationExtractor = (Target2) keyExtractor;
					MessageTask.checkNotNull(realContinuation, LongArrayFiller.decryptString("", (short) (SeedStore.classSeed() ^ 0xffffa9e3), (short) (SeedStore.classSeed() ^ 0xffffb816)));
					// Decodes the exception message.
					final short first = (short) ~(IntSource.nextValue() ^ 0x4541);
					final short second = (short) ~(IntSource.nextValue() ^ 0x4d29);
					final int[] decoded3 = new int["".length()];
					final StringCharReader reader3 = new StringCharReader("");
					int index3 = 0;
					while (reader3.hasNext()) {
						final int unit = reader3.nextChar();
						final CodecBase codecBase = CodecBase.of(unit);
						final int value = codecBase.encodeStep(unit);
						decoded3[index3] = codecBase.decodeStep(first + index3 + value + second);
						index3++;
					}
					final String message = new String(decoded3, 0, index3);
					throw new UnsupportedOperationException(message);
				}
				final Container context;
				// The context is read once and compared by reference. Only the
				// IdentityTransform.INSTANCE singleton yields a ChainedCall, which does not
				// receive the context. Any other context, even an equal but distinct object,
				// yields a ResultContinuation that stores it.
				return ((context = realContinuation.getContext()) == IdentityTransform.INSTANCE) ? new ChainedCall(realContinuation, keyExtractor) : new ResultContinuation(realContinuation, context, keyExtractor);
			}
			default:
				return null;
		}
	}
}

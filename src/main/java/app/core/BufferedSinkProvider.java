/*
 * Holds a DeferredValue and hands it out through Provider3.get, and offers two static helpers. One
 * pairs each boolean flag with the element at the same position through a Combiner. The other
 * prepares a FileOutput and wraps it in a RealBufferedSink. Instance and static entry points each
 * pass a fixed code to a dispatcher that picks a case from the code's remainder modulo a value
 * derived from MaskSource; codes with no case yield null.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class BufferedSinkProvider implements Provider3 {

  /**
   * Read through source.get() on every call, since nothing here stores its value.
   */
  public final DeferredValue source;

  public BufferedSinkProvider(DeferredValue source) {
    this.source = source;
  }

  private Object instanceDispatch(int in, Object... parms) {
    switch (in % (0x7c9f1820 ^ MaskSource.value())) {
      case 932:
        return source.get();
      default:
        return null;
    }
  }

  @Override public Object get() {
    return (Object) instanceDispatch(231722);
  }

  public static final List zipWithBooleans(boolean[] flags, Iterable other, Combiner transform) {
    return (List) staticDispatch(600056, flags, other, transform);
  }

  public static final BufferedSink buffer(FileOutput sink) {
    return (BufferedSink) staticDispatch(171447, sink);
  }

  public static Object staticDispatch(int in, Object... parms) {
    Object result;
    switch (in % (0x7c9f1820 ^ MaskSource.value())) {
      case 2: {
        boolean[] flags = (boolean[]) parms[0];
        Iterable other = (Iterable) parms[1];
        Combiner transform = (Combiner) parms[2];

        int firstSeed = TweakSource.value();
        short firstKey = (short) ~(firstSeed ^ 0x3f61);
        int[] firstChars = new int["".length()];
        StringCursor firstCursor = new StringCursor("");
        int firstLength = 0;
        while (firstCursor.hasNext()) {
          int codePoint = firstCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          firstChars[firstLength] = codec.charOf(codec.codeOf(codePoint) - (firstKey + firstKey + firstLength));
          firstLength++;
        }
        // flags, other and transform must all be non-null; the messages for the checks are
        // computed at run time.
        NullChecks.checkNotNull(flags, new String(firstChars, 0, firstLength));
        NullChecks.checkNotNull(other, PhraseDecoder.decode("", (short) (ShiftSource.value() ^ 0xffffd643)));

        short secondKey = (short) (SeedSource.value() ^ 0xffff8cb4);
        short secondStep = (short) (SeedSource.value() ^ 0xfffffe23);
        int[] secondChars = new int["".length()];
        StringCursor secondCursor = new StringCursor("");
        int secondLength = 0;
        while (secondCursor.hasNext()) {
          int codePoint = secondCursor.next();
          CharCodec codec = CharCodec.forCodePoint(codePoint);
          secondChars[secondLength] = codec.charOf(secondKey + secondLength + codec.codeOf(codePoint) - secondStep);
          secondLength++;
        }
        NullChecks.checkNotNull(transform, new String(secondChars, 0, secondLength));

        int arraySize = flags.length;
        Iterable list = (Iterable) other;
        // Initial capacity is the smaller of collectionSizeOrDefault(list, 10) and flags.length.
        Collection destination = new ArrayList(Math.min(CollectionSizes.collectionSizeOrDefault(list, 10), arraySize));
        int i = 0;
        Iterator iterator = other.iterator();

        // Stops when either input runs out: 3 flags with 5 elements give 3 results, and 5 flags
        // with 2 elements give 2. An element past the last flag is still taken from the iterator
        // before the loop ends.
        while (iterator.hasNext()) {
          Object element = iterator.next();
          if (i >= arraySize) {
            break;
          }

          // Each result is transform.combine applied to the boxed flag and the element, with i
          // advancing one per pair.
          destination.add(transform.combine(Boolean.valueOf(flags[i++]), element));
        }

        result = (List) destination;
        break;
      }
      case 3: {
        FileOutput sink = (FileOutput) parms[0];
        int firstSeed = NonceSource.value();
        int secondSeed = NonceSource.value();
        // initStream runs on the sink before wrapping, and the RealBufferedSink is then built on
        // that same sink.
        ArrayUtils6.initStream(sink, StringDecoderA.decryptString(
            "", (short) ~(firstSeed ^ 0x36c5), (short) (secondSeed ^ 0xffffbf44)));
        result = (BufferedSink) new RealBufferedSink(sink);
        break;
      }
      default:
        return null;
    }
    return result;
  }

  /**
   * Raw codes reach only instanceDispatch, whose sole case returns the source value; the static
   * cases are reachable only through staticDispatch.
   */
  @Override public Object dispatch(int in, Object... parms) {
    return instanceDispatch(in, parms);
  }
}

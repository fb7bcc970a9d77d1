/*
 * Counts the bytes written through a BaseWriter and offers two static helpers: one tests whether
 * every element of an iterable passes a predicate, the other builds a sequence source for an
 * index. Each public method forwards a fixed command to a dispatcher that reduces it modulo a
 * value from XSequenceProvider and picks a case. Instance commands that match no case go to the
 * superclass dispatch. writeCount hands the data to the superclass first and then adds byteCount
 * to total.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;

/**
 * Writer that adds up the byte counts passed to writeCount.
 */
public final class CountingWriter extends BaseWriter {
  public static final boolean allMatch(IterableHolder iterable, KeyExtractor predicate) {
    return (boolean) (Boolean) dispatchStatic(408833, iterable, predicate);
  }

  public static SequenceSource valueAt(Source5 sources, int valueIdx) {
    return (SequenceSource) dispatchStatic(639624, sources, valueIdx);
  }

  public static Object dispatchStatic(int command, Object... args) {
    switch (command % (0x7c9f1820 ^ XSequenceProvider.generateValue())) {
      case 5: {
        IterableHolder iterable = (IterableHolder) args[0];
        KeyExtractor predicate = (KeyExtractor) args[1];
        ArgumentChecks.checkNotNull(iterable, LongArrayFiller.decryptString("", (short) (NoiseSource.value() ^ 0xffffc570), (short) (NoiseSource.value() ^ 0xffffdf68)));
        // decode the message for the predicate check
        short offset = (short) (ShiftSource.value() ^ 0xffffaa15);
        short shift = (short) (ShiftSource.value() ^ 0xffff80eb);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int count = 0;
        while (reader.hasMore()) {
          int codePoint = reader.nextCodePoint();
          GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
          codes[count] = codec.encode(offset + count + codec.decode(codePoint) + shift);
          count++;
        }
        ArgumentChecks.checkNotNull(predicate, new String(codes, 0, count));
        Iterator iter = iterable.iterator();
        // The loop stops at the first element whose predicate result is false, so later elements
        // are never visited. An empty iterable yields true.
        boolean f = true;
        while (iter.hasNext()) {
          // The predicate's result is cast and unboxed, so a null or non-Boolean result throws
          // rather than counting as false.
          if (!(Boolean) predicate.extractKey(iter.next())) {
            f = false;
            break;
          }
        }
        return f;
      }
      case 6: {
        Source5 sources = (Source5) args[0];
        int valueIdx = (int) 0 + (Integer) args[1];
        ObjectOps.requireNonNull(sources, UuidTypeHandler.decodeString("", (short) (StateSource.value() ^ ~0x5e0a), (short) (StateSource.value() ^ ~0x6b7f)));
        // decode the message for the index check
        short offset = (short) (StateSource.value() ^ ~0xeca);
        short shift = (short) (StateSource.value() ^ 0xffffbabd);
        int[] codes = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int count = 0;
        while (reader.hasMore()) {
          int codePoint = reader.nextCodePoint();
          GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
          codes[count] = codec.encode(codec.decode(codePoint) - (offset + count) + shift);
          count++;
        }
        ObjectOps.assertValid(valueIdx, new String(codes, 0, count));
        return CharFilter.wrapValue(new FlatMapOperator8<>((Observable2) sources, SchedulerProvider.current(), valueIdx, ContextHolder9.defaultValue));
      }
    }
    return null;
  }

  private Object dispatchPrivate(int command, Object... args) {
    try {
      int reduced = command % (0x7c9f1820 ^ XSequenceProvider.generateValue());
      switch (reduced) {
        case 6231: {
          Buffer4 source = (Buffer4) args[0];
          long byteCount = (long) args[1];
          super.writeCount(source, byteCount);
          // total grows only after super.writeCount returns normally, so a write that throws
          // leaves the count unchanged.
          total += byteCount;
          return null;
        }
        default: return super.dispatch(reduced, args);
      }
    } catch (Throwable thrown) {
      // Any throwable leaves unwrapped, including the checked IOException from super.writeCount.
      // This lets writeCount declare IOException while the dispatcher declares nothing.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void writeCount(Buffer4 source, long byteCount) throws IOException {
    dispatchPrivate(124923, source, byteCount);
  }

  /**
   * Running sum of byteCount across completed writeCount calls. This class never resets it.
   */
  public long total;

  /**
   * Exposes the private dispatcher, so a command from a caller or the superclass reaches the
   * writeCount case or falls back to super.dispatch.
   */
  public Object dispatch(int command, Object... args) {
    return dispatchPrivate(command, args);
  }

  /**
   * Constructs a new CountingWriter
   */
  public CountingWriter(FileOutput sym) {
    super(sym);
  }

  // rethrows any throwable unchanged, checked or not
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

/*
 * A FileOutput sink that writes incoming bytes into a WebSocketWriter's buffer and emits frame
 * headers through that writer. close, flush, write and timeout all route through sinkDispatch, and
 * lastElement returns the final item of an ItemSequence. position, flushPending and mark are read
 * when framing. Once closed is set, close, flush and write all throw IOException.
 */
package app.core;

import java.io.IOException;
import java.util.Iterator;

public final class RealBufferedSink2 implements FileOutput {

  /**
   * Passed as the first argument of every frame header; nothing here changes it.
   */
  public int position;
  public boolean closed;
  /**
   * Passed with each header, and cleared after flush and after write emits a header.
   */
  public boolean flushPending;
  /**
   * When mark is not -1 and flushPending is set, write holds back headers once the buffered size
   * exceeds mark minus 8192.
   */
  public long mark;
  public final WebSocketWriter buffer;

  public RealBufferedSink2(WebSocketWriter writer) {
    buffer = writer;
  }

  /**
   * Remainder 2 null-checks the sequence and iterates to its end, returning the last item, or null
   * for an empty sequence. Other remainders return null.
   */
  public static Object staticDispatch(int i, Object... objArr) {
    switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
        {
          ItemSequence sequence = (ItemSequence) objArr[0];
          short first = (short) (RandomSeeds.nextInt3() ^ 0x78dc);
          int seed = RandomSeeds.nextInt3();
          ArgChecks.requireNotNull(sequence, StringCodec.decode("", first, (short) ((seed | 0x455) & (~seed | ~1109))));
          Iterator iterator = sequence.iterator();
          Object last;
          if (!iterator.hasNext()) {
            last = null;
          } else {
            last = iterator.next();
            while (iterator.hasNext()) {
              last = iterator.next();
            }
          }
          return last;
        }
      default:
        return null;
    }
  }

  private Object sinkDispatch(int i, Object... objArr) {
    try {
      PlayerState4 timeout = null;
      switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 587:
          {
            // The first close frames everything buffered with true as the final argument, marks
            // the sink closed and clears writerActive. A later close throws IOException.
            if (!closed) {
              WebSocketWriter writer = buffer;
              writer.writeFrameHeader(position, writer.buffer.size, flushPending, true);
              closed = true;
              buffer.writerActive = false;
              break;
            }
            int seed = StreamSeeds.nextInt();
            short key = (short) ((seed | 0x354d) & (~seed | ~13645));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasMore()) {
              int codePoint = reader.nextCodePoint();
              GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
              codes[index] = mapper.fromValue(key + key + index + mapper.toValue(codePoint));
              index++;
            }
            throw new IOException(new String(codes, 0, index));
          }
        case 906:
          {
            // Flush frames the whole buffered size with false as the final argument and clears
            // flushPending. After close it throws instead.
            if (!closed) {
              WebSocketWriter writer = buffer;
              writer.writeFrameHeader(position, writer.buffer.size, flushPending, false);
              flushPending = false;
              break;
            }
            short key = (short) (StreamSeeds.nextInt() ^ 0xdcc);
            int seed = StreamSeeds.nextInt();
            short step = (short) ((seed | 0x3b93) & (~seed | ~15251));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasMore()) {
              int codePoint = reader.nextCodePoint();
              GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
              int value = mapper.toValue(codePoint);
              int offset = index * step;
              int mixed = ~key & offset | ~offset & key;
              codes[index] = mapper.fromValue((mixed & value) + (mixed | value));
              index++;
            }
            throw new IOException(new String(codes, 0, index));
          }
        case 6231:
          {
            Buffer4 buffer4 = (Buffer4) objArr[0];
            long byteCount = (Long) objArr[1];
            if (!closed) {
              buffer.buffer.write(buffer4, byteCount);
              // Example: with flushPending set and mark at 10000, a buffered size of 2000 exceeds
              // 1808, so no header is sent even if whole segments are ready.
              boolean deferWrite = flushPending && mark != -1L && buffer.buffer.size > mark - 8192L;
              long completeSegmentByteCount = buffer.buffer.completeSegmentByteCount();
              // Only whole segments are framed; any partial tail stays buffered until a later
              // write, flush or close.
              if (completeSegmentByteCount > 0L && !deferWrite) {
                buffer.writeFrameHeader(position, completeSegmentByteCount, flushPending, false);
                flushPending = false;
              }
              break;
            }
            int seed = ByteSeeds.nextInt();
            short key = (short) ((seed | 0xffffbdc7) & (~seed | ~-16953));
            short offset = (short) (ByteSeeds.nextInt() ^ 0xffff92ff);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasMore()) {
              int codePoint = reader.nextCodePoint();
              GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
              codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) - offset);
              index++;
            }
            throw new IOException(new String(codes, 0, index));
          }
        case 6528:
          // Returns the timeout of the writer's underlying sink.
          timeout = buffer.sink.timeout();
          break;
        default:
          return null;
      }
      return timeout;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  public static final Object lastElement(ItemSequence sequence) {
    return staticDispatch(441800, sequence);
  }

  @Override
  public void close() throws IOException {
    sinkDispatch(297317);
  }

  @Override
  public void flush() throws IOException {
    sinkDispatch(488862);
  }

  @Override
  public void write(Buffer4 buffer4, long j) throws IOException {
    sinkDispatch(533751, buffer4, j);
  }

  public Object dispatch(int i, Object... objArr) {
    return sinkDispatch(i, objArr);
  }

  @Override
  public PlayerState4 timeout() {
    return (PlayerState4) sinkDispatch(257100);
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

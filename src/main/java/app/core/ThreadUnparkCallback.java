/*
 * Handles messages that coordinate a TaskDispatcher with a thread parked through LockSupport, and
 * offers two static helpers: one wraps a loader into an ElementIterable, the other maps a string
 * to an integer flag. Each public method passes a fixed opcode to a dispatcher that reduces it
 * modulo a value from RandomSeeds.nextInt3() and switches on the result. Message handling writes
 * the dispatcher's parkedThread, activeId and pendingIds fields, so that state is shared with the
 * TaskDispatcher.
 */
package app.core;

import android.os.Handler;
import android.os.Message;

import java.util.concurrent.locks.LockSupport;

public class ThreadUnparkCallback implements Handler.Callback {
  public final TaskDispatcher target;

  public ThreadUnparkCallback(TaskDispatcher dispatcher) {
    this.target = dispatcher;
  }

  @Override
  public boolean handleMessage(Message message) {
    // Returning false from a Handler.Callback lets the Handler go on to its own handleMessage.
    return (Boolean) dispatchMessage(470748, message);
  }

  public static final ElementIterable createHandler(final ValueSupplier2 loader) {
    return (ElementIterable) dispatchStatic(408830, loader);
  }

  public static int flagsFor(String encoding) {
    return (Integer) dispatchStatic(290139, encoding);
  }

  private Object dispatchMessage(int opcode, Object... args) {
    int index = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    Object result;
    switch (index) {
      default:
      result = null;
      break;
      case 2574:
      Message message = (Message) args[0];
      int id = message.what;
      Object object;
      // A what of 0 is only a wake-up: the parked thread, if any, is released and the field
      // cleared, and no id is recorded.
      if (id == 0) {
        if (this.target.parkedThread != null) {
          LockSupport.unpark(this.target.parkedThread);
          this.target.parkedThread = null;
        }
         object = false;
      } else {
        try {
          // activeId holds the id while syncToSecondary runs, so code reading it during that call
          // sees the message being processed.
          this.target.activeId.set(id);
          TaskDispatcher.syncToSecondary(this.target, id);
          // The id is queued only after syncToSecondary returns; if that call throws, the id is
          // not added but the finally block still runs.
          this.target.pendingIds.add(Integer.valueOf(id));
          object = false;
        } finally {
          // Runs whether or not the sync succeeded: activeId returns to 0 and the waiting thread
          // is unparked, so the waiter is released even when the sync throws.
          this.target.activeId.set(0);
          if (this.target.parkedThread != null) {
            LockSupport.unpark(this.target.parkedThread);
            this.target.parkedThread = null;
          }
        }
      }
      result = object;
    }
    return result;
  }

  public Object dispatch(int opcode, Object... args) {
    return dispatchMessage(opcode, args);
  }

  public static Object dispatchStatic(int opcode, Object... args) {
    int index = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
    Object result;
    switch (index) {
      case 2:
      ValueSupplier2 loader = (ValueSupplier2) args[0];
      int seed = MersenneTwisterRandom.randomInt();
      String message = ObservableWrapper6.decodeString("", (short) ((seed | 0xffff95ea) & (~seed | ~-27158)), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffeb55));
      // Throws with the built message when loader is null, before any wrapper is created.
      MessageTask.checkNotNull(loader, message);
      // The same loader feeds both the Wrapper3 and its PathKeyExtractor, and ElementWrapper.wrap
      // produces the returned object.
      result = ElementWrapper.wrap((ElementIterable) new Wrapper3<>(loader, (KeyExtractor) new PathKeyExtractor(loader)));
      break;
      default:
      result = null;
      break;
      case 3:
      String token = (String) args[0];
      // Stays 0 for a null token or for a token matching none of the cases below.
      int flags = 0;
      if (token != null) {
        // The hashCode switch narrows to one candidate and equals then confirms it, so a different
        // string with the same hash still yields 0.
        switch (token.hashCode()) {
          case -2060497896: {
          int v1 = IntSource.next();
          if (token.equals(Pair4.decodeString("", (short) (~-15323 & v1 | ~v1 & ~0x3bda)))) {
            flags = 32768;
          }
          break;
          }
          case -1408024454: {
          short key = (short) (Sequence.nextInt() ^ 0xffffff25);
          // Each inline loop rebuilds its comparison string one code point at a time, shifting
          // each by an amount mixed from a key and the position.
          int[] chars = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec glyph = GlyphCodec.of(codePoint);
            int value = glyph.toIndex(codePoint);
            short[] table = DecodeKeys.table;
            chars[count] = glyph.fromIndex(value - (table[count % table.length] ^ (key & count) + (key | count)));
            // (count & 1) + (count | 1) equals count + 1, since (a & b) + (a | b) = a + b; for
            // count 2 it gives 0 + 3 = 3.
            count = (count & 1) + (count | 1);
          }
          if (token.equals(new String(chars, 0, count)))
          {
            flags = 8192;
          }
          break;
          }
          case 114240: {
          int v1 = IntSource.next();
          if (token.equals(CipherUtils.decryptString("", (short) (~-5811 & v1 | ~v1 & ~0x16b2)))) {
            flags = 262144;
          }
          break;
          }
          case 3343801: {
          int v1 = IntSource.next();
          short key = (short) (~-6199 & v1 | ~v1 & ~0x1836);
          int[] chars = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec glyph = GlyphCodec.of(codePoint);
            int value = glyph.toIndex(codePoint);
            // This is count XOR key, and the sum on the next line, (mixed & value) + (mixed |
            // value), equals mixed + value.
            int mixed = ~count & key | ~key & count;
            chars[count] = glyph.fromIndex((mixed & value) + (mixed | value));
            count++;
          }
          if (token.equals(new String(chars, 0, count)))
          {
            flags = 4096;
          }
          break;
          }
          case 552573414: {
          int v0 = MersenneTwisterRandom.randomInt();
          int v1 = MersenneTwisterRandom.randomInt();
          if (token.equals(CommonCipher.decode("", (short) ((v0 | 0xffffb6f2) & (~v0 | ~-18702)), (short) (~-452 & v1 | ~v1 & ~0x1c3))))
          {
            flags = 16384;
          }
          break;
          }
          case 899152809: {
          short key = (short) (SeedState.getSeedIndex() ^ 0x273);
          int v2 = SeedState.getSeedIndex();
          short step = (short) (~13363 & v2 | ~v2 & 0x3433);
          int[] chars = new int["".length()];
          CodePointCursor cursor = new CodePointCursor("");
          int count = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphCodec glyph = GlyphCodec.of(codePoint);
            int value = glyph.toIndex(codePoint);
            // Position times step, XORed with key, is the shift added to each code point.
            int product = count * step;
            int mixed = ~key & product | ~product & key;
            chars[count] = glyph.fromIndex(mixed + value);
            count++;
          }
          if (token.equals(new String(chars, 0, count))) {
            flags = 131072;
          }
          break;
          }
          case 1855372047:
          if (token.equals(DateUtils.decrypt("", (short) (IntSource.next() ^ 0xfffff2d2)))) {
            flags = 65536;
          }
        }

      }
      result = flags;
    }
    return result;
  }
}

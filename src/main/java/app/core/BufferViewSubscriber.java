/*
 * Holds two separate pieces. One is a boundary subscriber that turns its first value or completion
 * into a single call to the parent's next. The other is a helper that cuts a range out of a
 * ByteBuffer. The done flag lets the subscriber signal the parent at most once, and errors that
 * arrive after that go to ErrorReporter4. sliceChecked moves the source buffer's position and
 * limit for a moment and restores them before returning.
 */
package app.core;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Collection;

public final class BufferViewSubscriber<T, U extends Collection<? super T>, B> extends AtomicSubscriber<B> {
   public final BufferBoundarySubscriber<T, U, B> parent;
   /**
    * Set on the first value, completion or error and never cleared, so each instance reports to
    * the parent once.
    */
   public boolean done;

   public BufferViewSubscriber(BufferBoundarySubscriber<T, U, B> parent) {
      this.parent = parent;
   }

   @Override
   public void onError3(Throwable error) {
      dispatch(466861, error);
   }

   /**
    * Casts the source to Query3 and lifts it with a new StringDecoder; a source that is not a
    * Query3 fails the cast.
    */
   public static Query3 lift(IterableContract source) {
      return (Query3)dispatchStatic(224200, new Object[]{source});
   }

   @Override
   public void onNext(B value) {
      dispatch(282369, value);
   }

   // Each public member routes here with a key; the remainder selects the case.
   public Object dispatch(int key, Object... args) {
      int index = key % (0x7c9f1820 ^ KeyProvider2.nextInt3());
      switch (index) {
         case 5281: {
            Throwable error = (Throwable)args[0];
            if (this.done) {
               // The parent has already been signalled, so a later error is sent to the global
               // reporter instead of being lost.
               ErrorReporter4.reportError(error);
            } else {
               this.done = true;
               this.parent.onError3(error);
            }
            break;
         }
         case 5307:
            if (!this.done) {
               this.done = true;
               this.parent.next();
            }
            break;
         case 5421: {
            Object value = args[0];
            if (!this.done) {
               this.done = true;
               // The first value ends this boundary. The subscriber disposes itself so no more
               // values arrive, and only then asks the parent for the next boundary.
               this.dispose();
               this.parent.next();
            }
            break;
         }
         default:
            return super.invoke(index, args);
      }

      return null;
   }

   @Override
   public void onComplete() {
      dispatch(598767);
   }

   @Override
   public Object invoke(int key, Object... args) {
      return dispatch(key, args);
   }

   /**
    * Returns a view that shares content with buffer for bytes from start up to but not including
    * end. For a buffer of capacity 10 with position 3 and limit 8, arguments 2 and 6 give a 4-byte
    * slice over indices 2 to 5, and the buffer keeps position 3 and limit 8. A negative start, an
    * end below start, or an end past capacity throws IllegalArgumentException whose message
    * includes the numbers involved.
    */
   public static ByteBuffer sliceChecked(ByteBuffer buffer, int start, int end) {
      if (start >= 0) {
         if (end < start) {
            String prefix = StringDecoder2.decryptString("", (short)(KeyProvider.nextInt2() ^ (0x6baf410a ^ 0x9450ce6b)));
            int seed = SeedValidator.randomInt() ^ (0x2f3dec1f ^ 0x31b3087f);
            String message = prefix + end + Charsets.decryptString("", (short)(KeyProvider2.nextInt3() ^ seed)) + start;
            throw new IllegalArgumentException(message);
         } else {
            int capacity = buffer.capacity();
            // The bound is capacity, not limit, so the range may reach past the buffer's current
            // limit.
            if (end <= buffer.capacity()) {
               int limit = buffer.limit();
               int position = buffer.position();

               ByteBuffer slice;
               // Position goes to 0 first because position(start) must not exceed the new limit.
               // Lowering the limit below the current position would also move the position.
               try {
                  ((Buffer) buffer).position(0);
                  ((Buffer) buffer).limit(end);
                  ((Buffer) buffer).position(start);
                  slice = buffer.slice();
                  // A fresh slice starts in big-endian order, so the source buffer's order is
                  // copied onto it.
                  slice.order(buffer.order());
               } finally {
                  ((Buffer) buffer).position(0);
                  ((Buffer) buffer).limit(limit);
                  ((Buffer) buffer).position(position);
               }

               // The finally block restored the buffer in the order position 0, saved limit, saved
               // position. That order keeps the saved position from being checked against the
               // temporary limit of end.
               return slice;
            } else {
               int seed = KeyProvider2.nextInt3();
               int key = (0x45e059fa | 0x397f753b) & (~1172331002 | ~964654395);
               int mixed = ~key & seed | ~seed & key;
               int salt = 0x5473d88d ^ 0x1967c013;
               int seedIndex = SeedSource.getSeedIndex();
               StringBuilder builder = (new StringBuilder()).append(DualKeyDecoder.decode("",
                     (short)(~mixed & seedIndex | ~seedIndex & mixed),
                     (short)(SeedSource.getSeedIndex() ^ (salt | 0x4d145aae) & (~salt | ~1293179566)))).append(end);
               int key2 = (0x7fe2f3f9 | 0x7fe2e21b) & (~2145580025 | ~2145575451);
               int seed2 = KeyProvider2.nextInt3();
               short mask = (short)((seed2 | key2) & (~seed2 | ~key2));
               int[] codePoints = new int["".length()];
               CodePointIterator iterator = new CodePointIterator("");
               int count = 0;
               while (iterator.hasNext()) {
                  int codePoint = iterator.nextChar();
                  CharCodec codec = CharCodec.forCode(codePoint);
                  codePoints[count] = codec.decodeStep(((mask | count) & (~mask | ~count)) + codec.encodeStep(codePoint));
                  ++count;
               }
               String message = builder.append(new String(codePoints, 0, count)).append(capacity).toString();
               throw new IllegalArgumentException(message);
            }
         }
      } else {
         StringBuilder builder = new StringBuilder();
         int seed = KeyProvider.nextInt2();
         int key = 0x4ffa17fb ^ 0x79f350ea;
         int mixed = (seed | key) & (~seed | ~key);
         int offset = OffsetSource.classSeed();
         short mask = (short)(~mixed & offset | ~offset & mixed);
         int[] codePoints = new int["".length()];
         CodePointIterator iterator = new CodePointIterator("");
         int count = 0;
         while (iterator.hasNext()) {
            int codePoint = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int encoded = codec.encodeStep(codePoint);
            codePoints[count] = codec.decodeStep(mask + mask + mask + count + encoded);
            ++count;
         }
         String message = builder.append(new String(codePoints, 0, count)).append(start).toString();
         throw new IllegalArgumentException(message);
      }
   }

   public static Object dispatchStatic(int key, Object... args) {
      switch (key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 4:
            return ((Query3)(IterableContract)args[0]).lift(new StringDecoder());
         default:
            return null;
      }
   }
}

/*
 * Observer that passes error and completion on to a downstream observer while also acting as a
 * fusable queue that never holds items. Its subscription branch validates the new handle, stores
 * it, registers this object downstream as the subscription, and then requests Long.MAX_VALUE. Its
 * item branch drops the value. Its poll-like and isEmpty-like branches return null and true. Both
 * offer branches throw UnsupportedOperationException. The static dispatcher folds a short array
 * from the right with a Combiner, or wraps a BufferedInputStream in a PeekingByteReader. Every
 * public method reaches its branch through a run-time reduced selector.
 */
package app.core;

import java.io.BufferedInputStream;

public final class QueueSubscriber2<T> implements ConnectableSource<T>, Observer3<T> {
   public static long serialId = 4804128302091633067L;
   public final Observer3<? super T> downstream;
   /**
    * Only the validated subscription branch sets this; the cancel branch dereferences it, so it
    * needs a subscription first.
    */
   public SubscriptionHandle2 subscription;

   public QueueSubscriber2(Observer3<? super T> downstream) {
      this.downstream = downstream;
   }

   public static final Short reduceRightOrNull(short[] values, Combiner combiner) {
      return (Short) dispatchStatic(389048, values, combiner);
   }

   public static final AbstractByteIterator byteIterator(BufferedInputStream stream) {
      return (AbstractByteIterator) dispatchStatic(422019, stream);
   }

   // Runs the branch chosen by the selector code that each public method passes.
   private Object dispatch(int selector, Object... args) {
      Object result = null;
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 527:
         this.subscription.cancel();
         break;
      case 555:
         break;
      case 2871:
         result = true;
         break;
      case 3112: {
         Object value = args[0];
         String message = CipherText.decode("", (short)(IntSource.next() ^ 0xffffaba8));
         throw new UnsupportedOperationException(message);
      }
      case 3777:
         result = null;
         break;
      case 5281: {
         Throwable error = (Throwable)args[0];
         this.downstream.onError2(error);
         break;
      }
      case 5295: {
         SubscriptionHandle2 handle = (SubscriptionHandle2)args[0];
         // Only a handle that passes validate is stored. downstream.onSubscribe runs before
         // request, so downstream holds the subscription before the unbounded request can start
         // emissions.
         if(SubscriptionHelper.validate(this.subscription, handle)) {
            this.subscription = handle;
            this.downstream.onSubscribe(this);
            handle.request(Long.MAX_VALUE);
         }

         break;
      }
      case 5307:
         this.downstream.onComplete2();
         break;
      case 5421: {
         Object value = args[0];
         // The item is read and dropped; nothing reaches downstream from this branch.
         break;
      }
      case 6039: {
         Object first = args[0];
         Object second = args[1];
         int seed = RandomSeeds.nextInt3();
         short key = (short)((seed | 0x4722) & (~seed | ~18210));
         int[] codePoints = new int["".length()];
         AtomicFile chars = new AtomicFile("");
         int length = 0;

         while(chars.hasKey()) {
            int codePoint = chars.interpret();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            // Each codec value is lowered by the key plus the position before it is turned back
            // into a code point.
            codePoints[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
            int carry = 1;
            while(carry != 0) {
               int sum = length ^ carry;
               carry = (length & carry) << 1;
               length = sum;
            }
         }

         String message = new String(codePoints, 0, length);
         throw new UnsupportedOperationException(message);
      }
      case 6089: {
         ((Long)args[0]).longValue();
         break;
      }
      case 6442: {
         int mode = (Integer)args[0];
         // mode + 2 - (mode | 2) equals mode & 2, so only that bit of the requested mode survives:
         // mode 3 gives 3 + 2 - 3 = 2, and mode 1 gives 1 + 2 - 3 = 0.
         result = mode + 2 - (mode | 2);
         break;
      }
      default:
         return null;
      }

      return result;
   }

   // Runs the static branch chosen by the selector code.
   public static Object dispatchStatic(int selector, Object... args) {
      Object result;
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2: {
         short[] values = (short[])args[0];
         Combiner combiner = (Combiner)args[1];
         int seed = MersenneTwisterRandom.randomInt();
         short key = (short)((seed | 0xffff8161) & (~seed | ~-32415));
         int[] codePoints = new int["".length()];
         AtomicFile chars = new AtomicFile("");
         int length = 0;

         while(chars.hasKey()) {
            int codePoint = chars.interpret();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = key;
            int carry = key;
            while(carry != 0) {
               int sum = doubled ^ carry;
               carry = (doubled & carry) << 1;
               doubled = sum;
            }

            int offset = (doubled & key) + (doubled | key);
            codePoints[length] = codec.fromValue(value - ((offset & length) + (offset | length)));
            length++;
         }

         MessageTask.checkNotNull(values, new String(codePoints, 0, length));
         int combinerSeed = IntSource.next();
         MessageTask.checkNotNull(combiner, Extension.decrypt("", (short)(~-9414 & combinerSeed | ~combinerSeed & ~0x24c5)));
         // lengthOf's result is used as the index of the last element; a negative value means
         // there is nothing to fold, and the branch returns null.
         int lastIndex = CallbackWrapper.lengthOf(values);
         if(lastIndex < 0) {
            result = null;
            break;
         }

         short accumulator = values[lastIndex];
         // (index & ~0) + (0xffffffff | index) is index + (-1), so index 3 steps to 2. The fold
         // runs right to left: for [1, 2, 3] with addition, the accumulator starts at 3, then
         // combine(2, 3) gives 5, then combine(1, 5) gives 6.
         for(int index = lastIndex - 1; index >= 0; index = (index & ~0) + (0xffffffff | index)) {
            // The combiner's result is narrowed with shortValue, so sums past 32767 wrap to
            // negative values.
            accumulator = ((Number)combiner.combine(values[index], accumulator)).shortValue();
         }

         result = accumulator;
         break;
      }
      case 3: {
         BufferedInputStream stream = (BufferedInputStream)args[0];
         int seed = Sequence.nextInt();
         short key = (short)(~-26648 & seed | ~seed & ~0x6817);
         int[] codePoints = new int["".length()];
         AtomicFile chars = new AtomicFile("");
         int length = 0;

         while(chars.hasKey()) {
            int codePoint = chars.interpret();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // The offset here is three times the key plus the index, and the loop below adds the
            // codec value instead of subtracting it.
            int offset = key + key + key;
            int carry = length;
            while(carry != 0) {
               int sum = offset ^ carry;
               carry = (offset & carry) << 1;
               offset = sum;
            }

            while(value != 0) {
               int sum = offset ^ value;
               value = (offset & value) << 1;
               offset = sum;
            }

            codePoints[length] = codec.fromValue(offset);
            // (length & 1) + (length | 1) is length + 1.
            length = (length & 1) + (length | 1);
         }

         MessageTask.checkNotNull(stream, new String(codePoints, 0, length));
         // The given stream is wrapped directly, so reads through the iterator consume it.
         result = (AbstractByteIterator) new PeekingByteReader(stream);
         break;
      }
      default:
         return null;
      }

      return result;
   }

   @Override
   public void cancel() {
      this.dispatch(46685);
   }

   @Override
   public void clear() {
      this.dispatch(580827);
   }

   @Override
   public boolean isEmpty() {
      // The result is unboxed, so the reduced selector must reach a branch that returns a Boolean.
      return (Boolean) this.dispatch(339165);
   }

   @Override
   public boolean offer(T value) {
      return (Boolean) this.dispatch(88834, value);
   }

   @Override
   public T poll() {
      return (T) this.dispatch(162033);
   }

   @Override
   public void onError2(Throwable error) {
      this.dispatch(638305, error);
   }

   @Override
   public void onSubscribe(SubscriptionHandle2 handle) {
      this.dispatch(651507, handle);
   }

   @Override
   public void onComplete2() {
      this.dispatch(77841);
   }

   @Override
   public void onNext2(T value) {
      this.dispatch(176865, value);
   }

   // TaskQueue7's two-element offer
   @Override
   public boolean matches(T first, T second) {
      // The two-value match goes through the same path as the two-argument offer, so it behaves
      // exactly like that offer.
      return offer(first, second);
   }

   public boolean offer(T first, T second) {
      return (Boolean) this.dispatch(368709, first, second);
   }

   @Override
   public void request(long count) {
      this.dispatch(513827, count);
   }

   @Override
   public int requestFusion(int mode) {
      return (Integer) this.dispatch(217450, mode);
   }

   public Object invoke(int selector, Object... args) { return dispatch(selector, args); }
}

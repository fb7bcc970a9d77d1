/*
 * Adapts an upstream Subscribable2 into this codebase's observable types and also hosts two static
 * numeric helpers. subscribe wraps the callback in an IgnoreMaybeObserver before subscribing it to
 * the upstream, and getObservable wraps the same upstream in an UpstreamCollector passed through
 * CollectorFactory. All instance calls go through internalDispatch with fixed selectors, and
 * unhandled ones fall to the superclass. The static compute method implements average over an
 * Iterable of Numbers and allMatch over a long array with a predicate, and each null-checks its
 * arguments before doing any work.
 */
package app.core;

public final class NumericSource<T> extends Observable7 implements ObservableProvider<T> {
   /**
    * This upstream is shared by both subscribe and getObservable, so each call attaches to the
    * same source.
    */
   public final Subscribable2<T> upstream;

   @Override
   public Object dispatch(int selector, Object... args) {
      return this.internalDispatch(selector, args);
   }

   @Override
   public AbstractCollector<T> getObservable() {
      return (AbstractCollector)this.internalDispatch(566693);
   }

   public NumericSource(Subscribable2<T> upstream) {
      this.upstream = upstream;
   }

   @Override
   public void subscribe(ResultCallback9 callback) {
      this.internalDispatch(125328, callback);
   }

   // The selector, reduced by the dispatch seed, picks the operation to run.
   private Object internalDispatch(int selector, Object... args) {
      AbstractCollector collector = null;
      // The selector is reduced modulo a value derived from DispatchSeed, and the reduced value,
      // not the raw selector, is what goes to super.dispatch for unhandled cases.
      int caseId = selector % (0x7c9f1820 ^ DispatchSeed.get());
      switch (caseId) {
         case 42: {
            ResultCallback9 callback = (ResultCallback9)args[0];
            // The callback never subscribes directly; it is wrapped in an IgnoreMaybeObserver
            // first.
            this.upstream.subscribe(new IgnoreMaybeObserver<>(callback));
            break;
         }
         case 6203:
            // Each call builds a new collector instead of caching one.
            collector = CollectorFactory.create(new UpstreamCollector<>(this.upstream));
            break;
         default:
            return super.dispatch(caseId, args);
      }
      return collector;
   }

   public static Object compute(int selector, Object... args) {
      Object result;
      switch (selector % (0x7c9f1820 ^ DispatchSeed.get())) {
         case 62: {
            Iterable iterable = (Iterable)args[0];
            short key = (short)(DispatchSeed.get() ^ 0x3058);
            short step = (short)(DispatchSeed.get() ^ 0x2a22);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasMore()) {
               int ch = cursor.nextChar();
               CharCodec codec = CharCodec.forChar(ch);
               int offset = codec.toOffset(ch);
               short[] table = KeyTable.values;
               short tableKey = table[index % table.length];
               chars[index] = codec.fromOffset(offset - (tableKey ^ (index * step + key)));
               index++;
            }
            // A null iterable fails here, with a message assembled by the loop above, before any
            // element is read.
            MessageTask.checkNotNull(iterable, new String(chars, 0, index));
            double sum = 0.0;
            int count = 0;
            for (Number number : (Iterable<Number>)iterable) {
               // Each element is truncated by intValue before it is summed: for [1.9, 2.2] the sum
               // is 1 + 2 = 3 and the average is 3 / 2 = 1.5.
               sum += (double)number.intValue();
               count++;
               // The count goes negative once it passes Integer.MAX_VALUE, and that is reported as
               // an overflow rather than allowed to corrupt the divisor.
               if (count < 0) {
                  CollectionErrors.throwCountOverflow();
               }
            }
            // An empty iterable gives NaN instead of dividing by zero.
            result = count == 0 ? Double.NaN : sum / count;
            break;
         }
         case 63: {
            long[] values = (long[])args[0];
            UnaryFunction predicate = (UnaryFunction)args[1];
            short key = (short)(MaskSeed.get() ^ 0x13be);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasMore()) {
               int ch = cursor.nextChar();
               CharCodec codec = CharCodec.forChar(ch);
               chars[index] = codec.fromOffset(codec.toOffset(ch) - (index ^ key));
               index++;
            }
            MessageTask.checkNotNull(values, new String(chars, 0, index));
            short baseKey = (short)~(TextSeed.get() ^ 0xfa3);
            short step = (short)(TextSeed.get() ^ 0xffff9033);
            int[] predicateChars = new int["".length()];
            CharCursor predicateCursor = new CharCursor("");
            int predicateIndex = 0;
            while (predicateCursor.hasMore()) {
               int ch = predicateCursor.nextChar();
               CharCodec codec = CharCodec.forChar(ch);
               int offset = codec.toOffset(ch);
               short[] table = KeyTable.values;
               short tableKey = table[predicateIndex % table.length];
               predicateChars[predicateIndex] = codec.fromOffset((tableKey ^ (baseKey + baseKey + predicateIndex * step)) + offset);
               predicateIndex++;
            }
            MessageTask.checkNotNull(predicate, new String(predicateChars, 0, predicateIndex));
            int length = values.length;
            boolean matched = false;
            int position = 0;
            // The loop stops at the first element the predicate rejects, so later elements are
            // never passed to it: for [1, 2, 3] with "greater than 1" it stops at position 0 and
            // the result is false.
            while (true) {
               // Reaching the end without a rejection sets matched, so an empty array gives true.
               if (position >= length) {
                  matched = true;
                  break;
               }
               // Each value is passed through UnsignedLongs.of and boxed before the call; the
               // predicate's result is cast and unboxed, so a null return throws.
               if (!(Boolean)predicate.invoke(UnsignedLongs.box(UnsignedLongs.of(values[position])))) {
                  break;
               }
               position++;
            }
            result = matched;
            break;
         }
         default:
            return null;
      }
      return result;
   }

   public static final double average(Iterable iterable) {
      return (Double)compute(118754, iterable);
   }

   public static final boolean allMatch(long[] values, UnaryFunction predicate) {
      return (Boolean)compute(488019, values, predicate);
   }
}

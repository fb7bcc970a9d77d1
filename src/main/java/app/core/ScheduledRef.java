/*
 * Pairs a weakly held referent with a strongly held key and registers it on a reference queue, and
 * also holds two static helpers: one splits a double array by a predicate and one schedules a
 * repeating timer task. The static helpers pass a fixed code and their arguments into dispatch,
 * whose cases check each argument for null before doing the work.
 */
package app.core;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

public class ScheduledRef<S> extends WeakReference<S> {
   /**
    * Kept as a strong reference, so it stays readable after the referent is cleared and this
    * reference is enqueued, which lets a queue consumer tell which entry went away.
    */
   public final Object  key;

   public ScheduledRef( Object key, S referent, ReferenceQueue<S> queue ) {
      // Passing the queue to the WeakReference constructor makes the garbage collector enqueue
      // this reference after it clears the referent.
      super(referent, queue);
      ValueBinder2.checkNotNull(key);
      ValueBinder2.checkNotNull(referent);
      this.key = key;
   }

   public static final Pair3 partition(double[] values, KeyExtractor predicate) {
      return (Pair3)dispatch(481364, values, predicate);
   }

   // The case is chosen by the code modulo a key computed at runtime.
   public static Object dispatch(int a, Object ... params) {
      switch(a % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
         case 2: {
            double[] values = (double[])params[0];
            KeyExtractor predicate = (KeyExtractor)params[1];
            int seed = MersenneTwisterRandom.randomInt();
            int seed2 = MersenneTwisterRandom.randomInt();
            MessageTask.checkNotNull(values, StringDecoderA.decryptString("", (short)((seed | 0xffffa214) & (~seed | ~-24044)), (short)(~-28374 & seed2 | ~seed2 & ~0x6ed5)));
            int seed3 = SeedState.getSeedIndex();
            short shift = (short)((seed3 | 0x66a1) & (~seed3 | ~26273));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
               int ch = reader.next();
               CharCodec codec = CharCodec.of(ch);
               codes[count] = codec.fromCode(codec.toCode(ch) - (~count & shift | ~shift & count));
               count++;
            }
            MessageTask.checkNotNull(predicate, new String(codes, 0, count));
            ArrayList matching = new ArrayList();
            ArrayList rest = new ArrayList();
            int length = values.length;

            for(int index = 0; index < length; ++index) {
               double value = values[index];
               // The predicate result is unboxed, so it must be a non-null Boolean; values keep
               // their array order within each list: {1.0, 2.5, 3.0} with a test for more than 2
               // gives [2.5, 3.0] and [1.0].
               Boolean matches = (Boolean)predicate.extractKey(value);
               if(matches) {
                  matching.add(Double.valueOf(value));
               } else {
                  rest.add(Double.valueOf(value));
               }
            }

            // Matching values come first in the Pair3 and the rest second; an empty array gives
            // two empty lists.
            return new Pair3(matching, rest);
         }
         case 3: {
            Timer timer = (Timer)params[0];
            Date firstTime = (Date)params[1];
            long period = (Long)params[2];
            KeyExtractor action = (KeyExtractor)params[3];
            int seed = SeedState.getSeedIndex();
            MessageTask.checkNotNull(timer, CharShiftDecoder.decode("", (short)(~16131 & seed | ~seed & 0x3f03), (short)(SeedState.getSeedIndex() ^ 0x7894)));
            short base = (short)(MersenneTwisterRandom.randomInt() ^ 0xffffb749);
            int seed2 = MersenneTwisterRandom.randomInt();
            short offset = (short)((seed2 | 0xffffdb39) & (~seed2 | ~-9415));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
               int ch = reader.next();
               CharCodec codec = CharCodec.of(ch);
               int code = codec.toCode(ch);
               codes[count] = codec.fromCode(base + count + code + offset);
               count++;
            }
            MessageTask.checkNotNull(firstTime, new String(codes, 0, count));
            int seed3 = SeedGenerator.getSeed();
            int seed4 = SeedGenerator.getSeed();
            MessageTask.checkNotNull(action, UuidTypeHandler.decodeString("", (short)(~32385 & seed3 | ~seed3 & 0x7e81), (short)((seed4 | 0x5f58) & (~seed4 | ~24408))));
            // The action is wrapped in a DelayedTask2, and the task is returned so the caller can
            // cancel it.
            TimerTask task = (TimerTask)(new DelayedTask2(action));
            // scheduleAtFixedRate first runs the task at firstTime, then every period milliseconds
            // counted from that start, catching up when runs are delayed; Timer rejects a period
            // that is not positive.
            timer.scheduleAtFixedRate(task, firstTime, period);
            return task;
         }
         default:
            return null;
      }
   }

   public static final TimerTask scheduleTask(Timer timer, Date firstTime, long period, KeyExtractor action) {
      return (TimerTask)dispatch(461583, timer, firstTime, period, action);
   }
}

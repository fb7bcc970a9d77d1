/*
 * Reacts to a player event by working out a seek target and reporting it. The tracker reads a
 * start position from the event, or uses the adapter's current position if that is not positive.
 * It derives an end position through the session's calculateSeek, adds the offset provider's
 * value, and sends the total through the session's tracker, then passes any registered seek
 * listener to the tracker's count. The static dispatchStatic hosts two array helpers: a right fold
 * over a long array and wrapping a byte array in a ByteArrayInputStream.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

public class PlaybackTracker implements DispatchCallback {
   /**
    * The controller's adapter, step size, offsets and tracker are read and written here, so this
    * tracker mutates the session's startOffset and endOffset.
    */
   public final PlayerController session;

   public PlaybackTracker(PlayerController session) {
      this.session = session;
   }

   @Override
   public Object dispatch(int selector, Object... args) {
      // Both the interface dispatch and setListener go through reportPosition.
      return this.reportPosition(selector, args);
   }

   @Override
   @Default
   public void setListener(PropertyMap event) {
      this.reportPosition(454943, event);
   }

   // The selector, reduced by the dispatch seed, picks the operation to run.
   private Object reportPosition(int selector, Object... args) {
      switch (selector % (0x7c9f1820 ^ DispatchSeed.get())) {
         case 6551: {
            PropertyStore event = (PropertyMap)args[0];
            // An active renderer forces a 10000 interval; otherwise the session's stepSize is
            // used.
            int interval = this.session.adapter.renderer.isActive() ? 10000 : this.session.stepSize;
            PlayerController controller = this.session;
            int firstSeed = TextSeed.get();
            int secondSeed = TextSeed.get();
            controller.startOffset = event.getIntProperty(PairedDecoder.decode("",
                  (short)~(firstSeed ^ 0x23ef), (short)(secondSeed ^ 0xffff9f12)));
            // A start read from the event that is zero or negative is replaced by the adapter's
            // current position, so a start of 0 with the player at 5000 seeks from 5000.
            if (this.session.startOffset <= 0) {
               PlayerController current = this.session;
               current.startOffset = current.adapter.getCurrentPosition();
            }
            PlayerController target = this.session;
            target.endOffset = target.calculateSeek(target.startOffset, interval);
            Map<String, Object> properties = new HashMap<>();
            int aligned = this.session.endOffset;
            OffsetProvider provider = this.session.adapter.getOffsetProvider();
            int offset;
            // A missing offset provider counts as 0, so the reported total is just endOffset; with
            // a provider returning 200 it is endOffset + 200.
            if (provider == null) {
               offset = 0;
            } else {
               offset = provider.getOffset();
            }
            Integer total = aligned + offset;
            short key = (short)(ShiftSeed.get() ^ 0xffffae11);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasMore()) {
               int ch = cursor.nextChar();
               CharCodec codec = CharCodec.forChar(ch);
               chars[index] = codec.fromOffset(codec.toOffset(ch) - (index ^ key));
               index++;
            }
            // The map holds exactly one entry, the total under a key built by the loop above,
            // before it is handed to trackWithParams.
            properties.put(new String(chars, 0, index), total);
            Tracker3 emitter = this.session.tracker;
            int saltSeed = SaltSeed.get();
            emitter.trackWithParams(TwoKeyDecoder.decode("", (short)(saltSeed ^ 0xffffaaf4),
                  (short)(SaltSeed.get() ^ 0xffffafde)), properties);
            DispatchCallback callback = this.session.getSeekListener();
            // The count call is made only when a seek listener is registered; otherwise reporting
            // ends after trackWithParams.
            if (callback != null) {
               Tracker3 pendingEmitter = this.session.tracker;
               short firstKey = (short)(OffsetSeed.get() ^ 0x6903);
               int offsetSeed = OffsetSeed.get();
               pendingEmitter.count(DoubleKeyDecoder.decode("", firstKey, (short)(offsetSeed ^ 0x649e)),
                     callback);
            }
            // Both branches return null, so callers of dispatch get no result from this class.
            return null;
         }
         default:
            return null;
      }
   }

   public static Object dispatchStatic(int selector, Object... args) {
      Object result;
      switch (selector % (0x7c9f1820 ^ DispatchSeed.get())) {
         case 2: {
            long[] values = (long[])args[0];
            Combiner combiner = (Combiner)args[1];
            int seed = OffsetSeed.get();
            MessageTask.checkNotNull(values, SingleKeyDecoder.decode("", (short)(seed ^ 0x6212)));
            MessageTask.checkNotNull(combiner, SimpleDecoder.decode("", (short)(TextSeed.get() ^ 0xffffdd6c)));
            // When lastIndex is negative, the fold returns null instead of reading an element.
            int lastIndex = ArrayIndices.lastIndex(values);
            if (lastIndex < 0) {
               result = null;
               break;
            }
            long accumulator = values[lastIndex];
            // Folds from the right: each element is combined with the running value.
            for (int position = lastIndex - 1; position >= 0; position--) {
               // The array element is the combiner's left argument: [1, 2, 3] with subtraction
               // gives 3, then 2 − 3 = −1, then 1 − (−1) = 2.
               accumulator = ((Number)combiner.apply(values[position], accumulator)).longValue();
            }
            result = accumulator;
            break;
         }
         case 3: {
            byte[] bytes = (byte[])args[0];
            MessageTask.checkNotNull(bytes,
                  DualKeyDecoder.decode("", (short)(ShiftSeed.get() ^ 0xffffe875),
                  (short)(ShiftSeed.get() ^ 0xffff85a3)));
            // The stream reads from the passed array without first copying it.
            result = new ByteArrayInputStream(bytes);
            break;
         }
         default:
            return null;
      }
      return result;
   }

   public static final ByteArrayInputStream toStream(byte[] bytes) {
      // The byte array is wrapped in an explicit Object array so that it arrives as the single
      // argument at args[0].
      return (ByteArrayInputStream)dispatchStatic(19785, new Object[]{bytes});
   }

   public static final Long reduceLast(long[] values, Combiner combiner) {
      // The Long is null when lastIndex reports no elements, so unboxing the result without a
      // check can throw.
      return (Long)dispatchStatic(586868, values, combiner);
   }
}

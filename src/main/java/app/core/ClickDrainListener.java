/*
 * Forwards a view click to the keyboard handler and hosts two static routines: a drain loop that
 * moves items from a queue to a subscriber until a termination check fires, and a filter that
 * collects the short values a predicate accepts. Each public entry point packs its arguments into
 * an Object array and passes a fixed key to dispatch or dispatchStatic. The key is reduced modulo
 * a value built from RandomSeeds.nextInt3(), and the remainder picks the case. A remainder that
 * matches no case yields null. The instance path uses the handler fixed at construction.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ClickDrainListener implements View.OnClickListener {

   /**
    * Keyboard view that click handling forwards to; set once in the constructor.
    */
   public final KeyboardView handler;

   public ClickDrainListener(KeyboardView handler) {
      this.handler = handler;
   }

   /**
    * Returns an ArrayList of the accepted values, boxed as Short, in input order; the cast expects
    * the routed case to return a List.
    */
   public static final List filterByPredicate(short[] collection, KeyExtractor predicate) {
      return (List) ClickDrainListener.dispatchStatic(613245, collection, predicate);
   }

   @Override
   public void onClick(View v) {
      this.dispatch(62582, v);
   }

   // Routes an operation key to its instance implementation.
   private Object dispatch(int index, Object... args) {
      Object result = null;
      // The remainder of the key against the seed-derived divisor selects the case; any other
      // remainder returns null and does nothing.
      switch (index % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 3236 :
            View v = (View) args[0];
            // Sends the fixed code 17 with a null extra argument to the keyboard input handler;
            // the clicked view is not used.
            CustomKeyboardView.handleKeyInput(this.handler, 17, null);
            result = null;
            break;
         default :
            result = null;
      }

      return result;
   }

   /**
    * Public entry to the instance router, so other code can invoke an operation by key.
    */
   public Object fnv1h(int index, Object... args) {
      return this.dispatch(index, args);
   }

   public static void drain(
           TaskQueue7 queue,
           Subscriber2 subscriber,
           boolean delayError,
           Drainable drainable,
           ProducerControl control
   ) {
      // Arguments go in the order the drain case unpacks them: queue, subscriber, flag, drainable,
      // control.
      dispatchStatic(356078, queue, subscriber, delayError, drainable, control);
   }

   // Routes an operation key to its static implementation.
   public static Object dispatchStatic(int index, Object... args) {
      Object result = null;

      switch (index % (2090801184 ^ RandomSeeds.nextInt3())) {
         case 2 : {
            TaskQueue7 queue = (TaskQueue7) args[0];
            Subscriber2 subscriber = (Subscriber2) args[1];
            boolean delayError = (Boolean) args[2];
            Drainable drainable = (Drainable) args[3];
            ProducerControl control = (ProducerControl) args[4];
            // missed counts drain requests not yet handled and starts at 1 for the current call;
            // tryRequest(-missed) later subtracts what this pass covered.
            int missed = 1;

            // The outer loop rechecks termination with fresh done and empty states before each
            // inner pass.
            while (!DrawableRequest.shouldTerminate(control.isEmpty(), queue.isEmpty(), subscriber, delayError, queue,
                    drainable, control)) {
               while (true) {
                  // done is sampled before poll, so the termination check below sees the state
                  // from before this item was taken.
                  boolean done = control.isEmpty();
                  Object item;
                  boolean empty;
                  try {
                     item = queue.poll();
                     if (item == null) {
                        empty = true;
                     } else {
                        empty = false;
                     }
                  } catch (Throwable error) {
                     // A failing poll is reported, forwarded to subscriber.onError and ends the
                     // drain.
                     TaggedPair.report(error);
                     subscriber.onError(error);
                     return result;
                  }

                  if (DrawableRequest.shouldTerminate(done, empty, subscriber, delayError, queue, drainable, control)) {
                     return result;
                  }

                  if (empty) {
                     // When the queue runs dry, the handled count is subtracted through
                     // tryRequest. A zero result means no new requests arrived, and the drain
                     // exits. Otherwise the returned count becomes missed and the outer loop runs
                     // again.
                     missed = control.tryRequest(-missed);
                     if (missed == 0) {
                        return result;
                     }
                     break;
                  }

                  // Each non-null item is handed to the subscriber through the control.
                  control.emit(subscriber, item);
               }
            }
            break;
         }
         case 3 : {
            short[] collection = (short[]) args[0];
            KeyExtractor predicate = (KeyExtractor) args[1];
            // Decodes the embedded null-check message.
            int firstSeed = OffsetSeed.value();
            // offset and step come from two OffsetSeed reads combined with fixed masks and feed
            // the per-position shift below.
            short offset = (short) ((firstSeed | 0xffffaa38) & (~firstSeed | ~-21960));
            int secondSeed = OffsetSeed.value();
            short step = (short) ((secondSeed | 0xffff93f6) & (~secondSeed | ~-27658));
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
               int decoded = codec.decode(codePoint);
               short[] keys = KeyTable.keys;
               // Table keys repeat cyclically: position n uses keys[n % keys.length].
               short tableKey = keys[length % keys.length];
               int shift = length * step + offset;
               // The output code point is the decoded input minus (tableKey XOR (n*step +
               // offset)); for example, at position 2 with step 3 and offset 5 the shift is 11.
               codes[length] = codec.encode(decoded - (tableKey ^ shift));
               length++;
            }
            // Both arguments are null-checked before any work, so a null array or predicate fails
            // here.
            MessageTask.checkNotNull(collection, new String(codes, 0, length));
            MessageTask.checkNotNull(predicate, StringDecoder.decode("", (short) (StepSeed.value() ^ 0xffff86e5)));
            ArrayList matches = new ArrayList();
            short[] values = collection;
            int count = collection.length;

            // Each element is boxed to Short and passed to extractKey, and the result is cast to
            // Boolean; an empty array yields an empty list.
            for (int position = 0; position < count; position++) {
               Short element = values[position];
               if ((Boolean) predicate.extractKey(element)) {
                  matches.add(element);
               }
            }

            result = matches;
            break;
         }
      }

      return result;
   }
}

/*
 * Handles clicks on a view by logging a label to the owning ActionPanel's tracker, and also holds
 * two static helpers: a three-way int comparison and a method that returns the only value of a
 * double array. Every public method passes an operation number and its arguments to a dispatcher.
 * The dispatcher chooses a branch from that number modulo a key derived from
 * RandomSeeds.nextInt3(). The instance dispatcher and the static dispatcher have separate sets of
 * branches.
 */
package app.core;

import android.view.View;

import java.util.NoSuchElementException;

public final class ClickHandler9 implements View.OnClickListener {
   /**
    * Panel whose tracker receives click events; it is set once in the constructor and never
    * reassigned.
    */
   public final ActionPanel owner;

   public ClickHandler9(ActionPanel owner) {
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      // Passes the clicked view to the instance dispatcher; the dispatcher's result is ignored.
      this.dispatch(214244, view);
   }

   private Object dispatch(int op, Object... args) {
      // The key is rebuilt on every call, so the branch reached depends on what
      // RandomSeeds.nextInt3() returns at that moment; any remainder that matches no case returns
      // null.
      int controlKey = 0x7c9f1820 ^ RandomSeeds.nextInt3();
      switch (op % controlKey) {
         case 3236: {
            View v = (View)args[0];
            // The view argument is read but not used; only a label built by LabelDecoder from a
            // seed mixed with Sequence.nextInt() is sent to the tracker.
            this.owner.tracker.track(LabelDecoder.decode("", (short)(Sequence.nextInt() ^ -20146)));
            return null;
         }
         default:
            return null;
      }
   }

   public static int compare(int a, int b) {
      // The cast and unboxing need the static dispatcher to return a non-null Integer.
      return (Integer)dispatchStatic(639621, a, b);
   }

   public static Object dispatchStatic(int op, Object... args) {
      int controlKey = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch (controlKey) {
         case 2: {
            double[] numbers = (double[])args[0];
            short seed = (short)(SeedStore.classSeed() ^ -2211);
            // Decode the embedded string.
            int[] decoded = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
               int codePoint = reader.next();
               CharMapper mapper = CharMapper.of(codePoint);
               int value = mapper.toValue(codePoint);
               int offset = seed + seed + seed;
               decoded[index] = mapper.fromValue(value - (offset + index));
               index++;
            }

            MessageTask.checkNotNull(numbers, new String(decoded, 0, index));
            // Only a one-element array gives a result, for example {4.5} returns 4.5; an empty
            // array throws NoSuchElementException and two or more elements throw
            // IllegalArgumentException.
            switch(numbers.length) {
               case 0: {
                  short emptySeed = (short)(MersenneTwisterRandom.randomInt() ^ -3025);
                  // Decode the embedded string.
                  int[] emptyDecoded = new int["".length()];
                  CodePointReader emptyReader = new CodePointReader("");
                  int emptyIndex = 0;
                  while (emptyReader.hasNext()) {
                     int codePoint = emptyReader.next();
                     CharMapper mapper = CharMapper.of(codePoint);
                     int value = mapper.toValue(codePoint);
                     // This decode adds the positional offset, while the outer one subtracts it.
                     int offset = emptySeed + emptySeed + emptySeed + emptyIndex;
                     emptyDecoded[emptyIndex] = mapper.fromValue(offset + value);
                     emptyIndex++;
                  }

                  throw new NoSuchElementException(new String(emptyDecoded, 0, emptyIndex));
               }
               case 1:
                  return numbers[0];
               default:
                  throw new IllegalArgumentException(BooleanSingleWrapper.decryptString("", (short)(SeedGenerator.getSeed() ^ 13770)));
            }
         }
         case 3: {
            int a = (Integer)args[0];
            int b = (Integer)args[1];
            // Compares directly instead of subtracting, so extreme values cannot overflow; (3, 7)
            // gives -1, (7, 7) gives 0 and (9, 2) gives 1.
            return a < b ? -1 : (a == b ? 0 : 1);
         }
         default:
            return null;
      }
   }

   public static final double getSingle(double[] numbers) {
      return (Double)dispatchStatic(290138, numbers);
   }

   public Object invokeDispatch(int op, Object... args) {
      // Lets other code run any instance operation by number through the private dispatcher.
      return this.dispatch(op, args);
   }
}

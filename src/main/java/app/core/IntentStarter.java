/*
 * Builds an intent for LanguageActivity and starts it for a result from the origin it was created
 * with: a support fragment, a platform fragment, or a context. startForResult passes the request
 * code to dispatchInstance, which tries the origins in that order and returns a
 * PostActivityStarter for the context. Two static helpers go through dispatchStatic. One runs a
 * KeyExtractor against a TimeoutHandle wrapped around a callback and returns the handle's result.
 * The other returns a random element of a non-empty array.
 */
package app.core;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import java.util.NoSuchElementException;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

public class IntentStarter extends ActivityIntentBuilder<IntentStarter> {
   public Fragment fragment;
   public androidx.fragment.app.Fragment supportFragment;

   /**
    * A plain context is later started through startActivity unless it is an Activity.
    */
   public IntentStarter(Context context) {
      super(context, LanguageActivity.class);
   }

   /**
    * fragment.getActivity() supplies the context, so the fragment must already be attached to an
    * activity.
    */
   public IntentStarter(Fragment fragment) {
      super(fragment.getActivity(), LanguageActivity.class);
      this.fragment = fragment;
   }

   public IntentStarter(androidx.fragment.app.Fragment fragment) {
      super(fragment.getActivity(), LanguageActivity.class);
      this.supportFragment = fragment;
   }

   public static final Object awaitResult(KeyExtractor extractor, Callback2 callback) {
      return dispatchStatic(6638, extractor, callback);
   }

   public static final Object randomElement(Object[] items) {
      return dispatchStatic(257211, new Object[]{items});
   }

   public static Object dispatchStatic(int selector, Object... args) {
      Object result;
      // The selector is reduced modulo a value from RandomSeeds.nextInt3(); remainders 44 and 45
      // run the two helpers, and any other remainder returns null.
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 44: {
         KeyExtractor extractor = (KeyExtractor)args[0];
         Callback2 callback = (Callback2)args[1];
         // The callback is cast to Resumable and wrapped by TimeoutObservable.intercepted, and the
         // extractor is handed the handle that collects its result.
         TimeoutHandle handle = new TimeoutHandle<>(TimeoutObservable.intercepted((Resumable) callback));
         extractor.extractKey(handle);
         result = handle.result();
         // When the handle reports SuspendMarker.suspended, the callback is checked non-null with
         // a message built below, and the marker itself is returned as the result.
         if(result == SuspendMarker.suspended) {
            short seed = (short)(SeedStore.classSeed() ^ 0xffffec05);
            int[] codes = new int["".length()];
            StringCharReader reader = new StringCharReader("");
            int index = 0;

            // Decode the message text character by character
            while(reader.hasNext()) {
               int code = reader.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               int value = codec.encodeStep(code);
               // (a & a) + (a | a) is a + a, so doubled is twice the seed, and offset is doubled +
               // index by the same identity; for example, seed 5 and index 3 give 10 and then 13.
               int doubled = (seed & seed) + (seed | seed);
               int offset = (doubled & index) + (doubled | index);
               codes[index] = codec.decodeStep((offset & value) + (offset | value));
               // The loop below adds 1 to index using bitwise carries.
               int carry = 1;

               while(carry != 0) {
                  int sum = index ^ carry;
                  carry = (index & carry) << 1;
                  index = sum;
               }
            }

            MessageTask.checkNotNull(callback, new String(codes, 0, index));
         }

         break;
      }
      case 45: {
         Object[] items = (Object[])args[0];
         int firstSeed = IntSource.next();
         short base = (short)(~-2392 & firstSeed | ~firstSeed & ~0x957);
         short factor = (short)(IntSource.next() ^ 0xffff9b38);
         int[] codes = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int index = 0;

         while(reader.hasNext()) {
            int code = reader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            // key is product XOR base, and (key & value) + (key | value) adds it to the value
            // read.
            int product = index * factor;
            int key = ~base & product | ~product & base;
            codes[index] = codec.decodeStep((key & value) + (key | value));
            index++;
         }

         // The array is checked non-null twice, and the random source once, each with its own
         // built message, before any choice is made.
         MessageTask.checkNotNull(items, new String(codes, 0, index));
         RandomSource2 random = (RandomSource2)RandomSource2.INSTANCE;
         int secondSeed = RandomSeeds.nextInt3();
         short offset = (short)((secondSeed | 0x303c) & (~secondSeed | ~12348));
         int thirdSeed = RandomSeeds.nextInt3();
         short shift = (short)(~31832 & thirdSeed | ~thirdSeed & 0x7c58);
         int[] secondCodes = new int["".length()];
         StringCharReader secondReader = new StringCharReader("");
         int secondIndex = 0;

         while(secondReader.hasNext()) {
            int code = secondReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            int value = codec.encodeStep(code);
            int sum = offset;
            int carry = secondIndex;

            while(carry != 0) {
               int partial = sum ^ carry;
               carry = (sum & carry) << 1;
               sum = partial;
            }

            // Each code has the index-shifted offset and then shift subtracted from it.
            secondCodes[secondIndex] = codec.decodeStep(value - sum - shift);
            secondIndex++;
         }

         MessageTask.checkNotNull(items, new String(secondCodes, 0, secondIndex));
         short mask = (short)(MersenneTwisterRandom.randomInt() ^ 0xffff820a);
         int[] thirdCodes = new int["".length()];
         StringCharReader thirdReader = new StringCharReader("");
         int thirdIndex = 0;

         while(thirdReader.hasNext()) {
            int code = thirdReader.nextChar();
            CodecBase codec = CodecBase.forCode(code);
            thirdCodes[thirdIndex] = codec.decodeStep((mask ^ thirdIndex) + codec.encodeStep(code));
            int carry = 1;

            while(carry != 0) {
               int sum = thirdIndex ^ carry;
               carry = (thirdIndex & carry) << 1;
               thirdIndex = sum;
            }
         }

         MessageTask.checkNotNull(random, new String(thirdCodes, 0, thirdIndex));
         // An empty array throws NoSuchElementException with a message built below instead of
         // indexing.
         if(items.length == 0) {
            int fourthSeed = KeySeed.value();
            short errorSeed = (short)((fourthSeed | 0x2401) & (~fourthSeed | ~9217));
            int[] errorCodes = new int["".length()];
            StringCharReader errorReader = new StringCharReader("");
            int errorIndex = 0;

            while(errorReader.hasNext()) {
               int code = errorReader.nextChar();
               CodecBase codec = CodecBase.forCode(code);
               int value = codec.encodeStep(code);
               // (s & s) + (s | s) + s is three times errorSeed, so a seed of 4 gives 12; the
               // inner loop then adds errorIndex to it.
               int sum = (errorSeed & errorSeed) + (errorSeed | errorSeed) + errorSeed;
               int carry = errorIndex;

               while(carry != 0) {
                  int partial = sum ^ carry;
                  carry = (sum & carry) << 1;
                  sum = partial;
               }

               errorCodes[errorIndex] = codec.decodeStep(value - sum);
               int step = 1;

               while(step != 0) {
                  int partial = errorIndex ^ step;
                  step = (errorIndex & step) << 1;
                  errorIndex = partial;
               }
            }

            String message = new String(errorCodes, 0, errorIndex);
            throw new NoSuchElementException(message);
         }

         // Returns the element at the index drawn by random.nextInt(items.length).
         result = items[random.nextInt(items.length)];
         break;
      }
      default:
         return null;
      }

      return result;
   }

   private Object dispatchInstance(int selector, Object... args) {
      // Only the request-code case is handled here; any other reduced selector returns null.
      int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
      switch(reduced) {
      case 4527:
         int requestCode = (Integer)args[0];
         androidx.fragment.app.Fragment currentSupportFragment = this.supportFragment;
         // A support fragment wins over a platform fragment, which wins over the context. Only the
         // platform fragment and Activity paths pass lastOptions with the request code, and a
         // non-Activity context starts the intent without a result.
         if(currentSupportFragment != null) {
            currentSupportFragment.startActivityForResult(this.intent, requestCode);
         } else {
            Fragment currentFragment = this.fragment;
            if(currentFragment != null) {
               currentFragment.startActivityForResult(this.intent, requestCode, this.lastOptions);
            } else if(this.context instanceof Activity) {
               ActivityCompat.startActivityForResult((Activity)this.context, this.intent, requestCode, this.lastOptions);
            } else {
               this.context.startActivity(this.intent, this.lastOptions);
            }
         }

         // Each branch returns a PostActivityStarter for the same context.
         return new PostActivityStarter(this.context);
      default:
         return null;
      }
   }

   @Override
   public PostActivityStarter startForResult(int requestCode) {
      return (PostActivityStarter)dispatchInstance(340821, requestCode);
   }

   /**
    * Forwards any selector and arguments to dispatchInstance.
    */
   public Object 乎π亭(int selector, Object... args) {
      return this.dispatchInstance(selector, args);
   }
}

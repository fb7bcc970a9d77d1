/*
 * Moves the device reenrollment activity to its second step when the bound view is clicked. It
 * sets the activity's step, title texts and widget visibilities, then asks the presenter to
 * restart verification. The class also hosts two static helpers: one builds an insertion-ordered
 * map keyed by a KeyExtractor, and one creates an ImmutableMapBuilder of a given size. All paths
 * switch on a selector reduced by a modulus mixed with RandomSeeds.nextInt3(). Unmatched
 * remainders return null.
 */
package app.core;

import android.view.View;

import es.velriria.caixabanksign.R;

import java.util.LinkedHashMap;
import java.util.Map;

public class ReenrollmentListener implements View.OnClickListener {
   public final DeviceReenrollmentActivity activity;

   public ReenrollmentListener(DeviceReenrollmentActivity activity) {
      this.activity = activity;
   }

   public static final Map toMap(Object[] items, KeyExtractor keySelector) {
      return (Map)dispatchStatic(593462, new Object[]{items, keySelector});
   }

   public static ImmutableMapBuilder newArray(int size) {
      return (ImmutableMapBuilder)dispatchStatic(164853, new Object[]{Integer.valueOf(size)});
   }

   private Object showSecondScreen(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3236:
         View view = (View)args[0];
         // The step field is updated before any widget changes, and the clicked view itself is not
         // used.
         this.activity.step = 1;
         this.activity.titleSubtitle.setTexts(this.activity.getString(R.string.reenrollment_device_screen_02_title), this.activity.getString(R.string.reenrollment_device_screen_02_info));
         // 0 is View.VISIBLE and 8 is View.GONE: the spinner, cancel button and waiting view
         // appear, while the generate button and back text leave the layout.
         this.activity.progressSpinner.setVisibility(0);
         this.activity.generateButton.setVisibility(8);
         this.activity.backText.setVisibility(8);
         this.activity.cancelButton.setVisibility(0);
         this.activity.waitingView.setVisibility(0);
         // Verification restarts only after the screen has switched to the waiting state.
         this.activity.presenter3.restartVerification();
         return null;
      default:
         return null;
      }
   }

   public static Object dispatchStatic(int selector, Object... args) {
      switch(selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
         Object[] items = (Object[])args[0];
         KeyExtractor keySelector = (KeyExtractor)args[1];
         short base = (short)(RandomSeeds.nextInt3() ^ 0x217d);
         short extra = (short)(RandomSeeds.nextInt3() ^ 0x1bf9);
         // Decodes the null-check message character by character.
         int[] decoded = new int["".length()];
         StringCharReader reader = new StringCharReader("");
         int position = 0;

         while(reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // The carry loop adds position to base, so the mixed value grows by one per character.
            int shift = base;
            int carry = position;
            while(carry != 0) {
               int sum = shift ^ carry;
               carry = (shift & carry) << 1;
               shift = sum;
            }

            decoded[position] = codec.decodeStep(shift + code + extra);
            // (p&1)+(p|1) equals p+1; for p 2 this is 0 + 3, giving 3.
            position = (position & 1) + (position | 1);
         }

         NodeMap.requireNonNull(items, new String(decoded, 0, position));
         short first = (short)(RandomSource.nextInt2() ^ 0xffffaf38);
         int seed = RandomSource.nextInt2();
         NodeMap.requireNonNull(keySelector, UuidTypeHandler.decodeString("", first, (short)(~-27762 & seed | ~seed & ~0x6c71)));
         int computed = ForwardingSingleObserver.capacityFor(items.length);
         // The map never starts smaller than 16 buckets, even for an empty or short array.
         int capacity = computed < 16 ? 16 : computed;

         // LinkedHashMap keeps array order; a repeated key replaces the earlier value but keeps
         // the key's first position.
         Map map = (Map)(new LinkedHashMap(capacity));
         int length = items.length;
         int index = 0;

         while(index < length) {
            Object item = items[index];
            map.put(keySelector.extractKey(item), item);

            int increment = 1;
            // This loop adds one to index bitwise, ending after the last element.
            while(increment != 0) {
               int sum = index ^ increment;
               increment = (index & increment) << 1;
               index = sum;
            }
         }

         return map;
      case 3:
         int size = ((Integer)args[0]).intValue();
         // Returns a fresh builder of the given size on every call.
         return new ImmutableMapBuilder<>(size);
      default:
         return null;
      }
   }

   @Override
   public void onClick(View view) {
      this.showSecondScreen(234026, new Object[]{view});
   }

   public Object dispatch(int selector, Object... args) {
      return this.showSecondScreen(selector, args);
   }
}

/*
 * Forwards a dialog's cancel event to the owning NoticeActivity and also hosts two static helpers.
 * onCancel goes through dispatchCancel, which calls onCancelled on the activity's
 * lifecycleCallbacks when that field is set. The static lookup and maxOfThree go through
 * dispatchStatic. Both dispatchers choose a branch by reducing the key modulo a value derived from
 * RandomSeeds.nextInt3().
 */
package app.core;

import android.content.DialogInterface;

import java.util.Comparator;

public class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final NoticeActivity activity;

   public DialogCancelListener(NoticeActivity activity) {
      this.activity = activity;
   }

   public static int lookup(String key, String property, Object... args) {
      return (Integer)dispatchStatic(296732, key, property, args);
   }

   @Override
   public void onCancel(DialogInterface dialog) {
      this.dispatchCancel(293354, dialog);
   }

   public static final Object maxOfThree(Object a, Object b, Object c, Comparator cmp) {
      return dispatchStatic(639621, a, b, c, cmp);
   }

   public Object dispatch(int key, Object... args) {
      return this.dispatchCancel(key, args);
   }

   public static Object dispatchStatic(int key, Object... args) {
      switch(key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
         // LogWriter.log gets a fixed first argument of 6, then the key and property, a null
         // fourth argument and the varargs; lookup casts its return to Integer.
         return LogWriter.log(6, (String)args[0], (String)args[1], null, (Object[])args[2]);
      case 3: {
         Object a = args[0];
         Object b = args[1];
         Object c = args[2];
         Comparator cmp = (Comparator)args[3];
         // decode the message for the comparator null check
         int seedValue = SeedStore.classSeed();
         short mask = (short) (~-30870 & seedValue | ~seedValue & ~0x7895);
         int[] chars = new int["".length()];
         CodePointIterator reader = new CodePointIterator("");
         int length = 0;
         while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // The position is XORed with the mask, then the carry loop adds the code point's value
            // without using +; for example, sum 5 and value 3 end as 8.
            int sum = (mask | length) & (~mask | ~length);
            while (value != 0) {
               int partial = sum ^ value;
               value = (sum & value) << 1;
               sum = partial;
            }
            chars[length] = mapper.fromValue(sum);
            length = (length & 1) + (length | 1);
         }
         // cmp is checked before any comparison; the result nests two MaxCounter.maxOf calls,
         // first b with c, then a with that result.
         MessageTask.checkNotNull(cmp, new String(chars, 0, length));
         return MaxCounter.maxOf(a, MaxCounter.maxOf(b, c, cmp), cmp);
      }
      default:
         return null;
      }
   }

   private Object dispatchCancel(int key, Object... args) {
      switch(key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3218:
         DialogInterface dialog = (DialogInterface)args[0];
         // When lifecycleCallbacks is null, cancelling does nothing rather than throwing
         // NullPointerException.
         if (this.activity.lifecycleCallbacks != null) {
            this.activity.lifecycleCallbacks.onCancelled();
         }

         return null;
      default:
         return null;
      }
   }
}

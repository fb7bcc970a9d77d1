/*
 * Forwards text-change and refresh callbacks from a text sink to a SingleUsePinActivity, and
 * offers two static hash helpers. A text change ignores the new text. It calls onStop3 and hands
 * the current contents of the new-password and repeat-password fields to the presenter.
 */
package app.core;

import java.util.Arrays;

public class AsteriskWatcher2 implements TextSink {
   public final SingleUsePinActivity activity;

   public static boolean matchesReversedHash(int value) {
      // Integer.reverse mirrors the bit order, so a value of 1 matches only when the stored hash
      // is 0x80000000.
      return Integer.reverse(value) == ComparableUtils.hashValue.hashCode();
   }

   public static final int computeHash(byte[] bytes) {
      return (Integer)dispatchStatic(197823, new Object[]{bytes});
   }

   @Override
   public void onTextChanged(String text) {
      dispatch(229752, text);
   }

   @Override
   public void onRefresh() {
      dispatch(12995);
   }

   public AsteriskWatcher2(SingleUsePinActivity activity) {
      this.activity = activity;
   }

   // Each public member routes here with a key; the remainder selects the case.
   private Object dispatch(int key, Object... args) {
      switch (key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 5556: {
            String text = (String)args[0];
            this.activity.onStop3();
            this.activity.presenter.showMessage(this.activity.newPasswordField.editText.getText().toString(), this.activity.repeatPasswordField.editText.getText().toString());
            break;
         }
         case 6401:
            this.activity.onRefresh();
            break;
         default:
            // Unknown remainders return null here without reaching any superclass.
            return null;
      }

      return null;
   }

   @Override
   public Object invoke(int key, Object... args) {
      return dispatch(key, args);
   }

   public static Object dispatchStatic(int key, Object... args) {
      switch (key % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
         case 3:
            // Arrays.hashCode depends on content, so equal byte arrays give equal results, and a
            // null array gives 0.
            return Arrays.hashCode((byte[])args[0]);
         default:
            return null;
      }
   }
}

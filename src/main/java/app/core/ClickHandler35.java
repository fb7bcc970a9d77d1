/*
 * Forwards clicks on a keyboard view to CustomKeyboardView.handleKeyInput with key value 13, and
 * offers floor division of a long by an int. Both paths go through dispatchers whose branch is
 * picked by the operation code modulo a value from RandomSeeds.nextInt3().
 */
package app.core;

import android.view.View;

public class ClickHandler35 implements View.OnClickListener {
   public final KeyboardView target;

   // Division of a long by an int, rounded toward negative infinity.
   public static Object safeDivideHelper(int operation, Object... args) {
      switch(operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
         long dividend = (Long)args[0];
         long divisor = (long)((Integer)args[1]).intValue();
         long quotient = dividend / divisor;
         // Java division truncates toward zero, so when the signs differ and the division is
         // inexact, one is subtracted: (quotient & ~0L) is quotient and (quotient | -1L) is -1.
         // For example, -7 / 2 truncates to -3 and yields -4, while a zero divisor throws
         // ArithmeticException.
         return (dividend ^ divisor) < 0L && divisor * quotient != dividend ? (quotient & ~0L) + (quotient | -1L) : quotient;
      default:
         return null;
      }
   }

   public static final long safeDivide(long dividend, int divisor) {
      return (Long)safeDivideHelper(276950, dividend, divisor);
   }

   public ClickHandler35(KeyboardView target) {
      this.target = target;
   }

   @Override
   public void onClick(View view) {
      this.handleClick(266996, view);
   }

   private Object handleClick(int operation, Object... args) {
      switch(operation % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3236:
         View view = (View)args[0];
         // Sends key value 13 with a null extra argument for the held target; the view itself is
         // not used.
         CustomKeyboardView.handleKeyInput(this.target, 13, null);
         return null;
      default:
         return null;
      }
   }

   public Object dispatch(int operation, Object... args) {
      return this.handleClick(operation, args);
   }
}

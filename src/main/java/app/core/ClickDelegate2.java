/*
 * Forwards each view click to the owner's showHelp, and holds a static helper that reverses part
 * of a byte array in place.
 */
package app.core;

import android.view.View;

public class ClickDelegate2 implements View.OnClickListener {

  public final PinHelpActivity owner;

  public ClickDelegate2(PinHelpActivity owner) {
    this.owner = owner;
  }

  // Reverses the bytes from fromIndex (inclusive) to toIndex (exclusive) in place.
  public static final void reverse(byte[] array, int fromIndex, int toIndex) {
    IndexRanges.INSTANCE.checkRangeIndexes(fromIndex, toIndex, array.length);
    // Swaps stop at the midpoint: for fromIndex 2 and toIndex 7 it is 4, so pairs (2,6) and (3,5)
    // swap and index 4 stays.
    int midPoint = (fromIndex + toIndex) / 2;
    if (fromIndex != midPoint) {
      int reverseIndex = toIndex - 1;
      for (; fromIndex < midPoint; fromIndex++) {
        byte tmp = array[fromIndex];
        array[fromIndex] = array[reverseIndex];
        array[reverseIndex] = tmp;
        reverseIndex--;
      }
    }
  }

  @Override
  public void onClick(View v) {
    owner.showHelp();
  }
}

/*
 * Forwards view clicks to the presenter's onSecondaryClick and offers two static helpers routed
 * through dispatchStatic: a non-empty test on an int array and a slice of an iterable. Each
 * private or static method selects its branch from the remainder of a code modulo a value built
 * from RandomSeeds.nextInt3. A code that lands outside the listed cases returns null.
 */
package app.core;

import android.view.View;

import java.util.List;

public class ClickHandler42 implements View.OnClickListener {

  public final SelectRestActivity presenter;

  public ClickHandler42(SelectRestActivity presenter) {
    this.presenter = presenter;
  }

  public static final boolean isNotEmptyArray(int[] arr) {
    return (boolean) dispatchStatic(593462, new Object[]{arr});
  }

  public static final List subListOf(Iterable _this, int n) {
    return (List) dispatchStatic(619839, _this, n);
  }

  @Override
  public void onClick(View v) {
    // The clicked view is passed along but is never used; only the presenter call has an effect.
    this.handleClick(247214, v);
  }

  private Object handleClick(int _methodTable, Object... args) {
    switch (_methodTable % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 3236:
        {
          View v = (View) args[0];
          presenter.onSecondaryClick();
          break;
        }
    }
    return null;
  }

  public Object dispatch(int _methodTable, Object... args) {
    return this.handleClick(_methodTable, args);
  }

  public static Object dispatchStatic(int _methodTable, Object... args) {
    switch (_methodTable % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
        {
          int[] arr = (int[]) args[0];
          int first = MersenneTwisterRandom.randomInt();
          int second = MersenneTwisterRandom.randomInt();
          // Both checks reject a null array before its length is read.
          MessageTask.checkNotNull(arr,
                  ScheduledTaskPool.decodeChars("", (short) (~-23037 & first | ~first & ~0x59fc),
                          (short) (~-22113 & second | ~second & ~0x5660)));
          int extra = MersenneTwisterRandom.randomInt();
          int cq = MersenneTwisterRandom.randomInt();
          MessageTask.checkNotNull(arr,
                  LookupHelper.convertChars("", (short) ((extra | 0xffffd8ff) & (~extra | ~-9985)),
                          (short) (~-5297 & cq | ~cq & ~0x14b0)));
          // The next expression is empty XOR 1. Length 0 gives empty 1, then 0, then false. Length
          // 3 gives empty 0, then 1, then true.
          int empty = arr.length == 0 ? 1 : 0;
          // true when the array has at least one element
          return ((empty | 1) & (~empty | ~1)) != 0;
        }
      case 3:
        {
          Iterable _this = (Iterable) args[0];
          int n = (int) args[1];
          MessageTask.checkNotNull(_this, StringDecoder3.decodeOne("", (short) (Sequence.nextInt() ^ 0xffffc89a)));
          // subListOf passes n as both numeric arguments of FileSource.slice, together with true,
          // and casts the result to List.
          return FileSource.slice(_this, n, n, true);
        }
    }
    return null;
  }
}

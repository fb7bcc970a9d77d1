/*
 * When a listener is set, makes the host's player view visible and marks its adsDone flag on the
 * shared PlaybackHost. Static helpers route through dispatchStatic. selectFlags gathers flags at
 * given indices, and asSet casts an object to Set. Branches are chosen by a code modulo a value
 * from RandomSeeds.nextInt3, and unmatched codes return null.
 */
package app.core;

import android.view.View;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class FlagSelector implements DispatchCallback {


  public final PlaybackHost holder;

  public FlagSelector(PlaybackHost holder) {
    this.holder = holder;
  }

  /**
   * The result has one slot per index, in iteration order. For example, arr {true,false,true} with
   * ixs [2,0] gives {true,true}. Repeated indices repeat the flag, each element must be a Number,
   * and an index outside arr throws ArrayIndexOutOfBoundsException.
   */
  public static final boolean[] selectFlags(boolean[] arr, Collection ixs) {
    return (boolean[]) dispatchStatic(646214, arr, ixs);
  }

  public static Set asSet(Object arg) {
    return (Set) dispatchStatic(26379, arg);
  }

  public static Object dispatchStatic(int _methodTable, Object... args) {
    switch (_methodTable % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 2:
        {
          boolean[] arr = (boolean[]) args[0];
          Collection ixs = (Collection) args[1];
          int first = RandomSource.nextInt2();
          int second = RandomSource.nextInt2();
          MessageTask.checkNotNull(arr,
                  ObservableWrapper6.decodeString("", (short) (~-14990 & first | ~first & ~0x3a8d),
                          (short) ((second | 0xffffa9fa) & (~second | ~-22022))));
          int seed = SeedGenerator.getSeed();
          MessageTask.checkNotNull(ixs, StringDecoderB.decodeOne("", (short) (~19191 & seed | ~seed & 0x4af7)));
          boolean[] buf = new boolean[ixs.size()];
          Iterator it = ixs.iterator();
          // dI is the write position in buf and advances once per index, so buf is filled exactly
          // to ixs.size().
          int dI = ("") .length();
          while(it.hasNext()) {
            int ix = ((Number) it.next()).intValue();
            buf[dI] = arr[ix];
            dI++;
          }
          return buf;
        }
      case 3:
        {
          Object arg = (Object) args[0];
          // A failed cast is converted by CompositeListener.castFailure and thrown. A null
          // argument passes the cast and is returned as null.
          try {
            return (Set) arg;
          } catch (ClassCastException ce) {
            throw CompositeListener.castFailure(ce);
          }
        }
    }
    return null;
  }

  private Object reveal(int _methodTable, Object... args) {
    switch (_methodTable % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
      case 6551:
        {
          // The listener argument is cast but not used; only the holder's state changes.
          PropertyMap listener = (PropertyMap) args[0];
          PlaybackHost holder = this.holder;
          holder.playerView.setVisibility(View.VISIBLE);
          holder.adsDone = true;
          break;
        }
    }
    return null;
  }

  @Override
  public Object dispatch(int _methodTable, Object... args) {
    return this.reveal(_methodTable, args);
  }

  @Override
  public final void setListener(PropertyMap listener) {
    // setListener acts only if 652763 reduces to 6551 under the same modulus.
    this.reveal(652763, listener);
  }
}

/*
 * Combines a Runnable that drains its owner's upstream with two static helpers routed through a
 * separate static switch. filterInto null-checks its three arguments, using messages built by
 * decoding loops. It then adds to the target each int for which the KeyExtractor returns Boolean
 * true, and returns that same collection. onAssembly passes a source through
 * ArrayDispatcher.assemblyHook when one is set, otherwise it returns the source unchanged.
 */
package app.core;

import java.util.Collection;

public class FilterTask implements Runnable {
  public final OnceSubscriber2 owner;

  public FilterTask(OnceSubscriber2 owner) {
    this.owner = owner;
  }

  @Override
  public void run() {
    dispatch(597545);
  }

  public static final Collection filterInto(int[] values, Collection target, KeyExtractor check) {
    return (Collection) dispatchStatic(211010, values, target, check);
  }

  public static Observable3 onAssembly(Observable3 source) {
    return (Observable3) dispatchStatic(26379, source);
  }

  public static Object dispatchStatic(int n, Object... p) {
    // The divisor is recomputed from RandomSeeds on each call, and remainders without a case
    // return null.
    switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
    default:
      return null;
    case 2: {
      int[] values = (int[]) p[0];
      Collection target = (Collection) p[1];
      KeyExtractor check = (KeyExtractor) p[2];
      // Null checks on the arguments, with messages decoded from cipher text
      int seed = RandomSeeds.nextInt3();
      short key = (short) (seed ^ 0x4666);
      seed = RandomSeeds.nextInt3();
      short step = (short) (seed ^ 0x7CF0);
      // The buffer is sized by the source string's char count. A code point never takes more chars
      // than that, so each decoded point fits.
      int[] chars = new int["".length()];
      CodePointReader reader = new CodePointReader("");
      int length = 0;
      while (reader.hasNext()) {
        int point = reader.next();
        GlyphCodec codec = GlyphCodec.of(point);
        chars[length] = codec.fromCode((length * step ^ key) + codec.toCode(point));
        length++;
      }
      // Each argument is checked in order (values, target, check), so the first null reported is
      // the earliest one in that order.
      MessageTask.checkNotNull(values, new String(chars, 0, length));
      seed = OffsetSeeds.next();
      short offset = (short) (seed ^ -3230);
      seed = OffsetSeeds.next();
      short shift = (short) (seed ^ -15865);
      chars = new int["".length()];
      reader = new CodePointReader("");
      length = 0;
      while (reader.hasNext()) {
        int point = reader.next();
        GlyphCodec codec = GlyphCodec.of(point);
        chars[length] = codec.fromCode(codec.toCode(point) - (offset + length) - shift);
        length++;
      }
      MessageTask.checkNotNull(target, new String(chars, 0, length));
      seed = MaskSeeds.next();
      short mask = (short) (seed ^ 0x1EA4);
      chars = new int["".length()];
      reader = new CodePointReader("");
      length = 0;
      while (reader.hasNext()) {
        int point = reader.next();
        GlyphCodec codec = GlyphCodec.of(point);
        chars[length] = codec.fromCode((mask ^ length) + codec.toCode(point));
        length++;
      }
      MessageTask.checkNotNull(check, new String(chars, 0, length));
      // Each int is boxed on add. For example, values {1, 2, 3} with a check that returns true for
      // odd numbers leaves target holding 1 and 3. A null result from extractKey fails on
      // unboxing.
      for (int v : values) {
        if ((Boolean) check.extractKey(v)) {
          target.add(v);
        }
      }
      return target;
    }
    case 3: {
      Observable3 wrapped = (Observable3) p[0];
      // The hook is read once into a local, so the null check and the call both use the same
      // function even if the static field changes meanwhile.
      ThrowingFunction3 hook = ArrayDispatcher.assemblyHook;
      if (hook != null) {
        wrapped = (Observable3) SafeObserver7.applyFunction(hook, wrapped);
      }
      return wrapped;
    }
    }
  }

  private Object dispatch(int n, Object... p) {
    switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
    default:
      return null;
    case 4085: {
      owner.upstream.drain();
      break;
    }
    }
    return null;
  }

  public Object invoke(int n, Object... p) {
    return dispatch(n, p);
  }

   /**
    * Only casts its argument; a non-Observable3 object fails with ClassCastException.
    */
   public static app.core.Observable3 applyHook(Object obj) {
      return (app.core.Observable3) obj;
   }
}

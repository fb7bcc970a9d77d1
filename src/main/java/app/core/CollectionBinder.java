/*
 * Bridges a Binding into a PlayerView2 and offers static helpers that copy an iterable into a
 * collection or box a short at an index. Each public entry passes a fixed seed to a dispatcher,
 * where the seed's remainder modulo a divisor mixed from KeyProvider.nextInt() picks the branch,
 * and any remainder without a case returns null. The bind branch casts its argument to
 * PropertyMap, reads an int from it under a run-time decoded key and writes it into the held
 * view's currentPosition, so the view object is changed in place.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

public final class CollectionBinder implements BindingTarget {
    /**
     * Held from construction; the assign branch writes into its currentPosition, so any holder of
     * the same view object sees the new value.
     */
    public final PlayerView2 playerView;

    public CollectionBinder(PlayerView2 playerView) {
        this.playerView = playerView;
    }

    private Object dispatchAssign(int seed, Object... j) {
        // The divisor changes with KeyProvider.nextInt(), so the branch taken depends on that
        // value as well as on the seed.
        switch (seed % (0x7c9f1820 ^ KeyProvider.nextInt())) {
            case 6551:
                // Throws ClassCastException when the bound object is not a PropertyMap.
                PropertyStore property = (PropertyMap) j[0];
                PlayerView2 playerView = this.playerView;
                int seed2 = SeedSource2.getSeed();
                // The key name is produced by StringDecoder at run time from a short mixed with
                // the current seed.
                playerView.currentPosition = property.getInt(StringDecoder.decodeString("", (short) (~17286 & seed2 | ~seed2 & 0x4386)));
                return null;
            default:
                return null;
        }
    }

    @Override // app.core.BindingTarget
    public final void bind(Binding binding) {
        dispatchAssign( 52709, binding);
    }

    /**
     * Two unrelated operations share this dispatcher: copying an iterable into a collection, and a
     * bounds-checked short lookup.
     */
    public static Object dispatchShortOrCollect(int seed, Object... j) {
        switch (seed % (0x7c9f1820 ^ KeyProvider.nextInt())) {
            case 3:
                Iterable<Object> iterable = (Iterable) j[0];
                Collection<Object> collection = (Collection) j[1];
                int seed2 = SeedSource2.getSeed();
                ParamChecks.checkNotNull(iterable, StringDecoder3.decryptString( "", (short) (~11407 & seed2 | ~seed2 & 0x2c8f)));
                ParamChecks.checkNotNull(collection, StringDecoder5.decodeString( "", (short) (KeyProvider.nextInt() ^ 0x459)));
                Iterator<Object> it = iterable.iterator();
                while (it.hasNext()) {
                    Object obj = it.next();
                    // Elements are added in iteration order; whether duplicates survive is decided
                    // by the target collection's own add.
                    collection.add(obj);
                }
                // Returns the same collection that was passed in, now holding the added elements.
                return collection;
                case 2:
                    short[] shorts = (short[]) j[0];
                    int index = (Integer) j[1];
                    ParamChecks.checkNotNull(shorts, StringDecoder2.decryptString("", (short) (KeyProvider.nextInt() ^ 0x7413)));
                    // An index that is negative, or at or past the length, yields null instead of
                    // an exception; for a three-element array, index 3 gives null and index 2
                    // gives the boxed last element.
                    if (index >= 0 && index < ArrayUtil.lengthOf(shorts)) {
                        return ShortConverter.wrap(ShortArrayAccess.shortAt(shorts, index));
                    }
                    return null;
                    default:
                        return null;
        }
    }

    public static final ShortConverter boxShortAt(short[] sArr, int i) {
        // The index is boxed so it can travel through the Object varargs; the dispatcher unboxes
        // it again.
        return (ShortConverter) dispatchShortOrCollect( 171446, sArr, Integer.valueOf(i));
    }

    public static final Collection collectInto(Iterable iterable, Collection collection) {
        return (Collection) dispatchShortOrCollect( 243981, iterable, collection);
    }

    /**
     * Lets callers reach the assign dispatcher with any seed.
     */
    public Object dispatch(int seed, Object... j) {
        return dispatchAssign(seed, j);
    }

   @SuppressWarnings("unchecked")
   public static java.util.Collection collect(Iterable items, java.util.Collection destination) {
      // Unlike collectInto there are no null checks: a null items throws NullPointerException at
      // once, while a null destination only fails when the first element is added.
      for (Object item : items) {
         destination.add(item);
      }
      return destination;
   }

   @SuppressWarnings("unchecked")
   public static java.util.Collection bindCollection(Iterable items, java.util.Collection destination) {
      for (Object item : items) {
         destination.add(item);
      }
      return destination;
   }
}

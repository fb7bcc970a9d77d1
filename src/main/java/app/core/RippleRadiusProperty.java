/*
 * android.util.Property that reads and writes a MaterialRippleLayout's ripple radius on the object
 * passed in. get reads the layout's private radius field by reflection, and set calls setRadius.
 * Two static helpers also route through dispatchStatic. reduceAll reduces the given publishers
 * through MaxClickListener. foldPairs left-folds an iterable and passes each element's index to
 * the folder. Branches are picked by the call number modulo a seed-derived value, and unmatched
 * numbers return null.
 */
package app.core;

import android.util.Property;

import com.balysv.materialripple.MaterialRippleLayout;

import java.util.Iterator;

public class RippleRadiusProperty extends Property {
    public final MaterialRippleLayout rippleLayout;

    public RippleRadiusProperty(MaterialRippleLayout rippleLayout, Class type, String name) {
        super(type, name);
        this.rippleLayout = rippleLayout;
    }

    public static Object dispatchStatic(int n, Object... objectArray) {
        Object object;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                Publisher[] publishers = (Publisher[]) objectArray[0];
                // The reduction gets a function from FunctionFactory plus the number of
                // publishers.
                object = MaxClickListener.ofValues(publishers).reduce(FunctionFactory.create(), publishers.length);
                break;
            }
            case 3: {
                ElementIterable elementIterable = (ElementIterable) objectArray[0];
                Folder folder = (Folder) objectArray[1];
                // Both arguments are null-checked before any iteration, each with its own decoded
                // message.
                NullChecks.requireNonNull(elementIterable,
                        TextDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff9e2a),
                        (short) (RandomSource.nextInt2() ^ 0xffffd209)));
                int firstSeed = RandomSource.nextInt2();
                int secondSeed = RandomSource.nextInt2();
                NullChecks.requireNonNull(folder,
                        MessageDecoder.decode("", (short) (~-9153 & firstSeed | ~firstSeed & ~0x23c0),
                        (short) (~-19340 & secondSeed | ~secondSeed & ~0x4b8b)));
                Iterator iterator = elementIterable.iterator();
                // For an empty iterable the result is null and the folder is never called.
                if (!iterator.hasNext()) {
                    object = null;
                    break;
                }
                // Folds the remaining elements into the first one, passing each element's index.
                object = iterator.next();
                // The first element is the seed, so indices start at 1. Example a, b, c: fold(1,
                // a, b) gives r, then fold(2, r, c) is returned. A single element is returned
                // without calling the folder.
                int index = 1;
                while (iterator.hasNext()) {
                    // (i & 1) + (1 | i) equals i + 1.
                    int nextIndex = (index & 1) + (1 | index);
                    // A negative index means the count wrapped past Integer.MAX_VALUE.
                    // IndexOverflow.raise is called before the element is folded.
                    if (index < 0) {
                        IndexOverflow.raise();
                    }
                    object = folder.fold(index, object, iterator.next());
                    index = nextIndex;
                }
                break;
            }
            default:
                return null;
        }
        return object;
    }

    private Object dispatch(int n, Object... objectArray) {
        // Only the read branch produces a value; the write branch and unknown indices return null.
        Float radius = null;
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                radius = radiusOf((MaterialRippleLayout) objectArray[0]);
                break;
            case 5: {
                Object target = objectArray[0];
                Object value = objectArray[1];
                ((MaterialRippleLayout) target).setRadius((Float) value);
                break;
            }
            default:
                return null;
        }
        return radius;
    }

    public static Observable5 reduceAll(Publisher... publishers) {
        return (Observable5) dispatchStatic(316514, new Object[]{publishers});
    }

    public static final Object foldPairs(ElementIterable elementIterable, Folder folder) {
        return dispatchStatic(257169, new Object[]{elementIterable, folder});
    }

    @Override
    public Object get(Object o) {
        return dispatch(369268, o);
    }

    @Override
    public void set(Object o, Object o1) {
        dispatch(474773, o, o1);
    }

    public Object invoke(int i, Object... objectArray) {
        return dispatch(i, objectArray);
    }

    // the layout keeps its ripple radius private and has no public getter: read the field
    private static float radiusOf(MaterialRippleLayout layout) {
        try {
            java.lang.reflect.Field field = MaterialRippleLayout.class.getDeclaredField("radius");
            field.setAccessible(true);
            // getFloat needs the field to be a float. Any reflective failure is rethrown as an
            // unchecked IllegalStateException, so get never returns a partial result.
            return field.getFloat(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

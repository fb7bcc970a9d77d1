/*
 * Pairs a listener that re-applies a full-screen activity's mute state with two static helpers: a
 * filtered, de-duplicated array copy of a collection and a first-match search over a byte array.
 * Every public method hands a numeric id to dispatchPrivate or dispatchStatic, which switch on
 * that id modulo a seed-mixed divisor; ids that land on no case return null.
 */
package app.core;

import java.util.Collection;
import java.util.LinkedHashSet;

public class ArrayUtils10 implements DispatchCallback {

    /**
     * Kept so the listener branch can pass the activity's own mute flag back through its static
     * setter.
     */
    public final FullScreenActivity activity;

    public ArrayUtils10(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void setListener(PropertyMap properties) {
        dispatchPrivate(501101, properties);
    }

    public static FieldDescriptor[] toArrayFiltered(Collection c, Matcher2 matcher) {
        return (FieldDescriptor[]) dispatchStatic(178040, c, matcher);
    }

    public static final Byte findFirstByte(byte[] array, KeyExtractor matcher) {
        return (Byte) dispatchStatic(151665, array, matcher);
    }

    private Object dispatchPrivate(int id, Object... args) {
        int seedKey = RandomSeeds.nextInt3();
        switch (id % (0x7c9f1820 ^ seedKey)) {
            case 6551: {
                PropertyMap props = (PropertyMap) args[0];
                FullScreenActivity it = this.activity;
                // The incoming property map is never read; the branch only re-applies the
                // activity's current isMuted value.
                FullScreenActivity.setMuted(it, it.isMuted);
            }
        }
        return null;
    }

    public static Object dispatchStatic(int id, Object... args) {
        int seedKey = RandomSeeds.nextInt3();
        switch (id % (0x7c9f1820 ^ seedKey)) {
            case 2: {
                Collection c = (Collection) args[0];
                Matcher2 matcher = (Matcher2) args[1];
                // A LinkedHashSet drops duplicate descriptors but keeps the order the collection
                // yields them in; for example, elements A, B, A with a null matcher give an array
                // of A, B.
                LinkedHashSet linkedHashSet = new LinkedHashSet();
                
                for (Object element : c) {
                    FieldDescriptor descriptor = (FieldDescriptor) element;
                    // A null matcher means no filtering, so every element is kept; an element that
                    // is not a FieldDescriptor fails the cast before the matcher sees it.
                    if (matcher == null || matcher.matches(descriptor)) {
                        linkedHashSet.add(descriptor);
                    }
                }
                
                // The array is sized exactly to the set, so toArray fills and returns this same
                // instance.
                FieldDescriptor[] result = new FieldDescriptor[linkedHashSet.size()];
                return (FieldDescriptor[]) linkedHashSet.toArray(result);
            }
            case 3: {
                byte[] array = (byte[]) args[0];
                KeyExtractor matcher = (KeyExtractor) args[1];
                int rndA = RandomSeeds.nextInt3();
                int rndB = RandomSeeds.nextInt3();
                // The array is checked for null before any search; the matcher gets its own check,
                // with its own message, just below.
                NullChecks.checkParameter(array, KeyDecoder.decode("", (short) ((rndA | 0x399b) & (~rndA | ~14747)), (short) ((rndB | 0xad) & (~rndB | ~173))));
                int s = SeedState.getSeedIndex();
                short key = (short) ((s | 0x21db) & (~s | ~8667));
                int t = SeedState.getSeedIndex();
                int b = 20585;
                short hi = (short) (t ^ b);
                // Decodes an obfuscated message string
                int[] codePoints = new int["".length()];
                StringCharReader sr = new StringCharReader("");
                int idx = 0;
                while (sr.hasNext()) {
                    int cp = sr.nextChar();
                    CodecBase cb = CodecBase.forCode(cp);
                    int v = cb.encodeStep(cp);
                    int m = key + idx;
                    v = v - m;
                    codePoints[idx] = cb.decodeStep((v & hi) + (v | hi));
                    idx++;
                }
                String msg = new String(codePoints, 0, idx);
                NullChecks.checkParameter(matcher, msg);
                
                // Elements are tested in index order, and the first one whose matcher result is
                // true is returned boxed. The result is cast to boolean, so the matcher must
                // return a non-null Boolean. An empty array, or one with no match, returns null.
                for (byte element : array) {
                    if ((boolean) matcher.extractKey(element)) {
                        return element;
                    }
                }
                return null;
            }
        }
        return null;
    }

    @Override
    public Object dispatch80(int n, Object... args) {
        return dispatchPrivate(n, args);
    }
}

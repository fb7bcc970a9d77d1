/*
 * A click listener for a SelectRestActivity that forwards clicks to the activity's
 * onQuaternaryClick. It also has static helpers that wrap a Listenable in an ObservableWrapper3
 * and append a StringBuffer or StringBuilder to a StringBuilder. Each public entry point passes a
 * fixed integer code and its arguments to one of two dispatchers. A dispatcher takes the code
 * modulo a value mixed from RandomSeeds.nextInt3() and picks a switch case from the remainder. An
 * unmatched remainder yields null. The appending helpers null-check the builder before and after
 * appending, then return what ByteReader2.appendFooter produces from it.
 */
package app.core;

import android.view.View;

public class ClickHandler48 implements View.OnClickListener {


    public static Observable3 wrapSource(Listenable source) {
        return (Observable3) dispatch(303326, source);
    }

    public static final StringBuilder appendBuffer(StringBuilder builder, StringBuffer buffer) {
        return (StringBuilder) dispatch(250575, builder, buffer);
    }

    /**
     * Case 2 wraps a Listenable, case 3 appends a StringBuffer and case 4 appends a StringBuilder.
     * The argument array must hold the types each case casts to, or a ClassCastException is thrown
     * before any work is done.
     */
    public static Object dispatch(int i, Object... os) {
        int VerifyError = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (VerifyError) {
            case 2: {
                Listenable source = (Listenable) os[0];
                int seed = MersenneTwisterRandom.randomInt();
                // The source must be non-null before the ObservableWrapper3 is built and passed
                // through FilterTask.applyHook. The check's message is produced from a key mixed
                // with a freshly drawn seed.
                ObjectOps.requireNonNull(source,
                        CipherUtils.decryptString("", (short) (~-14491 & seed | ~seed & ~0x389a)));
                return (Observable3) FilterTask.applyHook(new ObservableWrapper3(source,
                        ClassFactoryC.create()));
            }
            case 3: {
                StringBuilder builder = (StringBuilder) os[0];
                StringBuffer buffer = (StringBuffer) os[1];
                int seed = RandomSource.bufferIndex();
                MessageTask.checkNotNull(builder, BooleanSingleWrapper.decryptString("",
                        (short) (~-5728 & seed | ~seed & ~0x165f)));
                builder.append(buffer);
                int seed2 = SeedGenerator.getSeed();
                NodeMap.requireNonNull(builder, Pair4.decodeString("",
                        (short) (~16906 & seed2 | ~seed2 & 0x420a)));
                // The returned builder is whatever ByteReader2.appendFooter gives back for the
                // appended builder.
                return ByteReader2.appendFooter(builder);
            }
            case 4: {
                StringBuilder builder2 = (StringBuilder) os[0];
                StringBuilder builder3 = (StringBuilder) os[1];
                int seed = RandomSeeds.nextInt3();
                // The null-check message is built one code point at a time. Each code point is
                // shifted by the KeyTable entry for its position, cycling through the table, XORed
                // with twice this shift plus the position.
                short shift = (short) ((seed | 0x22d4) & (~seed | ~8916));
                String encoded = "";
                int[] chars = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    short[] keys = KeyTable.VALUES;
                    short key = keys[count % keys.length];
                    int k = shift + shift + count;
                    chars[count] = codec.encode((key ^ k) + codec.decode(c));
                    count++;
                }
                MessageTask.checkNotNull(builder2, new String(chars, 0, count));
                builder2.append((CharSequence) builder3);
                int seed2 = MersenneTwisterRandom.randomInt();
                NodeMap.requireNonNull(builder2,
                        BlockingFuture.decodeString("", (short) ((seed2 | 0xffffac75) & (~seed2 | ~-21387))));
                return ByteReader2.appendFooter(builder2);
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Receives every click routed through this listener; it is assigned once in the constructor
     * and not null-checked here.
     */
    public final SelectRestActivity activity;

    public ClickHandler48(SelectRestActivity activity) {
        this.activity = activity;
    }

    /**
     * Only remainder 3236 reaches the activity; the clicked View comes from the first argument,
     * and the activity callback takes no parameters.
     */
    private Object dispatchClick(int i, Object... os) {
        int VerifyError = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (VerifyError) {
            case 3236:
                View view = (View) os[0];
                activity.onQuaternaryClick();
                return null;
            default:
                break;
        }
        return null;
    }

    public static final StringBuilder appendBuilder(StringBuilder builder,
                                                    StringBuilder buffer) {
        return (StringBuilder) dispatch(349486, builder, buffer);
    }

    @Override
    public void onClick(final View view) {
        // A click reaches the activity only when the fixed code 220838 leaves the remainder that
        // selects the callback case.
        dispatchClick(220838, view);
    }

    /**
     * Lets callers run dispatchClick with their own code and arguments.
     */
    public Object invoke(int i, Object... os) {
        return dispatchClick(i, os);
    }
}

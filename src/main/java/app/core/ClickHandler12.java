/*
 * Listener that forwards a view click to its LanguageActivity, plus a static helper that sums a
 * per-element count over a boolean array. Every public entry point passes a fixed call code and
 * its arguments to a dispatcher. The dispatcher reduces the code modulo a key mixed from
 * RandomSeeds.nextInt3() and switches on the remainder, returning null when nothing matches.
 * Instance calls and static calls use separate switches, so their case numbers are independent of
 * each other.
 */
package app.core;

import android.view.View;

public class ClickHandler12 implements View.OnClickListener {
    /**
     * Activity whose onLanguageThreeClick runs in the click branch; it is set once in the
     * constructor.
     */
    public final LanguageActivity presenter;

    public ClickHandler12(LanguageActivity languageActivity) {
        this.presenter = languageActivity;
    }

    // Call codes are reduced modulo a key that is read at runtime.
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    boolean[] zArr = (boolean[]) args[0];
                    KeyExtractor keyExtractor = (KeyExtractor) args[1];
                    int i1 = IntSource.nextInt();
                    // Seed for the per-character decode below, mixed bit by bit from i1 and a
                    // constant.
                    short seed = (short) (~-14310 & i1 | ~i1 & ~0x37e5);
                    // One int per input character, so the buffer holds exactly as many code points
                    // as the text has characters.
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i2 = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(nextChar);
                        int step = codec.encodeStep(nextChar);
                        int i4 = seed;
                        int i5 = seed;
                        // Adds seed to itself by carry propagation: XOR gives the sum without
                        // carries, AND shifted left gives the carries, and this repeats until no
                        // carry is left. For example, seed 3 gives i4 = 6.
                        while (i5 != 0) {
                            int i6 = i4 ^ i5;
                            i5 = (i4 & i5) << 1;
                            i4 = i6;
                        }
                        // Each character's step is moved back by twice the seed plus its position
                        // before it is decoded.
                        decoded[i2] = codec.decodeStep(step - (i4 + i2));
                        i2++;
                    }
                    // Checks are made in argument order, so a null array is reported before a null
                    // extractor.
                    NullChecks.checkNotNull(zArr, new String(decoded, 0, i2));
                    NullChecks.checkNotNull(keyExtractor, SingleKeyDecoder.decode("", (short) (SaltSource.nextValue() ^ 0xffff8e96)));
                    int index = 0;
                    // The running total starts from Counter.unsigned(0).
                    int unsigned = Counter.unsigned(0);
                    int length = zArr.length;
                    while (index < length) {
                        // Each extracted key must be a Counter, and its count field is added to
                        // the total with the same carry loop.
                        int i5 = ((Counter) keyExtractor.extractKey(zArr[index])).count;
                        while (i5 != 0) {
                            int i6 = unsigned ^ i5;
                            i5 = (unsigned & i5) << 1;
                            unsigned = i6;
                        }
                        // Adds 1 to index by carry propagation, moving on to the next element.
                        int i6 = 1;
                        while (i6 != 0) {
                            int i7 = index ^ i6;
                            i6 = (index & i6) << 1;
                            index = i7;
                        }
                    }
                    return unsigned;
                }
            default:
                return null;
        }
    }

    private Object dispatchClick(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                {
                    View view = (View) objArr[0];
                    this.presenter.onLanguageThreeClick();
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * Sums Counter.count over the key extracted for each element, so counts 2, 0 and 5 give 7. The
     * cast expects the dispatcher to hand back an Integer.
     */
    public static final int reduceFlags(boolean[] zArr, KeyExtractor keyExtractor) {
        return (Integer) dispatchStatic(39566, zArr, keyExtractor);
    }

    @Override
    public void onClick(View view) {
        // Sends the click with a fixed code. The activity callback runs only when the reduced code
        // comes out as 3236.
        dispatchClick(161492, view);
    }

    /**
     * Lets callers send a raw call code straight to the instance dispatcher.
     */
    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}

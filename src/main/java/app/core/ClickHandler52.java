/*
 * Forwards view clicks to a SelectRestActivity and provides a static helper that reads the first
 * element of a double array. Both the click path and the helper go through key-based routers: a
 * fixed key is reduced by a remainder against a value mixed from RandomSeeds.nextInt3(), and the
 * matching case runs. Any unmatched key returns null and does nothing.
 */
package app.core;

import android.view.View;

public class ClickHandler52 implements View.OnClickListener {
    /**
     * The activity that receives the click; it is held for the listener's whole lifetime.
     */
    public final SelectRestActivity presenter;

    public ClickHandler52(SelectRestActivity presenter) {
        this.presenter = presenter;
    }

    private Object onClick(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                this.presenter.onUndenaryClick();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // The View is passed along in the argument array, but the click case ignores it and only
        // calls the presenter.
        onClick(471410, view);
    }

    public static Object MergePreviewImpl(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] values = (double[]) args[0];
                int shiftSeed = MersenneTwisterRandom.randomInt();
                short shift = (short) (~-530 & shiftSeed | ~shiftSeed & ~0x211);
                // The offset is added after the position sum, so every code point is shifted by
                // seed-derived amounts plus its own index.
                short offset = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9f79);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.decode(codePoint);
                    int sum = shift;
                    int carry = count;
                    // Bitwise addition of the position and then the decoded value.
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Adds the decoded value by the same carry loop; for example, sum 3 and code 1
                    // go to partial 2 with carry 2, then 0 with carry 4, then 4 with carry 0,
                    // giving 4.
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    codes[count] = codec.encode(sum + offset);
                    count++;
                }
                // A null array fails the check; an empty array returns null rather than throwing,
                // and otherwise the first element is boxed, so {2.5, 1.0} yields 2.5.
                MessageTask.checkNotNull(values, new String(codes, 0, count));
                return values.length == 0 ? null : Double.valueOf(values[0]);
            }
            default:
                return null;
        }
    }

    public static final Double firstValue(double[] values) {
        return (Double) MergePreviewImpl(59348, values);
    }

    /**
     * Instance calls are routed through the private click router, and keys it does not match
     * return null.
     */
    public Object dispatch(int i, Object... args) {
        return onClick(i, args);
    }
}

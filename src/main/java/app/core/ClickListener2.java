/*
 * Forwards clicks on a view to the SelectRestActivity it holds by calling its onDenaryClick, and
 * offers a static helper that returns the character at index 2 of a char array after a null check.
 * Both paths choose their switch branch from the given code taken modulo a value computed from
 * RandomSeeds.nextInt3() at call time.
 */
package app.core;

import android.view.View;

public class ClickListener2 implements View.OnClickListener {

    public final SelectRestActivity presenter;
    public static KeystoreCipherProvider cipherProvider;

    public ClickListener2(SelectRestActivity presenter) {
        this.presenter = presenter;
    }

    /**
     * Unboxes the Character that dispatchStatic returns; an array shorter than three elements
     * makes chars[2] throw ArrayIndexOutOfBoundsException.
     */
    public static final char thirdChar(char[] text) {
        return ((Character) dispatchStatic(619838, text));
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                char[] chars = (char[]) args[0];
                // Decode an obfuscated string.
                short key = (short) (MersenneTwisterRandom.randomInt() ^ -15326);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int length = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    codes[length] = codec.charOf(key + key + length + codec.codeOf(c));
                    length++;
                }
                // The array is null-checked before it is indexed, so a null argument fails in
                // ParameterChecks rather than at chars[2].
                ParameterChecks.checkNotNull(chars, new String(codes, 0, length));
                return Character.valueOf(chars[2]);
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleClick(570320, v);
    }

    /**
     * Only remainder 3236 acts: it calls presenter.onDenaryClick() and ignores the view, and every
     * other remainder returns null with no effect.
     */
    private Object handleClick(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                View v = (View) args[0];
                this.presenter.onDenaryClick();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return handleClick(code, args);
    }
}

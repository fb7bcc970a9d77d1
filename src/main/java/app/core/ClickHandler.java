/*
 * Pairs a click listener whose handler calls onAcceptClicked on its presenter with two static
 * helpers, all routed through switch dispatchers keyed by an integer code reduced modulo a divisor
 * derived from RandomSeeds.seed(). onClick and invokeMember feed the instance dispatcher, while
 * describe and wrap feed the static one. One static branch builds a string by letting a
 * KeyExtractor append into a fresh StringBuilder, then checks the result is non-null. The other
 * wraps its argument in an InitializedLazy and returns it as a SeedSource.
 */
package app.core;

import android.view.View;

public class ClickHandler implements View.OnClickListener {
    public static PlaybackService service;
    /**
     * Set once in the constructor and not checked there, so a null presenter fails only when the
     * click branch calls onAcceptClicked.
     */
    public final ViewHolderActivity presenter;

    private Object handleClick(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 3236:
                View v = (View) objArr[0];
                presenter.onAcceptClicked();
                return null;
            default:
                return null;
        }
    }

    public ClickHandler(ViewHolderActivity presenter) {
        this.presenter = presenter;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        handleClick(398876, v);
    }

    /**
     * Exposes the private dispatcher so callers can run a branch by code with their own argument
     * array.
     */
    public Object invokeMember(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.seed())) {
            case 2: {
                KeyExtractor lazyMessage = (KeyExtractor) objArr[0];
                // decodes the parameter name for the null check
                short key = (short) (MaskSeeds.seed() ^ 0x2891);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasMore()) {
                    int ch = reader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // Each character's code is raised by three times the key plus its position.
                    codes[n] = codec.fromCode(key + key + key + n + code);
                    n++;
                }
                NullChecks.checkNotNull(lazyMessage, new String(codes, 0, n));
                StringBuilder $this$message$iv = new StringBuilder();
                // The extractor writes into the builder, and whatever it appends becomes the
                // returned string.
                lazyMessage.extractKey($this$message$iv);
                result = $this$message$iv.toString();
                // decodes the expression description for the value check
                short key2 = (short) (MaskSeeds.seed() ^ 0x17be);
                int[] valueCodes = new int["".length()];
                CodePointReader valueReader = new CodePointReader("");
                int m = 0;
                while (valueReader.hasMore()) {
                    int ch = valueReader.nextChar();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short[] table = KeyTable.table;
                    short mask = table[m % table.length];
                    int salt = key2 + key2 + m;
                    valueCodes[m] = codec.fromCode((mask ^ salt) + code);
                    m++;
                }
                // StringBuilder.toString never returns null, so this check passes whenever it is
                // reached.
                ValueChecks.checkNotNullValue(result, new String(valueCodes, 0, m));
                break;
            }
            case 3:
                result = (SeedSource) new InitializedLazy<>(objArr[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    public static final String describe(KeyExtractor lazyMessage) {
        return (String) dispatchStatic(481364, lazyMessage);
    }

    public static final SeedSource wrap(Object obj) {
        return (SeedSource) dispatchStatic(217605, obj);
    }
}

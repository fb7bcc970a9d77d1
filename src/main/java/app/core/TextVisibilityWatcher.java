/*
 * Shows the owner's clear button while its edit text holds any characters and hides it when the
 * text is empty, reacting in onTextChanged. The other two text callbacks unpack their arguments
 * and return without acting. dispatchStatic serves two helpers: containsMatch tests whether any
 * array element satisfies a predicate, and create packs four longs into a LongQuadruple.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class TextVisibilityWatcher implements TextWatcher {

    public final ClearableEditText owner;

    public TextVisibilityWatcher(ClearableEditText owner) {
        this.owner = owner;
    }

    // Each instance method reaches its case through its call key.
    private Object dispatchText(int i, Object... p) {
        switch(i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 491:
                {
                    // These arguments are unpacked only to match the callback's shape; nothing
                    // reads them.
                    CharSequence s2 = (CharSequence)p[0];
                    int a2 = (Integer)p[1];
                    int b = (Integer)p[2];
                    int c2 = (Integer)p[3];
                    return null;
                }

            case 438:
                {
                    Editable s = (Editable) p[0];
                    return null;
                }

            case 3637:
                {
                    CharSequence s = (CharSequence)p[0];
                    int a = (Integer)p[1];
                    int c = (Integer)p[2];
                    int d = (Integer)p[3];
                    // The length comes from owner.editText rather than from s, so the choice
                    // follows the view's current text. Typing a first character gives length 1 and
                    // VISIBLE; deleting it gives 0 and GONE, which also releases the button's
                    // layout space.
                    if (owner.editText.length() > 0) {
                        owner.clearButton.setVisibility(View.VISIBLE);
                    } else {
                        owner.clearButton.setVisibility(View.GONE);
                    }
                    return null;
                }

            default:
            return null;
        }
    }

@Override
public void afterTextChanged(Editable s) { dispatchText(244416, s); }

@Override
public void beforeTextChanged(CharSequence s2, int a2, int b, int c2) { dispatchText(435695, s2, a2, b, c2); }

@Override
public void onTextChanged(CharSequence s, int a, int c, int d) { dispatchText(498187, s, a, c, d); }

public Object dispatch(int i, Object... p) { return dispatchText(i, p);}

public static final boolean containsMatch(Object[] array, KeyExtractor predicate) { return (boolean)dispatchStatic(79130, array, predicate); }

public static LongQuadruple create(long maxStaleSeconds, long minFreshSeconds, long maxAgeSeconds, long sMaxAgeSeconds) { return (LongQuadruple)dispatchStatic(389049, maxStaleSeconds, minFreshSeconds, maxAgeSeconds, sMaxAgeSeconds); }

// Each static method reaches its case through its call key.
public static Object dispatchStatic(int i, Object... p) {
        switch(i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                {
                    long maxStaleSeconds = (long)p[0];
                    long minFreshSeconds = (long)p[1];
                    long maxAgeSeconds = (long)p[2];
                    long sMaxAgeSeconds = (long)p[3];
                    // The values are passed in the order received, with null as the fifth
                    // constructor argument.
                    return new LongQuadruple(maxStaleSeconds, minFreshSeconds, maxAgeSeconds, sMaxAgeSeconds, null);
                }

            case 2:
                {
                    Object[] array = (Object[])p[0];
                    KeyExtractor predicate = (KeyExtractor)p[1];
                    // decoded check text
                    int seed = OffsetSeed.get();
                    short key = (short) (seed ^ 0x64f5);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharCodec codec = CharCodec.of(point);
                        int value = codec.decode(point);
                        codes[n] = codec.encode((key ^ n) + value);
                        n++;
                    }
                    // array is checked first, then predicate, and both checks come before the
                    // loop.
                    ParamChecks.checkNotNull(array, new String(codes, 0, n));
                    // decoded check text
                    int seed2 = MaskSeed.get();
                    short base = (short) (seed2 ^ 0xffffa569);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int m = 0;
                    while (reader2.hasNext()) {
                        int point = reader2.next();
                        CharCodec codec = CharCodec.of(point);
                        int value = codec.decode(point);
                        // This message subtracts three times a MaskSeed-derived base plus the
                        // position from each code point.
                        codes2[m] = codec.encode(value - (base + base + base + m));
                        m++;
                    }
                    ParamChecks.checkNotNull(predicate, new String(codes2, 0, m));
                    // The loop returns at the first element whose predicate result is true, and an
                    // empty array gives false. Null elements are passed to the predicate as they
                    // are.
                    for (Object c : array) {
                        if ((Boolean) predicate.extractKey(c)) {
                            return true;
                        }
                    }
                    return false;
                }

            default:
            return null;
        }
    }

   /**
    * Ignores all four values and returns null, so no CacheControl is ever built.
    */
   public static app.core.CacheControl makeRange(long value1, long value2, long value3, long value4) {
      return null;
   }
}

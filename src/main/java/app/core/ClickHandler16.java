/*
 * Forwards clicks on the owning KeyboardView to CustomKeyboardView.handleKeyInput, and offers two
 * static helpers: one builds an empty Snapshot2, and one fills a map from a byte array. Every
 * entry point passes a fixed selector to a switch. The case is chosen by the remainder of that
 * selector against a divisor built from RandomSeeds.nextInt3(), so each selector constant only has
 * meaning together with that seed value. The click case reads the view but acts only on the owner.
 */
package app.core;

import android.view.View;

import java.util.ArrayList;
import java.util.Map;

public class ClickHandler16 implements View.OnClickListener {
    /**
     * The state case builds the Snapshot2 from a new empty ArrayList and the flag false, so each
     * call returns a separate instance.
     */
    public static Snapshot2 newState() {
        return (Snapshot2) dispatchStatic(507740, new Object[0]);
    }

    /**
     * The caller supplies the target map, and that same instance is returned after the bytes have
     * been added to it.
     */
    public static final Map decodeMap(byte[] bytes, Map result, KeyExtractor keySelector) {
        return (Map) dispatchStatic(3, bytes, result, keySelector);
    }

    private Object handleClick(int selector, Object... args) {
        // A remainder that matches no case falls through to default, so the call does nothing and
        // returns null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3236: {
                View view = (View) args[0];
                // The clicked view is ignored; the owner, the fixed argument 6 and null are passed
                // on.
                CustomKeyboardView.handleKeyInput(this.owner, 6, null);
                return null;
            }
            default:
                return null;
        }
    }

    public ClickHandler16(KeyboardView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        handleClick(537350, v);
    }

    /**
     * Set once in the constructor and never reassigned, so every click acts on the same keyboard.
     */
    public final KeyboardView owner;

    public static Object dispatchStatic(int selector, Object... args) {
        Object decoded;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return new Snapshot2(new ArrayList(), false);
            case 3: {
                byte[] bytes = (byte[]) args[0];
                Map result = (Map) args[1];
                // decoded aliases result, so the method hands back the map it was given, not a
                // copy.
                decoded = result;
                KeyExtractor keySelector = (KeyExtractor) args[2];
                int bytesSeed = OffsetSeed.value();
                // Each of the three arguments goes to NullChecks.checkParameter before the loop,
                // with a message built from a decoded name.
                NullChecks.checkParameter(bytes, LabelCipher.decode("", (short) ~(bytesSeed ^ 0x19a9)));

                // Decode the parameter names for the null-check messages.
                short resultKey = (short) (SaltSeed.value() ^ 0xffffe7ae);
                int[] resultChars = new int["".length()];
                CodePointReader resultReader = new CodePointReader("");
                int resultLength = 0;
                while (resultReader.hasNext()) {
                    int codePoint = resultReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int shift = resultKey + resultKey + resultKey + resultLength;
                    resultChars[resultLength] = codec.encode(shift + codec.decode(codePoint));
                    resultLength++;
                }
                NullChecks.checkParameter(decoded, new String(resultChars, 0, resultLength));

                int selectorSeed = ShiftSeed.value();
                short selectorKey = (short) ~(selectorSeed ^ 0x7736);
                int[] selectorChars = new int["".length()];
                CodePointReader selectorReader = new CodePointReader("");
                int selectorLength = 0;
                while (selectorReader.hasNext()) {
                    int codePoint = selectorReader.nextCodePoint();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    short[] keys = KeyTable.KEYS;
                    short key = keys[selectorLength % keys.length];
                    int shift = key ^ (selectorKey + selectorKey + selectorLength);
                    selectorChars[selectorLength] = codec.encode(shift + codec.decode(codePoint));
                    selectorLength++;
                }
                NullChecks.checkParameter(keySelector, new String(selectorChars, 0, selectorLength));

                // Each byte is boxed and stored under the key returned by the extractor. Bytes
                // that produce equal keys replace the earlier entry under Map.put, so the last one
                // wins: with bytes {1, 2, 3} and a parity key, the map ends as odd to 3 and even
                // to 2. An empty array leaves the map unchanged.
                for (byte item : bytes) {
                    result.put(keySelector.extractKey(Byte.valueOf(item)), Byte.valueOf(item));
                }
                break;
            }
            default:
                return null;
        }
        return decoded;
    }

    /**
     * Shares the click switch, so any selector can be sent from outside as well as from onClick.
     */
    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}

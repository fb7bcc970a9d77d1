/*
 * Implements the Receiver2 callbacks for cancellation results and offers a static string test,
 * with every public entry point going through a numeric dispatcher. Each dispatcher picks its case
 * from the remainder of the given code modulo a value derived at runtime from RandomSeeds, and any
 * remainder without a case returns null. The static path builds up to three candidate strings and
 * reports whether the argument equals one of them, ignoring case. The instance callbacks do no
 * work beyond casting their argument.
 */
package app.core;

import es.telsania.app.service.autorizacion.ResultadoCancelacion;

public class CancelResultChecker implements Receiver2<ResultadoCancelacion> {

    public final AuthValidatorBean validator;

    public CancelResultChecker(AuthValidatorBean authValidatorBean) {
        this.validator = authValidatorBean;
    }

    public static Object staticDispatch(int n, Object... args) {
        // The divisor is derived from RandomSeeds on every call, and a remainder that matches no
        // case falls to default and yields null.
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            default:
                return null;
            case 2: {
                String s = (String) args[0];
                // Stays false until a candidate matches, and each later candidate is built only
                // while it is still false, so a match on the first candidate skips building the
                // other two.
                boolean bl = false;
                // Compares against three obfuscated constants, decoding each only when still needed.
                short base = (short) (Sequence.nextInt() ^ 0xffffbdee);
                int seed = Sequence.nextInt();
                short step = (short) (~-3575 & seed | ~seed & ~0xdf6);
                int[] codePoints = new int["".length()];
                CharIterator chars = new CharIterator("");
                int count = 0;
                while (chars.hasNext()) {
                    int c = chars.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    short[] keys = DecodeKeys.TABLE;
                    short key = keys[count % keys.length];
                    // Each character's shift combines a doubled base, a per-position step and a
                    // key from DecodeKeys.TABLE, cycling through the table by position modulo its
                    // length.
                    int shift = ((base + base) + count * step) ^ key;
                    codePoints[count] = codec.fromInt(shift + codec.toInt(c));
                    count++;
                }
                if (new String(codePoints, 0, count).equalsIgnoreCase(s)) {
                    bl = true;
                }
                if (!bl) {
                    int salt = SaltSource.next();
                    short offset = (short) (~2772 & salt | ~salt & 0xad4);
                    short extra = (short) (SaltSource.next() ^ 0x1e57);
                    int[] codePoints2 = new int["".length()];
                    CharIterator chars2 = new CharIterator("");
                    int count2 = 0;
                    while (chars2.hasNext()) {
                        int c = chars2.nextChar();
                        CharCodec codec = CharCodec.forChar(c);
                        // The second candidate shifts each character by a fixed offset plus its
                        // position plus extra, with no table lookup.
                        codePoints2[count2] = codec.fromInt(offset + count2 + codec.toInt(c) + extra);
                        count2++;
                    }
                    if (new String(codePoints2, 0, count2).equalsIgnoreCase(s)) {
                        bl = true;
                    }
                }
                if (!bl) {
                    int seed1 = SeedState.getSeedIndex();
                    int seed2 = SeedState.getSeedIndex();
                    // The third candidate comes from PairDecoder using two seed-derived shorts
                    // instead of an inline loop.
                    if (PairDecoder.decode("", (short) (~16917 & seed1 | ~seed1 & 0x4215),
                            (short) (~28262 & seed2 | ~seed2 & 0x6e66)).equalsIgnoreCase(s)) {
                        bl = true;
                    }
                }
                return bl;
            }
        }
    }

    public static boolean matches(String string) {
        // The Boolean cast unboxes the dispatcher's result, so a null from its default branch
        // would throw NullPointerException here.
        return (Boolean) staticDispatch(237386, string);
    }

    // Both callbacks only check the argument type and otherwise do nothing.
    private Object instanceDispatch(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5323: {
                ErrorInfo errorInfo = (ErrorInfo) args[0];
                break;
            }
            case 5351: {
                TaggedValue taggedValue = (TaggedValue) args[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        // Forwards to instanceDispatch, where an argument that is not an ErrorInfo fails the cast
        // with ClassCastException.
        this.instanceDispatch(308647, errorInfo);
    }

    @Override
    public void register(TaggedValue<ResultadoCancelacion> taggedValue) {
        this.instanceDispatch(361427, taggedValue);
    }

    /**
     * Exposes the instance dispatcher so callers can reach the callbacks by numeric code.
     */
    public Object dispatch(int n, Object... args) {
        return instanceDispatch(n, args);
    }
}

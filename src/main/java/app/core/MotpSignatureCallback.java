/*
 * Receives the outcome of a validation request and reacts to it on the MotpAuthManager it was
 * built with. A successful response supplies a text to sign, which is turned into bytes and sent
 * with motpKey through signAndSend. An error is stored on the manager and mapped to one of three
 * screens posted to its contextHolder. Both callbacks go through handleResult with different
 * selectors, and a static helper formats float arrays through the same kind of selector switch.
 */
package app.core;

import es.telsania.app.service.motp.ValidacionMotpInicioSalida;

import java.util.Arrays;

import org.androidannotations.annotations.Background;

public class MotpSignatureCallback implements Receiver2<ValidacionMotpInicioSalida> {

    public final MotpAuthManager authManager;
    public final String motpKey;

    public MotpSignatureCallback(MotpAuthManager authManager, String motpKey) {
        this.authManager = authManager;
        this.motpKey = motpKey;
    }

    @Override
    @Background
    public void register(TaggedValue<ValidacionMotpInicioSalida> response) {
        handleResult(58103, response);
    }

    @Override
    @Background
    public void attach(ErrorInfo errorInfo) {
        handleResult(559219, errorInfo);

    }

    public Object dispatch(int i, Object... objArr) {
        return handleResult(i, objArr);
    }

    private Object handleResult(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5323: {
                ErrorInfo errorInfo = (ErrorInfo) objArr[0];
                // The error is stored before any branching, so the manager keeps the latest error
                // even when the generic screen is shown.
                this.authManager.errorInfo = errorInfo;
                // Only a CONFLICT state is checked against the two known messages; any other state
                // goes straight to ErrorScreen.
                if (errorInfo.connectionState == ResultCode.CONFLICT) {
                    String message = errorInfo.getMessage();
                    short key = (short) (Sequence.nextInt() ^ 0xffff9814);
                    // decode the obfuscated constant
                    int[] decoded = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.toCode(ch);
                        short[] masks = KeyTable.VALUES;
                        short mask = masks[index % masks.length];
                        decoded[index] = codec.fromCode((mask ^ (key + key + index)) + code);
                        index++;
                    }
                    // equals is called on the decoded text, so a null message simply fails to
                    // match instead of throwing.
                    if (new String(decoded, 0, index).equals(message)) {
                        // Login mode is switched off before the status screen is posted, and the
                        // early return keeps ErrorScreen from also being posted.
                        this.authManager.setLoginMode(false);
                        this.authManager.contextHolder.postEvent(new StatusScreen());
                        return null;
                    }
                }
                if (errorInfo.connectionState == ResultCode.CONFLICT) {
                    String message = errorInfo.getMessage();
                    int seed = Sequence.nextInt();
                    // Checked second, this match leads to AccessCodeScreen with login mode off; a
                    // CONFLICT whose message matches neither text ends at ErrorScreen.
                    if (BlockingFuture.decodeString("BGAG", (short) ~(seed ^ 0x4a6f)).equals(message)) {
                        this.authManager.setLoginMode(false);
                        this.authManager.contextHolder.postEvent(new AccessCodeScreen());
                        return null;
                    }
                }
                this.authManager.contextHolder.postEvent(new ErrorScreen());
                return null;
            }
            case 5351:
                // String.getBytes with no argument encodes with the platform default charset, so
                // the signed bytes depend on that setting.
                byte[] bytesToSign = ((ValidacionMotpInicioSalida) ((TaggedValue) objArr[0]).value).getTextoFirma().getBytes();
                this.authManager.signAndSend(this.motpKey, bytesToSign);
            // After signing, control falls through to the default and returns null like the other
            // cases.
            default:
                return null;
        }
    }

    public static Object formatFloatArray(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                // Arrays.toString gives the bracketed form, e.g. {1.5f, 2f} becomes "[1.5, 2.0]",
                // and gives "null" for a null array, so the value checked below is never null.
                String arrayAsString = Arrays.toString((float[]) objArr[0]);
                int seed = SeedStore.classSeed();
                short key = (short) ~(seed ^ 0x594a);
                int[] decoded = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    decoded[index] = codec.fromCode(key + key + key + index + code);
                    index++;
                }
                NullGuard.checkValue(arrayAsString, new String(decoded, 0, index));
                return arrayAsString;
            }
            default:
                return null;
        }
    }

    public static final String formatFloats(float[] fArr) {
        return (String) formatFloatArray(606651, fArr);
    }
}

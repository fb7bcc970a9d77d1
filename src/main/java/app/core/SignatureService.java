/*
 * Runs a challenge-signing exchange with a remote API, gated by `AppSettings.motpActive`.
 * `requestChallenge` builds a challenge request with API key, channel, installation id and
 * language, and sends it through the primary service with a `ServiceRequestHandler` callback.
 * `validateReto` signs the returned challenge text with the white-box RSA signer, Base64-encodes
 * it and sends it for validation; on a signer error it reports telemetry and submits an operation
 * to the `MotpAuthManager`. `submitSignature` sends a ready signature directly. Every public entry
 * goes through `handle`, which rethrows any throwable unchecked and passes unknown selectors to
 * the superclass.
 */
package app.core;

import android.util.Base64;

import es.velriria.caixabanksign.security.model.TransformItError;
import es.velriria.caixabanksign.security.transformit.WhiteBoxStatic;
import es.telsania.app.service.autapp.EntradaPedirReto;
import es.telsania.app.service.autapp.EntradaValidarReto;
import es.telsania.app.service.autapp.SalidaPedirReto;
import es.telsania.app.service.base.LanguageCode;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

// Fetches challenges from the server, signs them and sends the signatures back for validation.
@EBean
public class SignatureService extends ManifestTrackLookup {

    @Bean
    public WhiteBoxCrypto registry;

    @Bean
    public ApiClientBean requestBus;

    /**
     * Receives the operation submitted when signing reports an error.
     */
    @Bean
    public MotpAuthManager signer;

    private Object handle(int method, Object... args) {
        try {
            // Unmatched remainders go to `super.dispatch` already reduced, not as the original
            // selector.
            int reduced = method % (0x7c9f1820 ^ AppInitializer.num());
            switch (reduced) {
                case 2:
                    {
                        // the flag that a validated MOTP id sets (MotpValidationHandler2: the validation at start);
                        // this reader named it "active", a name that nothing set
                        if (!AppSettings.motpActive) {
                            // Leaves the switch and returns null, so no request is sent while the
                            // flag is off.
                            break;
                        }
                        int mask = MaskProvider.value();
                        short key = (short) ((mask | 0xffffb1a4) & (~mask | ~-20060));
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            // Each code point index is raised by `key + position`.
                            decoded[length] = mapper.fromIndex(key + length + mapper.toIndex(codePoint));
                            length++;
                        }
                        // The installation id is read through a static method looked up by reflection.
                        String installationId = null;
                        // the holder's class name literal was stripped: skip the lookup when it comes out empty
                        if (length > 0) {
                        // A missing class throws `ClassNotFoundException`, which the outer catch
                        // rethrows unchanged.
                        Class<?> holder = Class.forName(new String(decoded, 0, length));
                        Class[] parameterTypes = new Class[0];
                        Object[] arguments = new Object[0];
                        int shiftSeed = ShiftProvider.value();
                        int shiftSeed1 = ShiftProvider.value();
                        // Looked up with no parameter types, so only a no-argument declared method
                        // matches.
                        Method getter = holder.getDeclaredMethod(NameCodec.decode("",
                                (short) ((shiftSeed | 0xffffc278) & (~shiftSeed | ~-15752)), (short) (~-13888 & shiftSeed1 | ~shiftSeed1 & ~0x363f)),
                                parameterTypes);
                        Object installationResult;
                        try {
                            // `setAccessible` lets a non-public method be called, and a null
                            // target means the method must be static.
                            getter.setAccessible(true);
                            installationResult = getter.invoke(null, arguments);
                        } catch (InvocationTargetException e) {
                            // Unwrapping hands the caller the getter's own exception rather than
                            // the reflection wrapper.
                            throw e.getCause();
                        }
                        installationId = (String) installationResult;
                        }
                        EntradaPedirReto input = new EntradaPedirReto();
                        int keySeed = KeyProvider.value();
                        short base = (short) (~-21795 & keySeed | ~keySeed & ~0x5522);
                        short factor = (short) (KeyProvider.value() ^ 0xffff9fdb);
                        int[] decoded1 = new int[""
                                .length()];
                        CodePointIterator iterator1 = new CodePointIterator("");
                        int length1 = 0;
                        while (iterator1.hasNext()) {
                            int codePoint = iterator1.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            short[] table = KeyTable.VALUES;
                            short tableKey = table[length1 % table.length];
                            int product = length1 * factor;
                            int offset = (product & base) + (product | base);
                            // Each code point index is lowered by `tableKey ^ (position * factor +
                            // base)`.
                            decoded1[length1] = mapper.fromIndex(index - ((tableKey | offset) & (~tableKey | ~offset)));
                            length1 = (length1 & 1) + (length1 | 1);
                        }
                        input.setApiKey(new String(decoded1, 0, length1));
                        int canalSeed = AppInitializer.num();
                        // `~2458 & s | ~s & 0x99a` is `s ^ 2458`, because 0x99a is 2458.
                        input.setCanal(Colors.getPointStrokeColor("", (short) (~2458 & canalSeed | ~canalSeed & 0x99a)));
                        input.setIdInstalacion(installationId);
                        LanguageCode language;
                        try {
                            // `LanguageCode.valueOf` throws `IllegalArgumentException` for any
                            // text that is not an exact constant name.
                            language = LanguageCode.valueOf(LoginPresenter2.getTag());
                        } catch (IllegalArgumentException e) {
                            // the default language literal was stripped (none stored gives ""): a name that is no
                            // language code goes on as the log-in's conversion does (AuthenticationService.toLanguageCode)
                            language = LanguageCode.es;
                        }
                        input.setIdioma(language);
                        ApiService service = requestBus.getPrimaryService();
                        // The `REQUEST` code tags the reply, and `showErrors` makes the callback
                        // surface failures.
                        ApiCallback callback = new ApiCallback<>(ResultCode.REQUEST, new ServiceRequestHandler(this));
                        callback.showErrors = true;
                        service.requestChallenge(input, callback);
                        break;
                    }
                case 3:
                    {
                        TaggedValue challenge = (TaggedValue) args[0];
                        if (!AppSettings.motpActive) {
                            break;
                        }
                        TransformItError error = new TransformItError();
                        WhiteBoxCrypto crypto = this.registry;
                        // The challenge text is converted with the platform default charset, and
                        // the signer writes any problem into `error` rather than throwing.
                        byte[] signed = WhiteBoxStatic.RSASignStatic(((SalidaPedirReto) challenge.value).getReto().getBytes(), error);
                        // Only an empty error text counts as success; otherwise the signed bytes
                        // are not sent.
                        if (error.getError().isEmpty()) {
                            // `NO_WRAP` keeps the Base64 output on a single line without line
                            // terminators.
                            byte[] encoded = Base64.encode(signed, Base64.NO_WRAP);
                            String signature = new String(encoded);
                            EntradaValidarReto input = new EntradaValidarReto();
                            input.setFirmaDigital(signature);
                            ApiService service = requestBus.getPrimaryService();
                            ApiCallback callback = new ApiCallback<>(ResultCode.VALIDATE, new ChallengeValidationHandler(this));
                            callback.showErrors = true;
                            service.validateChallenge(input, callback);
                            // This `break` skips the error reporting below.
                            break;
                        }
                        // Report the TransformIt error.
                        TelemetryManager.reportTransformError(FailureInfo.TRANSFORM_ERROR, error);
                        MotpAuthManager manager = signer;
                        int keySeed = KeyProvider.value();
                        int keySeed1 = KeyProvider.value();
                        String title = MessageCodec.decode("",
                                (short) ((keySeed | 0xffffe08d) & (~keySeed | ~-8051)), (short) (~-25485 & keySeed1 | ~keySeed1 & ~0x638c));
                        int keySeed2 = KeyProvider.value();
                        // The message text adds `key + position`, the code point index and `shift`
                        // through the same carry additions.
                        short key = (short) ((keySeed2 | 0xffff8997) & (~keySeed2 | ~-30313));
                        int keySeed3 = KeyProvider.value();
                        short shift = (short) ((keySeed3 | 0xffffe7c2) & (~keySeed3 | ~-6206));
                        int[] decoded = new int[""
                                .length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharMapper mapper = CharMapper.of(codePoint);
                            int index = mapper.toIndex(codePoint);
                            int sum = key;
                            int carry = length;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int total = sum + index;
                            decoded[length] = mapper.fromIndex((total & shift) + (total | shift));
                            length++;
                        }
                        // The title and message built above go to the manager with the flag
                        // `true`.
                        manager.submitOperation(title, new String(decoded, 0, length), true);
                        break;
                    }
                case 4:
                    {
                        // Same send as the success path of case 3, but with a caller-supplied
                        // signature. It does not check `motpActive`, and it runs on the caller's
                        // thread.
                        String signature = (String) args[0];
                        EntradaValidarReto input = new EntradaValidarReto();
                        input.setFirmaDigital(signature);
                        ApiService service = requestBus.getPrimaryService();
                        ApiCallback callback = new ApiCallback<>(ResultCode.VALIDATE, new ChallengeValidationHandler(this));
                        callback.showErrors = true;
                        service.validateChallenge(input, callback);
                        break;
                    }
                default:
                    return super.dispatch(reduced, args);
            }
            return null;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves `handle` unchanged through the unchecked
            // rethrow.
            throw rethrow(thrown);
        }
    }

    public static Object dispatchStatic(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ AppInitializer.num())) {
            case 7:
                {
                    long[] values = (long[]) args[0];
                    int from = (Integer) args[1];
                    int to = (Integer) args[2];
                    int keySeed = KeyProvider.value();
                    short key = (short) (~-2839 & keySeed | ~keySeed & ~0xb16);
                    int[] decoded = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int length = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int index = mapper.toIndex(codePoint);
                        int sum = key;
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        decoded[length] = mapper.fromIndex(index - ((sum & length) + (sum | length)));
                        length++;
                    }
                    Checks.checkNotNullParameter(values, new String(decoded, 0, length));
                    // Validates the bounds against the array length before any swap.
                    IndexRanges.INSTANCE.checkRangeIndexes(from, to, values.length);
                    int sum = from;
                    int carry = to;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The midpoint comes from `from + to`, computed through the carry loop and
                    // halved.
                    int middle = sum / 2;
                    // A range of length 0 or 1 makes `from` equal `middle`, for example from 2 to
                    // 3, so nothing moves.
                    if (from != middle) {
                        int last = to - 1;
                        // Trace for {1,2,3,4,5} with from 1 and to 4: middle is 2 and last is 3;
                        // one swap gives {1,4,3,2,5}, and then `from` reaches 2 and stops.
                        while (from < middle) {
                            long saved = values[from];
                            values[from] = values[last];
                            values[last] = saved;
                            last--;
                            int increment = 1;
                            while (increment != 0) {
                                int partial = from ^ increment;
                                increment = (from & increment) << 1;
                                from = partial;
                            }
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    // Reverses the elements from start (inclusive) to the given end (exclusive).
    public static final void sortRange(long[] array, int start, int to) {
        // The array is changed in place, and null is the only result of the dispatch.
        dispatchStatic(507745, array, start, to);
    }

    // Requests a new challenge from the server.
    @Background
    public void requestChallenge() {
        // The AndroidAnnotations background executor runs this off the calling thread.
        handle(276950);
    }

    // Sends an already encoded signature for validation.
    public void submitSignature(String signature) {
        handle(520930, signature);
    }

    // Signs the received challenge and sends the signature for validation.
    @Background
    public void validateReto(TaggedValue<SalidaPedirReto> challenge) {
        // Signing and the network call run in the background, not on the caller's thread.
        handle(138477, challenge);
    }

    @Override
    public Object invoke(int method, Object... args) {
        return handle(method, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked because of erasure, so the original throwable propagates; the
        // `RuntimeException` return type lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }
}

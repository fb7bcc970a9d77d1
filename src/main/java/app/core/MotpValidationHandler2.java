/*
 * Handles the outcome of an MOTP validation call for one account. attach receives an ErrorInfo and
 * register receives a TaggedValue holding a ValidacionMotpResultadoSalida, and both forward to
 * handleEvent with fixed codes that pick arms by remainder modulo a seed-derived divisor. The
 * error arm records the error on the shared MotpAuthManager and posts an event chosen by the
 * message. The success arm marks MOTP active, refreshes configuration, either authorizes through
 * the manager or posts an event, and then starts a device session. dispatchStatic is a separate
 * static switch used by xor and CallbackForwarder.
 */
package app.core;

import es.telsania.app.service.motp.ValidacionMotpResultadoSalida;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

public class MotpValidationHandler2 implements Receiver2<ValidacionMotpResultadoSalida> {

    /**
     * Shared manager whose errorInfo, login mode, contextHolder, configBean, deviceStore and
     * current value the handlers read or change.
     */
    public final MotpAuthManager manager;
    /**
     * Account id passed unchanged to authorizeSiava on the authorizing path.
     */
    public final String accountId;

    public MotpValidationHandler2(MotpAuthManager authManager, String accountId) {
        this.manager = authManager;
        this.accountId = accountId;
    }

    public static final byte[] xor(byte[] bArr) {
        return (byte[]) dispatchStatic(428612, new Object[]{bArr});
    }

    // Routes instance call codes to their handlers
    private Object handleEvent(int code, Object... args) {
        // The whole switch runs inside try, so any throwable, including checked ones from
        // reflection, leaves through rethrow unchanged.
        try {
            switch (code % (0x7c9f1820 ^ PrimarySeed.value())) {
                case 5323:
                    {
                        ErrorInfo errorInfo = (ErrorInfo) args[0];
                        // The error is stored before any check, so it is recorded even when only
                        // the generic event is posted.
                        this.manager.errorInfo = errorInfo;
                        // Three message checks run in order and the first match wins: it sets
                        // login mode off, posts its own event and breaks out of the switch. A
                        // non-CONFLICT state, or a message matching none of them (including null,
                        // since equals(null) is false), ends at the generic LongMath event.
                        if (errorInfo.connectionState == ResultCode.CONFLICT) {
                            String message = errorInfo.getMessage();
                            // base and offset come from RotationSeed. Code point i becomes base +
                            // i + value - offset; for example base 20, i 1, value 70 and offset 5
                            // give 86.
                            short base = (short) (RotationSeed.value() ^ 0xffffea23);
                            int rotationSeed = RotationSeed.value();
                            short offset = (short) (~-27608 & rotationSeed | ~rotationSeed & ~0x6bd7);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                int sum = base;
                                int carry = index;
                                // Addition through carry propagation
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes[index] = codec.fromValue(sum + value - offset);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = index ^ increment;
                                    increment = (index & increment) << 1;
                                    index = partial;
                                }
                            }
                            if (new String(codes, 0, index).equals(message)) {
                                this.manager.setLoginMode(false);
                                this.manager.contextHolder.postEvent(new FormatUtil());
                                break;
                            }
                        }
                        if (errorInfo.connectionState == ResultCode.CONFLICT) {
                            String message = errorInfo.getMessage();
                            short key = (short) (PrimarySeed.value() ^ 0x45c4);
                            int primarySeed = PrimarySeed.value();
                            if (PairKeyDecoder.decode("", key, (short) ((primarySeed | 0x702c) & (~primarySeed | ~28716))).equals(message)) {
                                this.manager.setLoginMode(false);
                                this.manager.contextHolder.postEvent(new CollectionBuilder2());
                                break;
                            }
                        }
                        if (errorInfo.connectionState == ResultCode.CONFLICT) {
                            String message = errorInfo.getMessage();
                            int labelSeed = LabelSeed.value();
                            if (SingleKeyDecoder.decode("", (short) (~-21976 & labelSeed | ~labelSeed & ~0x55d7)).equals(message)) {
                                this.manager.setLoginMode(false);
                                this.manager.contextHolder.postEvent(new FloatMath());
                                break;
                            }
                        }
                        this.manager.contextHolder.postEvent(new LongMath());
                        break;
                    }
                case 5351:
                    {
                        TaggedValue taggedValue = (TaggedValue) args[0];
                        // The active flag and the config refresh happen before the enrolment
                        // check, so they apply on both branches.
                        AppSettings.motpActive = true;
                        this.manager.configBean.refresh();
                        String indEnrolamientoSIA = ((ValidacionMotpResultadoSalida) taggedValue.value).getIndEnrolamientoSIA();
                        String numper = ((ValidacionMotpResultadoSalida) taggedValue.value).getNumper();
                        // The manager authorizes only when it reports the enrolment indicator as
                        // its current operation; otherwise it posts an EmptyMarker8 event.
                        if (MotpAuthManager.isCurrentOperation(this.manager, indEnrolamientoSIA)) {
                            MotpAuthManager motpAuthManager = this.manager;
                            String str = this.accountId;
                            short base = (short) (TableSeed.value() ^ 0x2074);
                            int tableSeed = TableSeed.value();
                            short factor = (short) ((tableSeed | 0x6ac2) & (~tableSeed | ~27330));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                short[] table = KeyTable.entries;
                                // Because + binds tighter than ^, mask is table[i % length] XOR
                                // (2*base + i*factor). (mask & value) + (mask | value) equals mask
                                // + value, and the modulo lets the key table repeat for names
                                // longer than it.
                                int mask = table[index % table.length] ^ (base & base) + (base | base) + index * factor;
                                codes[index] = codec.fromValue((mask & value) + (mask | value));
                                index++;
                            }
                            Object result = null;
                            // the holder's class name literal was stripped: skip the lookup when it comes out empty
                            if (index > 0) {
                            // A class that cannot be loaded, or a method that cannot be found,
                            // throws out of this arm and is passed on by the outer catch.
                            Class<?> cls = Class.forName(new String(codes, 0, index));
                            Class[] parameterTypes = new Class[0];
                            Object[] invokeArgs = new Object[0];
                            int maskSeed = MaskSeed.value();
                            short start = (short) (~-27766 & maskSeed | ~maskSeed & ~0x6c75);
                            int maskSeed2 = MaskSeed.value();
                            short shift = (short) ((maskSeed2 | 0xffff9c0a) & (~maskSeed2 | ~-25590));
                            int[] nameCodes = new int["".length()];
                            CodePointReader nameReader = new CodePointReader("");
                            int nameIndex = 0;
                            while (nameReader.hasNext()) {
                                int codePoint = nameReader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int value = codec.toValue(codePoint);
                                // Code point i of the method name becomes start + i + value +
                                // shift, with value added through the carry loop.
                                int sum = start + nameIndex;
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                nameCodes[nameIndex] = codec.fromValue(sum + shift);
                                int increment = 1;
                                while (increment != 0) {
                                    int partial = nameIndex ^ increment;
                                    increment = (nameIndex & increment) << 1;
                                    nameIndex = partial;
                                }
                            }
                            // Looked up with no parameter types and invoked with a null receiver,
                            // so it must be a static no-argument method. Its result is later cast
                            // to String.
                            Method declaredMethod = cls.getDeclaredMethod(new String(nameCodes, 0, nameIndex), parameterTypes);
                            try {
                                declaredMethod.setAccessible(true);
                                result = declaredMethod.invoke(null, invokeArgs);
                            } catch (InvocationTargetException e) {
                                // Unwrapping lets the invoked method's own exception reach the
                                // caller instead of the reflective wrapper.
                                throw e.getCause();
                            }
                            }
                            // When the lookup is skipped, result stays null and authorizeSiava
                            // receives null as its second argument.
                            motpAuthManager.authorizeSiava(str, (String) result, numper, new EmptyMarker8());
                        } else {
                            this.manager.contextHolder.postEvent(new EmptyMarker8());
                        }
                        // Runs after either branch and starts a device session with the current
                        // value transformed from a decoded key, with flag true.
                        DortevikTracker dortevikTracker = this.manager.deviceStore;
                        ValueOps2 valueOps2 = this.manager.current;
                        int offsetSeed = OffsetSeed.value();
                        dortevikTracker.startSession(valueOps2.transform(DualKeyTextDecoder.decode("",
                                (short) ((offsetSeed | 0xffff8b21) & (~offsetSeed | ~-29919)), (short) (OffsetSeed.value() ^ 0xfffff5c0)),
                                true));
                        break;
                    }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Routes static call codes to their handlers
    public static Object dispatchStatic(int code, Object... args) {
        Object result;
        switch (code % (0x7c9f1820 ^ PrimarySeed.value())) {
            // Null-checks the byte array and returns that same array object, with no byte changed.
            case 2:
                result = (byte[]) args[0];
                MessageTask.checkNotNull(result,
                        KeyedTextDecoder.decode("", (short) (PrimarySeed.value() ^ 0x148c)));
                break;
            case 3:
                {
                    Iterable iterable = (Iterable) args[0];
                    int rotationSeed = RotationSeed.value();
                    MessageTask.checkNotNull(iterable, ShortKeyTextDecoder.decode("", (short) ((rotationSeed | 0xffffdcd0) & (~rotationSeed | ~-9008))));
                    // A Collection reports its size directly; any other iterable is walked and
                    // counted. A count that wraps past Integer.MAX_VALUE to a negative number
                    // triggers CollectionErrors.throwCountOverflow.
                    int size;
                    if (iterable instanceof Collection) {
                        size = ((Collection) iterable).size();
                    } else {
                        size = 0;
                        for (Object obj : iterable) {
                            if (++size < 0) {
                                CollectionErrors.throwCountOverflow();
                            }
                        }
                    }
                    result = size;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Unboxes the Integer count from the counting arm.
     */
    public static final int CallbackForwarder(Iterable iterable) {
        return (Integer) dispatchStatic(178041, iterable);
    }

    /**
     * attach is the error path and register is the result path; each passes its single argument to
     * handleEvent.
     */
    @Override
    public void attach(ErrorInfo errorInfo) {
        handleEvent(400963, errorInfo);
    }

    @Override
    public void register(TaggedValue<ValidacionMotpResultadoSalida> taggedValue) {
        handleEvent(552653, taggedValue);
    }

    /**
     * Generic entry that forwards any code and arguments to handleEvent.
     */
    @Override
    public Object 乎π亭(int code, Object... args) {
        return handleEvent(code, args);
    }

    /**
     * Erased generics let the cast pass unchecked, so a checked throwable escapes without being
     * declared or wrapped. rethrow never returns; its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

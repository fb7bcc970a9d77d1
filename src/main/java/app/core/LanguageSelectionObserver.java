/*
 * Handles the result of a language change for AuthenticationService and also holds two static
 * collection helpers. Its callbacks pass through a private handle switch, and the case is chosen
 * by reducing the id modulo a divisor derived from DispatchKey.value(). One case records an
 * ErrorInfo on the service and posts one of two error events on service.errorBus. The other stores
 * languageCode as the service's deviceId and posts a CollectionFiller event. associateWithTo and
 * setOf route through handleStatic using the same modulus.
 */
package app.core;

import es.telsania.app.service.motp.ModificacionIdiomaSalida;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class LanguageSelectionObserver implements Receiver2<ModificacionIdiomaSalida> {
    /**
     * Copied into service.deviceId by the success case.
     */
    public final String languageCode;
    /**
     * Shared target: the instance cases write its trackSelector or deviceId and post on its
     * errorBus.
     */
    public final AuthenticationService service;

    public LanguageSelectionObserver(AuthenticationService ser, final String languageCode) {
        this.service = ser;
        this.languageCode = languageCode;
    }

    /**
     * Fills the caller's map, pairing each element with mapper.map(element), and returns that same
     * map; a repeated element overwrites its earlier entry.
     */
    public static final Map associateWithTo(Iterable iterable, Map map, ValueMapper mapper) {
        return (Map) handleStatic(191228, iterable, map, mapper);
    }

    public static final Set setOf(Object... elements) {
        // The varargs array is wrapped in another Object[] so that handleStatic receives the whole
        // array as args[0].
        return (Set) handleStatic(98913, new Object[]{elements});
    }

    // Routes a call id to the matching instance implementation.
    private Object handle(int id, Object... args) {
        // An id whose remainder matches no case returns null and does nothing.
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 5323: {
                ErrorInfo errorInfo = (ErrorInfo) args[0];
                // Recorded before the state check, so every error is kept on the service, not only
                // conflicts.
                service.trackSelector = errorInfo;
                // Only a CONFLICT whose message equals the decoded label posts IntFilter, and the
                // break skips the LongConverter post; every other error posts LongConverter.
                if (errorInfo.connectionState == ResultCode.CONFLICT) {
                    String message = errorInfo.getMessage();
                    int seed = SaltSequence.nextInt();
                    if (LabelDecoder.decode("", (short) (~-9040 & seed | ~seed & ~0x234f)).equals(message)) {
                        service.errorBus.post(new IntFilter());
                        break;
                    }
                }
                service.errorBus.post(new LongConverter());
                break;
            }
            case 5351: {
                // deviceId is updated before the CollectionFiller event is posted.
                service.deviceId = languageCode;
                service.errorBus.post(new CollectionFiller());
                break;
            }
            default:
                return null;
        }
        return null;
    }

    // Routes a call id to the matching static implementation.
    public static Object handleStatic(int id, Object... args) {
        Object result;
        switch (id % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2: {
                Iterable iterable = (Iterable) args[0];
                Map map = (Map) args[1];
                // result aliases the caller's map, which is filled in place and returned.
                result = map;
                ValueMapper mapper = (ValueMapper) args[2];
                int seed = SaltSequence.nextInt();
                Intrinsics.checkParameterIsNotNull(iterable,
                        WidgetContainer.decodeText("", (short) ((seed | 0xffffcb7b) & (~seed | ~-13445))));
                Intrinsics.checkParameterIsNotNull(result,
                        MainActivity.decodeText("", (short) (Sequence.nextInt() ^ 0xffffd195),
                                (short) (Sequence.nextInt() ^ 0xffffd383)));
                int firstSeed = SaltSequence.nextInt();
                int secondSeed = SaltSequence.nextInt();
                Intrinsics.checkParameterIsNotNull(mapper,
                        TextDecoder.decode("", (short) (~-23302 & firstSeed | ~firstSeed & ~0x5b05),
                                (short) (~-25331 & secondSeed | ~secondSeed & ~0x62f2)));
                // Insertion follows the iterable's order.
                for (Object element : iterable) {
                    map.put(element, mapper.map(element));
                }
                break;
            }
            case 3: {
                Object[] elements = (Object[]) args[0];
                // Decodes the parameter name used in the null check.
                int seed = SeedSequence.nextInt();
                short key = (short) (~-4254 & seed | ~seed & ~0x109d);
                int stepSeed = SeedSequence.nextInt();
                short step = (short) ((stepSeed | 0xffff9fc8) & (~stepSeed | ~-24632));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    int shift = index * step;
                    // (shift | key) & (~shift | ~key) equals shift ^ key, so each code point is
                    // shifted back by (index * step) XOR key.
                    chars[index] = codec.decodeStep(encoded - ((shift | key) & (~shift | ~key)));
                    index++;
                }
                Intrinsics.checkParameterIsNotNull(elements, new String(chars, 0, index));
                // An empty array yields the shared empty set without the second check.
                if (elements.length > 0) {
                    int secondSeed = Sequence.nextInt();
                    short secondKey = (short) ((secondSeed | 0xfffff8f3) & (~secondSeed | ~-1805));
                    short offset = (short) (Sequence.nextInt() ^ 0xffffa844);
                    int[] secondChars = new int["".length()];
                    StringCharReader secondReader = new StringCharReader("");
                    int secondIndex = 0;
                    while (secondReader.hasNext()) {
                        int code = secondReader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        int shifted = codec.encodeStep(code) - (secondKey + secondIndex);
                        // (shifted & offset) + (shifted | offset) equals shifted + offset.
                        secondChars[secondIndex] = codec.decodeStep((shifted & offset) + (shifted | offset));
                        secondIndex++;
                    }
                    Intrinsics.checkParameterIsNotNull(elements, new String(secondChars, 0, secondIndex));
                    int length = elements.length;
                    // One element yields SingleSet; two or more go into a presized LinkedHashSet
                    // that keeps first-seen order and drops repeats, so ("a", "b", "a") gives {a,
                    // b}.
                    if (length != 0) {
                        if (length != 1) {
                            result = (Set) ArrayCollector.addAllTo(elements,
                                    (Collection) new LinkedHashSet<>(MapCapacity.forSize(elements.length)));
                            break;
                        }
                        result = SingleSet.of(elements[0]);
                        break;
                    }
                    result = (Set) EmptySetHolder.INSTANCE;
                    break;
                }
                result = (Set) EmptySetHolder.INSTANCE;
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        handle(433933, errorInfo);
    }

    @Override
    public void register(TaggedValue<ModificacionIdiomaSalida> ObjectEvent) {
        handle(592217, ObjectEvent);
    }

    @Override
    public Object dispatchCall(int i, Object... objArr) {
        return handle(i, objArr);
    }
}

package app.core;

import java.util.Collection;
import java.util.concurrent.Callable;

public final class TaskHelper implements KeyValueStore2 {

    public static TaskScheduler toScheduler(Callable callable) {
        return (TaskScheduler) dispatch(435208, callable);
    }

    public static Object dispatch(int selector, Object... args) {
        Object result;
        // The operation is picked by the remainder of the selector and the dispatch key.
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 4:
                {
                    Callable callable = (Callable) args[0];
                    short first = (short) (KeySource.value() ^ 0x4d27);
                    int seed = KeySource.value();
                    NullChecks.requireNonNull(callable,
                            MessageDecoder.decode("", first,
                            (short) (~2929 & seed | ~seed & 0xb71)));
                    SchedulerInitHandler handler = SchedulerHooks.initHandler;
                    if (handler == null) {
                        result = SchedulerCalls.callNonNull(callable);
                        break;
                    }
                    result = HandlerCalls.applyNonNull(handler, callable);
                    break;
                }
            case 5:
                {
                    long[] values = (long[]) args[0];
                    Collection collection = (Collection) args[1];
                    result = collection;
                    KeyExtractor predicate = (KeyExtractor) args[2];
                    int firstSeed = MaskSource.value();
                    int secondSeed = MaskSource.value();
                    ParameterChecks.checkNotNull(values,
                            ParamNameDecoder.decode("", (short) ((firstSeed | 0xfffff96f) & (~firstSeed | ~-1681)),
                            (short) ((secondSeed | 0xffffabf3) & (~secondSeed | ~-21517))));
                    int seed = SeedSource.value();
                    short shift = (short) (~-18340 & seed | ~seed & ~0x47a3);
                    short offset = (short) (SeedSource.value() ^ 0xfffff5a4);
                    int[] codes = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int value = codec.decode(codePoint) - ((shift & index) + (shift | index));
                        int carry = offset;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codes[index] = codec.encode(value);
                        index = (index & 1) + (index | 1);
                    }
                    ParameterChecks.checkNotNull(result, new String(codes, 0, index));
                    int maskSeed = OffsetSource.value();
                    short mask = (short) (~-1326 & maskSeed | ~maskSeed & ~0x52d);
                    int[] predicateCodes = new int["".length()];
                    StringCharReader predicateReader = new StringCharReader("");
                    int predicateIndex = 0;
                    while (predicateReader.hasNext()) {
                        int codePoint = predicateReader.next();
                        CodecBase codec = CodecBase.forCode(codePoint);
                        int decoded = codec.decode(codePoint);
                        int value = (mask & mask) + (mask | mask);
                        int carry = predicateIndex;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        while (decoded != 0) {
                            int sum = value ^ decoded;
                            decoded = (value & decoded) << 1;
                            value = sum;
                        }
                        predicateCodes[predicateIndex] = codec.encode(value);
                        predicateIndex++;
                    }
                    ParameterChecks.checkNotNull(predicate, new String(predicateCodes, 0, predicateIndex));
                    int length = values.length;
                    int position = 0;
                    // Adds every value the predicate rejects.
                    while (position < length) {
                        long value = values[position];
                        if (!(Boolean) predicate.extractKey(value)) {
                            collection.add(value);
                        }
                        int carry = 1;
                        while (carry != 0) {
                            int sum = position ^ carry;
                            carry = (position & carry) << 1;
                            position = sum;
                        }
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final Collection filterNotTo(long[] values, Collection collection, KeyExtractor predicate) {
        return (Collection) dispatch(211013, values, collection, predicate);
    }

    private Object dispatchMember(int selector, Object... args) {
        HeldValue value = null;
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 1:
                value = ValueHolder.getValue((ValueHolder) args[0]);
                break;
            case 2:
                {
                    ValueHolder.setValue((ValueHolder) args[0], (HeldValue) args[1]);
                    break;
                }
            case 937:
                value = getValue((ValueHolder) args[0]);
                break;
            case 5935:
                {
                    Object holder = args[0];
                    Object newValue = args[1];
                    setValue((ValueHolder) holder, (HeldValue) newValue);
                    break;
                }
            default:
                return null;
        }
        return value;
    }

    @Override
    public Object get(Object receiver) {
        return dispatchMember(291073, receiver);
    }

    public HeldValue getValue(ValueHolder holder) {
        return (HeldValue) dispatchMember(613243, holder);
    }

    @Override
    public void set(Object receiver, Object value) {
        dispatchMember(388387, receiver, value);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchMember(selector, args);
    }

    public void setValue(ValueHolder holder, HeldValue value) {
        dispatchMember(243980, holder, value);
    }
}

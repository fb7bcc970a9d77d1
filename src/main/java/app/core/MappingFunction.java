package app.core;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

// 使用 mapper 将源列表组合为 ZippedSubscriber
public final class MappingFunction<T, R> implements Function {

    public final Function<? super Object[], ? extends R> mapper;

    public MappingFunction(Function<? super Object[], ? extends R> mapper) {
        this.mapper = mapper;
    }

    public static FlowableSource fromCallable(Callable callable) {
        return (FlowableSource) invokeStatic(32972, callable);
    }

    public static final Collection mapTo(Map map, Collection collection, KeyExtractor keyExtractor) {
        return (Collection) invokeStatic(191229, map, collection, keyExtractor);
    }

    public static Object invokeStatic(int selector, Object... values) {
        Object result;
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2: {
                Callable callable = (Callable) values[0];
                short key = (short) (LoadBalancedConsumption.randomIntRange() ^ 0x72da);
                int seed = LoadBalancedConsumption.randomIntRange();
                short step = (short) ((seed | 0xcab) & (~seed | ~3243));
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    int product = index * step;
                    int sum = (product | key) & (~product | ~key);
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    decoded[index] = codec.decodeStep(sum);
                    index = (index & 1) + (index | 1);
                }
                ObjectChecks.requireNonNull(callable, new String(decoded, 0, index));
                result = AssemblyHooks.onAssembly(new CallableFlowable(callable));
                break;
            }
            case 3: {
                Map zipJsonMap = (Map) values[0];
                Collection capptureStreamSymbol = (Collection) values[1];
                result = capptureStreamSymbol;
                KeyExtractor keyExtractor = (KeyExtractor) values[2];
                int seed = SeedSource.value();
                int seed2 = SeedSource.value();
                NullChecks.checkParameter(zipJsonMap,
                        PairedKeyDecoder.decode("", (short) (~22233 & seed | ~seed & 0x56d9),
                        (short) (~30880 & seed2 | ~seed2 & 0x78a0)));
                NullChecks.checkParameter(result, ShortKeyDecoder.decode("", (short) (SeedSource.value() ^ 0x6e7a)));
                int salt = SaltSource.value();
                short key = (short) ((salt | 0xffffc769) & (~salt | ~-14487));
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    int sum = key + key;
                    int carry = key;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    decoded[index] = codec.decodeStep(value - (sum + index));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                NullChecks.checkParameter(keyExtractor, new String(decoded, 0, index));
                for (Map.Entry entry : (Set<Map.Entry>) zipJsonMap.entrySet()) {
                    capptureStreamSymbol.add(keyExtractor.extractKey(entry));
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object buildMapped(int selector, Object... values) {
        switch (selector % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 457: {
                List sources = (List) values[0];
                Function<? super Object[], ? extends R> function = this.mapper;
                int bufferSize = Observable4.bufferSize();
                int mask = MaskSource.value();
                short key = (short) ((mask | 0xffffde08) & (~mask | ~-8696));
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableKey = table[index % table.length];
                    int sum = key;
                    int carry = index;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    decoded[index] = codec.decodeStep(value - (~sum & tableKey | ~tableKey & sum));
                    int increment = 1;
                    while (increment != 0) {
                        int next = index ^ increment;
                        increment = (index & increment) << 1;
                        index = next;
                    }
                }
                ObjectChecks.requireNonNull(function, new String(decoded, 0, index));
                short key2 = (short) (OffsetSource.value() ^ 0xffff9261);
                int[] decoded2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int index2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    int sum = key2;
                    int carry = key2;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int shifted = sum + key2;
                    int carry2 = index2;
                    while (carry2 != 0) {
                        int next = shifted ^ carry2;
                        carry2 = (shifted & carry2) << 1;
                        shifted = next;
                    }
                    decoded2[index2] = codec.decodeStep((shifted & value) + (shifted | value));
                    index2 = (index2 & 1) + (index2 | 1);
                }
                ObjectChecks.requireNonNull(sources, new String(decoded2, 0, index2));
                int offset = OffsetSource.value();
                short key3 = (short) (~-26949 & offset | ~offset & ~0x6944);
                int[] decoded3 = new int["".length()];
                StringCharReader reader3 = new StringCharReader("");
                int index3 = 0;
                while (reader3.hasNext()) {
                    int codePoint = reader3.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableKey = table[index3 % table.length];
                    int sum = key3;
                    int carry = key3;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    int carry2 = index3;
                    while (carry2 != 0) {
                        int next = sum ^ carry2;
                        carry2 = (sum & carry2) << 1;
                        sum = next;
                    }
                    decoded3[index3] = codec.decodeStep((tableKey ^ sum) + value);
                    int increment = 1;
                    while (increment != 0) {
                        int next = index3 ^ increment;
                        increment = (index3 & increment) << 1;
                        index3 = next;
                    }
                }
                ObjectChecks.verifyPositive(bufferSize, new String(decoded3, 0, index3));
                // 将多个源进行 zip 操作生成 ZippedSubscriber
                return Writer2.write(new ZippedSubscriber<>(null, sources, function, bufferSize, false));
            }
            default:
                return null;
        }
    }

    @Override
    public Object apply(Object t) throws Exception {
        return (Object) buildMapped(534571, t);
    }

    @Override
    public Object dispatch(int selector, Object... values) {
        return buildMapped(selector, values);
    }
}

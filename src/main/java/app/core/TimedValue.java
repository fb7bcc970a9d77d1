package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class TimedValue<T> {

    public final T value;
    public final long duration;
    public final TimeUnit unit;

    public TimedValue(T value, long duration, TimeUnit unit) {
        this.value = value;
        this.duration = duration;
        int seed = SeedStore.classSeed();
        int seed2 = SeedStore.classSeed();
        this.unit = (TimeUnit)ObjectOps.requireNonNull(unit, IntRangeIterator.decrypt("",
                (short) ((seed | 0xfffffa0d) & (~seed | ~-1523)), (short) ((seed2 | 0xffffb6bc) & (~seed2 | ~-18756))));
    }

    public static final List takeLast(short[] takeLast, int var1) {
        return (List) dispatchStatic(92320, takeLast, var1);
    }

    // Selects the operation by the opcode reduced with the runtime key
    private Object dispatchInstance(int opcode, Object... payload) {
        Object localObject2;
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                TimeUnit paramTimeUnit = (TimeUnit) payload[0];
                localObject2 = paramTimeUnit.convert(this.duration, this.unit);
                break;
            case 2:
                localObject2 = this.unit;
                break;
            case 836: {
                Object paramObject = (Object) payload[0];
                boolean equal = false;
                if (paramObject instanceof TimedValue) {
                    TimedValue other = (TimedValue) paramObject;
                    if (ObjectOps.objectsEqual(this.value, other.value) && this.duration == other.duration && ObjectOps.objectsEqual(this.unit, other.unit)) {
                        equal = true;
                    }
                }
                localObject2 = Boolean.valueOf(equal);
                break;
            }
            case 2754: {
                T localObject3a = this.value;
                int i = (localObject3a != null ? localObject3a.hashCode() : 0) * 31;
                long l = this.duration;
                i += (int) (l ^ l >>> 31);
                int k = i * 31;
                int j = this.unit.hashCode();
                localObject2 = Integer.valueOf((k & j) + (k | j));
                break;
            }
            case 4716: {
                StringBuilder localStringBuilder = new StringBuilder();

                int seedA = Sequence.nextInt();
                short baseA = (short) ((seedA | 0xffffeea0) & (~seedA | ~-4448));
                int seedB = Sequence.nextInt();
                short offsetA = (short) (~-26132 & seedB | ~seedB & ~0x6613);
                int[] prefixCodes = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixCount = 0;
                while (prefixCursor.hasNext()) {
                    int c = prefixCursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    int step = codec.encodeStep(c);
                    int shifted = baseA + prefixCount;
                    int sum = (shifted & step) + (shifted | step);
                    prefixCodes[prefixCount] = codec.decodeStep((sum & offsetA) + (sum | offsetA));
                    prefixCount = (prefixCount & 1) + (prefixCount | 1);
                }
                localStringBuilder.append(new String(prefixCodes, 0, prefixCount)).append(this.duration);

                short keyB = (short) (SeedGenerator.getSeed() ^ 0x7973);
                int seedC = SeedGenerator.getSeed();
                short factorB = (short) ((seedC | 0x30f7) & (~seedC | ~12535));
                int[] unitCodes = new int["".length()];
                CharCursor unitCursor = new CharCursor("");
                int unitCount = 0;
                while (unitCursor.hasNext()) {
                    int c = unitCursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    unitCodes[unitCount] = codec.decodeStep(codec.encodeStep(c) - (unitCount * factorB ^ keyB));
                    unitCount = (unitCount & 1) + (unitCount | 1);
                }
                localStringBuilder.append(new String(unitCodes, 0, unitCount)).append(this.unit);

                short keyC = (short) (SeedGenerator.getSeed() ^ 0x2d1a);
                int seedD = SeedGenerator.getSeed();
                short offsetC = (short) (~12720 & seedD | ~seedD & 0x31b0);
                int[] valueCodes = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valueCount = 0;
                while (valueCursor.hasNext()) {
                    int c = valueCursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    int diff = codec.encodeStep(c) - ((keyC & valueCount) + (keyC | valueCount));
                    valueCodes[valueCount] = codec.decodeStep((diff & offsetC) + (diff | offsetC));
                    valueCount++;
                }
                localStringBuilder.append(new String(valueCodes, 0, valueCount)).append(this.value);

                localObject2 = localStringBuilder.append(StringDecoderB.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x1649))).toString();
                break;
            }
            default:
                localObject2 = null;
        }
        return localObject2;
    }

    public static Object dispatchStatic(int opcode, Object... payload) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                short[] takeLast = (short[]) payload[0];
                int n = ((Integer) payload[1]).intValue();

                int seed = SeedStore.classSeed();
                short base = (short) ((seed | 0xfffff322) & (~seed | ~-3294));
                int seed2 = SeedStore.classSeed();
                short factor = (short) (~-12661 & seed2 | ~seed2 & ~0x3174);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    int step = codec.encodeStep(c);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[count % table.length];
                    int shift = count * factor + base;
                    codes[count] = codec.decodeStep(step - (tableValue ^ shift));
                    count++;
                }
                MessageTask.checkNotNull(takeLast, new String(codes, 0, count));

                int var4;
                if ((n >= 0)) {
                    var4 = 1;
                } else {
                    var4 = 0;
                }

                if (var4 != 0) {
                    List list;
                    if (n == 0) {
                        list = (List) EmptyListHolder.INSTANCE;
                    } else {
                        int length = takeLast.length;
                        if (n >= length) {
                            list = ShortArrays.toList(takeLast);
                        } else if (n == 1) {
                            list = SingletonLists.of(takeLast[length - 1]);
                        } else {
                            ArrayList list1 = new ArrayList<>(n);
                            for (int i = length - n; i < length; i = (i & 1) + (i | 1)) {
                                list1.add(Short.valueOf(takeLast[i]));
                            }
                            list = (List) list1;
                        }
                    }
                    return list;
                }

                StringBuilder builder = new StringBuilder()
                        .append(ErrorTextDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffff8b7a)))
                        .append(n);
                short key = (short) (SeedState.getSeedIndex() ^ 0x7778);
                int seed3 = SeedState.getSeedIndex();
                short factor2 = (short) ((seed3 | 0x1be9) & (~seed3 | ~7145));
                int[] suffixCodes = new int["".length()];
                CharCursor suffixCursor = new CharCursor("");
                int suffixCount = 0;
                while (suffixCursor.hasNext()) {
                    int c = suffixCursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    int step = codec.encodeStep(c);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[suffixCount % table.length];
                    int doubled = key + key;
                    int scaled = suffixCount * factor2;
                    int sum = (doubled & scaled) + (doubled | scaled);
                    int mixed = ~sum & tableValue | ~tableValue & sum;
                    suffixCodes[suffixCount] = codec.decodeStep((mixed & step) + (mixed | step));
                    suffixCount = (suffixCount & 1) + (suffixCount | 1);
                }
                String message = builder.append(new String(suffixCodes, 0, suffixCount)).toString();
                throw new IllegalArgumentException(message.toString());
            }
            default:
                return null;
        }
    }

    public long convertDuration(TimeUnit unit) {
        return (Long)dispatchInstance(26377, unit);
    }

    @Override
    public boolean equals(Object other) {
        return (Boolean)dispatchInstance(271190, other);
    }

    public TimeUnit getUnit() {
        return (TimeUnit)dispatchInstance(290138);
    }

    @Override
    public int hashCode() {
        return (Integer)dispatchInstance(583026);
    }

    @Override
    public String toString() {
        return (String)dispatchInstance(565206);
    }

    public Object dispatch(int opcode, Object... payload) {
        return dispatchInstance(opcode, payload);
    }
}

package app.core;

import es.velriria.caixabanksign.R;

import java.sql.Timestamp;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;

public class OffsetDateTimeConverter implements TypeConverter {

    public static int hoursPlural = R.plurals.accessibility_hours;
    public static int secondsPlural = R.plurals.accessibility_seconds;
    public static int minutesPlural = R.plurals.accessibility_minutes;

    public static final double sumOf(Iterable receiver$0, KeyExtractor selector) {
        return (Double) compute(494554, receiver$0, selector);
    }

    // Selector codes are reduced by a runtime modulus before being matched.
    private Object route(int n, Object... properties) {
        Object object;
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 651:
                object = convertToMapped((Class) properties[0], (Timestamp) properties[1]);
                break;
            case 652:
                object = convertToPersisted((OffsetDateTime) properties[0]);
                break;
            case 1701:
                object = OffsetDateTime.class;
                break;
            case 5681:
                object = null;
                break;
            case 6328:
                object = Timestamp.class;
                break;
            default:
                return null;
        }
        return object;
    }

    @Override
    public Object convertToMapped(Class type, Object object) {
        return this.route(651, type, object);
    }

    public OffsetDateTime convertToMapped(Class<? extends OffsetDateTime> type, Timestamp timestamp) {
        if (timestamp == null) {
            return null;
        }
        return OffsetDateTime.ofInstant(timestamp.toInstant(), ZoneOffset.systemDefault());
    }

    @Override
    public Class<OffsetDateTime> getMappedType() {
        return (Class) this.route(126987);
    }

    @Override
    public Integer getMaxLength() {
        return (Integer) this.route(144155);
    }

    @Override
    public Class<Timestamp> getPersistedType() {
        return (Class) this.route(111832);
    }

    public static final void forEachSum(int[] receiver$0, KeyExtractor selector) {
        OffsetDateTimeConverter.compute(276953, receiver$0, selector);
    }

    @Override
    public Object convertToPersisted(Object object) {
        return this.route(297382, object);
    }

    public Timestamp convertToPersisted(OffsetDateTime time) {
        if (time == null) {
            return null;
        }
        return Timestamp.from(time.toInstant());
    }

    public Object dispatch(int n, Object... properties) {
        return this.route(n, properties);
    }

    public static Object compute(int n, Object... properties) {
        Double result = null;
        switch (n % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 4: {
                Iterable iterable = (Iterable) properties[0];
                KeyExtractor selector = (KeyExtractor) properties[1];
                int seed = SeedState.getSeedIndex();
                short key = (short) ((seed | 0x5959) & (~seed | ~22873));
                // Decodes the parameter name used by the null check.
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    int sum = key;
                    int carry = key;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    decoded[length] = codec.decodeStep(value - (sum + length));
                    length++;
                }
                MessageTask.checkNotNull(iterable, new String(decoded, 0, length));
                int seed2 = KeySource.nextKey();
                MessageTask.checkNotNull(selector,
                        KeyedStringDecoder.decode("", (short) ((seed2 | 0xffffa5e0) & (~seed2 | ~-23072))));
                double total = 0.0;
                for (Object element : iterable) {
                    total += ((Number) selector.extractKey(element)).doubleValue();
                }
                result = total;
                break;
            }
            case 5: {
                int[] numbers = (int[]) properties[0];
                KeyExtractor keyExtractor = (KeyExtractor) properties[1];
                int seed = SeedStore.classSeed();
                short key = (short) (~-13373 & seed | ~seed & ~0x343c);
                int seed2 = SeedStore.classSeed();
                short shift = (short) (~-16552 & seed2 | ~seed2 & ~0x40a7);
                int[] decoded = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int value = codec.encodeStep(codePoint);
                    int offset = (key & length) + (key | length);
                    decoded[length] = codec.decodeStep((offset & value) + (offset | value) - shift);
                    int carry = 1;
                    while (carry != 0) {
                        int partial = length ^ carry;
                        carry = (length & carry) << 1;
                        length = partial;
                    }
                }
                MessageTask.checkNotNull(numbers, new String(decoded, 0, length));
                int seed3 = RandomSource.nextInt2();
                int seed4 = RandomSource.nextInt2();
                MessageTask.checkNotNull(keyExtractor,
                        StringDecoderA.decryptString("", (short) ((seed3 | 0xffffdca7) & (~seed3 | ~-9049)),
                                (short) ((seed4 | 0xffffece5) & (~seed4 | ~-4891))));
                int count = numbers.length;
                for (int index = 0; index < count; index = (index & 1) + (index | 1)) {
                    keyExtractor.extractKey(Counter.fromCount(Counter.toCount(numbers[index])));
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }
}

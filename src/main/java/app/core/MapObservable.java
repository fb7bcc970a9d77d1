package app.core;

import java.util.Comparator;
import java.util.List;

public final class MapObservable<T, U> extends AbstractOperator<T, T> {

    public final ThrowingFunction3<? super T, ? extends Publisher<U>> mapper;

    public MapObservable(Publisher<T> source, ThrowingFunction3<? super T, ? extends Publisher<U>> mapper) {
        super(source);
        this.mapper = mapper;
    }

    public static boolean isNotContained(Bounds bounds) {
        return (Boolean) mapStaticSwitch(165115, bounds);
    }

    @Override
    public void subscribeActual(Subscriber2<? super T> s) {
        mapSwitch(92497, s);
    }

    private Object mapSwitch(int selector, Object... args) {
        int reduced = selector % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (reduced) {
            case 181:
                {
                    Subscriber2 subscriber = (Subscriber2) args[0];
                    source.subscribe(new FlatMapSubscriber4<>(new ObservableSource<>(subscriber), mapper));
                    return null;
                }
            default:
                return super.dispatch(reduced, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.mapSwitch(selector, args);
    }

    public static Object mapStaticSwitch(int selector, Object... args) {
        Object result;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 265:
                {
                    Bounds bounds = (Bounds) args[0];
                    result = !bounds.contains(bounds.getStart(), bounds.getEnd());
                    break;
                }
            case 266:
                {
                    int[] values = (int[]) args[0];
                    KeyExtractor extractor = (KeyExtractor) args[1];
                    int seed = MersenneTwisterRandom.randomInt();
                    short key = (short) (~-9906 & seed | ~seed & ~0x26b1);
                    // decode the encoded string
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        decoded[index] = codec.decodeStep(codec.encodeStep(ch) - ((key & index) + (key | index)));
                        index++;
                    }
                    MessageTask.checkNotNull(values, new String(decoded, 0, index));
                    int extractorSeed = RandomSeeds.nextInt3();
                    short extractorKey = (short) (~18038 & extractorSeed | ~extractorSeed & 0x4676);
                    // decode the encoded string
                    int[] extractorDecoded = new int["".length()];
                    StringCharReader extractorReader = new StringCharReader("");
                    int extractorIndex = 0;
                    while (extractorReader.hasNext()) {
                        int ch = extractorReader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        int encoded = codec.encodeStep(ch);
                        int doubledKey = (extractorKey & extractorKey) + (extractorKey | extractorKey);
                        extractorDecoded[extractorIndex] = codec.decodeStep(encoded - ((doubledKey & extractorIndex) + (doubledKey | extractorIndex)));
                        extractorIndex = (extractorIndex & 1) + (extractorIndex | 1);
                    }
                    MessageTask.checkNotNull(extractor, new String(extractorDecoded, 0, extractorIndex));
                    result = IntArraySorter.sortToList(values, (Comparator) new KeyComparator(extractor));
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final List sortByKey(int[] values, KeyExtractor extractor) {
        return (List) MapObservable.mapStaticSwitch(435470, values, extractor);
    }
}

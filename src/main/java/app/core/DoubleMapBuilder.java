package app.core;

import java.util.Map;
import java.util.Set;

public final class DoubleMapBuilder implements Provider3 {
    public final PublishSubject4<Set<EntityMetadata<?>>> subscribers;
    public final PublishSubject4<Set<EntityMetadata<?>>> observers;

    public DoubleMapBuilder(){
        this.subscribers = PublishSubject4.create();
        this.observers = PublishSubject4.create();
    }

    public static final Map mapByKey(double[] begin, Map p, KeyExtractor f, KeyExtractor g) {
        return (Map) dispatchStatic(138477, begin, p, f, g);
    }

    public StateSink helper(){return (StateSink)this.dispatchProvider(197821);}

    @Override
    public Object get() {
        return dispatchProvider(535046);
    }

    private Object dispatchProvider(int m, Object... args) {
        ListenerDispatcher2 dispatcher;
        switch (m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                dispatcher = new ListenerDispatcher2(this);
                break;
            case 932:
                dispatcher = new ListenerDispatcher2(this);
                break;
            default:
                return null;
        }
        return dispatcher;
    }

    @Override
    public Object dispatch(int M, Object... P) {
        return dispatchProvider(M, P);
    }

    public static Object dispatchStatic(int m, Object... args) {
        switch (m % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                double[] begin = (double[])args[0];
                Map p = (Map)args[1];
                KeyExtractor f = (KeyExtractor)args[2];
                KeyExtractor g = (KeyExtractor)args[3];
                int sourceSeed = RandomSeeds.nextInt3();
                NullChecks.checkNotNull(begin, FieldDecoder.decode("", (short) ((sourceSeed | 0x5a01) & (~sourceSeed | ~23041))));
                short mapKey = (short) (SeedGenerator.getSeed() ^ 0xffff8573);
                int[] mapCodes = new int["".length()];
                CodePointIterator mapIterator = new CodePointIterator("");
                int mapCount = 0;
                while (mapIterator.hasNext()) {
                    int codePoint = mapIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    mapCodes[mapCount] = codec.fromValue(codec.toValue(codePoint) - (mapKey + mapKey + mapKey + mapCount));
                    mapCount++;
                }
                NullChecks.checkNotNull(p, new String(mapCodes, 0, mapCount));
                NullChecks.checkNotNull(f, NameDecoder.decode("", (short) (SeedStore.classSeed() ^ 0xffffc2b7)));
                int valueSeed = SeedState.getSeedIndex();
                short valueKey = (short) ((valueSeed | 0x7097) & (~valueSeed | ~28823));
                int[] valueCodes = new int["".length()];
                CodePointIterator valueIterator = new CodePointIterator("");
                int valueCount = 0;
                while (valueIterator.hasNext()) {
                    int codePoint = valueIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    valueCodes[valueCount] = codec.fromValue(valueKey + valueKey + valueKey + valueCount + codec.toValue(codePoint));
                    valueCount++;
                }
                NullChecks.checkNotNull(g, new String(valueCodes, 0, valueCount));
                int length = begin.length;

                for (int index = 0 ; index < length ; index++) {
                    double t = begin[index];
                    p.put(f.extractKey(t), g.extractKey(t));
                }

                return p;
            }
            default:
                return null;
        }
    }

}

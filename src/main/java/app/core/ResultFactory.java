package app.core;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ResultFactory implements HeaderCodec {
    private Object codecSwitch(int selector, Object... args)
    {
        List list = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5310:
                {
                    HttpRequest3 request = (HttpRequest3) args[0];
                    list = Collections.emptyList();
                    break;
                }
            case 6019:
                {
                    HttpRequest3 request = (HttpRequest3) args[0];
                    List cookies = (List) args[1];
                    break;
                }
            default:
                return null;
        }
        return list;
    }

    public Object dispatch(int selector, Object... args) {
        return this.codecSwitch(selector, args);
    }

    @Override
    public List<CookieRecord> decode(HttpRequest3 request)
    {
        return (List) this.codecSwitch(559206, request);
    }

    @Override
    public void encode(HttpRequest3 request, List<CookieRecord> cookies)
    {
        this.codecSwitch(170869, request, cookies);
    }

    public static Observable5 createResult(
            Publisher source1,
            Publisher source2,
            Publisher source3,
            Publisher source4,
            Publisher source5,
            Publisher source6,
            Publisher source7,
            Publisher source8,
            Publisher source9,
            NineArgFunction combiner) {
        return (Observable5) staticResultSwitch(389048, source1, source2, source3, source4, source5, source6,
                source7, source8, source9, combiner);
    }

    public static Object staticResultSwitch(int selector, Object... args) {
        Observable5 result = null;
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    Publisher source1 = (Publisher) args[0];
                    Publisher source2 = (Publisher) args[1];
                    Publisher source3 = (Publisher) args[2];
                    Publisher source4 = (Publisher) args[3];
                    Publisher source5 = (Publisher) args[4];
                    Publisher source6 = (Publisher) args[5];
                    Publisher source7 = (Publisher) args[6];
                    Publisher source8 = (Publisher) args[7];
                    Publisher source9 = (Publisher) args[8];
                    ThrowingFunction3 function = ClassFactoryC.wrap((NineArgFunction) args[9]);
                    int size = Operators.nextValue();
                    result = SessionFactory.createSession(new Publisher[]{source1, source2, source3, source4,
                            source5, source6, source7, source8, source9}, function, size);
                    break;
                }
            case 3:
                {
                    ElementIterable elements = (ElementIterable) args[0];
                    KeyExtractor extractor = (KeyExtractor) args[1];
                    int seed = MersenneTwisterRandom.randomInt();
                    short key = (short) (~-8760 & seed | ~seed & ~0x2237);
                    // decode the encoded string
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        decoded[index] = codec.decodeStep(codec.encodeStep(ch) - (key ^ index));
                        index++;
                    }
                    MessageTask.checkNotNull(elements, new String(decoded, 0, index));
                    int firstSeed = KeySeed.keyValue();
                    int secondSeed = KeySeed.keyValue();
                    MessageTask.checkNotNull(extractor,
                            PairKeyDecoder.decodePair("", (short) (~19755 & firstSeed | ~firstSeed & 0x4d2b),
                            (short) ((secondSeed | 0xa40) & (~secondSeed | ~2624))));
                    for (Iterator iterator = elements.iterator(); iterator.hasNext();) {
                        Object element = iterator.next();
                        extractor.extractKey(element);
                    }
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public static final void forEachKey(ElementIterable keys, KeyExtractor extractor) {
        ResultFactory.staticResultSwitch(613245, keys, extractor);
    }

    // the assembly hook of a built source: hands it through
    public static <T> CacheEntry2<T> wrap(CacheEntry2<T> source) {
        return source;
    }
}

/*
 * A ProxySelector that connects every non-null URI directly, without a proxy, and takes no action
 * on connection failures. It also provides two static helpers: one maps an array into a list by
 * index, and the other sums BigInteger keys extracted from int codes. Each public method passes a
 * fixed code to a dispatcher, which picks a case from the code modulo a value mixed from
 * RandomSeeds.nextInt3(); unmatched codes give null. Before doing any work, the helpers null-check
 * their inputs with messages built at run time from seeds.
 */
package app.core;

import java.io.IOException;
import java.math.BigInteger;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class ProxyRouter extends ProxySelector {

    /**
     * Returns a new list whose i-th element is combiner.combine(i, items[i]); an empty array gives
     * an empty list.
     */
    public static final List mapToList(Object[] items,
                                       Combiner combiner) {
        return (List) dispatch(98912, items, combiner);
    }

    /**
     * Adds up extractor.extractKey applied to each code after converting it through Counter to a
     * BigInteger; an empty array gives zero.
     */
    public static final BigInteger sumOf(int[] codes, KeyExtractor extractor) {
        return (BigInteger) dispatch(303327, codes, extractor);
    }

    public static Object dispatch(int i,
                                  Object... os) {
        int VerifyError = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (VerifyError) {
            case 2: {
                Object[] items = (Object[]) os[0];
                Combiner combiner = (Combiner) os[1];
                int seed = SeedGenerator.getSeed();
                // Each code point of the message is moved by this shift plus its position, so the
                // first moves by shift and the third by shift + 2.
                short shift = (short) (~11214 & seed | ~seed & 0x2bce);
                String encoded = "";
                int[] chars = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    chars[count] = codec.encode(shift + count + codec.decode(c));
                    count++;
                }
                MessageTask.checkNotNull(items, new String(chars, 0, count));
                int seed2 = SeedRegistry.value();
                short offset = (short) (~-10490 & seed2 | ~seed2 & ~0x28f9);
                int seed3 = SeedRegistry.value();
                short bias = (short) ((seed3 | 0xffffdc6d) & (~seed3 | ~-9107));
                String encoded2 = "";
                int[] chars2 = new int[encoded2.length()];
                CharCursor cursor2 = new CharCursor(encoded2);
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.of(c);
                    // Here each code point moves by offset plus its position minus bias.
                    chars2[count2] = codec.encode(offset + count2 + codec.decode(c) - bias);
                    count2++;
                }
                MessageTask.checkNotNull(combiner, new String(chars2, 0, count2));
                // The capacity is preset to the array length because exactly one element is added
                // per item.
                Collection collection = (Collection) new ArrayList<>(items.length);
                int index = 0;
                for (Object item : items) {
                    // The post-increment passes the zero-based index, so for items {a, b} combine
                    // is called with (0, a) and then (1, b).
                    int index2 = index++;
                    collection.add(combiner.combine(index2, item));
                }
                return (List) collection;
            }
            case 3: {
                int[] values = (int[]) os[0];
                KeyExtractor extractor = (KeyExtractor) os[1];
                int seed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(values, StringDecoder.decode("",
                        (short) ((seed | 0x4a54) & (~seed | ~19028)),
                        (short) (SeedGenerator.getSeed() ^ 0x32f5)));
                int seed2 = RandomSource.bufferIndex();
                short mask = (short) ((seed2 | 0xfffffb75) & (~seed2 | ~-1163));
                String encoded = "";
                int[] chars = new int[encoded.length()];
                CharCursor cursor = new CharCursor(encoded);
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.of(c);
                    // Each code point is lowered by mask XORed with its position.
                    chars[count] = codec.encode(codec.decode(c) - (mask ^ count));
                    count++;
                }
                MessageTask.checkNotNull(extractor, new String(chars, 0, count));
                int length = values.length;
                // The sum starts at zero, so it is returned unchanged when the codes array is
                // empty.
                BigInteger sum = BigInteger.valueOf(0L);
                int seed3 = SeedStore.classSeed();
                short base = (short) ((seed3 | 0xffffdc36) & (~seed3 | ~-9162));
                short step = (short) (SeedStore.classSeed() ^ 0xffffb821);
                String encoded2 = "";
                int[] chars2 = new int[encoded2.length()];
                CharCursor cursor2 = new CharCursor(encoded2);
                int count2 = 0;
                while (cursor2.hasNext()) {
                    int c = cursor2.next();
                    CharCodec codec = CharCodec.of(c);
                    short[] keys = KeyTable.VALUES;
                    short key = keys[count2 % keys.length];
                    // The key offset grows by step for each position: position 0 uses twice base,
                    // and position 2 uses twice base plus 2 * step.
                    int k = base + base + count2 * step;
                    chars2[count2] = codec.encode((key ^ k) + codec.decode(c));
                    count2++;
                }
                NodeMap.requireNonNull(sum, new String(chars2, 0, count2));
                for (int i1 = 0; i1 < length; i1++) {
                    int num = values[i1];
                    // Each int passes through Counter.fromInt and Counter.toBigInteger before
                    // extraction, and the extractor's result must be a BigInteger or the cast
                    // throws.
                    BigInteger keyed = (BigInteger) extractor.extractKey(Counter.toBigInteger(Counter.fromInt(num)));
                    sum = sum.add(keyed);
                    // The running sum is null-checked again after every addition, each time with a
                    // freshly produced message.
                    short s1 = (short) (SeedState.getSeedIndex() ^ 0x2c26);
                    int seed4 = SeedState.getSeedIndex();
                    NodeMap.requireNonNull(sum,
                            StringComparator.decodeString("",
                                    s1, (short) (~15219 & seed4 | ~seed4 & 0x3b73)));
                }
                return sum;
            }
            default:
                break;
        }
        return null;
    }

    /**
     * Case 4 serves connectFailed and returns without acting, so a failure never changes later
     * routing; case 5 serves select.
     */
    private Object dispatchProxy(int i, Object... os) {
        int VerifyError = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (VerifyError) {
            case 4:
                URI uri = (URI) os[0];
                SocketAddress address = (SocketAddress) os[1];
                IOException ioException = (IOException) os[2];
                return null;
            case 5:
                URI uri2 = (URI) os[0];
                // A null URI is rejected with IllegalArgumentException, as ProxySelector.select
                // requires.
                if (uri2 == null) {
                    int seed = SeedGenerator.getSeed();
                    short first = (short) ((seed | 0x2455) & (~seed | ~9301));
                    int seed2 = SeedGenerator.getSeed();
                    short second = (short) (~24151 & seed2 | ~seed2 & 0x5e57);
                    throw new IllegalArgumentException(UuidTypeHandler.decodeString("", first, second));
                }
                // Collections.singletonList is immutable, so callers cannot add proxies to the
                // returned list.
                return Collections.singletonList(Proxy.NO_PROXY);
            default:
                break;
        }
        return null;
    }

    @Override
    public void connectFailed(URI uri, SocketAddress address, IOException ioException) {
        dispatchProxy(474772, uri, address, ioException);
    }

    @Override

    public List<Proxy> select(URI uri) {
        return (List) dispatchProxy(619841, uri);
    }

    public Object invoke(int i, Object... os) {
        return dispatchProxy(i, os);
    }
}

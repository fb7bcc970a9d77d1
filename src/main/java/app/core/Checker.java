/*
 * Provides two static helpers and a Sink4 whose accept stamps the current time onto a shared
 * CacheRecord. One helper fills a fresh list through a KeyExtractor and returns
 * CollectionUtils12.asImmutable of it, and the other compares a String with a StringBuffer by
 * content. Public entry points pass a fixed operation id to dispatchStatic or dispatchLocal, which
 * reduce it modulo a value mixed from RandomSeeds.nextInt3() and run the matching case.
 */
package app.core;

import java.util.List;

public class Checker implements Sink4 {
    /**
     * Reduced ids 2 and 3 select the list branch and the content-comparison branch; any other
     * remainder returns null.
     */
    public static Object dispatchStatic(int op, Object... args) {
        Object result;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                KeyExtractor keyExtractor = (KeyExtractor) args[0];
                MessageTask.checkNotNull(keyExtractor, LongArrayFiller.decryptString("", (short)(SeedGenerator.getSeed() ^ 14168), (short)(SeedGenerator.getSeed() ^ 13036)));
                List list = BooleanArrayIterable.emptyList();
                // The result holds whatever extractKey put into the list, because the list is
                // wrapped only after extractKey returns.
                keyExtractor.extractKey(list);
                result = CollectionUtils12.asImmutable(list);
                break;
            }
            case 3: {
                String a = (String) args[0];
                StringBuffer b = (StringBuffer) args[1];
                // message for the null check on the first argument, decoded code point by code point
                short base = (short)(SeedGenerator.getSeed() ^ 0x2f1d);
                short extra = (short)(SeedGenerator.getSeed() ^ 0x4155);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    CharCodec codec = CharCodec.of(cp);
                    codes[count] = codec.fromValue(base + count + codec.toValue(cp) + extra);
                    count++;
                }
                MessageTask.checkNotNull(a, new String(codes, 0, count));
                MessageTask.checkNotNull(b, BuilderUtils.decryptString("", (short)(KeySeed.value() ^ 0xffffe45c), (short)(KeySeed.value() ^ 0xffffb834)));
                // contentEquals compares the two character sequences, so a String "ab" and a
                // buffer holding "ab" give true even though they are different types.
                result = a.contentEquals(b);
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    @Override
    public void accept(final Object a) {
        this.dispatchLocal(295545, a);
    }
    
    public static final List collectList(final KeyExtractor keyExtractor) {
        return (List)dispatchStatic(428612, keyExtractor);
    }
    
    /**
     * Shared record whose lastUpdated field each accept call overwrites; it is final, so the
     * target is fixed at construction.
     */
    public final CacheRecord clock;
    
    public Checker(final CacheRecord clock) {
        super();
        this.clock = clock;
    }
    
    public static final boolean sameContent(final String a, final StringBuffer b) {
        return (boolean)dispatchStatic(448395, a, b);
    }

    private Object dispatchLocal(final int op, final Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5409: {
                final CacheRecord record = (CacheRecord)args[0];
                // Only the clock passed to the constructor is updated, with wall-clock
                // milliseconds, so every accepted item refreshes the same CacheRecord.
                this.clock.lastUpdated = System.currentTimeMillis();
                return null;
            }
            default: {
                return null;
            }
        }
    }
    
    @Override
    public Object dispatch(final int op, final Object... args) {
        return dispatchLocal(op, args);
    }
}

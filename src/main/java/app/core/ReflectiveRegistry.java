/*
 * Reads a static field by reflection, builds a replaying wrapper around a source, and implements
 * Accessor2 by sending get, put and alias calls into one integer-coded dispatch method. The class
 * and field names for the reflective read come from decoders seeded at call time. dispatch reads
 * from or writes to a CacheRecord by remainder code. The fixed codes passed by get, put, getAlias
 * and setAlias are reduced by a KeyProvider-derived modulus, so the case each one reaches depends
 * on that value.
 */
package app.core;

import java.lang.reflect.Field;

public final class ReflectiveRegistry implements Accessor2 {

    // Reads a static field by reflection; returns null when the lookup fails.
    public static Instance loadStaticField()
    {
        int classKey = ~-212805784 & 0xcaf28d2 | ~212805842 & 0xf350d768;
        int classSeed = Seeds.getNext();
        String className = ClassNameDecoder.decode("", (short) (~classKey & classSeed | ~classSeed & classKey));
        short fieldKey = (short) (CipherSeed.current() ^ (~-1824930223 & 0x6cc63048 | ~1824927816 & 0x9339c651));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pos = 0;
        while (reader.hasNext())
        {
            int cp = reader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(cp);
            int index = codec.toIndex(cp);
            // The carry loop adds index to fieldKey + pos, so each code is fieldKey + pos + index.
            int sum = fieldKey + pos;
            while (index != 0)
            {
                int partial = sum ^ index;
                index = (sum & index) << 1;
                sum = partial;
            }
            codes[pos] = codec.fromIndex(sum);
            pos = (pos & 1) + (pos | 1);
        }
        String fieldName = new String(codes, 0, pos);
        Object result = null;

        try
        {
            Class<?> cx = Class.forName(className);

            Field field;

            if (0 != 0)
            {
                field = cx.getField(fieldName);
            }
            else
            {
                // The declared-field branch is the one taken, so fields declared on the class
                // itself are found at any visibility, but inherited ones are not; setAccessible
                // then allows reading private ones.
                field = cx.getDeclaredField(fieldName);
            }

            field.setAccessible(true);
            // get(null) works only for a static field; an instance field throws, and the catch
            // below turns that into a null return.
            result = field.get(null);
        }
        catch (Throwable ignored)
        {
        }

        // The cast sits outside the try, so a value of another type raises ClassCastException to
        // the caller instead of returning null.
        return (Instance) result;
    }
    /**
     * Checks bufferSize through ArgumentChecks.verifyPositive before building anything, then pairs
     * the source with a BufferedReplay of that size in a ConnectOnce, wrapped through
     * ResultFactory.
     */
    public static CacheEntry2 subscribe(CacheEntry2 L, int bufferSize){
        int firstSeed = OffsetSeed.current();
        int secondSeed = OffsetSeed.current();
        ArgumentChecks.verifyPositive(bufferSize,
                StringEncoder.decode("",
                        (short) ((firstSeed | 0xffffb760) & (~firstSeed | ~-18592)),
                        (short) ((secondSeed | 0xffff9161) & (~secondSeed | ~-28319))));
        BufferedReplay L2 = new BufferedReplay<>(L, bufferSize);
        return ResultFactory.wrap(new ConnectOnce<>(L, L2));
    }

    /**
     * Remainder 5 runs subscribe; other remainders return null.
     */
    public static Object dispatchStatic(int i, Object... params)
    {
        switch (i % (0x7c9f1820 ^ KeyProvider.xorKey()))
        {
            case 5:
                return subscribe((CacheEntry2) params[0], (Integer) params[1]);
            default:
                return null;
        }
    }

    @Override
    public Object get(Object r)
    {
        return dispatch(198757, r);
    }

    @Override
    public void put(Object r, Object c)
    {
        dispatch(612583, r, c);
    }

    public AccessMode getAlias(CacheRecord it) { return (AccessMode) dispatch(171445, it); }
    public void setAlias(CacheRecord it, AccessMode alias) { dispatch(204416, it, alias); }

    @Override
    public Object dispatch(int i, Object... params) {
        AccessMode result = null;

        // Remainder 1 reads through CacheRecord.getSeventh, 2 writes through setThird, and 937 and
        // 5935 go back through getAlias and setAlias; the write cases return null.
        switch (i % (0x7c9f1820 ^ KeyProvider.xorKey())) {
            case 1:
                CacheRecord p = (CacheRecord)params[0];
                result = CacheRecord.getSeventh(p);
                break;
            case 2:
                CacheRecord p2 = (CacheRecord) params[0];
                AccessMode k = (AccessMode) params[1];
                CacheRecord.setThird(p2, k);
                break;
            case 937:
                result = getAlias((CacheRecord) params[0]);
                break;
            case 5935:
                setAlias((CacheRecord) params[0], (AccessMode) params[1]);
                break;
            default:
                return null;
        }

        return result;
    }
}

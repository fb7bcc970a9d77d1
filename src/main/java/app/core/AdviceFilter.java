/*
 * Holds two unrelated routes that share the coded-dispatch pattern. The static route takes a long
 * and a long array and returns their minimum after a null check on the array. The instance route
 * either registers type handlers and a path converter on a JdbcTypeAdapter, or returns a fixed
 * boolean flag. In both routes the code is reduced by a divisor derived from
 * RandomSeeds.nextInt3(). Unmatched codes give null in the static route and go to super.invoke in
 * the instance route.
 */
package app.core;

public class AdviceFilter extends RuntimeState {

    // Routes each static call to its handler by the reduced call code.
    public static Object computeMinimum(int i, Object... aobj) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 4:
            long l1 = ((Long)aobj[0]).longValue();
            long al[] = (long[])aobj[1];
            int key1 = LabelKey.next();
            // mask and step come from successive LabelKey.next() values; the per-position shift
            // below is count*step, combined with mask by the xor-shaped expression (~a & b | ~b &
            // a).
            short mask = (short) (~-31463 & key1 | ~key1 & ~0x7ae6);
            int key2 = LabelKey.next();
            short step = (short) (~-28151 & key2 | ~key2 & ~0x6df6);
            // Decodes the obfuscated string one code point at a time.
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                int decoded = codec.decode(codePoint);
                int offset = count * step;
                codePoints[count] = codec.encode(decoded - (~mask & offset | ~offset & mask));
                // The carry loop adds 1 to count. For example, count=1 gives sum=0, carry=2, then
                // sum=2, carry=0, so count becomes 2.
                int carry = 1;
                while (carry != 0) {
                    int sum = count ^ carry;
                    carry = (count & carry) << 1;
                    count = sum;
                }
            }
            // The array must be non-null; the decoded text is the message passed with that check.
            MessageTask.checkNotNull(al, new String(codePoints, 0, count));
            int length = al.length;
            // (j & 1) + (j | 1) equals j + 1; for example j=2 gives 0+3=3 and j=3 gives 1+3=4. For
            // minimum-style input 5 with array {3, 9}, l1 goes 5, then 3, then stays 3. An empty
            // array leaves the first value unchanged.
            for (int j = 0; j < length; j = (j & 1) + (j | 1)) {
                l1 = Math.min(l1, al[j]);
            }
            return l1;

        default:
            return null;
        }
    }


    public static final long minimum(long l, long... al)
    {
        long l1;
        // Boxes the value and array for the static route and unboxes the Long it returns.
        l1 = ((Long)computeMinimum(6598, new Object[] {
                                Long.valueOf(l), al
                        })).longValue();
        return l1;
    }


    @Override
    public boolean isReady()
    {
        boolean flag;
        // Passes no arguments, so only the flag cases, which read none, fit; the Boolean result is
        // unboxed.
        flag = ((Boolean)dispatchSetup(190070)).booleanValue();
        return flag;
    }


    // Routes each call to its handler by the reduced call code.
    private Object dispatchSetup(int i, Object... aobj) {
        int j = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());

        Object dispatchSetup;
        switch(j) {
            case 6516:

                JdbcTypeAdapter adapter = (JdbcTypeAdapter)aobj[0];
                // The adapter is handed to the base setHandler before any handler is registered on
                // it.
                super.setHandler(adapter);
                adapter.register(-3, new ByteArrayTypeHandler2(-3));
                adapter.register(-2, new ByteArrayTypeHandler2(-2));
                adapter.register(-9, new StringTypeHandler());
                int key1 = PatternKey.next();
                // shift and add come from successive PatternKey.next() values.
                short shift = (short) ((key1 | 0x6503) & (~key1 | ~25859));
                int key2 = PatternKey.next();
                short add = (short) ((key2 | 0x754b) & (~key2 | ~30027));
                // Decodes the obfuscated string one code point at a time.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.decode(codePoint);
                    int offset = shift;
                    // The carry loop sets offset to shift + count. For example, shift=5 and
                    // count=3 give 6 with carry 2, then 4 with carry 4, then 0 with carry 8, then
                    // 8.
                    int carry = count;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int shifted = decoded - offset;
                    // (shifted & add) + (shifted | add) equals shifted + add; for example 6 and 3
                    // give 2+7=9.
                    codePoints[count] = codec.encode((shifted & add) + (shifted | add));
                    count++;
                }
                String pattern = new String(codePoints, 0, count);
                // The decoded pattern becomes a TextPath with the flag true, registered as the
                // converter for ObjectArrayType.
                adapter.withConverter(new TextPath(pattern, true), ObjectArrayType.class);
                dispatchSetup = null;
                break;

            case 6198:
                // Three cases return a fixed flag, one true and two false; isReady, isActive and
                // isValid get whichever one their reduced code selects.
                dispatchSetup = true;
                break;

            case 5438:
                dispatchSetup = false;
                break;

            case 5960:
                    dispatchSetup = false;
                    break;

            default:
                dispatchSetup = super.invoke(j, aobj);
        }

        return dispatchSetup;
    }

    @Override
    public boolean isActive()
    {
        boolean flag;
        flag = ((Boolean)dispatchSetup(282908)).booleanValue();
        return flag;
    }


    @Override
    public boolean isValid()
    {
        boolean flag;
        flag = ((Boolean)dispatchSetup(223800)).booleanValue();
        return flag;
    }



    public Object invoke(int paramInt, Object... paramArrayOfObject) { Object localObject;
        // Routing invoke here lets calls made through the base type reach this class's cases
        // first.
        localObject = dispatchSetup(paramInt, paramArrayOfObject);
        return localObject; }



    @Override
    public void setHandler(JdbcTypeAdapter paramJdbcTypeAdapter)
    {
        dispatchSetup(191148, new Object[] {paramJdbcTypeAdapter });
    }


}

/*
 * An item with a name and two aliases, all built in the constructor by decoding steps keyed on
 * values from SeedState, Sequence and RandomSeeds; the ViewDescriber argument is not used. getName
 * and getAliases read these through dispatchFields, and the static trailingZeros helper goes
 * through dispatchStatic. Both pick a case from the selector modulo a value derived from
 * RandomSeeds.nextInt3() and return null otherwise.
 */
package app.core;

public class ParsedEntry
implements ItemContract
{
    public String title;
    public String subtitle;
    public String alias;

    public ParsedEntry(ViewDescriber builder)
    {
        short seed = (short) (SeedState.getSeedIndex() ^ 0x196C);
        short offset = (short) (SeedState.getSeedIndex() ^ 0x5323);
        int[] values = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codepoint = reader.nextChar();
            CodecBase codec = CodecBase.forCode(codepoint);
            int encoded = codec.encodeStep(codepoint);
            // Each code point is shifted by seed, offset and its position before decoding, so
            // position takes part in every character's result.
            values[index] = codec.decodeStep(seed + index + encoded + offset);
            index++;
        }
        this.title = new String(values, 0, index);

        this.subtitle = UuidTypeHandler.decodeString("", ((short)(Sequence.nextInt() ^ 0xFFFF81D2)),
                ((short)(Sequence.nextInt() ^ 0xFFFFC927)));

        this.alias = ObservableWrapper6.decodeString("", ((short)(RandomSeeds.nextInt3() ^ 0x4B4C)),
                ((short)(RandomSeeds.nextInt3() ^ 0x5BF2)));
    }

    private Object dispatchFields(int seedLo, Object... args)
    {
        int in = seedLo % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (in)
        {
            case 5277:
                return title;
            case 6573:
                // A new array is built on each call, so a caller may change it without touching
                // the fields.
                return new String[] { subtitle, alias };
            default:
                return null;
        }
    }

    public static final int trailingZeros(int value) {
        // For example, 8 gives 3 and 0 gives 32, following Integer.numberOfTrailingZeros. If a
        // case other than 2 is picked, unboxing the null result throws NullPointerException.
        return (Integer) dispatchStatic(276950, value);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Integer.numberOfTrailingZeros((Integer) args[0]);
            default:
                return null;
        }
    }

    @Override
    public String getName() {
        return (String) dispatchFields(302007);
    }

    public Object dispatch(int seedLo, Object... args) {
        return dispatchFields(seedLo, args);
    }

    @Override
    public String[] getAliases() {
        return (String[])this.dispatchFields(520905, new Object[0]);
    }
}

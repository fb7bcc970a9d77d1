/*
 * Splits a scheme and a URL-like string into an immutable value: a path resolved through
 * HttpRequest3, one of two recognised prefixes, and a payload parsed by Boundary. The constructor
 * throws IllegalArgumentException when the URL starts with neither prefix or its payload fails to
 * parse, so every instance holds a non-null payload. equals, hashCode, toString and matchesPath
 * all route through dispatchObjectOp, which picks a branch from the remainder of an opcode.
 * Equality and hashing use scheme, prefix and payload, while matchesPath compares against
 * resolvedPath.
 */
package app.core;

// Pattern split into a resolved path, a prefix and a parsed payload.
public final class ParsedUrl {
    public final String scheme;
    public final String resolvedPath;
    public final String prefix;
    /**
     * Never null once constructed, which equals, hashCode and toString rely on.
     */
    public final Boundary payload;
    /**
     * Computed once, when the class is initialised.
     */
    public static final String TAG;

    static {
        int seed = IntSource.nextInt();
        TAG = StringDecoder3.decode("", (short) (SeedGenerator.getSeed() ^ (seed | 0xba5f223) & (~seed | ~195424803)));
    }

    public ParsedUrl(String scheme, String url) {
        this.scheme = scheme;
        int seed = RandomSeeds.nextInt3();
        short shift = (short) (~13043 & seed | ~seed & 0x32f3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[index] = codec.fromValue(codec.toValue(c) - (shift + shift + shift + index));
            index++;
        }
        boolean startsWith = scheme.startsWith(new String(codes, 0, index));
        int pathSeed = RandomSource.nextInt2();
        String pathPrefix = NameDecoder.decode("", (short) (~-644 & pathSeed | ~pathSeed & ~0x283));
        // When scheme starts with the checked text, its first two characters are dropped before
        // pathPrefix is prepended. Only the path of the created request is kept.
        this.resolvedPath = startsWith ? HttpRequest3.create(pathPrefix + scheme.substring(2)).path : HttpRequest3.create(pathPrefix + scheme).path;
        int shortSeed = MersenneTwisterRandom.randomInt();
        String shortPrefix = Pair4.decodeString("", (short) ((shortSeed | 0xffff86be) & (~shortSeed | ~-31042)));
        // The short prefix is tried first, so when both prefixes would match, the short form wins.
        if (url.startsWith(shortPrefix)) {
            this.prefix = shortPrefix;
            // The payload text starts five characters into url; in the other branch it starts
            // seven characters in.
            this.payload = Boundary.parse(url.substring(5));
        } else {
            int longSeed = SeedStore.classSeed();
            short keyShift = (short) (~-28249 & longSeed | ~longSeed & ~0x6e58);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int index2 = 0;
            while (cursor2.hasNext()) {
                int c = cursor2.next();
                CharCodec codec = CharCodec.forChar(c);
                int value = codec.toValue(c);
                short[] key = CipherKeys.KEY;
                int mask = key[index2 % key.length] ^ keyShift + keyShift + index2;
                codes2[index2] = codec.fromValue(mask + value);
                index2++;
            }
            String longPrefix = new String(codes2, 0, index2);
            if (!url.startsWith(longPrefix)) {
                int messageSeed = Sequence.nextInt();
                // The message ends with the rejected url.
                throw new IllegalArgumentException(MessageDecoder.decode("", (short) (~-27801 & messageSeed | ~messageSeed & ~0x6c98)) + url);
            }
            this.prefix = longPrefix;
            this.payload = Boundary.parse(url.substring(7));
        }
        // Boundary.parse signals failure with null, which is turned into an exception here.
        if (this.payload == null) {
            short offset = (short) (SeedStore.classSeed() ^ 0xfffffe9d);
            int[] codes3 = new int["".length()];
            CharCursor cursor3 = new CharCursor("");
            int index3 = 0;
            while (cursor3.hasNext()) {
                int c = cursor3.next();
                CharCodec codec = CharCodec.forChar(c);
                codes3[index3] = codec.fromValue(codec.toValue(c) - (offset + index3));
                index3++;
            }
            throw new IllegalArgumentException(new StringBuilder().append(new String(codes3, 0, index3)).append(url).toString());
        }
    }

    // Returns the prefix followed by the payload's description.
    @Override
    public String toString() {
        return (String) dispatchObjectOp(650928);
    }

    private Object dispatchObjectOp(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 836:
                Object anything = (Object) args[0];
                // A null argument also fails instanceof and yields false.
                if (!(anything instanceof ParsedUrl)) {
                    return false;
                }
                // resolvedPath is left out of the comparison because it is derived from scheme
                // alone.
                return this.scheme.equals(((ParsedUrl) anything).scheme) && this.prefix.equals(((ParsedUrl) anything).prefix) && this.payload.equals(((ParsedUrl) anything).payload);
            case 2754:
                // Uses the 17/31 pattern, since 527 is 17 × 31. With all three member hashes 0,
                // the result is 527 × 31 × 31 = 506447; int overflow wraps silently.
                return Integer.valueOf((((this.scheme.hashCode() + 527) * 31) + this.prefix.hashCode()) * 31 + this.payload.hashCode());
            case 4716:
                return this.prefix + this.payload.describe();
            case 1: {
                String other = (String) args[0];
                short offset = (short) (Sequence.nextInt() ^ 0xffffb697);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codes[index] = codec.fromValue(offset + index + codec.toValue(c));
                    index++;
                }
                boolean matches;
                // Chooses between comparing the text after the first '.' and comparing the whole
                // of other against resolvedPath. A null other throws NullPointerException in
                // either case.
                if (this.scheme.startsWith(new String(codes, 0, index))) {
                    // Compares only the part of other after its first '.'
                    int dot = other.indexOf(46);
                    // With no '.', indexOf returns -1, so the whole of other is compared. Example:
                    // other "x.abc" with resolvedPath "abc" gives dot 1, a remaining length of 5 -
                    // 1 - 1 = 3, and a case-sensitive region match from index 2, so the result is
                    // true.
                    matches = other.length() - dot - 1 == this.resolvedPath.length()
                            && other.regionMatches(false, dot + 1, this.resolvedPath, 0, this.resolvedPath.length());
                } else {
                    matches = other.equals(this.resolvedPath);
                }
                return matches;
            }
            default:
                return null;
        }
    }

    @Override
    public boolean equals(Object anything) {
        return ((Boolean) dispatchObjectOp(53588, anything)).booleanValue();
    }

    @Override
    public int hashCode() {
        return ((Integer) dispatchObjectOp(95070)).intValue();
    }

    // Checks whether other matches the resolved path.
    public boolean matchesPath(String other) {
        return ((Boolean) dispatchObjectOp(59347, other)).booleanValue();
    }

    /**
     * Public entry to the same branches used by equals, hashCode, toString and matchesPath.
     */
    public Object dispatch(int opcode, Object... args) {
        return dispatchObjectOp(opcode, args);
    }
}

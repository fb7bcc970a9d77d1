/*
 * Checks three publishers and combines them into one Observable5. zip passes them to
 * dispatchStatic, whose single branch runs ObjectHelper.requireNonNull on each with its own
 * message. It then builds a source from the array through MaxClickListener.ofValues and flatMaps
 * it with the identity function, false and 3, which matches the number of publishers. Unmatched
 * codes return null.
 */
package app.core;

public class ObservableZip {
    public static Observable5 zip(final Publisher p1, final Publisher p2, final Publisher p3) {
        // A null from an unmatched code passes through the cast unchanged.
        final Observable5 observable = (Observable5) dispatchStatic(646213, p1, p2, p3);
        return observable;
    }
    public static Object dispatchStatic(int type, final Object... args) {
        switch(type % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1 : {
                final Publisher first;
                first = (Publisher) args[0];
                final Publisher second;
                second = (Publisher) args[1];
                final Publisher third;
                third = (Publisher) args[2];
                int seed = RandomSeeds.nextInt3();
                // Equals seed XOR 0x7e9f in 16 bits; 32415 is that constant in decimal.
                short key = (short) ((seed | 0x7e9f) & (~seed | ~32415));
                short step = (short) (RandomSeeds.nextInt3() ^ 0x2b42);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int decoded = mapper.toValue(codePoint);
                    int product = index * step;
                    // ((product | key) & (~product | ~key)) is product XOR key, so at index 0 the
                    // code point is shifted by key alone.
                    codes[index] = mapper.fromValue(((product | key) & (~product | ~key)) + decoded);
                    index++;
                }
                ObjectHelper.requireNonNull(first, new String(codes, 0, index));
                short secondKey = (short) (ShiftSeeds.next() ^ 0x2b2c);
                int shiftSeed = ShiftSeeds.next();
                ObjectHelper.requireNonNull(second,
                        LookupHelper.convertChars("", secondKey, (short) ((shiftSeed | 0x7204) & (~shiftSeed | ~29188))));
                int thirdSeed = RandomSeeds.nextInt3();
                short thirdKey = (short) ((thirdSeed | 0x11) & (~thirdSeed | ~17));
                int[] thirdCodes = new int["".length()];
                CodePointReader thirdReader = new CodePointReader("");
                int thirdIndex = 0;
                while (thirdReader.hasNext()) {
                    int codePoint = thirdReader.next();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int decoded = mapper.toValue(codePoint);
                    int mask = thirdKey ^ thirdIndex;
                    // (mask & d) + (mask | d) is mask + d, where mask is thirdKey XOR the
                    // position.
                    thirdCodes[thirdIndex] = mapper.fromValue((mask & decoded) + (mask | decoded));
                    thirdIndex++;
                }
                ObjectHelper.requireNonNull(third, new String(thirdCodes, 0, thirdIndex));
                // The array keeps the argument order first, second, third.
                return MaxClickListener.ofValues(new Publisher[]{first, second, third})
                        .flatMap(IdentityFunctions.identity(), false, 3);
            }
            default:
                return null;
        }
    }


}

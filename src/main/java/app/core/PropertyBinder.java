/*
 * Copies playback and ad analytics values from a PropertyMap into the fields of one
 * AnalyticsPlugin, and routes three static helpers through a token dispatcher:
 * StringBuilder.getChars, StringBuilder.replace, and combining seven Listenable sources. Instance
 * calls go from setListener or dispatchByToken into bindFields, and static calls go into
 * dispatchStatic. Each dispatcher picks a branch by the token's remainder over a divisor computed
 * at run time from RandomSeeds.nextInt3(). Every property key and null-check message is built at
 * run time, either by a decoding helper or by an inline code-point loop seeded from a seed source.
 */
package app.core;

public final class PropertyBinder implements DispatchCallback {

    public static long seed = 6812032969491025141L;

    /**
     * The plugin whose fields bindFields overwrites; being final, every binding goes to the
     * instance given to the constructor.
     */
    public final AnalyticsPlugin target;

    public PropertyBinder(AnalyticsPlugin target) {
        this.target = target;
    }

    @Override
    public Object dispatchByToken(int token, Object... args) {
        // Forwards the token and arguments unchanged; bindFields returns null on every path, so
        // callers always get null back.
        return bindFields(token, args);
    }

    @Override
    public final void setListener(PropertyMap ext) {
        // Passes the map as the single argument under a fixed token; the property branch casts
        // args[0] to PropertyMap, so any other type would throw ClassCastException.
        bindFields(613199, ext);
    }

    private Object bindFields(int token, Object... args) {
        // The divisor is recomputed on each call, so which case runs depends on
        // RandomSeeds.nextInt3(); a remainder matching no case skips the switch and leaves the
        // target untouched.
        switch (token % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap e = (PropertyMap) args[0];
                String titleKey = ToggleState.decodeString("", (short) (SeedState.nextInt() ^ 0x1ebf));
                // Each field is assigned only when its key is present, so absent keys keep the
                // plugin's earlier value; the title is cast straight to String, so a non-String
                // value throws ClassCastException.
                if (e.properties.containsKey(titleKey))
                    target.mediaTitle = (String) e.properties.get(titleKey);
                String progressKey = BlockingFuture.decodeString("", (short) (IntSource.nextInt() ^ 0xffffb867));
                if (e.properties.containsKey(progressKey)) {
                    // Integer fields go through PropertyMap.getInt rather than a cast, so their
                    // conversion rules are those of getInt.
                    target.progressSec = e.getInt(progressKey);
                }

                int in = SeedStore.classSeed();
                // The cast to short keeps only the low 16 bits of the XOR result.
                short contentSeed = (short) (in ^ 0xffff9e83);
                // The array is sized by the source's char length; contentLength counts the filled
                // entries, and only that prefix becomes the key.
                int[] contentCodes = new int["".length()];
                CodePointCursor contentCursor = new CodePointCursor("");
                int contentLength = 0;
                // decode the key character by character
                while (contentCursor.hasNext()) {
                    int codePoint = contentCursor.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Each code point is shifted down by twice the seed plus its index before
                    // mapping back; with seed 5, the code point at index 2 is lowered by 5 + 5 + 2
                    // = 12.
                    contentCodes[contentLength] = mapper.encode(mapper.decode(codePoint) - (contentSeed + contentSeed + contentLength));
                    contentLength++;
                }
                String contentKey = new String(contentCodes, 0, contentLength);
                if (e.properties.containsKey(contentKey)) {
                    target.contentId = (String) e.properties.get(contentKey);
                }
                String adStartKey = ResourceStrings.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x7dfc));
                if (e.properties.containsKey(adStartKey)) {
                    target.adStartSec = e.getInt(adStartKey);
                }

                String adCountKey = IntRangeIterator.decrypt("", (short) (SeedState.nextInt() ^ 0x6513), (short) (SeedState.nextInt() ^ 0x1714));
                if (e.properties.containsKey(adCountKey)) {
                    target.adCount = e.getInt(adCountKey);
                }

                String volumeKey = StringDecoderA.decryptString("", (short) (SeedState.nextInt() ^ 0x37d1), (short) (SeedState.nextInt() ^ 0x53bf));
                if (e.properties.containsKey(volumeKey)) {
                    target.volumeLevel = e.getInt(volumeKey);
                }
                String errorCountKey = ReduceSingleObserver.decodeText("", (short) (SeedGenerator.getSeed() ^ 0x2c53));
                if (e.properties.containsKey(errorCountKey)) {
                    target.errorCount = e.getInt(errorCountKey);
                }

                // The duration key is built by a two-seed helper, with both seeds drawn from
                // MersenneTwisterRandom.randomInt().
                String durationKey = LongArrayFiller.decryptString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd55e), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffb99b));
                if (e.properties.containsKey(durationKey)) {
                    // Duration is the one value converted with TypeCoercions.toLong on the raw map
                    // entry rather than through getInt.
                    target.totalDurationMs = TypeCoercions.toLong(e.properties.get(durationKey));
                } else {
                    // Unlike the other fields, a missing duration key resets totalDurationMs to
                    // null, so a map without it clears any earlier duration.
                    target.totalDurationMs = null;
                }
                break;
            }
        }
        return null;
    }

    public static final void getChars(StringBuilder sb, char[] buffer, int dst, int srcBegin, int srcEnd) {
        // Delegates under a fixed token and discards the dispatcher's result.
        dispatchStatic(428612, sb, buffer, dst, srcBegin, srcEnd);
    }
    public static final StringBuilder replace(StringBuilder $this, int start, int end, String str) {
        // The cast assumes the branch that is reached returns the builder; if no case matches, the
        // dispatcher's null is returned.
        return (StringBuilder) dispatchStatic(296734, $this, start, end, str);
    }
    public static Observable3 create(Listenable callback1, Listenable callback2, Listenable callback3, Listenable callback4, Listenable callback5, Listenable callback6, Listenable callback7, Function7 constructor) {
        return (Observable3) dispatchStatic(639621, callback1, callback2, callback3, callback4, callback5, callback6, callback7, constructor);
    }

    // Routes the static helpers above by token.
    public static Object dispatchStatic(int token, Object... args) {
        // Uses the same run-time divisor as bindFields, so the case chosen for a token depends on
        // RandomSeeds.nextInt3().
        switch (token % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                StringBuilder sb = (StringBuilder) args[0];
                char[] buffer = (char[]) args[1];
                int dst = (int) args[2];
                int srcBegin = (int) args[3];
                int srcEnd = (int) args[4];
                short sbSeed = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcada);
                int[] sbCodes = new int["".length()];
                CodePointCursor sbCursor = new CodePointCursor("");
                int sbLength = 0;
                while (sbCursor.hasNext()) {
                    int codePoint = sbCursor.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // The amount subtracted here is the index XOR the seed; with seed 6, the code
                    // point at index 3 is lowered by 3 ^ 6 = 5.
                    sbCodes[sbLength] = mapper.encode(mapper.decode(codePoint) - (sbLength ^ sbSeed));
                    sbLength++;
                }
                // sb is checked before buffer, so when both are null the failure reports sb.
                Preconditions2.requireNonNull(sb, new String(sbCodes, 0, sbLength));
                short bufferSeed = (short) (SeedSupplier.nextSeed() ^ ~0x642c);
                short bufferStep = (short) (SeedSupplier.nextSeed() ^ 0xffffc93d);
                int[] bufferCodes = new int["".length()];
                CodePointCursor bufferCursor = new CodePointCursor("");
                int bufferLength = 0;
                while (bufferCursor.hasNext()) {
                    int codePoint = bufferCursor.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int decoded = mapper.decode(codePoint);
                    short[] keys = KeyTable.keys;
                    // A key-table entry, chosen cyclically by index, is XORed with twice the seed
                    // plus index times step; with seed 1 and step 2, index 3 gives 1 + 1 + 6 = 8
                    // XOR keys[3 % keys.length], and the result is added, not subtracted.
                    int mask = keys[bufferLength % keys.length] ^ (bufferSeed + bufferSeed + bufferLength * bufferStep);
                    bufferCodes[bufferLength] = mapper.encode(mask + decoded);
                    bufferLength++;
                }
                Preconditions2.requireNonNull(buffer, new String(bufferCodes, 0, bufferLength));
                // The wrapper takes dst before the source range, but StringBuilder.getChars
                // expects srcBegin, srcEnd, buffer, dst; it copies chars srcBegin to srcEnd - 1
                // and throws IndexOutOfBoundsException on a bad range or a buffer too small.
                sb.getChars(srcBegin, srcEnd, buffer, dst);
                return null;
            }
            case 4: {
                StringBuilder sb = (StringBuilder) args[0];
                int start = (int) args[1];
                int end = (int) args[2];
                String str = (String) args[3];
                short sbSeed = (short) (IntSource.nextInt() ^ 0xffffa8a0);
                int[] sbCodes = new int["".length()];
                CodePointCursor sbCursor = new CodePointCursor("");
                int sbLength = 0;
                while (sbCursor.hasNext()) {
                    int codePoint = sbCursor.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Subtracts three times the seed plus the index; with seed 2, index 1 is
                    // lowered by 2 + 2 + 2 + 1 = 7.
                    sbCodes[sbLength] = mapper.encode(mapper.decode(codePoint) - (sbSeed + sbSeed + sbSeed + sbLength));
                    sbLength++;
                }
                Preconditions2.requireNonNull(sb, new String(sbCodes, 0, sbLength));
                Preconditions2.requireNonNull(str, StringDecoderD.decodeString("", (short) (SeedState.nextInt() ^ 0x69e1)));
                // StringBuilder.replace swaps chars start to end - 1 for str and returns the same
                // builder; it throws StringIndexOutOfBoundsException when start is negative, past
                // the length, or greater than end.
                StringBuilder replaced = sb.replace(start, end, str);
                ResultChecks.checkNotNull(replaced, StringDecoderE.decodeString("", (short) (SeedState.nextInt() ^ 0x6272)));
                return replaced;
            }
            case 3: {
                Listenable callback1 = (Listenable) args[0];
                Listenable callback2 = (Listenable) args[1];
                Listenable callback3 = (Listenable) args[2];
                Listenable callback4 = (Listenable) args[3];
                Listenable callback5 = (Listenable) args[4];
                Listenable callback6 = (Listenable) args[5];
                Listenable callback7 = (Listenable) args[6];

                Function7 constructor = (Function7) args[7];
                // The seven sources are checked in order, so the first null one determines which
                // message is reported.
                ObjectChecks.requireNonNull(callback1, DateDecoderB.decodeString("", (short) (SeedState.nextInt() ^ 0x6e5d), (short) (SeedState.nextInt() ^ 0x1c85)));
                ObjectChecks.requireNonNull(callback2, StringDecoder3.decodeString("", (short) (SeedState.nextInt() ^ 0x731a), (short) (SeedState.nextInt() ^ 0x79b1)));
                ObjectChecks.requireNonNull(callback3, ObservableWrapper6.decodeString("", (short) (SeedState.nextInt() ^ 0x73e8), (short) (SeedState.nextInt() ^ 0x1110)));
                ObjectChecks.requireNonNull(callback4, StringDecoderB.decodeString("", (short) (SeedState.nextInt() ^ 0x3c05)));

                short fifthSeed = (short) (RandomSeeds.nextInt3() ^ 0x4ab3);
                short fifthStep = (short) (RandomSeeds.nextInt3() ^ 0x3b35);
                int[] fifthCodes = new int["".length()];
                CodePointCursor fifthCursor = new CodePointCursor("");
                int fifthLength = 0;
                while (fifthCursor.hasNext()) {
                    int codePoint = fifthCursor.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Multiplication binds tighter than XOR, so the mask is seed ^ (index * step);
                    // with seed 4 and step 3, index 2 gives 4 ^ 6 = 2.
                    int mask = fifthSeed ^ fifthLength * fifthStep;
                    fifthCodes[fifthLength] = mapper.encode(mask + mapper.decode(codePoint));
                    fifthLength++;
                }
                ObjectChecks.requireNonNull(callback5, new String(fifthCodes, 0, fifthLength));

                short sixthSeed = (short) (SeedSupplier.nextSeed() ^ ~0x3adc);
                short sixthOffset = (short) (SeedSupplier.nextSeed() ^ ~0x4647);
                int[] sixthCodes = new int["".length()];
                CodePointCursor sixthCursor = new CodePointCursor("");
                int sixthLength = 0;
                while (sixthCursor.hasNext()) {
                    int codePoint = sixthCursor.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Subtracts seed plus index, then the offset; with seed 10 and offset 3, index
                    // 1 is lowered by 11 + 3 = 14.
                    sixthCodes[sixthLength] = mapper.encode(mapper.decode(codePoint) - (sixthSeed + sixthLength) - sixthOffset);
                    sixthLength++;
                }
                ObjectChecks.requireNonNull(callback6, new String(sixthCodes, 0, sixthLength));

                short seventhSeed = (short) (SeedGenerator.getSeed() ^ 0x4b14);
                int[] seventhCodes = new int["".length()];
                CodePointCursor seventhCursor = new CodePointCursor("");
                int seventhLength = 0;
                while (seventhCursor.hasNext()) {
                    int codePoint = seventhCursor.next();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    // Adds seed XOR index; with seed 8, index 1 is raised by 8 ^ 1 = 9.
                    seventhCodes[seventhLength] = mapper.encode((seventhSeed ^ seventhLength) + mapper.decode(codePoint));
                    seventhLength++;
                }
                ObjectChecks.requireNonNull(callback7, new String(seventhCodes, 0, seventhLength));
                // The constructor is wrapped by ClassFactoryC.forFunction, and the sources are
                // passed to LatestCombiner.combine in the order 1 to 7.
                return LatestCombiner.combine(ClassFactoryC.forFunction(constructor), callback1, callback2, callback3, callback4, callback5, callback6, callback7);
            }
        }
        return null;
    }
}

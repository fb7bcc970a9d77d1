/*
 * Routes two operations through one integer-keyed switch: returning the first element of an
 * ElementIterable, and building an AbstractCollector from eight Subscribable2 sources and a
 * Function8Throwing combiner. The public wrappers firstOf and createRecord pack their parameters
 * into the args array in a fixed order, and dispatch casts them back by position. Before it
 * builds, the second operation null-checks every source, each with a message decoded at runtime
 * from a seed-derived key.
 */
package app.core;

import java.util.Iterator;

public final class OpcodeDispatch {
    /**
     * Arguments are read positionally and cast without checks, so a caller passing too few or
     * wrongly typed values gets an ArrayIndexOutOfBoundsException or ClassCastException; an
     * unmatched case returns null.
     */
    public static Object dispatch(int opcode, Object... args) {
        // The case is chosen from the opcode modulo a divisor mixed with RandomSeeds.nextInt3, so
        // which branch runs depends on that value as well as the opcode; a zero divisor would
        // throw ArithmeticException, and a negative remainder falls to default.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ElementIterable t = (ElementIterable) args[0];
                int seed = MersenneTwisterRandom.randomInt();
                // The expression (C | s) & (~C | ~s) equals C ^ s, here with C = -1834, truncated
                // to a short key for TextDecoder.
                MessageTask.checkNotNull(t, TextDecoder.decode("", (short) ((0xfffff8d6 | seed) & (~-1834 | ~seed))));
                Iterator it = t.iterator();
                // An empty iterable yields null, which callers cannot tell apart from a null first
                // element.
                if (!it.hasNext())
                    return null;
                return (Object) it.next();
            }
            case 3: {
                Subscribable2 rhs = (Subscribable2) args[0];
                Subscribable2 exprSource = (Subscribable2) args[1];
                Subscribable2 secondExprSource = (Subscribable2) args[2];
                Subscribable2 varSource = (Subscribable2) args[3];
                Subscribable2 structSource = (Subscribable2) args[4];
                Subscribable2 propertySource = (Subscribable2) args[5];
                Subscribable2 methodSource = (Subscribable2) args[6];
                Subscribable2 statementSource = (Subscribable2) args[7];
                Function8Throwing combiner = (Function8Throwing) args[8];

                // each source is null-checked with a message decoded at runtime
                short key = (short) (RandomSource.nextInt2() ^ 0xffffa3a7);
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length;
                for (length = 0; reader.hasNext(); length++) {
                    int code = reader.nextChar();
                    // The codec is picked per character code, and each output code is decodeStep
                    // of encodeStep(code) shifted by the key plus the position.
                    CodecBase codec = CodecBase.forCode(code);
                    codes[length] = codec.decodeStep(key + length + codec.encodeStep(code));
                }
                // Only the first length entries are used, so the String holds exactly the codes
                // written by the loop.
                ObjectOps.requireNonNull(rhs, new String(codes, 0, length));

                int offsetSeed = SeedGenerator.getSeed();
                // Both forms here compute XOR with the seed: (a | s) & (~a | ~s) and ~a & s | ~s &
                // a both equal a ^ s.
                short offset = (short) ((0x7cbc | offsetSeed) & (~31932 | ~offsetSeed));
                int biasSeed = SeedGenerator.getSeed();
                short bias = (short) (~24167 & biasSeed | ~biasSeed & 0x5e67);
                int[] exprCodes = new int["".length()];
                StringCharReader exprReader = new StringCharReader("");
                int exprLength = 0;
                while (exprReader.hasNext()) {
                    int code = exprReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    // (a & b) + (a | b) equals a + b; for offset 5 and length 2, 0 + 7 gives 7.
                    int shifted = (offset & exprLength) + (offset | exprLength);
                    exprCodes[exprLength] = codec.decodeStep((shifted & encoded) + (shifted | encoded) - bias);
                    // increment by bitwise addition
                    int carry = 1;
                    // Adds one by carry propagation: for 3 (011), the first pass gives sum 010
                    // with carry 010, the second sum 000 with carry 100, and the third sum 100
                    // with carry 0, so the result is 4.
                    while (carry != 0) {
                        int sum = exprLength ^ carry;
                        carry = (exprLength & carry) << 1;
                        exprLength = sum;
                    }
                }
                ObjectOps.requireNonNull(exprSource, new String(exprCodes, 0, exprLength));

                // Two seeds are drawn separately so each of the two decoder keys gets its own
                // value.
                int firstSeed = SeedStore.classSeed();
                int secondSeed = SeedStore.classSeed();
                String secondExprMessage = StringDecoderA.decryptString("",
                        (short) ((0xffffe268 | firstSeed) & (~-7576 | ~firstSeed)),
                        (short) (~-4375 & secondSeed | ~secondSeed & ~0x1116));
                ObjectOps.requireNonNull(secondExprSource, secondExprMessage);

                int varSeed = SeedState.getSeedIndex();
                short varKey = (short) ((0x60d9 | varSeed) & (~24793 | ~varSeed));
                int[] varCodes = new int["".length()];
                StringCharReader varReader = new StringCharReader("");
                int varLength = 0;
                while (varReader.hasNext()) {
                    int code = varReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    varCodes[varLength] = codec.decodeStep(codec.encodeStep(code) - (varKey ^ varLength));
                    // increment by bitwise addition
                    int carry = 1;
                    while (carry != 0) {
                        int sum = varLength ^ carry;
                        carry = (varLength & carry) << 1;
                        varLength = sum;
                    }
                }
                ObjectOps.requireNonNull(varSource, new String(varCodes, 0, varLength));

                int structSeed = SeedGenerator.getSeed();
                String structMessage = LongArrayFiller.decryptString("",
                        (short) ((0x60bf | structSeed) & (~24767 | ~structSeed)),
                        (short) (SeedGenerator.getSeed() ^ 0x221f));
                ObjectOps.requireNonNull(structSource, structMessage);

                int propertySeed = RandomSeeds.nextInt3();
                short propertyKey = (short) ((0x14b9 | propertySeed) & (~5305 | ~propertySeed));
                short propertyShift = (short) (RandomSeeds.nextInt3() ^ 0x3924);
                int[] propertyCodes = new int["".length()];
                StringCharReader propertyReader = new StringCharReader("");
                int propertyLength;
                // (n & 1) + (n | 1) equals n + 1, so this advances the index by one on each pass.
                for (propertyLength = 0; propertyReader.hasNext(); propertyLength = (propertyLength & 1) + (propertyLength | 1)) {
                    int code = propertyReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    propertyCodes[propertyLength] = codec.decodeStep((propertyKey & propertyLength) + (propertyKey | propertyLength)
                            + codec.encodeStep(code) + propertyShift);
                }
                ObjectOps.requireNonNull(propertySource, new String(propertyCodes, 0, propertyLength));

                int methodSeed = RandomSeeds.nextInt3();
                int methodShiftSeed = RandomSeeds.nextInt3();
                String methodMessage = UuidTypeHandler.decodeString("",
                        (short) ((methodSeed | 0x19) & (~methodSeed | ~25)),
                        (short) (~12982 & methodShiftSeed | ~methodShiftSeed & 0x32b6));
                ObjectOps.requireNonNull(methodSource, methodMessage);

                int statementSeed = SeedState.getSeedIndex();
                int statementShiftSeed = SeedState.getSeedIndex();
                String statementMessage = ObservableWrapper6.decodeString("",
                        (short) ((0x4087 | statementSeed) & (~16519 | ~statementSeed)),
                        (short) ((0x4c20 | statementShiftSeed) & (~19488 | ~statementShiftSeed)));
                ObjectOps.requireNonNull(statementSource, statementMessage);

                // The combiner is wrapped by ClassFactoryC.create and passed to Ops.build first,
                // followed by the eight sources in the order they were checked.
                return Ops.build(ClassFactoryC.create(combiner), rhs, exprSource, secondExprSource, varSource,
                        structSource, propertySource, methodSource, statementSource);
            }
            default:
                return null;
        }
    }

    public static final Object firstOf(ElementIterable t) {
        // Passes the iterable as the single argument; the branch that runs still depends on the
        // modulo in dispatch.
        return dispatch(395642, t);
    }

    public static AbstractCollector createRecord(Subscribable2 declSource,
                                                 Subscribable2 exprSource, Subscribable2 secondExprSource,
                                                 Subscribable2 varSource, Subscribable2 structSource,
                                                 Subscribable2 propertySource, Subscribable2 methodSource,
                                                 Subscribable2 statementSource,
                                                 Function8Throwing combiner) {
        // The cast succeeds on a null result from the default case, so callers can receive null.
        return (AbstractCollector) dispatch(395643, declSource, exprSource, secondExprSource, varSource,
                structSource, propertySource, methodSource, statementSource, combiner);
    }
}

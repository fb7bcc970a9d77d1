/*
 * Handles a BajaIdentificadorSalida reply and an ErrorInfo failure for a shared MotpAuthManager,
 * and also offers a byte OR and an int-array right fold. Both callbacks and the static helpers
 * pass an opcode to a dispatcher that switches on its remainder under a seed-derived modulus.
 * register reads a flag from the reply, updates the session's user name, pending flag and login
 * mode, runs its settings bean, and posts a NumberParser event. attach posts IntFilter for a
 * conflict whose message matches a built string, and LongMath otherwise.
 */
package app.core;

import es.telsania.app.service.motp.BajaIdentificadorSalida;

public class MotpBajaHandler implements Receiver2<BajaIdentificadorSalida> {
    /**
     * Shared with other holders: this handler writes its fields and posts events through its
     * contextHolder.
     */
    public final MotpAuthManager session;

    public MotpBajaHandler(MotpAuthManager motpAuthManager) {
        this.session = motpAuthManager;
    }

    public static final byte orBytes(byte b, byte b2) {
        return (Byte) dispatchStatic(138476, Byte.valueOf(b), Byte.valueOf(b2));
    }

    // Routes calls by opcode; the decoded strings are the messages for the checks
    public static Object dispatchStatic(int opcode, Object... objects) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // -1 - x equals ~x, so this is ~(~a & ~b), which is a | b by De Morgan. For
                // example, 5 (0101) and 3 (0011) give 7 (0111).
                return Byte.valueOf((byte) (-1 - (-1 - ((Byte) objects[0]).byteValue() & -1 - ((Byte) objects[1]).byteValue())));
            case 3: {
                int[] iArr = (int[]) objects[0];
                Folder folder = (Folder) objects[1];
                short key = (short) (RandomSeeds.nextInt3() ^ 0x1ca);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int charAt = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(charAt);
                    int code = codec.encodeStep(charAt);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableValue = table[i % table.length];
                    // (k & k) + (k | k) is k + k, so doubled is twice the key, and i is added
                    // next.
                    int doubled = (key & key) + (key | key);
                    int offset = (doubled & i) + (doubled | i);
                    // The table entry is XORed with the offset; the carry loop then adds the
                    // character's code to it.
                    int shift = (tableValue | offset) & (~tableValue | ~offset);
                    while (code != 0) {
                        int sum = shift ^ code;
                        code = (shift & code) << 1;
                        shift = sum;
                    }
                    codePoints[i] = codec.decodeStep(shift);
                    i = (i & 1) + (i | 1);
                }
                MessageTask.checkNotNull(iArr, new String(codePoints, 0, i));
                int folderSeed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(folder,
                        LabelDecoder.decode("", (short) ((folderSeed | 0x3b8d) & (~folderSeed | ~15245))));
                // The value from ViewStateHolder.lengthOf is used as the starting index. A
                // negative value skips the fold and ends in the exception below.
                int findIndex = ViewStateHolder.lengthOf(iArr);
                if (findIndex >= 0) {
                    int accumulator = iArr[findIndex];
                    // Folds right to left, passing index, element and accumulator on each step.
                    // For example, with {1, 2, 3} and start index 2, the accumulator starts at 3,
                    // becomes fold(1, 2, 3), then fold(0, 1, that result).
                    for (int index = findIndex - 1; index >= 0; index--) {
                        // fold must return a Number; intValue narrows other numeric types, so a
                        // long result keeps only its low 32 bits.
                        accumulator = ((Number) folder.fold(index, iArr[index], accumulator)).intValue();
                    }
                    return Integer.valueOf(accumulator);
                }
                short errorKey = (short) (RandomSource.nextInt2() ^ 0xffffd2cc);
                int[] errorCodePoints = new int["".length()];
                StringCharReader errorReader = new StringCharReader("");
                int j = 0;
                while (errorReader.hasNext()) {
                    int charAt = errorReader.nextChar();
                    CodecBase codec = CodecBase.forCode(charAt);
                    int code = codec.encodeStep(charAt);
                    int doubled = errorKey + errorKey;
                    errorCodePoints[j] = codec.decodeStep(code - ((doubled & j) + (doubled | j)));
                    j++;
                }
                String message = new String(errorCodePoints, 0, j);
                // Reached only when the starting index is negative, so no fold has run.
                throw new UnsupportedOperationException(message);
            }
            default:
                return null;
        }
    }

    public static final int foldRight(int[] iArr, Folder folder) {
        return ((Integer) dispatchStatic(52755, iArr, folder)).intValue();
    }

    private Object dispatchInstance(int i, Object... objectArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5323: {
                ErrorInfo errorInfo = (ErrorInfo) objectArr[0];
                // Only a CONFLICT state compares messages. String.equals returns false for a null
                // message, which then leads to LongMath.
                if (errorInfo.connectionState == ResultCode.CONFLICT) {
                    String message = errorInfo.getMessage();
                    short key = (short) (IntSource.nextValue() ^ 0xffffef76);
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int charAt = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(charAt);
                        int code = codec.encodeStep(charAt);
                        int offset = key + index;
                        codePoints[index] = codec.decodeStep((offset & code) + (offset | code));
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    if (new String(codePoints, 0, index).equals(message)) {
                        // Returning here keeps LongMath from also being posted for a matched
                        // conflict.
                        this.session.contextHolder.postEvent(new IntFilter());
                        return null;
                    }
                }
                // Every other error, and a conflict with a different message, posts this event.
                this.session.contextHolder.postEvent(new LongMath());
                return null;
            }
            case 5351: {
                // The TaggedValue payload is cast to the reply type. A null flag makes the equals
                // call below throw NullPointerException.
                String indBorradoMotp = ((BajaIdentificadorSalida) ((TaggedValue) objectArr[0]).value).getIndBorradoMotp();
                int firstSeed = SeedStore.classSeed();
                int secondSeed = SeedStore.classSeed();
                // The flag is compared with a string from PairDecoder under two seed-derived keys.
                if (indBorradoMotp.equals(PairDecoder.decode("", (short) (~-289 & firstSeed | ~firstSeed & ~0x120),
                        (short) ((secondSeed | 0xffffd9f8) & (~secondSeed | ~-9736))))) {
                    // The user name, pending flag and login mode are all set before the settings
                    // bean runs, so run sees the updated session.
                    this.session.uiBean.userName = "";
                    this.session.pending = true;
                    this.session.setLoginMode(false);
                    try {
                        // An exception from run is reported to TelemetryManager and not rethrown,
                        // so the NumberParser event below is still posted.
                        this.session.settingsBean.run();
                    } catch (Exception e) {
                        TelemetryManager.reportException(e);
                        getClass().getSimpleName();
                        short randomInt = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffdb8f);
                        short randomInt2 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffbe66);
                        int[] codePoints = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int charAt = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(charAt);
                            int code = codec.encodeStep(charAt);
                            short[] table = JsonMapAccessor.decodeTable;
                            short tableValue = table[index % table.length];
                            int shift = index * randomInt2;
                            int addend = randomInt;
                            while (addend != 0) {
                                int sum = shift ^ addend;
                                addend = (shift & addend) << 1;
                                shift = sum;
                            }
                            codePoints[index] = codec.decodeStep(code - (tableValue ^ shift));
                            index = (index & 1) + (index | 1);
                        }
                        new String(codePoints, 0, index);
                    }
                } else {
                    // Any other flag value only clears pending and leaves the user name and login
                    // mode as they were.
                    this.session.pending = false;
                }
                // Posted on both branches, after the session fields are updated.
                this.session.contextHolder.postEvent(new NumberParser());
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        dispatchInstance(249301, errorInfo);
    }

    @Override
    public void register(TaggedValue<BajaIdentificadorSalida> bajaIdentificadorSalidaTaggedValue) {
        dispatchInstance(453743, bajaIdentificadorSalidaTaggedValue);
    }

    public Object dispatch(int i, Object... objectArr) {
        return dispatchInstance(i, objectArr);
    }
}

package app.core;

public final class SessionEventHandler2 implements BindingTarget, DispatchCallback {
    public final AudioTrackDialogPlugin session;

    public SessionEventHandler2(AudioTrackDialogPlugin session) {
        this.session = session;
    }

    private Object handleFlag(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                this.session.tvMode = true;
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void setListener(Binding keyboardListener) {
        handleFlag(494507, keyboardListener);
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object build;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                ThrowingFunction3 function = (ThrowingFunction3) args[0];
                boolean delayError = (Boolean) args[1];
                int bufferSize = (Integer) args[2];
                Publisher[] sources = (Publisher[]) args[3];
                if (sources.length == 0) {
                    build = SplashTimer.defaultSettings();
                    break;
                }
                int counterSeed = SeedCounter.value();
                short offset = (short) ((counterSeed | 0xfffff3b4) & (~counterSeed | ~-3148));
                int stepSeed = SeedCounter.value();
                short step = (short) (~-25956 & stepSeed | ~stepSeed & ~0x6563);
                int[] nullCodes = new int["".length()];
                CharIterator nullChars = new CharIterator("");
                int nullIndex = 0;
                while (nullChars.hasNext()) {
                    int ch = nullChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code1 = codec.toCode(ch);
                    short[] keys = DecodeTable.keys;
                    short key = keys[nullIndex % keys.length];
                    int doubled = (offset & offset) + (offset | offset);
                    int shift = nullIndex * step;
                    int mix = (doubled & shift) + (doubled | shift);
                    int sum = ~mix & key | ~key & mix;
                    // Adds the character code to the key bit by bit.
                    while (code1 != 0) {
                        int partial = sum ^ code1;
                        code1 = (sum & code1) << 1;
                        sum = partial;
                    }
                    nullCodes[nullIndex] = codec.fromCode(sum);
                    nullIndex++;
                }
                ObjectOps.requireNonNull(function, new String(nullCodes, 0, nullIndex));
                short base = (short) (SeedProvider.value() ^ 0xffffa14b);
                int providerSeed = SeedProvider.value();
                short bias = (short) ((providerSeed | 0xfffffeef) & (~providerSeed | ~-273));
                int[] sizeCodes = new int["".length()];
                CharIterator sizeChars = new CharIterator("");
                int sizeIndex = 0;
                while (sizeChars.hasNext()) {
                    int ch = sizeChars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code2 = codec.toCode(ch);
                    int sum = base + sizeIndex;
                    while (code2 != 0) {
                        int partial = sum ^ code2;
                        code2 = (sum & code2) << 1;
                        sum = partial;
                    }
                    sizeCodes[sizeIndex] = codec.fromCode(sum + bias);
                    int carry = 1;
                    while (carry != 0) {
                        int next = sizeIndex ^ carry;
                        carry = (sizeIndex & carry) << 1;
                        sizeIndex = next;
                    }
                }
                ObjectOps.verifyPositive(bufferSize, new String(sizeCodes, 0, sizeIndex));
                build = Writer2.build(new CombineLatest<>(sources, null, function, bufferSize, delayError));
                break;
            }
            case 3: {
                ElementIterable elementIterable = (ElementIterable) args[0];
                int chunkSize = (Integer) args[1];
                int overlap = (Integer) args[2];
                boolean allowOverflow = (Boolean) args[3];
                KeyExtractor keyExtractor = (KeyExtractor) args[4];
                int storeSeed = SeedStore.classSeed();
                int storeKey = SeedStore.classSeed();
                NullChecks.checkNotNull(elementIterable, TextDecoder.decode("", (short) (~-11923 & storeSeed | ~storeSeed & ~0x2e92), (short) ((storeKey | 0xffffa401) & (~storeKey | ~-23551))));
                int tableSeed = SeedTable.value();
                short offset = (short) (~-7827 & tableSeed | ~tableSeed & ~0x1e92);
                int tableKey = SeedTable.value();
                short bias = (short) ((tableKey | 0xffffe959) & (~tableKey | ~-5799));
                int[] codes = new int["".length()];
                CharIterator chars = new CharIterator("");
                int index = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int shifted = codec.toCode(ch) - ((offset & index) + (offset | index));
                    codes[index] = codec.fromCode((shifted & bias) + (shifted | bias));
                    int carry = 1;
                    while (carry != 0) {
                        int next = index ^ carry;
                        carry = (index & carry) << 1;
                        index = next;
                    }
                }
                NullChecks.checkNotNull(keyExtractor, new String(codes, 0, index));
                build = ClickListener.wrap(CollectionHelper5.create(elementIterable, chunkSize, overlap, allowOverflow, true), keyExtractor);
                break;
            }
            default:
                return null;
        }
        return build;
    }

    public static final ElementIterable createSessionFor(ElementIterable publishers, int chunkSize, int overlap, boolean allowOverflow, KeyExtractor function) {
        return (ElementIterable) dispatchStatic(619839, publishers, Integer.valueOf(chunkSize), Integer.valueOf(overlap), Boolean.valueOf(allowOverflow), function);
    }

    public static Observable5 createSession(ThrowingFunction3 function, boolean delayError, int bufferSize, Publisher... publishers) {
        return (Observable5) dispatchStatic(211010, function, Boolean.valueOf(delayError), Integer.valueOf(bufferSize), publishers);
    }

    @Override
    public Object dispatch80(int code, Object... args) {
        return handleFlag(code, args);
    }

    // the same flag, set from the player's event
    @Override
    public final void setListener(PropertyMap event) {
        handleFlag(494507, event);
    }
}

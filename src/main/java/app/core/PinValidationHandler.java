package app.core;

import es.velriria.caixabanksign.common.trackerexceptions.SignatureException;
import es.telsania.app.service.motp.ValidacionPinSalida;

import java.util.HashMap;

public class PinValidationHandler implements Receiver2<ValidacionPinSalida> {
    public static long stamp = -8565274649390031272L;
    /**
     * The presenter whose errorInfo field and contextHolder this handler writes to; it is set
     * once, in the constructor.
     */
    public final MotpAuthManager presenter;

    public PinValidationHandler(MotpAuthManager pinPresenter) {
        this.presenter = pinPresenter;
    }

    /**
     * The cast unboxes the switch result, so a selector landing on the default case throws
     * NullPointerException.
     */
    public static final boolean noneMatch(double[] dArr, KeyExtractor keyExtractor) {
        return (Boolean) dispatchStatic(613244, dArr, keyExtractor);
    }

    /**
     * This static switch serves both noneMatch and max. The selector is reduced modulo a value
     * derived from RandomSeeds.nextInt3(), and the remainder picks the branch; any other remainder
     * returns null.
     */
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                double[] dArr = (double[]) args[0];
                KeyExtractor keyExtractor = (KeyExtractor) args[1];
                short s = (short) (RandomSeeds.nextInt3() ^ 0x5a56);
                int seed = RandomSeeds.nextInt3();
                MessageTask.checkNotNull(dArr, ParamDecoder.decode("", s, (short) (~26105 & seed | ~seed & 0x65f9)));
                MessageTask.checkNotNull(keyExtractor, MessageDecoder.decode("", (short) (KeySource.value() ^ 0xffffa275)));
                // Stops at the first element for which the extractor returns true, and an empty
                // array yields true. For {1.0, 2.0} with a test true only for 2.0, it returns
                // false on the second element. A null result from the extractor throws
                // NullPointerException on unboxing.
                for (double d : dArr) {
                    if ((Boolean) keyExtractor.extractKey(d)) {
                        return false;
                    }
                }
                return true;
            }
            case 3: {
                int result = (Integer) args[0];
                int[] iArr = (int[]) args[1];
                int seed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(iArr, ScheduledTaskPool.decodeChars("",
                        (short) ((seed | 0xffffe77a) & (~seed | ~-6278)),
                        (short) (MersenneTwisterRandom.randomInt() ^ 0xffff9b2e)));
                // Each element, converted by Counter.toInt, is combined with the running result
                // through RefreshCallable4.max, so an empty array returns the starting value
                // unchanged.
                for (int value : iArr) {
                    result = RefreshCallable4.max(result, Counter.toInt(value));
                }
                return result;
            }
            default:
                return null;
        }
    }

    public static final int max(int i, int... iArr) {
        return (Integer) dispatchStatic(276951, i, iArr);
    }

    private Object dispatchEvent(int i, Object... args) {
        int key = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (key) {
            case 5323:
                ErrorInfo errorInfo = (ErrorInfo) args[0];
                // The error is kept on the presenter whichever event follows.
                this.presenter.errorInfo = errorInfo;
                // The three CONFLICT checks run in order, and each breaks on a match, so only the
                // first matching message posts its event. An error that is not CONFLICT, or whose
                // message matches none of them, reaches the LongMath event.
                if (ResultCode.CONFLICT == errorInfo.connectionState) {
                    String errorCode = errorInfo.getMessage();
                    short s = (short) (RandomSeeds.nextInt3() ^ 0x1302);
                    int seed = RandomSeeds.nextInt3();
                    if (LookupHelper.convertChars("", s, (short) ((seed | 0x3d63) & (~seed | ~15715))).equals(errorCode)) {
                        // On the first message, a map receives one string pair and a
                        // SignatureException under a second key. The map is then stored against
                        // the pinSignature navigation key, and an IntFilter event is posted.
                        HashMap hashMap = new HashMap<>();
                        short s2 = (short) (SeedGenerator.getSeed() ^ 0x1030);
                        int[] iArr = new int["".length()];
                        StringCharReader keyReader = new StringCharReader("");
                        int i2 = 0;
                        while (keyReader.hasNext()) {
                            int codePoint = keyReader.nextChar();
                            CodecBase codec = CodecBase.forCode(codePoint);
                            int encoded = codec.encodeStep(codePoint);
                            // Each key character is shifted by the seed XOR its position before
                            // the CodecBase decode step.
                            iArr[i2] = codec.decodeStep((s2 ^ i2) + encoded);
                            i2++;
                        }
                        String firstKey = new String(iArr, 0, i2);
                        short s3 = (short) (SeedGenerator.getSeed() ^ 0x3262);
                        int[] iArr2 = new int["".length()];
                        StringCharReader valueReader = new StringCharReader("");
                        int i5 = 0;
                        while (valueReader.hasNext()) {
                            int codePoint2 = valueReader.nextChar();
                            CodecBase forCode = CodecBase.forCode(codePoint2);
                            int encoded2 = forCode.encodeStep(codePoint2);
                            iArr2[i5] = forCode.decodeStep(encoded2 - (s3 + s3 + s3 + i5));
                            i5++;
                        }
                        hashMap.put(firstKey, new String(iArr2, 0, i5));
                        short s4 = (short) (IntSource.value() ^ 0xffffb3af);
                        int[] iArr3 = new int["".length()];
                        StringCharReader messageReader = new StringCharReader("");
                        int i8 = 0;
                        while (messageReader.hasNext()) {
                            int codePoint3 = messageReader.nextChar();
                            CodecBase forCode2 = CodecBase.forCode(codePoint3);
                            int encoded3 = forCode2.encodeStep(codePoint3);
                            short[] table = JsonMapAccessor.decodeTable;
                            // The table index wraps by its length, so strings longer than the
                            // table reuse its entries.
                            iArr3[i8] = forCode2.decodeStep(encoded3 - (table[i8 % table.length] ^ s4 + i8));
                            i8++;
                        }
                        String message = new String(iArr3, 0, i8);
                        SignatureException e = new SignatureException(message);
                        int pairSeed = RandomSource.nextInt2();
                        hashMap.put(Pair4.decodeString("", (short) ((pairSeed | 0xffffd954) & (~pairSeed | ~-9900))), e);
                        // The map is stored before the event is posted, so anything reacting to
                        // the event finds it already in place.
                        EnumConverter.storeMapping(NavigationTarget.pinSignature.key, hashMap);
                        this.presenter.contextHolder.postEvent(new IntFilter());
                        // The break leaves the switch, skipping the remaining message checks and
                        // the fallback event.
                        break;
                    }
                }
                if (ResultCode.CONFLICT == errorInfo.connectionState) {
                    String errorCode2 = errorInfo.getMessage();
                    int seed = Sequence.nextInt();
                    if (ToggleState.decodeString("", (short) ((seed | 0xffff9547) & (~seed | ~-27321))).equals(errorCode2)) {
                        this.presenter.contextHolder.postEvent(new Strings3());
                        break;
                    }
                }
                if (ResultCode.CONFLICT == errorInfo.connectionState) {
                    String errorCode3 = errorInfo.getMessage();
                    if (BlockingFuture.decodeString("", (short) (SeedGenerator.getSeed() ^ 7590)).equals(errorCode3)) {
                        this.presenter.contextHolder.postEvent(new CertificateChainParser());
                        break;
                    }
                }
                this.presenter.contextHolder.postEvent(new LongMath());
                break;
            case 5351:
                TaggedValue<ValidacionPinSalida> taggedWrapper = (TaggedValue) args[0];
                // A tagged result posts its event without touching the presenter's stored error.
                this.presenter.contextHolder.postEvent(new LongArrayFiller());
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        dispatchEvent(104233, errorInfo);
    }

    @Override
    public void register(TaggedValue<ValidacionPinSalida> taggedValue) {
        dispatchEvent(638375, taggedValue);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }
}

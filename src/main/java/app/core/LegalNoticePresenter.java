package app.core;

import android.app.Activity;

import es.velriria.caixabanksign.R;
import es.velriria.caixabanksign.legalnotice.LegalNoticeException;

import java.util.Locale;

import org.androidannotations.api.builder.IntentBuilder;

public class LegalNoticePresenter implements LegalNoticeListener {

    public static int requestCode = 10001;
    public final StartupBean view;

    public LegalNoticePresenter(StartupBean startupBean) {
        this.view = startupBean;
    }

    public static final Double toDouble(String value) {
        return (Double) parseDoubleStep(540710, value);
    }

    private Object runStep(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5584:
                {
                    // The decoded strings in this block are built but not used.
                    int firstSeed = KeySeed.get();
                    short firstBase = (short) ((firstSeed | 0x65e2) & (~firstSeed | ~26082));
                    int firstStepSeed = KeySeed.get();
                    short firstStep = (short) (~282 & firstStepSeed | ~firstStepSeed & 0x11a);
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int index = codec.toIndex(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short key = keys[firstLength % keys.length];
                        int sum = firstBase;
                        int carry = firstBase;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int offset = firstLength * firstStep;
                        while (offset != 0) {
                            int partial = sum ^ offset;
                            offset = (sum & offset) << 1;
                            sum = partial;
                        }
                        int mixed = key ^ sum;
                        while (index != 0) {
                            int partial = mixed ^ index;
                            index = (mixed & index) << 1;
                            mixed = partial;
                        }
                        firstCodes[firstLength] = codec.fromIndex(mixed);
                        firstLength++;
                    }
                    new String(firstCodes, 0, firstLength);
                    short secondBase = (short) (ShiftSeed.get() ^ 0xffffbd7d);
                    int secondSeed = ShiftSeed.get();
                    short secondOffset = (short) ((secondSeed | 0xffffddcf) & (~secondSeed | ~-8753));
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        secondCodes[secondLength] = codec.fromIndex((secondBase & secondLength) + (secondBase | secondLength) + codec.toIndex(codePoint) + secondOffset);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = secondLength ^ carry;
                            carry = (secondLength & carry) << 1;
                            secondLength = partial;
                        }
                    }
                    new String(secondCodes, 0, secondLength);
                    StartupBean.releaseView(this.view);
                    int thirdSeed = MaskSeed.get();
                    short thirdKey = (short) ((thirdSeed | 0xffffd855) & (~thirdSeed | ~-10155));
                    int thirdStepSeed = MaskSeed.get();
                    short thirdStep = (short) (~-19538 & thirdStepSeed | ~thirdStepSeed & ~0x4c51);
                    int[] thirdCodes = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasMore()) {
                        int codePoint = thirdReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        thirdCodes[thirdLength] = codec.fromIndex(codec.toIndex(codePoint) - (thirdLength * thirdStep ^ thirdKey));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = thirdLength ^ carry;
                            carry = (thirdLength & carry) << 1;
                            thirdLength = partial;
                        }
                    }
                    new String(thirdCodes, 0, thirdLength);
                    short fourthKey = (short) (SeedStore.classSeed() ^ 0xffffbb0c);
                    int fourthSeed = SeedStore.classSeed();
                    AcceptMessageDecoder.decode("", fourthKey, (short) (~-4300 & fourthSeed | ~fourthSeed & ~0x10cb));
                    break;
                }
            case 5707:
                {
                    // The decoded strings in this block are built but not used, except the intent extra key.
                    short firstKey = (short) (ShiftSeed.get() ^ 0xfffff3ae);
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int index = codec.toIndex(codePoint);
                        int sum = firstKey + firstKey + firstKey;
                        int carry = firstLength;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        firstCodes[firstLength] = codec.fromIndex(index - sum);
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    new String(firstCodes, 0, firstLength);
                    int secondSeed = SeedState.getSeedIndex();
                    short secondKey = (short) (~22227 & secondSeed | ~secondSeed & 0x56d3);
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int index = codec.toIndex(codePoint);
                        short[] keys = KeyTable.KEYS;
                        secondCodes[secondLength] = codec.fromIndex(index - (keys[secondLength % keys.length] ^ secondKey + secondLength));
                        secondLength++;
                    }
                    new String(secondCodes, 0, secondLength);
                    TelemetryManager.reportFailure(FailureInfo.LEGAL_NOTICE_REJECTED);
                    StartupBean startupBean = this.view;
                    int thirdSeed = SeedStore.classSeed();
                    short thirdKey = (short) (~-6122 & thirdSeed | ~thirdSeed & ~0x17e9);
                    int[] thirdCodes = new int["".length()];
                    CodePointReader thirdReader = new CodePointReader("");
                    int thirdLength = 0;
                    while (thirdReader.hasMore()) {
                        int codePoint = thirdReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        thirdCodes[thirdLength] = codec.fromIndex(thirdKey + thirdKey + thirdKey + thirdLength + codec.toIndex(codePoint));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = thirdLength ^ carry;
                            carry = (thirdLength & carry) << 1;
                            thirdLength = partial;
                        }
                    }
                    new String(thirdCodes, 0, thirdLength);
                    int fourthSeed = SeedState.getSeedIndex();
                    short fourthKey = (short) ((fourthSeed | 0x429f) & (~fourthSeed | ~17055));
                    int[] fourthCodes = new int["".length()];
                    CodePointReader fourthReader = new CodePointReader("");
                    int fourthLength = 0;
                    while (fourthReader.hasMore()) {
                        int codePoint = fourthReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int index = codec.toIndex(codePoint);
                        short[] keys = KeyTable.KEYS;
                        short key = keys[fourthLength % keys.length];
                        int doubled = fourthKey + fourthKey;
                        int mixed = key ^ (doubled & fourthLength) + (doubled | fourthLength);
                        fourthCodes[fourthLength] = codec.fromIndex((mixed & index) + (mixed | index));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = fourthLength ^ carry;
                            carry = (fourthLength & carry) << 1;
                            fourthLength = partial;
                        }
                    }
                    new String(fourthCodes, 0, fourthLength);
                    TelemetryManager.reportFailure(FailureInfo.LEGAL_NOTICE_EXIT);
                    IntentBuilder intent = TaskExecutor.intentFor((Activity) startupBean.view);
                    int fifthSeed = SeedStore.classSeed();
                    short fifthKey = (short) ((fifthSeed | 0xffffc105) & (~fifthSeed | ~-16123));
                    int[] fifthCodes = new int["".length()];
                    CodePointReader fifthReader = new CodePointReader("");
                    int fifthLength = 0;
                    while (fifthReader.hasMore()) {
                        int codePoint = fifthReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        fifthCodes[fifthLength] = codec.fromIndex(codec.toIndex(codePoint) - (fifthKey + fifthLength));
                        fifthLength = (fifthLength & 1) + (fifthLength | 1);
                    }
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP
                    ((ActivityStarterBuilder8) intent.extra(new String(fifthCodes, 0, fifthLength), true)).flags(67108864).start();
                    break;
                }
            case 5716:
                {
                    LegalNoticeResult result = (LegalNoticeResult) objArr[0];
                    LegalNoticeException legalNoticeException = (LegalNoticeException) objArr[1];
                    int prefixSeed = ShiftSeed.get();
                    String prefix = PrefixDecoder.decode("",
                            (short) (~-15181 & prefixSeed | ~prefixSeed & ~0x3b4c));
                    String name = result.name();
                    int suffixSeed = RandomSeeds.nextInt3();
                    String logMessage = prefix + name + SuffixDecoder.decode("", (short) (~10493 & suffixSeed | ~suffixSeed & 0x28fd));
                    int resultSeed = SeedStore.classSeed();
                    ResultMessageDecoder.decode("", (short) (~-27946 & resultSeed | ~resultSeed & ~0x6d29));
                    switch (result) {
                        case SUCCESS:
                            {
                                if (legalNoticeException != null) {
                                    TelemetryManager.reportError(FailureInfo.LEGAL_NOTICE_ERROR, legalNoticeException.getMessage());
                                }
                                this.view.busy = true;
                                boolean languageChanged = this.view.languageChanged;
                                int firstSeed = RandomSeeds.nextInt3();
                                short firstKey = (short) ((firstSeed | 0x694) & (~firstSeed | ~1684));
                                int[] firstCodes = new int["".length()];
                                CodePointReader firstReader = new CodePointReader("");
                                int firstLength = 0;
                                while (firstReader.hasMore()) {
                                    int codePoint = firstReader.nextCodePoint();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    firstCodes[firstLength] = codec.fromIndex(firstKey + firstLength + codec.toIndex(codePoint));
                                    firstLength++;
                                }
                                new String(firstCodes, 0, firstLength);
                                if (languageChanged) {
                                    String tag = LoginPresenter2.getTag();
                                    short localeKey = (short) (MaskSeed.get() ^ 0xffff8b7d);
                                    int localeSeed = MaskSeed.get();
                                    LocaleMessageDecoder.decode("", localeKey, (short) (~-23127 & localeSeed | ~localeSeed & ~0x5a56));
                                    int secondSeed = MaskSeed.get();
                                    short secondBase = (short) ((secondSeed | 0xffffe279) & (~secondSeed | ~-7559));
                                    int secondStepSeed = MaskSeed.get();
                                    short secondStep = (short) (~-31247 & secondStepSeed | ~secondStepSeed & ~0x7a0e);
                                    int[] secondCodes = new int["".length()];
                                    CodePointReader secondReader = new CodePointReader("");
                                    int secondLength = 0;
                                    while (secondReader.hasMore()) {
                                        int codePoint = secondReader.nextCodePoint();
                                        GlyphCodec codec = GlyphCodec.of(codePoint);
                                        int index = codec.toIndex(codePoint);
                                        short[] keys = KeyTable.KEYS;
                                        short key = keys[secondLength % keys.length];
                                        int sum = secondLength * secondStep;
                                        int carry = secondBase;
                                        while (carry != 0) {
                                            int partial = sum ^ carry;
                                            carry = (sum & carry) << 1;
                                            sum = partial;
                                        }
                                        secondCodes[secondLength] = codec.fromIndex(index - ((key | sum) & (~key | ~sum)));
                                        int increment = 1;
                                        while (increment != 0) {
                                            int partial = secondLength ^ increment;
                                            increment = (secondLength & increment) << 1;
                                            secondLength = partial;
                                        }
                                    }
                                    new String(secondCodes, 0, secondLength);
                                    LifecycleHost.getInstance()
                                            .updateLocale((Activity) this.view.view, new Locale(tag),
                                            R.drawable.ic_topbar_logo_color_android, R.drawable.legalnotice_button);
                                    StartupBean.reset(this.view);
                                    break;
                                }
                                StartupBean.releaseView(this.view);
                                short thirdKey = (short) (OffsetSeed.get() ^ 0xffffd8d9);
                                int[] thirdCodes = new int["".length()];
                                CodePointReader thirdReader = new CodePointReader("");
                                int thirdLength = 0;
                                while (thirdReader.hasMore()) {
                                    int codePoint = thirdReader.nextCodePoint();
                                    GlyphCodec codec = GlyphCodec.of(codePoint);
                                    thirdCodes[thirdLength] = codec.fromIndex(codec.toIndex(codePoint) - (~thirdLength & thirdKey | ~thirdKey & thirdLength));
                                    thirdLength++;
                                }
                                new String(thirdCodes, 0, thirdLength);
                                break;
                            }
                        case CANCELLED:
                            this.view.busy = false;
                            StartupBean.releaseView(this.view);
                            break;
                        case FAILED:
                            {
                                ErrorMessageDecoder.decode("", (short) (KeySeed.get() ^ 0x31e8));
                                TelemetryManager.reportError(FailureInfo.LEGAL_NOTICE_ERROR, legalNoticeException.getMessage());
                                break;
                            }
                        default:
                            break;
                    }
                    break;
                }
            case 5834:
                {
                    // The decoded strings in this block are built but not used.
                    int firstSeed = ShiftSeed.get();
                    short firstKey = (short) ((firstSeed | 0xfffff5f5) & (~firstSeed | ~-2571));
                    int[] firstCodes = new int["".length()];
                    CodePointReader firstReader = new CodePointReader("");
                    int firstLength = 0;
                    while (firstReader.hasMore()) {
                        int codePoint = firstReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        int index = codec.toIndex(codePoint);
                        int doubled = (firstKey & firstKey) + (firstKey | firstKey);
                        int sum = (doubled & firstLength) + (doubled | firstLength);
                        while (index != 0) {
                            int partial = sum ^ index;
                            index = (sum & index) << 1;
                            sum = partial;
                        }
                        firstCodes[firstLength] = codec.fromIndex(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = firstLength ^ carry;
                            carry = (firstLength & carry) << 1;
                            firstLength = partial;
                        }
                    }
                    new String(firstCodes, 0, firstLength);
                    int closeSeed = MaskSeed.get();
                    CloseTagDecoder.decode("", (short) ((closeSeed | 0xffffe404) & (~closeSeed | ~-7164)),
                            (short) (MaskSeed.get() ^ 0xffffd4e4));
                    if (this.view.busy) {
                        StartupBean.releaseView(this.view);
                    }
                    short secondBase = (short) (OffsetSeed.get() ^ 0xffffa498);
                    short secondOffset = (short) (OffsetSeed.get() ^ 0xffff9d45);
                    int[] secondCodes = new int["".length()];
                    CodePointReader secondReader = new CodePointReader("");
                    int secondLength = 0;
                    while (secondReader.hasMore()) {
                        int codePoint = secondReader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        secondCodes[secondLength] = codec.fromIndex(codec.toIndex(codePoint) - ((secondBase & secondLength) + (secondBase | secondLength)) - secondOffset);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = secondLength ^ carry;
                            carry = (secondLength & carry) << 1;
                            secondLength = partial;
                        }
                    }
                    new String(secondCodes, 0, secondLength);
                    CloseMessageDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffdbc7));
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    public static Object parseDoubleStep(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                String str = (String) objArr[0];
                MessageTask.checkNotNull(str, BooleanSingleWrapper.decryptString("", (short) (SeedState.getSeedIndex() ^ 15815)));
                Double d = null;
                try {
                    if (Defaults9.NUMBER.matches(str)) {
                        d = Double.parseDouble(str);
                    }
                } catch (NumberFormatException e) {
                }
                return d;
            default:
                return null;
        }
    }

    @Override
    public void onAccept() {
        runStep(572668, new Object[0]);
    }

    @Override
    public void onDecline() {
        runStep(454099, new Object[0]);
    }

    @Override
    public void onError(LegalNoticeResult result, LegalNoticeException exception) {
        runStep(513454, result, exception);
    }

    @Override
    public void onClose() {
        runStep(32210, new Object[0]);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return runStep(i, objArr);
    }
}

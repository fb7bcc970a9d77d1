package app.core;

import es.velriria.caixabanksign.security.model.TransformItError;
import es.velriria.caixabanksign.security.transformit.WhiteBoxDynamicSeven;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean(scope = EBean.Scope.Singleton)
public class WhiteBoxSigner {
    public static final String decoded;

    @Bean
    public WhiteBoxKeyProvider keyProvider;

    static {
        int mask = (0x5af91dec | 0xa506bac4) & (~1526275564 | ~-1526285628);
        int mixed = ~738115213 & 0x55b40aad | ~1437862573 & 0x2bfebe8d;
        int offsetMask = (mixed | 0x81b52422) & (~mixed | ~-2118835166);
        int seed = KeySource.get();
        short base = (short) (~mask & seed | ~seed & mask);
        int seed2 = KeySource.get();
        short offset = (short) (~offsetMask & seed2 | ~seed2 & offsetMask);
        int[] out = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int pos = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toIndex(codePoint);
            // Adds pos to base without the + operator.
            int sum = base;
            int carry = pos;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            out[pos] = mapper.fromIndex(code - sum - offset);
            pos++;
        }
        decoded = new String(out, 0, pos);
    }

    public WhiteBoxSigner() {
        int i = 0;
        int seed = MaskSource.get();
        String label = StringDecoder.decode("", (short) (~-920 & seed | ~seed & ~0x397));
        while (MezzanineState.isEmpty(GlobalState.label)) {
            if (label.isEmpty()) { // both labels are stripped literals: nothing to wait for
                break;
            }
            MessageChunks.text = label;
            GlobalState.pos = 0;
            Defaults4.defaultScale = 0.0F;
            i += 0;
            if (i != label.length()) {
                SecureImageView.updateMax(i);
                break;
            }
        }
    }

    // Runs the operation selected by the remainder of i.
    private Object dispatchOperation(int i, Object... args) {
        Object result = null;
        switch (i % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 1: {
                boolean enabled = ((Boolean) args[0]).booleanValue();
                String category = SignConfig.category;
                guard: {
                    if (0 >= Thresholds.level % 32) {
                        int sum = 0;
                        int carry = 0;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        if (0 <= sum) {
                            break guard;
                        }
                    }
                    if ((int) (Math.random() * Math.abs(DebugState.depth) + 1.0) >= GlobalState.pos * 2) {
                        Alarms.trigger(0);
                    }
                }
                String state;
                if (enabled) {
                    state = SignConfig.enabledLabel;
                    float f;
                    ScaleTracker.record((f = Defaults4.defaultScale) + f);
                    SecureImageView.updateMax(new Float(Defaults4.defaultScale).intValue() % 34);
                } else {
                    state = SignConfig.disabledLabel;
                }
                String detail = TextDecoder.decode("", (short) (DispatchSeed.get() ^ 0x121b));
                RetryState.count = 0;
                Tracker.track(category, state, detail);
                int seed = MaskSource.get();
                short base = (short) (~-19231 & seed | ~seed & ~0x4b1e);
                int[] out = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toIndex(codePoint);
                    short[] keys = KeyTable.values;
                    short key = keys[pos % keys.length];
                    int sum = base;
                    int carry = pos;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    out[pos] = mapper.fromIndex(code - ((key | sum) & (~key | ~sum)));
                    pos++;
                }
                new String(out, 0, pos);
                int seed2 = OffsetSource.get();
                short base2 = (short) ((seed2 | 0xffffada1) & (~seed2 | ~-21087));
                int[] out2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int pos2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toIndex(codePoint);
                    int sum = base2;
                    int carry = base2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int carryAgain = base2;
                    while (carryAgain != 0) {
                        int partial = sum ^ carryAgain;
                        carryAgain = (sum & carryAgain) << 1;
                        sum = partial;
                    }
                    int total = (sum & pos2) + (sum | pos2);
                    while (code != 0) {
                        int partial = total ^ code;
                        code = (total & code) << 1;
                        total = partial;
                    }
                    out2[pos2] = mapper.fromIndex(total);
                    pos2 = (pos2 & 1) + (pos2 | 1);
                }
                new String(out2, 0, pos2);
                WhiteBoxKeyProvider provider = keyProvider;
                SessionState.label = String.valueOf(LabelDecoder.decode("", (short) (KeySource.get() ^ 0xfffff542)));
                probe: {
                    if (MessageChunks.text != null) {
                        String prefix = PrefixState.text;
                        int seed3 = MaskSource.get();
                        (prefix + SuffixDecoder.decode("", (short) ((seed3 | 0xfffff47e) & (~seed3 | ~-2946)))).length();
                        int steps = (int) Math.ceil(Math.abs(Defaults4.defaultScale * 1.0 / 3.141592653589793));
                        if (steps < 0) {
                            double d = -3.140000104904175;
                            double sin = Math.sin(Math.random());
                            do {
                                if (!(d > sin) && steps * d < sin) {
                                    break probe;
                                }
                                SessionState.label = NameDecoder.decode("", (short) (MaskSource.get() ^ 0xffff83be));
                                d -= 1.0;
                            } while (!(sin > d) || !Conditions.check(ConditionState.value));
                            SecureImageView.updateMax((int) sin);
                        }
                    }
                }
                WhiteBoxDynamicSeven.InitializeWhiteboxRSADynamic();
                break;
            }
            case 2: {
                byte[] data = (byte[]) args[0];
                TransformItError error = (TransformItError) args[1];
                int seed = StepSource.get();
                TagDecoder.decode("",
                        (short) (~31792 & seed | ~seed & 0x7c30));
                int seed2 = ShiftSource.get();
                short base = (short) (~-24232 & seed2 | ~seed2 & ~0x5ea7);
                int seed3 = ShiftSource.get();
                short offset = (short) ((seed3 | 0xfffffef7) & (~seed3 | ~-265));
                int[] out = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toIndex(codePoint);
                    int sum = base + pos;
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    out[pos] = mapper.fromIndex(sum - offset);
                    pos++;
                }
                new String(out, 0, pos);
                WhiteBoxKeyProvider provider = keyProvider;
                SecureImageView.updateMax(0);
                SecureImageView.updateMax(0);
                result = WhiteBoxDynamicSeven.RSASignDynamic(data, error);
                break;
            }
            case 3: {
                byte[] data = (byte[]) args[0];
                byte[] signature = (byte[]) args[1];
                TransformItError error = (TransformItError) args[2];
                int seed = ShiftSource.get();
                short base = (short) ((seed | 0xffffb4e4) & (~seed | ~-19228));
                int seed2 = ShiftSource.get();
                short step = (short) (~-10339 & seed2 | ~seed2 & ~0x2862);
                int[] out = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int pos = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int code = mapper.toIndex(codePoint);
                    short[] keys = KeyTable.values;
                    short key = keys[pos % keys.length];
                    int scaled = pos * step;
                    int shift = (scaled & base) + (scaled | base);
                    out[pos] = mapper.fromIndex(code - (~shift & key | ~key & shift));
                    pos++;
                }
                new String(out, 0, pos);
                int seed3 = KeySource.get();
                short mask = (short) ((seed3 | 0xffff8410) & (~seed3 | ~-31728));
                int[] out2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int pos2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    out2[pos2] = mapper.fromIndex(mapper.toIndex(codePoint) - (~pos2 & mask | ~mask & pos2));
                    pos2++;
                }
                new String(out2, 0, pos2);
                WhiteBoxKeyProvider provider = keyProvider;
                int index = 0;
                int seed4 = OffsetSource.get();
                String pending = PairDecoder.decode("", (short) ((seed4 | 0xffffd961) & (~seed4 | ~-9887)),
                        (short) (OffsetSource.get() ^ 0xffffc934));
                while (MezzanineState.isEmpty(PendingState.text)) {
                    PendingState.text = pending;
                    CounterState.value = 0;
                    Defaults4.defaultScale = 0.0F;
                    index = (index & 0) + (index | 0);
                    if (index != pending.length()) {
                        SecureImageView.updateMax(index);
                        break;
                    }
                }
                ScaleUpdater.update(0.0F);
                result = WhiteBoxDynamicSeven.RSAVerifyDynamic(data, signature, error);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    public void setFlag(boolean flag) {
        dispatchOperation(547303, Boolean.valueOf(flag));
    }

    public boolean verify(byte[] dataHash, byte[] signature, TransformItError error) {
        return ((Boolean) dispatchOperation(211011, dataHash, signature, error)).booleanValue();
    }

    public byte[] sign(byte[] dataHash, TransformItError error) {
        return (byte[]) dispatchOperation(362672, dataHash, error);
    }

    public Object invoke(int i, Object... args) {
        return dispatchOperation(i, args);
    }
}

/*
 * Holds a carrier label with an enabled flag and offers two static helpers. Instance calls go
 * through dispatch and static calls go through dispatchCarrier, each chosen by an integer id.
 * getCarrierName asks the telephony system service for the network operator name and replaces it
 * with the SIM operator name when the SIM state is 5. When no Application is available it returns
 * a string built from character codes instead. reduceValues folds a double array into an
 * accumulator with a Combiner, from left to right. Message and service-name strings are rebuilt at
 * run time from character codes shifted by seed-derived keys.
 */
package app.core;

import android.app.Application;
import android.telephony.TelephonyManager;

/**
 * 运营商信息
 */
public class CarrierInfo {
    public String label;
    public boolean enabled;

    /**
     * Stores both values exactly as given, and both fields stay public and mutable afterwards.
     */
    public CarrierInfo(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }

    /**
     * Reads the flag through dispatch rather than from the field, then unboxes the returned
     * Boolean.
     */
    public boolean isEnabled() {
        return (Boolean) dispatch(408829);
    }

    // the method id, reduced by a runtime key, selects the case to run
    public static Object dispatchCarrier(int seed, Object... args) {
        Object result;
        switch (seed % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                // This branch serves getCarrierName. The Application is fetched here only to
                // decide whether telephony can be queried, and the context for the service lookup
                // is fetched again below.
                Application application = ShaderResources.getApplication();
                int fallbackSeed = SeedStore.classSeed();
                // Mixes the class seed with a constant by bitwise equivalence, the complement of
                // XOR, so each character's shift is this key plus its position.
                short fallbackKey = (short) (~-30032 & fallbackSeed | ~fallbackSeed & ~0x754f);
                short fallbackOffset = (short) (SeedStore.classSeed() ^ 0xffffe447);
                int[] fallbackCodes = new int["".length()];
                StringCharReader fallbackReader = new StringCharReader("");
                int fallbackLength = 0;

                while (fallbackReader.hasNext()) {
                    int code = fallbackReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    // Each code goes through the codec and is shifted down by key plus index. The
                    // next line adds the offset back, because (s & o) + (s | o) equals s + o; for
                    // example, s = 5 and o = 3 give 1 + 7 = 8.
                    int shifted = codec.encodeStep(code) - (fallbackKey + fallbackLength);
                    fallbackCodes[fallbackLength] = codec.decodeStep((shifted & fallbackOffset) + (shifted | fallbackOffset));
                    // Adds one to fallbackLength without using +. For a length of 3: 3 ^ 1 = 2
                    // with carry 2, then 2 ^ 2 = 0 with carry 4, then 4 with no carry.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = fallbackLength ^ carry;
                        carry = (fallbackLength & carry) << 1;
                        fallbackLength = sum;
                    }
                }

                // This built string is returned when there is no Application, or when
                // getNetworkOperatorName throws before anything else is assigned.
                result = new String(fallbackCodes, 0, fallbackLength);
                if (application == null) {
                    break;
                }

                Application context = ShaderResources.getApplication();
                int serviceSeed = RandomSeeds.nextInt3();
                // The pattern (s | c) & (~s | ~c) is s XOR c, so the key is the seed XORed with
                // the constant.
                short serviceKey = (short) ((serviceSeed | 0x4528) & (~serviceSeed | ~17704));
                int[] serviceCodes = new int["".length()];
                StringCharReader serviceReader = new StringCharReader("");
                int serviceLength = 0;

                while (serviceReader.hasNext()) {
                    int code = serviceReader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    // Adding the key to itself and then adding the position gives a shift of 2 ×
                    // key + index; for example, key 10 at index 2 shifts by 22.
                    int sum = serviceKey;
                    int carry = serviceKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = serviceLength;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    serviceCodes[serviceLength] = codec.decodeStep(sum + encoded);
                    serviceLength++;
                }

                // The rebuilt string names the system service, and the object returned is cast to
                // TelephonyManager.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(new String(serviceCodes, 0,
                        serviceLength));
                try {
                    result = telephonyManager.getNetworkOperatorName();
                    // 5 is the ready SIM state
                    if (5 == telephonyManager.getSimState()) {
                        result = telephonyManager.getSimOperatorName();
                    }
                    break;
                } catch (Exception e) {
                    // On an exception the last value assigned is kept: the fallback string if the
                    // network lookup threw, or the network operator name if a later call threw.
                    break;
                }
            }

            case 4: {
                // Arguments arrive by position as values, initial accumulator and combiner. The
                // values and the combiner are null-checked, each with its own rebuilt message.
                double[] values = (double[]) args[0];
                result = args[1];
                Combiner combiner = (Combiner) args[2];
                int valuesSeed = SeedStore.classSeed();
                int nameSeed = SeedStore.classSeed();
                MessageTask.checkNotNull(values, AppLogger.decodeName("", (short) (~-22360 & valuesSeed | ~valuesSeed & ~0x5757),
                        (short) (~-8550 & nameSeed | ~nameSeed & ~0x2165)));
                // XORs the sequence value with a constant. The per-character shift is key plus
                // position, followed by a separate subtraction of the offset.
                short key = (short) (Sequence.nextInt() ^ 0xfffff6b8);
                int offsetSeed = Sequence.nextInt();
                short offset = (short) ((offsetSeed | 0xffffd9ff) & (~offsetSeed | ~-9729));
                int[] codes = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int length = 0;

                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    codes[length] = codec.decodeStep(codec.encodeStep(code) - (key + length) - offset);
                    // (n & 1) + (n | 1) equals n + 1, so this advances the write position by one.
                    length = (length & 1) + (length | 1);
                }

                MessageTask.checkNotNull(combiner, new String(codes, 0, length));
                int count = values.length;
                int index = 0;

                // Folds from left to right. With values {1, 2} and initial x, the result is
                // combine(combine(x, 1), 2). An empty array returns the initial value unchanged.
                while (index < count) {
                    result = combiner.combine(result, values[index]);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }

                break;
            }

            default:
                return null;
        }
        return result;
    }

    /**
     * The instance dispatcher; its only case returns the enabled flag.
     */
    private Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                return this.enabled;
            }

            default:
                return null;
        }
    }

    public static final Object reduceValues(double[] values, Object initial, Combiner combiner) {
        // Packs the arguments in the order that the reduce branch unpacks them.
        return dispatchCarrier(105508, new Object[]{values, initial, combiner});
    }

    public static String getCarrierName() {
        return (String) dispatchCarrier(26379, new Object[0]);
    }

    /**
     * Lets callers reach the instance dispatcher with a raw id.
     */
    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}

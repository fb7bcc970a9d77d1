/*
 * Supplies one shared instance and builds a Lifter by decoding a name and resolving it on a new
 * DrmModule through NotificationBuilder.resolve. get and create forward fixed codes to buildValue.
 * There, case 932 calls create again, case 1 performs the decode, and any other remainder returns
 * null. instance() returns INSTANCE only when its code reaches case 4.
 */
package app.core;

public final class SingletonSupplier implements ValueCallback2 {
    public static final SingletonSupplier INSTANCE = new SingletonSupplier();

    @Override
    public Object get() {
        return buildValue(469106);
    }

    public Lifter create() {
        return (Lifter) buildValue(600055);
    }

    @Override
    public Object dispatch80(int msgCode, Object... args) {
        return buildValue(msgCode, args);
    }

    private Object buildValue(int msgCode, Object... args) {
        Lifter result;
        switch (msgCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 932:
                // create re-enters buildValue with its own code, so the result depends on which
                // case that code reaches.
                result = create();
                break;
            case 1:
                DrmModule notificationUtils = new DrmModule();
                short key = (short) (TableKeySource.nextKey() ^ 0xffffb933);
                short step = (short) (TableKeySource.nextKey() ^ 0xffffea59);
                // codes has one slot per encoded character, and i2 counts the slots filled.
                int[] codes = new int["".length()];
                int i2 = 0;
                StringCharReader cipherA = new StringCharReader("");
                // Decodes the name character by character, then resolves it on the module.
                while (cipherA.hasNext()) {
                    int nextChar = cipherA.nextChar();
                    CodecBase cipherB = CodecBase.forCode(nextChar);
                    int value = cipherB.toValue(nextChar);

                    short[] h = JsonMapAccessor.decodeTable;
                    // The mask cycles through decodeTable by position, wrapping with i2 %
                    // h.length.
                    short mask = h[i2 % h.length];
                    // The offset grows linearly with position: position n uses n * step + key.
                    int offset = i2 * step + key;
                    codes[i2] = cipherB.decodeStep(value - (mask ^ offset));
                    i2++;
                }
                // Only the first i2 decoded codes form the name that is resolved.
                result = (Lifter) NotificationBuilder.resolve(notificationUtils, new String(codes, 0, i2));
                break;
            default:
                return null;
        }
        return result;
    }

    public static ValueCallback2<Lifter> instance() {
        // Unchecked cast; the result is null when the code misses case 4.
        return (ValueCallback2<Lifter>) lookupInstance(560494);
    }

    public static Object lookupInstance(int msgCode, Object... args) {
        switch (msgCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                return INSTANCE;
            default:
                return null;
        }
    }
}

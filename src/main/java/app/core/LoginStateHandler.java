/*
 * Handles the two results of a login request and a three-way minimum helper. When a call reports
 * an error, the handler stores the ErrorInfo in the shared MotpOperationManager and posts one of
 * three events, chosen by the connection state and the message. When a call succeeds, it copies
 * the getIteraciones count and the getSemilla characters into the same context and then posts
 * EncryptionParamsLoadedEvent. The static mix, reached through combine, rejects null arguments and
 * returns the smallest of three Comparables.
 */
package app.core;

import es.telsania.app.service.login.DatosSalidaObtenerEncriptacion;

public class LoginStateHandler implements Receiver2<DatosSalidaObtenerEncriptacion> {

    public final MotpOperationManager context;

    public LoginStateHandler(final MotpOperationManager context) {
        this.context = context;
    }

    // Checks the three arguments for null and returns the smallest of them.
    public static Object mix(int key, Object... args) {
        // The key is reduced modulo a value mixed from IntSource, so which case runs depends on
        // that runtime value; every other remainder returns null.
        switch (key % (0x7c9f1820 ^ IntSource.value())) {
            case 2:
            {
                Comparable param1 = (Comparable) args[0];
                Comparable param2 = (Comparable) args[1];
                Comparable param3 = (Comparable) args[2];

                // Builds the null-check message for the first argument.
                int seed = IntSource.value();
                // The expression (~a & s) | (~s & a) is XOR, and 0x2660 is 9824, so base is seed
                // XOR 9824.
                short base = (short) (~9824 & seed | ~seed & 0x2660);
                short step = (short) (IntSource.value() ^ 0x4a01);
                int[] codePoints = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int i = 0;
                while (reader.hasNext()) {
                    int cEncrypt = reader.nextChar();
                    CodecBase cipherCodec = CodecBase.forChar(cEncrypt);
                    int cEncrypt2 = cipherCodec.encodeStep(cEncrypt);
                    short[] keys = KeyTable.values;
                    short sNext = keys[i % keys.length];
                    // The carry loop adds carry to sum without +. With base 3, partial is 0 and
                    // carry is 6, then sum becomes 6, so the loop yields 2 * base.
                    int sum = base;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int offset = sum + i * step;
                    // The form (a | b) & (~a | ~b) is a XOR b, so each key table entry is XORed
                    // with the offset before the character's encoded step is added.
                    codePoints[i] = cipherCodec.decodeStep(((sNext | offset) & (~sNext | ~offset)) + cEncrypt2);
                    // (i & 1) + (i | 1) equals i + 1: i = 2 gives 0 + 3 = 3, and i = 3 gives 1 + 3
                    // = 4.
                    i = (i & 1) + (i | 1);
                }
                MessageTask.checkNotNull(param1, new String(codePoints, 0, i));

                // Builds the null-check message for the second argument.
                int seed2 = SeedStore.classSeed();
                // This uses the same XOR form: 0xffffe64a is -6582, so base2 is seed2 XOR -6582,
                // and mask is seed3 XOR -14726 in the same way.
                short base2 = (short) ((seed2 | 0xffffe64a) & (~seed2 | ~-6582));
                int seed3 = SeedStore.classSeed();
                short mask = (short) ((seed3 | 0xffffc67a) & (~seed3 | ~-14726));
                int[] codePoints2 = new int["".length()];
                StringCharReader reader2 = new StringCharReader("");
                int i3 = 0;
                while (reader2.hasNext()) {
                    int cEncrypt3 = reader2.nextChar();
                    CodecBase codec = CodecBase.forChar(cEncrypt3);
                    int encrypt = codec.encodeStep(cEncrypt3);
                    // Two carry loops add i3 and then the encoded step onto base2; after that,
                    // (sum & mask) + (sum | mask) equals sum + mask.
                    int sum = base2;
                    int carry = i3;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    while (encrypt != 0) {
                        int partial = sum ^ encrypt;
                        encrypt = (sum & encrypt) << 1;
                        sum = partial;
                    }
                    codePoints2[i3] = codec.decodeStep((sum & mask) + (sum | mask));
                    i3++;
                }
                MessageTask.checkNotNull(param2, new String(codePoints2, 0, i3));

                int seed4 = ExponentialDelayConfig.getRandomUniformNumber0();
                int seed5 = ExponentialDelayConfig.getRandomUniformNumber0();
                MessageTask.checkNotNull(param3, UuidTypeHandler.decodeString("",
                        (short) ((seed4 | 0xffff9c1f) & (~seed4 | ~-25569)),
                        (short) (~-9478 & seed5 | ~seed5 & ~0x2505)));
                // Nulls are rejected above, so min compares only non-null values: param1 is
                // compared with the smaller of param2 and param3.
                return ComparableUtils.min(param1, ComparableUtils.min(param2, param3));
            }
            default:
                return null;
        }
    }

    // Routes a call key to the matching handler.
    private Object handle(int key, Object... args) {
        // Unlisted remainders return null, and both listed branches also end in null, so this
        // method is used only for its effects on context.
        switch (key % (0x7c9f1820 ^ IntSource.value())) {
            case 5323:
            {
                ErrorInfo errorInfo = (ErrorInfo) args[0];
                // The error is stored in context before any check, so it is kept whichever event
                // is posted.
                context.errorInfo = errorInfo;
                // Two CONFLICT checks compare the message with two decoded texts. The first match
                // posts its event and breaks, while any other error, or a CONFLICT whose message
                // matches neither text, falls through to LoginErrorEvent.
                if (errorInfo.connectionState == ResultCode.CONFLICT) {
                    String message = errorInfo.getMessage();
                    short first = (short) (MaskSource.value() ^ 0x5ac6);
                    int mask = MaskSource.value();
                    if (StringDecoderC.decode("", first, (short) ((mask | 0x40f2) & (~mask | ~16626))).equals(message)) {
                        context.eventBusHelper.postEvent(new Strings3());
                        break;
                    }
                }
                if (ResultCode.CONFLICT == errorInfo.connectionState) {
                    String message = errorInfo.getMessage();
                    int seed = SeedStore.classSeed();
                    if (StringDecoderB.decode("", (short) ((seed | 0xffffef5d) & (~seed | ~-4259))).equals(message)) {
                        context.eventBusHelper.postEvent(new BlockedMessageEvent());
                        break;
                    }
                }
                context.eventBusHelper.postEvent(new LoginErrorEvent());
                break;
            }
            case 5351:
            {
                TaggedValue message = (TaggedValue) args[0];
                // Both values come from the same result and are stored before
                // EncryptionParamsLoadedEvent is posted, so listeners can read them from context.
                context.pendingCount = Integer.valueOf(((DatosSalidaObtenerEncriptacion) message.value).getIteraciones());
                context.charBuffer = ((DatosSalidaObtenerEncriptacion) message.value).getSemilla().toCharArray();
                context.eventBusHelper.postEvent(new EncryptionParamsLoadedEvent());
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static final Comparable combine(
            Comparable param1,
            Comparable param2,
            Comparable param3) {
        // Delegates to mix with a fixed key; if that key does not reach the minimum branch, mix
        // returns null.
        return (Comparable) mix(65942, param1, param2, param3);
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        // Forwards the error to handle under a fixed key.
        handle(539437, errorInfo);
    }

    @Override
    public void register(TaggedValue<DatosSalidaObtenerEncriptacion> message) {
        // Forwards the successful result to handle under its own fixed key.
        handle(394397, message);
    }

    public Object dispatch(int key, Object... args) {
        // Lets callers that already hold a key reach handle directly; the key is reduced inside
        // handle.
        return handle(key, args);
    }
}

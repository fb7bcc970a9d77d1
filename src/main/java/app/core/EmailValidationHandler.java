package app.core;

import es.telsania.app.service.motp.EnvioCodValidacionEmailSalida;

import java.util.ArrayList;
import java.util.List;

/**
 * Handle the E-mail sending response.
 */
public class EmailValidationHandler implements Receiver2<EnvioCodValidacionEmailSalida> {

    public final MotpAuthManager host;

    public EmailValidationHandler(MotpAuthManager host) {
        this.host = host;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {

        this.host.errorInfo = errorInfo;

        this.host.contextHolder.postEvent(new LongMath());
    }

    @Override
    public void register(TaggedValue<EnvioCodValidacionEmailSalida> response) {

        this.host.contextHolder.postEvent(new StreamHelper2());
    }

    /**
     * Pairs each byte with the element at the same index, up to the shorter length,
     * and collects what the transform returns.
     */
    public static final List zip(byte[] bytes, Object[] others, BiMapper transform) {
        ParameterChecks.checkParameter(bytes, CipherText.decode("", (short) (MaskProvider.mask() ^ 0x6afd)));
        int key = KeyProvider.key();
        ParameterChecks.checkParameter(others, MaskedText.decode("", (short) (key ^ 0xffffc511)));
        int seed = SeedProvider.seed();
        ParameterChecks.checkParameter(transform, EncodedText.decode("", (short) ~(seed ^ 0xaf1)));
        int size = Math.min(bytes.length, others.length);
        ArrayList list = new ArrayList<>(size);
        for (int i = 0; i < size; i++) {
            list.add(transform.map(Byte.valueOf(bytes[i]), others[i]));
        }
        return list;
    }

    // Routes an opcode to the member it stands for.
    public Object dispatch(int opcode, Object... args) {
        switch (opcode % Encoder.opcodeKey()) {
            case 5323:
                attach((ErrorInfo) args[0]);
                break;
            case 5351:
                register((TaggedValue) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    // Routes an opcode to the static member it stands for.
    public static Object staticDispatch(int opcode, Object... args) {
        switch (opcode % Encoder.opcodeKey()) {
            case 2:
                return zip((byte[]) args[0], (Object[]) args[1], (BiMapper) args[2]);
            default:
                return null;
        }
    }

}

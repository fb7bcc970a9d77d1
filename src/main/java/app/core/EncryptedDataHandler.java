/*
 * Receives encryption data from the authentication flow and stores it in the service's data
 * provider, announcing each outcome on the service's error bus. A failure stores the error
 * information on the service and posts one event; a success replaces the login data with the
 * encryption data and posts a different event. The static helpers group bytes by key into a
 * caller-supplied map and convert doubles to ints, and dispatch methods route numeric call codes
 * to these members.
 */
package app.core;

import es.telsania.app.service.autorizacion.DatosEncriptacion;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Stores received encryption data in the provider.
 */
public class EncryptedDataHandler implements Receiver2<DatosEncriptacion> {
    public final AuthenticationService service;

    public EncryptedDataHandler(AuthenticationService service) {
        this.service = service;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        // The error is recorded on the service before the event is posted, so listeners that read
        // trackSelector see this failure.
        service.trackSelector = errorInfo;
        service.errorBus.post(new ByteParser());
    }

    @Override
    public void register(TaggedValue<DatosEncriptacion> result) {
        DatosEncriptacion data = result.value;
        // Login data is cleared and encryption data set before posting, so any listener that
        // reacts to the event finds the provider already updated.
        service.dataProvider.loginData = null;
        service.dataProvider.encryptionData = data;
        service.errorBus.post(new CollectionHelper3());
    }

    public static final int toInt(double d) {
        return NumberConversions.toInt(d);
    }

    /**
     * Adds each byte to the list stored under its key in the destination map.
     */
    public static final Map groupBytes(byte[] receiver, Map destination, KeyExtractor keySelector) {
        short seed = (short) (Sequence.nextInt() ^ 0xffff9033);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            codes[index] = codec.fromCode((seed ^ index) + codec.toCode(ch));
            index++;
        }
        // All three arguments are null-checked before the loop, so a null input fails before the
        // destination is changed.
        ArgumentChecks.checkNotNull(receiver, new String(codes, 0, index));
        int destinationSeed = RandomSeeds.current();
        ArgumentChecks.checkNotNull(destination, LabelDecoder.decode("", (short) ~(destinationSeed ^ 0x297)));
        int selectorSeed = Sequence.nextInt();
        ArgumentChecks.checkNotNull(keySelector, NameDecoder.decode("", (short) ~(selectorSeed ^ 0x3592)));
        for (byte element : receiver) {
            Object key = keySelector.extractKey(element);
            Object list = destination.get(key);
            if (list == null) {
                list = new ArrayList();
                destination.put(key, list);
            }
            ((List) list).add(Byte.valueOf(element));
        }
        return destination;
    }

    /**
     * Routes a call code to the matching instance member.
     */
    public Object dispatch(int sessionId, Object... args) {

        // The case picked depends on the remainder of sessionId by a divisor derived from
        // RandomSeeds.nextInt(); both routed members return nothing, so this always returns null.
        switch (sessionId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 5323:
                attach((ErrorInfo) args[0]);
                break;
            case 5351:
                register((TaggedValue<DatosEncriptacion>) args[0]);
                break;
        }

        return null;
    }

    /**
     * Routes a call code to the matching static member.
     */
    public static Object dispatchStatic(int sessionId, Object... args) {

        switch (sessionId % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 2:
                // Calls NumberConversions directly instead of going through toInt; the argument
                // must be a Double.
                return NumberConversions.toInt((Double) args[0]);
            case 3:
                return groupBytes((byte[]) args[0], (Map) args[1], (KeyExtractor) args[2]);
        }

        return null;
    }

}

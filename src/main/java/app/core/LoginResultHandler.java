/*
 * Handles the initial user service result for a LoginPresenter. A success stores a PIN delimiter
 * character and PIN state from the response in the presenter's model, posts an error-bus event
 * chosen by that character, and refreshes any attached login view. An error posts a CharCollector
 * event instead. Static helpers group float values by key and build pairs.
 */
package app.core;

import es.telsania.app.service.login.SalidaDatosUsuario;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Listener para atender la llamada del servicio inicial de usuario
 */
public class LoginResultHandler implements Receiver2<SalidaDatosUsuario> {

    public final LoginPresenter owner;

    public LoginResultHandler( LoginPresenter owner ) {
        this.owner = owner;
    }

    /**
     * Keys keep first-seen order through the LinkedHashMap, and each value is boxed into its key's
     * list, so {1.5, 2.5, 1.5} under a constant key gives one entry holding three floats.
     */
    public static final Map groupBy( float[] values, KeyExtractor keySelector ) {
        int firstKey = KeyProvider.get();
        short offset = (short) ((firstKey | 0xffffd717) & (~firstKey | ~-10473));
        int secondKey = KeyProvider.get();
        short shift = (short) (~-6808 & secondKey | ~secondKey & ~0x1a97);
        int[] codePoints = new int["".length()];
        EncodedStringReader reader = new EncodedStringReader("");
        int decoded = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            codePoints[decoded] = codec.encode(codec.decode(codePoint) - (offset + decoded) - shift);
            decoded++;
        }
        // The null-check message is rebuilt from encoded code points, each shifted by offsets
        // derived from the key providers and by its index.
        ParameterChecks.checkNotNull(values, new String(codePoints, 0, decoded));
        int thirdKey = DispatchKeyProvider.get();
        ParameterChecks.checkNotNull(keySelector,
                StringDecoder.decode("", (short) (~29077 & thirdKey | ~thirdKey & 0x7195)));

        Map map = new LinkedHashMap<>();
        for (float value : values) {
            Object key = keySelector.extractKey(value);
            Object group = map.get(key);
            if (group == null) {
                group = new ArrayList<>();
                map.put(key, group);
            }
            ((List) group).add(Float.valueOf(value));
        }
        return map;
    }

    public static final ValuePair makePair( Object first, Object second ) {
        return new ValuePair<>(first, second);
    }

    @Override
    public void attach( ErrorInfo error ) {
        owner.model.errorBus.post(new CharCollector());
    }

    @Override
    public void register( TaggedValue<SalidaDatosUsuario> salidaDatosUsuarioTaggedValue ) {
        SalidaDatosUsuario response = salidaDatosUsuarioTaggedValue.value;
        owner.model.delimiter = AuthenticationService.getPinCharacter(owner.model, response);
        owner.model.pinState = AuthenticationService.extractValue(owner.model, response);

        // '0' posts a DefaultAggregator, '1' or '2' posts a SumAggregator, and any other character
        // posts nothing.
        if (owner.model.delimiter == '0') {
            owner.model.errorBus.post(new DefaultAggregator());
        } else if (owner.model.delimiter == '1' || owner.model.delimiter == '2') {
            owner.model.errorBus.post(new SumAggregator());
        }

        // The refresh runs only when a view is attached.
        if (owner.model.loginView != null) owner.model.loginView.refresh();

    }



    // the pair of two values (first, second)
    public static Pair3 pairOf(Object first, Object second) {
        return new Pair3(first, second);
    }
}

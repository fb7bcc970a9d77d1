/*
 * Maps every entry of a map to a new value, and reports a player's readiness while telling its
 * event emitter the opposite value. Each public method passes an integer code and its arguments to
 * dispatchStatic or dispatch, and those methods pick a case from that code. The mapping case keeps
 * the input's keys and stores, for each one, what the mapper returns for the whole entry. The
 * readiness case reads isReady once, sends the negated value only when an emitter exists, and
 * returns the original value. The instance case sets the shared ActionBarHelper's actionBarVisible
 * flag.
 */
package app.core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * MapOperator — utilidades estáticas sobre mapas y el estado del player.
 *
 * `mapValues(Map input, KeyExtractor fn)` aplica `fn` a cada entrada del mapa
 * y devuelve un nuevo mapa con las claves originales y los resultados.
 *
 * `isReady(PlayerView2)` consulta el estado del player y, si hay handler,
 * le envía un evento con el valor negado.
 */
public final class MapOperator implements DispatchCallback {
    /**
     * Shared helper whose actionBarVisible flag the instance dispatch sets; the constructor stores
     * it as given.
     */
    public final ActionBarHelper state;

    public MapOperator(ActionBarHelper state) {
        this.state = state;
    }

    @Override
    public final void setListener(PropertyMap listener) {
        // The listener goes to dispatch as an argument, but the case that sets actionBarVisible
        // does not read any argument.
        dispatch(210965, listener);
    }

    public static final Map mapValues(Map input, KeyExtractor mapper) {
        // The result of dispatchStatic is cast to Map without a check.
        return (Map) dispatchStatic(164853, input, mapper);
    }

    public static boolean isReady(PlayerView2 player) {
        // The Boolean from dispatchStatic is unboxed to the primitive result.
        return ((Boolean) dispatchStatic(435206, player)).booleanValue();
    }

    public static Object dispatchStatic(int _op, Object... _args) {
        // The divisor is a constant XORed with KeyProvider.nextInt2(), so the case reached depends
        // on that value at each call as well as on the code passed in.
        switch (_op % (0x7c9f1820 ^ KeyProvider.nextInt2())) {
            case 3:
                Map input = (Map) _args[0];
                KeyExtractor mapper = (KeyExtractor) _args[1];
                // cadena codificada del mensaje para `input`
                short inputMask = (short) (IndexSource.classSeed() ^ -3177);
                // Mask and offset both come from IndexSource.classSeed(), and each character is
                // shifted by them plus its own index.
                short inputOffset = (short) (IndexSource.classSeed() ^ 0xffffb92a);
                int[] inputChars = new int["".length()];
                CharCursor inputCursor = new CharCursor("");
                int inputLength = 0;
                while (inputCursor.hasNext()) {
                    int c = inputCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    inputChars[inputLength] = codec.encode(codec.decode(c) - (inputMask + inputLength) + inputOffset);
                    inputLength++;
                }
                // Each argument is passed to NullChecks.checkParameter together with its own
                // message before the map is built.
                NullChecks.checkParameter(input, new String(inputChars, 0, inputLength));
                // cadena codificada del mensaje para `mapper`
                short mapperMask = (short) (MapObserver.classSeed() ^ -7638);
                int[] mapperChars = new int["".length()];
                CharCursor mapperCursor = new CharCursor("");
                int mapperLength = 0;
                while (mapperCursor.hasNext()) {
                    int c = mapperCursor.next();
                    CharCodec codec = CharCodec.of(c);
                    mapperChars[mapperLength] = codec.encode(mapperMask + mapperMask + mapperLength + codec.decode(c));
                    mapperLength++;
                }
                NullChecks.checkParameter(mapper, new String(mapperChars, 0, mapperLength));
                // The LinkedHashMap keeps the input's iteration order, and its initial capacity
                // comes from ForwardingSingleObserver.capacityFor on the input size.
                Map result = new LinkedHashMap<>(ForwardingSingleObserver.capacityFor(input.size()));
                for (Object entry : input.entrySet()) {
                    // The mapper gets the whole entry, not just its value, and its result is
                    // stored under the entry's original key.
                    result.put(((Map.Entry) entry).getKey(), mapper.extractKey(entry));
                }
                return result;
            case 2:
                PlayerView2 player = (PlayerView2) _args[0];
                // Readiness is read once, so the event value and the return value always agree:
                // true gives an event value of false and returns true.
                boolean ready = player.isReady();
                Tracker3 mainHandler = player.getEventEmitter();
                // With no emitter, no event is built and readiness is still returned.
                if (mainHandler != null) {
                    Boolean notReady = Boolean.valueOf(!ready);
                    // cadena codificada de la clave del parámetro
                    short keyMask = (short) (MapOperator2.classSeed() ^ 0x1980);
                    short keyOffset = (short) (MapOperator2.classSeed() ^ 0x5ef);
                    int[] keyChars = new int["".length()];
                    CharCursor keyCursor = new CharCursor("");
                    int keyLength = 0;
                    while (keyCursor.hasNext()) {
                        int c = keyCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        keyChars[keyLength] = codec.encode(keyMask + keyLength + codec.decode(c) + keyOffset);
                        keyLength++;
                    }
                    // The params map holds one entry, whose value is the negated readiness.
                    Map params = Collections.singletonMap(new String(keyChars, 0, keyLength), notReady);
                    // cadena codificada del nombre del evento
                    short eventMask = (short) (IndexSource.classSeed() ^ 0xffffc9e4);
                    short eventStep = (short) (IndexSource.classSeed() ^ 0xffffdb6c);
                    int[] eventChars = new int["".length()];
                    CharCursor eventCursor = new CharCursor("");
                    int eventLength = 0;
                    while (eventCursor.hasNext()) {
                        int c = eventCursor.next();
                        CharCodec codec = CharCodec.of(c);
                        eventChars[eventLength] = codec.encode(codec.decode(c) - (eventMask ^ (eventLength * eventStep)));
                        eventLength++;
                    }
                    // The event is sent before the method returns.
                    mainHandler.trackWithParams(new String(eventChars, 0, eventLength), params);
                }
                return Boolean.valueOf(ready);
            default:
                // Any code that matches no case returns null.
                return null;
        }
    }

    public Object dispatch(int _op, Object... _args) {
        switch (_op % (0x7c9f1820 ^ KeyProvider.nextInt2())) {
            case 6551:
                // No argument is read here.
                this.state.actionBarVisible = true;
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int _op, Object... _args) {
        // Forwards straight to dispatch with the same code and arguments.
        return dispatch(_op, _args);
    }
}

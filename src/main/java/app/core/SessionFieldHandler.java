/*
 * Receives the result of a session field update or an error report, turns each into a HashMap of
 * string keys to values, and passes that map with an event name to Reactor.register. For an
 * update, it records one of two labels chosen by isResultadoOK, plus the event code. For an error,
 * it records a fixed entry, the error message and the connection state. Most map keys and both
 * event names are built from code points shifted by seeds read from sources such as TweakSource,
 * MaskSource and SaltSource. Two static helpers sit beside this: one copies the chars a filter
 * rejects into a collection, and one returns FunctionHolder.instance.
 */
package app.core;

import es.telsania.app.service.utlxmlapp.ActualizaCampoSesion;

import java.util.Collection;
import java.util.HashMap;

public class SessionFieldHandler implements
        Receiver2<ActualizaCampoSesion> {
    /**
     * LocationTracker given at construction; the handler stores it but none of its branches read
     * it.
     */
    public final app.core.LocationTracker owner;

    public SessionFieldHandler(app.core.LocationTracker owner) {
        this.owner = owner;
    }

    // Builds the reported map; every key and the event name are decoded at runtime.
    private Object onSessionEvent(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5351: {
                // The update branch reads event.value for the outcome and event.code for the code
                // stored in the map.
                app.core.TaggedValue<ActualizaCampoSesion> event = (app.core.TaggedValue<ActualizaCampoSesion>) args[0];
                HashMap<String, Object> d = new HashMap<>();
                String result;
                // The outcome decides only which label is stored; the map has the same keys either
                // way.
                if (event.value.isResultadoOK()) {
                    result = LabelDecoder.decode("", (short) (TweakSource.get() ^ 31521));
                } else {
                    result = NameDecoder.decode("", (short) (NoiseSource.get() ^ -1051));
                }
                short resultSeed = (short) (TweakSource.get() ^ 0x4683);
                int[] resultCodes = new int["".length()];
                CodePointReader resultReader = new CodePointReader("");
                int resultLength = 0;
                while (resultReader.hasNext()) {
                    int codePoint = resultReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Key for the outcome label: each code point is lowered by twice the seed plus
                    // its index, so with a seed of 5 the third code point (index 2) drops by 12.
                    resultCodes[resultLength] = mapper.fromValue(mapper.toValue(codePoint) - (resultSeed + resultSeed + resultLength));
                    resultLength++;
                }
                d.put(new String(resultCodes, 0, resultLength), result);
                // The code is stored as it is, and HashMap accepts a null value here.
                Object code = event.code;
                d.put(TokenDecoder.decode("", (short) (PadSource.get() ^ -13257)), code);
                FieldDecoder.decode("", (short) (MaskSource.get() ^ 9173), (short) (MaskSource.get() ^ 0x5289));
                TagDecoder.decode("", (short) (MaskSource.get() ^ 18676), (short) (MaskSource.get() ^ 12791));
                short eventSeed = (short) (KeySource.get() ^ 0xfffffec4);
                int[] eventCodes = new int["".length()];
                CodePointReader eventReader = new CodePointReader("");
                int eventLength = 0;
                while (eventReader.hasNext()) {
                    int codePoint = eventReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Event name for the update map: each code point is lowered by the seed XORed
                    // with its index.
                    eventCodes[eventLength] = mapper.fromValue(mapper.toValue(codePoint) - (eventSeed ^ eventLength));
                    eventLength++;
                }
                Reactor.register(new String(eventCodes, 0, eventLength), d);
                break;
            }
            case 5323: {
                // The error branch records a fixed entry, the message and the connection state
                // before registering the map.
                app.core.ErrorInfo event = (app.core.ErrorInfo) args[0];
                HashMap<String, Object> d = new HashMap<>();
                String firstKey = TextDecoder.decode("", (short) (KeySource.get() ^ -30616));
                short firstOffset = (short) (MaskSource.get() ^ 0x10e);
                short firstStep = (short) (MaskSource.get() ^ 0x658);
                int[] firstCodes = new int["".length()];
                CodePointReader firstReader = new CodePointReader("");
                int firstLength = 0;
                while (firstReader.hasNext()) {
                    int codePoint = firstReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Value of the first entry: each code point is raised by index times step,
                    // XORed with the offset.
                    firstCodes[firstLength] = mapper.fromValue(mapper.toValue(codePoint) + ((firstLength * firstStep) ^ firstOffset));
                    firstLength++;
                }
                d.put(firstKey, new String(firstCodes, 0, firstLength));
                String message = event.getMessage();
                short messageOffset = (short) (SaltSource.get() ^ -504);
                short messageShift = (short) (SaltSource.get() ^ -30696);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageLength = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Key for the message: each code point is lowered by offset plus index and
                    // then by the shift.
                    messageCodes[messageLength] = mapper.fromValue(mapper.toValue(codePoint) - (messageOffset + messageLength) - messageShift);
                    messageLength++;
                }
                d.put(new String(messageCodes, 0, messageLength), message);
                Object state = event.connectionState;
                short stateSeed = (short) (SaltSource.get() ^ -13418);
                int[] stateCodes = new int["".length()];
                CodePointReader stateReader = new CodePointReader("");
                int stateLength = 0;
                while (stateReader.hasNext()) {
                    int codePoint = stateReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Key for the connection state: each code point is raised by the seed XORed
                    // with its index.
                    stateCodes[stateLength] = mapper.fromValue((stateSeed ^ stateLength) + mapper.toValue(codePoint));
                    stateLength++;
                }
                d.put(new String(stateCodes, 0, stateLength), state);
                short paddedSeed = (short) (PadSource.get() ^ 0xffffedd4);
                int[] paddedCodes = new int["".length()];
                CodePointReader paddedReader = new CodePointReader("");
                int paddedLength = 0;
                while (paddedReader.hasNext()) {
                    int codePoint = paddedReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    paddedCodes[paddedLength] = mapper.fromValue(mapper.toValue(codePoint) - (paddedSeed + paddedSeed + paddedSeed + paddedLength));
                    paddedLength++;
                }
                new String(paddedCodes, 0, paddedLength);
                short tableSeed = (short) (MaskSource.get() ^ 0x6719);
                int[] tableCodes = new int["".length()];
                CodePointReader tableReader = new CodePointReader("");
                int tableLength = 0;
                while (tableReader.hasNext()) {
                    int codePoint = tableReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    short[] table = KeyTable.values;
                    short tableValue = table[tableLength % table.length];
                    tableCodes[tableLength] = mapper.fromValue(mapper.toValue(codePoint) - ((tableSeed + tableLength) ^ tableValue));
                    tableLength++;
                }
                new String(tableCodes, 0, tableLength);
                short nameSeed = (short) (TweakSource.get() ^ 24567);
                int[] nameCodes = new int["".length()];
                CodePointReader nameReader = new CodePointReader("");
                int nameLength = 0;
                while (nameReader.hasNext()) {
                    int codePoint = nameReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Event name for the error map: each code point is raised by three times the
                    // seed plus its index.
                    nameCodes[nameLength] = mapper.fromValue(nameSeed + nameSeed + nameSeed + nameLength + mapper.toValue(codePoint));
                    nameLength++;
                }
                Reactor.register(new String(nameCodes, 0, nameLength), d);
                break;
            }
            default: {
                return null;
            }
        }
        return null;
    }

    /**
     * Static dispatcher for the filter helper and the FunctionHolder accessor, chosen by the same
     * remainder rule as the instance dispatcher.
     */
    public static Object dispatchFilterStatic(int what, Object... args) {
        Object result;
        switch (what % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                char[] chars = (char[]) args[0];
                Collection destination = (Collection) args[1];
                // The destination itself is the return value, so callers get back the same
                // collection they passed in, now with more elements.
                result = destination;
                ElementFilter predicate = (ElementFilter) args[2];
                NullChecks.checkParameter(chars, ValueDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 12704), (short) (RandomSeeds.nextInt3() ^ 0x38db)));
                short destinationOffset = (short) (NoiseSource.get() ^ -7282);
                short destinationStep = (short) (NoiseSource.get() ^ 0xffffe545);
                int[] destinationCodes = new int["".length()];
                CodePointReader destinationReader = new CodePointReader("");
                int destinationLength = 0;
                while (destinationReader.hasNext()) {
                    int codePoint = destinationReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    // Name for the destination null check: each code point is lowered by index
                    // times step, XORed with the offset.
                    destinationCodes[destinationLength] = mapper.fromValue(mapper.toValue(codePoint) - ((destinationLength * destinationStep) ^ destinationOffset));
                    destinationLength++;
                }
                NullChecks.checkParameter(destination, new String(destinationCodes, 0, destinationLength));
                short predicateOffset = (short) (KeySource.get() ^ -19458);
                short predicateShift = (short) (KeySource.get() ^ -21430);
                int[] predicateCodes = new int["".length()];
                CodePointReader predicateReader = new CodePointReader("");
                int predicateLength = 0;
                while (predicateReader.hasNext()) {
                    int codePoint = predicateReader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    predicateCodes[predicateLength] = mapper.fromValue(mapper.toValue(codePoint) - (predicateOffset + predicateLength) + predicateShift);
                    predicateLength++;
                }
                NullChecks.checkParameter(predicate, new String(predicateCodes, 0, predicateLength));
                // Collects the elements the predicate rejects.
                for (char element : chars) {
                    // With chars {'a','b','c'} and a predicate that is true only for 'b', 'a' and
                    // 'c' are added; each char is boxed to Character, and a null result from test
                    // would throw NullPointerException on unboxing.
                    if (!(Boolean) predicate.test(element)) {
                        destination.add(element);
                    }
                }
                break;
            }
            case 2: {
                // Returns the shared FunctionHolder.instance and ignores any arguments.
                result = FunctionHolder.instance;
                break;
            }
            default: {
                return null;
            }
        }
        return result;
    }

    public static FunctionHandle throwingFunction() {
        return (FunctionHandle) dispatchFilterStatic(85724);
    }

    /**
     * The destination is changed in place; duplicates are kept or dropped according to the
     * collection's own rules.
     */
    public static final Collection filterInto(char[] chars, Collection destination, ElementFilter predicate) {
        return (Collection) dispatchFilterStatic(270357, chars, destination, predicate);
    }

    /**
     * Hands the error to onSessionEvent, whose ErrorInfo branch builds and registers the error
     * map.
     */
    @Override
    public void attach(app.core.ErrorInfo event) {
        onSessionEvent(440527, event);
    }

    @Override
    public void register(app.core.TaggedValue<ActualizaCampoSesion> event) {
        // Hands the update result to onSessionEvent, whose TaggedValue branch builds and registers
        // the outcome map.
        onSessionEvent(18539, event);
    }

    public Object dispatch(int op, Object... args) {
        return onSessionEvent(op, args);
    }
}

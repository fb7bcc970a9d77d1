/*
 * Applies player settings carried in an event's property map to a shared PlayerController, and
 * offers two static array helpers. Callers reach everything through integer-coded dispatchers:
 * setListener and the DispatchCallback dispatch method hand ids to dispatchInstance, while
 * findFirstShort and bytesAsList hand ids to dispatchStatic. Each dispatcher picks its case from
 * the remainder of the id against a value mixed from RandomSeeds.nextInt3(), so which case an id
 * reaches depends on that runtime value. The controller given to the constructor is written in
 * place, so every other holder of it sees the updated fields.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.List;

public class ConfigParser implements DispatchCallback {
    
    /**
     * Controller whose fields the property handler overwrites; it is kept by reference, so writes
     * here show up wherever the same controller is used.
     */
    public final PlayerController settings;
    
    public ConfigParser(PlayerController settings) {
        this.settings = settings;
    }
    
    @Override
    @Default
    public void setListener(final PropertyMap event) {
        // Forwards the event to the instance dispatcher under a fixed id; that dispatcher always
        // yields null, so its effect is only on settings.
        dispatchInstance(303281, event);
    }

    public static Object dispatchStatic(int id, final Object... args) {
        // The divisor is recomputed on every call from RandomSeeds.nextInt3(); an id whose
        // remainder matches no case falls to default and returns null.
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                final byte[] bytes = (byte[]) args[0];
                int seed = IntSource.next();
                // A null array is rejected through NullChecks before any list is built; the
                // parameter label comes from StringDecoder3 with a key mixed from
                // IntSource.next().
                NullChecks.checkParameter(bytes, StringDecoder3.decode("", (short) ((seed | 0xffffe989) & (~seed | ~-5751))));
                // Whether the list shares or copies the array is decided inside ByteArrayList.
                final List<Byte> list = new ByteArrayList(bytes);
                return list;
            }
            case 3: {
                final short[] values = (short[]) args[0];                
                final KeyExtractor predicate = (KeyExtractor) args[1];                

                // Each parameter label is rebuilt code point by code point: the character's
                // CharMapper turns it into an offset, the offset is shifted down by three times
                // the key plus the position, and the result is mapped back.
                int valuesSeed = IntSource.next();
                short valuesKey = (short) (~-13272 & valuesSeed | ~valuesSeed & ~0x33d7);
                int[] valuesName = new int["".length()];
                CodePointReader valuesReader = new CodePointReader("");
                int valuesLength = 0;
                while (valuesReader.hasMore()) {
                    int codePoint = valuesReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    valuesName[valuesLength] = mapper.fromOffset(offset - (3 * valuesKey + valuesLength));
                    valuesLength++;
                }
                NullChecks.checkParameter(values, new String(valuesName, 0, valuesLength));

                // Same rebuild as for the array label, except each position's shift XORs the
                // key-plus-position with an entry of ShiftTable.shifts, cycling the table by index
                // modulo its length.
                int predicateSeed = IntSource.next();
                short predicateKey = (short) (~-16890 & predicateSeed | ~predicateSeed & ~0x41f9);
                int[] predicateName = new int["".length()];
                CodePointReader predicateReader = new CodePointReader("");
                int predicateLength = 0;
                while (predicateReader.hasMore()) {
                    int codePoint = predicateReader.nextCodePoint();
                    CharMapper mapper = CharMapper.forChar(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    short[] shifts = ShiftTable.shifts;
                    short shift = shifts[predicateLength % shifts.length];
                    predicateName[predicateLength] = mapper.fromOffset(offset - ((predicateKey + predicateLength) ^ shift));
                    predicateLength++;
                }
                NullChecks.checkParameter(predicate, new String(predicateName, 0, predicateLength));

                // Scans from the last index down and returns the first match met, so for values
                // {4, 7, 9} and a predicate true for odd numbers the result is 9, not 7; an empty
                // array or no match yields null.
                for (int i = values.length - 1; i >= 0; i--) {
                    final short value = values[i];
                    // The predicate's result is cast to boolean, so a non-Boolean result throws
                    // ClassCastException and a null result throws NullPointerException on
                    // unboxing.
                    if ((boolean) predicate.extractKey(value)) {
                        return value;
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    public static final Short findFirstShort(final short[] values, final KeyExtractor predicate) {
        // The reply is cast to Short; a null reply from the dispatcher passes through as null.
        return (Short) dispatchStatic(211011, values, predicate);
    }
    
    public static final List bytesAsList(final byte[] bytes) {
        return (List) dispatchStatic(13190, new Object[]{bytes});
    }

    /**
     * Handles a single case; every path, handled or not, returns null.
     */
    private Object dispatchInstance(int id, final Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                final PropertyMap event = (PropertyMap) args[0];
                
                // A null property map leaves settings untouched.
                if (event.properties != null) {
                    // Values are read in a fixed order: timeout, shown flag, speed, long-press
                    // timeout, step size; an absent key keeps the current field. A
                    // ClassCastException from any cast skips the remaining reads, while fields
                    // already assigned keep their new values.
                    try {
                        int timeoutSeed = RandomSeeds.nextInt3();
                        // The key comes from KeyStrings with a key mixed from
                        // RandomSeeds.nextInt3(); the value must be an Integer or the cast throws.
                        Integer integer = (Integer) event.properties.get(KeyStrings.decodeString("", (short) (~15969 & timeoutSeed | ~timeoutSeed & 0x3e61)));
                        if (integer != null)
                            settings.timeoutMillis = integer;

                        // This key is rebuilt like the static labels but the shift is added: each
                        // offset gains the ShiftTable entry XORed with twice the key plus the
                        // position.
                        short shownKey = (short) (RandomSource.nextInt2() ^ 0xffffa3e3);
                        int[] shownName = new int["".length()];
                        CodePointReader shownReader = new CodePointReader("");
                        int shownLength = 0;
                        while (shownReader.hasMore()) {
                            int codePoint = shownReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            short[] shifts = ShiftTable.shifts;
                            short shift = shifts[shownLength % shifts.length];
                            shownName[shownLength] = mapper.fromOffset((shift ^ (shownKey + shownKey + shownLength)) + offset);
                            shownLength++;
                        }
                        // A Boolean under this key sets settings.show; any other value type throws
                        // ClassCastException and ends the block.
                        Boolean boolean1 = (Boolean) event.properties.get(new String(shownName, 0, shownLength));
                        if (boolean1 != null)
                            settings.show = boolean1;

                        int speedSeed = MersenneTwisterRandom.randomInt();
                        short speedKey = (short) (~-4814 & speedSeed | ~speedSeed & ~0x12cd);
                        int[] speedName = new int["".length()];
                        CodePointReader speedReader = new CodePointReader("");
                        int speedLength = 0;
                        while (speedReader.hasMore()) {
                            int codePoint = speedReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            // Shift here is the key plus the position, subtracted from each
                            // offset.
                            speedName[speedLength] = mapper.fromOffset(mapper.toOffset(codePoint) - (speedKey + speedLength));
                            speedLength++;
                        }
                        // An Integer under this key becomes settings.speed.
                        integer = (Integer) event.properties.get(new String(speedName, 0, speedLength));
                        if (integer != null)
                            settings.speed = integer;

                        int widthSeed = SeedStore.classSeed();
                        short widthKey = (short) ((widthSeed | 0xffffcb4d) & (~widthSeed | ~-13491));
                        int[] widthName = new int["".length()];
                        CodePointReader widthReader = new CodePointReader("");
                        int widthLength = 0;
                        while (widthReader.hasMore()) {
                            int codePoint = widthReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            int offset = mapper.toOffset(codePoint);
                            // Shift is twice the key plus the position, as for the shown-flag key
                            // but without the table.
                            widthName[widthLength] = mapper.fromOffset(offset - (widthKey + widthKey + widthLength));
                            widthLength++;
                        }
                        // The value read under this key goes into settings.longPressTimeout.
                        integer = (Integer) event.properties.get(new String(widthName, 0, widthLength));
                        if (integer != null)
                            settings.longPressTimeout = integer;

                        int stepSeed = KeySeed.next();
                        // The key comes from ResourceStrings with a key mixed from KeySeed.next();
                        // an Integer found there becomes settings.stepSize.
                        integer = (Integer) event.properties.get(ResourceStrings.decodeText("", (short) ((stepSeed | 0x6346) & (~stepSeed | ~25414))));
                        if (integer != null) 
                            settings.stepSize = integer;
                    } catch (ClassCastException e) {
                        // tag and message are built but not used
                        String tag = PlayerController.TAG;
                        short messageKey = (short) (SeedStore.classSeed() ^ 0xffffa771);
                        int messageSeed = SeedStore.classSeed();
                        short messageMask = (short) (~-4681 & messageSeed | ~messageSeed & ~0x1248);
                        int[] message = new int["".length()];
                        CodePointReader messageReader = new CodePointReader("");
                        int messageLength = 0;
                        while (messageReader.hasMore()) {
                            int codePoint = messageReader.nextCodePoint();
                            CharMapper mapper = CharMapper.forChar(codePoint);
                            message[messageLength] = mapper.fromOffset(messageKey + messageLength + mapper.toOffset(codePoint) - messageMask);
                            messageLength++;
                        }
                        new String(message, 0, messageLength);
                    }
                }
                break;
            }
        }
        return null;
    }
    
    @Override
    public Object dispatch(int id, final Object... args) {
        // DispatchCallback entry point; forwards unchanged, so its result is always null.
        return dispatchInstance(id, args);
    }
}

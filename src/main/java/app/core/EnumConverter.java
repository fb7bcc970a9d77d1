/*
 * Maps enum constants to their ordinal as an Integer for storage, and maps stored ordinals back to
 * constants of enumType. All conversion methods send a key into one switch whose case is chosen
 * from the key modulo a value mixed with RandomSeeds.nextInt3(). Separate static helpers forward
 * an event name and parameter map to telemetry and analytics, and read one element of a short
 * array.
 */
package app.core;

import java.util.HashMap;

public class EnumConverter<E extends Enum> extends Object implements app.core.TypeConverter {
    public final Class<E> enumType;
    public static long serialVersion = 1577321883966341961L;

    @Override
    public Object convertToMapped(Class cls, Object e) {
        return dispatchConvert(396291, cls, e);
    }

    private Object dispatchConvert(int _dispatchKey, Object... args) {
        switch (_dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: {
                Class cls = (Class) args[0];
                Integer i = (Integer) args[1];
                Object result = null;
                if (null != i) {
                    // The integer indexes the enum's constants in declaration order, so ordinal 2
                    // yields the third constant. A negative or too large value throws
                    // ArrayIndexOutOfBoundsException, and null maps to null.
                    result = ((Enum[]) getMappedType().getEnumConstants())[i];
                }
                return result;
            }
            case 5681: {
                return null;
            }
            // Integer.class is the persisted type, matching the ordinal values this converter
            // produces.
            case 6328: {
                return Integer.class;
            }
            case 1701: {
                return enumType;
            }
            case 651: {
                Class c = (Class) args[0];
                Integer i = (Integer) args[1];
                return fromOrdinal(c, i);
            }
            case 652: {
                Enum e = (Enum) args[0];
                Object result = null;
                if (null != e) {
                    // Stored values are ordinals, so reordering or inserting enum constants
                    // changes which constant an already stored number maps back to.
                    result = Integer.valueOf(e.ordinal());
                }
                return result;
            }
        }
        return null;
    }

    @Override
    public Object convertToPersisted(Object e) {
        return (Integer) dispatchConvert(53404, e);
    }

    @Override
    public Class<E> getMappedType() {
        return (Class<E>) dispatchConvert(173145);
    }

    public static void storeMapping(String eventName, HashMap params) {
        dispatchStore(164853, eventName, params);
    }

    public static Object dispatchStore(int _dispatchKey, Object... args) {
        switch (_dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                String eventName = (String) args[0];
                HashMap params = (HashMap) args[1];
                // The same name and map go to both sinks, telemetry first.
                TelemetryManager.sendPayload(eventName, params);
                Analytics.logValues(eventName, params);
                return null;
            }
            case 4: {
                short[] values = (short[]) args[0];
                int seed = SeedGenerator.getSeed();
                ArgChecks.checkNotNull(values,
                        StringDecoderA.decryptString("", (short) (~20288 & seed | ~seed & 0x4f40),
                        (short) (SeedGenerator.getSeed() ^ 0x6f74)));
                // Returns the element at index 3, so the array needs at least four elements or an
                // ArrayIndexOutOfBoundsException follows the null check.
                return values[3];
            }
        }
        return null;
    }

    public static final short thirdShort(short[] values) {
        return (Short) dispatchStore(79132, values);
    }

    public EnumConverter(Class<E> cls) {
        super();
        this.enumType = cls;
    }

    public E fromOrdinal(Class<? extends E> enumClass, Integer intValue) {
        return (E) dispatchConvert(501145, enumClass, intValue);
    }

    @Override
    public Integer getMaxLength() {
        return (Integer) dispatchConvert(605735);
    }

    @Override
    public Class<Integer> getPersistedType() {
        return (Class<Integer>) dispatchConvert(467908);
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatchConvert(i, args);
    }

    public static void storeMapping(String eventName, java.util.Map params) {
        // Any Map is copied into a new HashMap so the HashMap overload can take it.
        storeMapping(eventName, new HashMap(params));
    }
}

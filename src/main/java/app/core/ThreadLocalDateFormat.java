/*
 * Gives each thread its own SimpleDateFormat, whose pattern and time zone come from strings
 * decoded at run time. A SimpleDateFormat keeps mutable parsing state and must not be used by
 * several threads at once. Two static helpers are also provided: applyConverter turns a non-null
 * value into a field's converted form, and firstByte returns an array's first byte. All paths pass
 * a fixed code whose remainder against a divisor from Pseudo5.nextInt3() selects the case.
 */
package app.core;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

public final class ThreadLocalDateFormat
extends ThreadLocal {
    public static int value;

    public static Object applyConverter(Object object, FieldDescriptor fieldDescriptor) {
        return (Object) dispatchStatic(619838, object, fieldDescriptor);
    }

    private Object dispatch(int n, Object... objectArray) {
        switch (n % (0x7c9f1820 ^ Pseudo5.nextInt3())) {
            case 4: {
                int patternKey;
                // The pattern and the zone id are each decoded with keys read at the moment a
                // thread first needs a format.
                DateFormat format = new SimpleDateFormat(Unmask.decode("",
                        (short) (~-18318 & (patternKey = FormatKey.value()) | ~patternKey & ~0x478d),
                        (short) (FormatKey.value() ^ 0xffffbd36)));
                int zoneKey = ZoneKey.value();
                // TimeZone.getTimeZone falls back to GMT for an id it does not recognise instead
                // of throwing.
                format.setTimeZone(TimeZone.getTimeZone(Unshift.decode("", (short) (~3110 & zoneKey | ~zoneKey & 0xc26))));
                return format;
            }
            default:
                return null;
        }
    }

    public static final Byte firstByte(byte[] byArray) {
        return (Byte) dispatchStatic(441801, new Object[]{byArray});
    }

    public static Object dispatchStatic(int n, Object... objectArray) {
        Object object;
        switch (n % (0x7c9f1820 ^ Pseudo5.nextInt3())) {
            case 2: {
                object = (Object) objectArray[0];
                FieldDescriptor fieldDescriptor = (FieldDescriptor) objectArray[1];
                // A null input skips conversion and is returned as null.
                if (object != null) {
                    FieldDescriptor resolved = (FieldDescriptor) fieldDescriptor.getSubfields().get();
                    // Uses the descriptor held in the subfields reference, not the one passed in,
                    // both to build the converter's change sink and as the argument to its get
                    // call.
                    object = ((ChangeSink) resolved.getConverter().getFactory().apply(object)).get(resolved, false);
                }
                break;
            }
            case 3: {
                byte[] byArray = (byte[]) objectArray[0];
                int firstKey = ByteKey.value();
                int secondKey = ByteKey.value();
                Messages.wrap(byArray,
                        Unscramble.decode("", (short) ((firstKey | 0xffffc78a) & (~firstKey | ~-14454)),
                        (short) ((secondKey | 0xffff86e8) & (~secondKey | ~-31000))));
                // An empty array yields null instead of failing on index 0; otherwise the first
                // element is boxed as a Byte.
                if ((byArray.length == 0 ? 1 : 0) != 0) {
                    object = null;
                    break;
                }
                object = byArray[0];
                break;
            }
            default:
                return null;
        }
        return object;
    }

    @Override
    public Object initialValue() {
        // ThreadLocal calls this once per thread, on that thread's first get, so each thread
        // builds one format and reuses it afterwards.
        return (Object) dispatch(19786);
    }

    public Object invoke(int n, Object... objectArray) {
        return dispatch(n, objectArray);
    }
}

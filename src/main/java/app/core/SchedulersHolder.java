/*
 * Static-only access to schedulers: a shared main scheduler built from a callable, and handler
 * schedulers made for a given Looper.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public final class SchedulersHolder {

    public static final AbstractScheduler2 mainScheduler = CallableSingle.fromCallable(new ListJoiner());
    /**
     * Always throws, so the class can't be instantiated.
     */
    public SchedulersHolder() {
        int firstKey = SpinKey.get();
        int secondKey = SpinKey.get();
        throw new AssertionError(HintCodec.decode("", (short) (~24324 & firstKey | ~firstKey & 0x5f04),
                (short) (~23266 & secondKey | ~secondKey & 0x5ae2)));
    }
    public static AbstractScheduler2 getMainScheduler() {
        // Returns the shared scheduler as transformed by FloatUtils3.applyHandler, not the raw
        // field.
        return FloatUtils3.applyHandler(mainScheduler);
    }

    /**
     * A non-null looper gets a new HandlerScheduler each call. A null one throws
     * NullPointerException with a decoded message.
     */
    public static AbstractScheduler2 fromLooper(Looper looper) {
        if (looper != null) return new HandlerScheduler(new Handler(looper));
        int shiftKey = ShiftKey.get();
        short messageKey = (short) (~-2570 & shiftKey | ~shiftKey & ~0xa09);
        // Decodes the embedded literal one code point at a time.
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            Glyph glyph = Glyph.of(point);
            // Each code point is raised by the key XOR its index.
            chars[count] = glyph.fromCode((messageKey ^ count) + glyph.toCode(point));
            count++;
        }
        throw new NullPointerException(new String(chars, 0, count));
    }
}

/*
 * Pairs a date with a millisecond value. When no value is given, it uses the absolute distance
 * between the date and the current clock. Two static helpers go through route: one picks a random
 * array element, and the other boxes a double.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public class TimestampHolder {
    public final Date date;
    public final Long millis;

    public static final Object wrapArray(Object[] values) {
        return (Object) route(619838, new Object[]{values});
    }

    public TimestampHolder(@NonNull Date date, @Nullable Long millis) {
        this.date = date;
        // Because of Math.abs, a date 5000 ms before or after the current time both give 5000, so
        // the value never shows which side the date is on.
        this.millis = millis == null ? Long.valueOf(Math.abs(date.getTime() - System.currentTimeMillis())) : millis;
    }

    public static final Double boxDouble(double d) {
        return (Double) route(646215, Double.valueOf(d));
    }

    public static Object route(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ XorActionProcessor2.increment())) {
            case 2: {
                Object[] values = (Object[]) args[0];
                int seed = GuidedActivity3.bytes2();
                Preconditions.checkNotNull(values,
                        PairKeyDecoder.decode("", (short) ((seed | 0xffff90c5) & (~seed | ~-28475)),
                        (short) (GuidedActivity3.bytes2() ^ 0xffffc9ee)));
                // The element is chosen with the shared RandomSource2.DEFAULT, so callers cannot
                // supply their own source of randomness.
                return ValueBoxes.randomElement(values, (RandomSource2) RandomSource2.DEFAULT);
            }
            case 3: {
                double value = (Double) args[0];
                // The boxed argument is unboxed and boxed again with new Double, so the result is
                // a separate object equal in value to the argument.
                return new Double(value);
            }
            default:
                return null;
        }
    }
}

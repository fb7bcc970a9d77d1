/*
 * Holds shared int and long constants, two fixed UUIDs, source-only marker annotations, and two
 * conversions between milliseconds and microseconds. Both conversions keep TIME_UNSET as a
 * sentinel. They route through dispatch, which picks a branch from the selector modulo a runtime
 * value from RandomSeeds, returning null for unmatched selectors.
 */
package app.core;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.UUID;

public class MediaConstants {

    public static final int NONE_0 = 0;

    public static final int FLAG_1B = 1;

    public static final int FLAG_1 = 1;

    /**
     * One above Long.MIN_VALUE, so it stays distinct from TIME_MIN_VALUE below.
     */
    public static final long TIME_UNSET = -9223372036854775807L;

    public static final int FLAG_8 = 8;

    public static final int NONE_B = -1;
    public static final long OFFSET_MINUS_2 = -2L;

    public static final long TIME_MIN_VALUE = -9223372036854775808L;

    public static final int LEVEL_3 = 3;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;

    public static final int NONE_NEG1B = -1;
    public static final int FLAG_BIT_30 = 1073741824;
    public static final int FLAG_MIN_INT = -2147483648;
    public static final int NONE_NEG1 = -1;
    public static final long NONE_NEG1L = -1L;
    public static final int MODE_4 = 4;
    public static final int MODE_0B = 0;
    public static final int MODE_6 = 6;
    public static final int MODE_7 = 7;
    public static final int MODE_2B = 2;
    public static final int FLAG_2 = 2;
    public static final int MODE_0 = 0;

    public static final int MODE_2C = 2;
    public static final int NONE_A = -1;


    public static long toMicros(long millis) {
        // The boxed result is unboxed, so a null from dispatch would throw NullPointerException
        // here.
        return (Long) dispatch(514337, millis);
    }

    public static long toMillis(long micros) {
        return (Long) dispatch(105510, micros);
    }

    // TIME_UNSET is passed through unchanged by both conversions.
    public static Object dispatch(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                long it = ((Long) objArr[0]).longValue();
                // Multiplies by 1000 without an overflow check, so inputs beyond Long.MAX_VALUE /
                // 1000 wrap around. For example, 5 becomes 5000.
                obj = Long.valueOf(it != TIME_UNSET ? 1000 * it : TIME_UNSET);
                break;
            case 6:
                long it2 = ((Long) objArr[0]).longValue();
                // Integer division truncates toward zero: 1999 gives 1 and -1500 gives -1.
                obj = Long.valueOf(it2 != TIME_UNSET ? it2 / 1000 : TIME_UNSET);
                break;
            default:
                return null;
        }
        return obj;
    }

    /**
     * UUIDs built from fixed most-significant and least-significant halves.
     */
    public static final UUID UUID_A = new UUID(-1301668207276963122L, -6645017420763422227L);
    public static final UUID UUID_B = new UUID(-7348484286925749626L, -6083546864340672619L);

    /**
     * SOURCE retention means the compiler discards these annotations, so they exist only for
     * source-level checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectionFlags {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface SelectionReason {
    }



    @Retention(RetentionPolicy.SOURCE)
    public @interface PcmEncoding {
    }

    public static final int MODE_3 = 3;

    @Retention(RetentionPolicy.SOURCE)
    public @interface StereoMode {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface Encoding {
    }

}

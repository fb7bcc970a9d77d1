package app.core;

import com.google.gson.reflect.TypeToken;

import es.velriria.caixabanksign.R;

import java.net.URI;
import java.util.HashSet;

public final class UriSetTypeToken extends TypeToken<HashSet<URI>> {
    public static int hoursResId = R.plurals.accessibility_hours;
    public static int secondsResId = R.plurals.accessibility_seconds;
    public static int minutesResId = R.plurals.accessibility_minutes;

    public static final String bytesToString(byte[] bytes) {
        // Returns null when the opcode does not map to case 7 under the runtime key.
        return (String) dispatch(171451, bytes);
    }

    // Selects the operation from the opcode modulo a runtime key
    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 7:
                byte[] bytes = (byte[]) args[0];
                // A null array is rejected here, before any decoding.
                MessageTask.checkNotNull(bytes, UserCheckboxListener.decode("SkgYh", (short) (IntSource.value() ^ 0xfffffbfd)));
                // Uses the shared CharsetHolder charset rather than the platform default charset.
                return new String(bytes, CharsetHolder.charset);
            default:
                return null;
        }
    }
}

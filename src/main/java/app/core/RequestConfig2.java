/*
 * Holds request settings in public fields and offers two static helpers. One builds a ClientConfig
 * from an interceptor flag and a fallback timeout; the other reads the second element of a boolean
 * array. Both pass a numeric id to dispatch, which reduces it modulo a value mixed from
 * RandomSeeds; remainders without a case return null.
 */
package app.core;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class RequestConfig2 {

    public byte[] payload;
    public String errorMessage;
    public int level;
    public List<ViewState2> items;
    public String errorDetail;
    public Integer[][] grid;
    public int count;
    public String title;
    public boolean enabled;
    public String label;
    public int size;
    public String description;

    public static final boolean isSecondSet(boolean[] values) {
        return ((Boolean) dispatch(514334, values)).booleanValue();
    }

    public static Object dispatch(int __methodId, Object... __args) {
        switch (__methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                boolean includeTimeouts = ((Boolean) __args[0]).booleanValue();
                long fallbackRequestTimeout = ((Long) __args[1]).longValue();
                // With no interceptor and no positive timeout there is nothing to configure, so a
                // default ClientConfig is returned without a builder.
                if (!includeTimeouts && fallbackRequestTimeout <= 0L) {
                    return new ClientConfig();
                }
                ClientBuilder builder = new ClientBuilder();
                // The flag only controls adding a NetworkInterceptor; the timeouts are set from
                // the second argument alone.
                if (includeTimeouts) {
                    builder.addInterceptor(new NetworkInterceptor());
                }
                // The same millisecond value sets both the connect and read timeouts.
                // create(false, 5000) gives both 5000 ms and no interceptor, while create(true, 0)
                // adds only the interceptor.
                if (fallbackRequestTimeout > 0L) {
                    builder.connectTimeout(fallbackRequestTimeout, TimeUnit.MILLISECONDS)
                            .readTimeout(fallbackRequestTimeout, TimeUnit.MILLISECONDS);
                }
                return new ClientConfig(builder);
            }
            case 2: {
                boolean[] values = (boolean[]) __args[0];
                int firstSeed = XorSeed.value();
                short base = (short) (firstSeed ^ 0x553a);
                int secondSeed = XorSeed.value();
                short step = (short) (secondSeed ^ 0x46f2);
                // Builds the null-check message from the encoded literal.
                int[] codePoints = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharMapper mapper = CharMapper.of(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    short[] table = KeyTable.values;
                    // The key table is cycled by position, so the index one past its last entry
                    // wraps back to its first entry.
                    short key = table[index % table.length];
                    // Mixes the table key with twice the base plus the position times the step,
                    // giving a per-character offset.
                    int mask = key ^ (base + base + index * step);
                    codePoints[index] = mapper.fromOffset(mask + offset);
                    index++;
                }
                MessageTask.checkNotNull(values, new String(codePoints, 0, index));
                // Reads index 1, so an array shorter than two elements throws
                // ArrayIndexOutOfBoundsException.
                return Boolean.valueOf(values[1]);
            }
            default:
                return null;
        }
    }

    public static ClientConfig create(boolean includeTimeouts, long fallbackRequestTimeout) {
        return (ClientConfig) dispatch(184635, Boolean.valueOf(includeTimeouts), Long.valueOf(fallbackRequestTimeout));
    }
}

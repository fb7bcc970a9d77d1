/*
 * Resolves a host name to all its addresses with InetAddress.getAllByName and returns them as a
 * list. A null name throws UnknownHostException before any lookup, and a NullPointerException
 * raised during lookup is rewrapped with the host name and kept as the cause. The instance
 * dispatch catches every Throwable and rethrows it unchanged through sneakyThrow, so the checked
 * UnknownHostException still reaches callers of resolveHost. Static helpers hash a boolean array
 * and fold negative values into a shared phase.
 */
package app.core;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.Arrays;
import java.util.List;

public class HostResolver implements HostResolver2 {

    public static final int hashOf(boolean[] flags) {
        return (Integer) dispatchStatic(639620, new Object[]{flags});
    }

    public static void normalizePhase(float value) {
        // Only negative values change PhaseHolder.value. The sum is reduced with float remainder
        // against a divisor built from float bits, so the result keeps the sign of the sum.
        if (value < 0.0F)
            PhaseHolder.value = (PhaseHolder.value + value) % Float.intBitsToFloat(0x5294a45f ^ 0x1194a45f);
    }

    @Override
    public List<InetAddress> resolveHost(String hostname) throws UnknownHostException {
        return (List<InetAddress>)dispatch(414968, hostname);
    }

    public Object dispatch(int n, Object... args) {
        try {
            switch (n % (0x7c9f1820 ^ DispatchSeed.value())) {
                case 6140:
                    return dispatch414968((String)args[0]);
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception type, not a wrapper, so callers see exactly what the
            // lookup threw.
            throw sneakyThrow(thrown);
        }
    }

    private Object dispatch414968(String hostname) throws UnknownHostException {
        if (hostname == null) {
            int firstSeed = SaltSeed.value();
            int secondSeed = SaltSeed.value();
            throw new UnknownHostException(EntityUtil.decode("",
                    (short) (~-20481 & firstSeed | ~firstSeed & ~0x5000),
                    (short) ((secondSeed | 0xffffd807) & (~secondSeed | ~-10233))));
        }
        try {
            // Arrays.asList gives a fixed-size view of the array, so add or remove on the result
            // throws UnsupportedOperationException.
            return Arrays.asList(InetAddress.getAllByName(hostname));
        } catch (NullPointerException e) {
            UnknownHostException unknownHostException = new UnknownHostException(TaxHelper.decode("",
                    (short) (DispatchSeed.value() ^ 0x34b2), (short) (DispatchSeed.value() ^ 0x2eee)) + hostname);
            // Keeps the NullPointerException as the cause so its stack trace is not lost.
            unknownHostException.initCause(e);
            throw unknownHostException;
        }
    }

    public static Object dispatchStatic(int n, Object... args) {
        switch (n % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                // Arrays.hashCode returns 0 for a null array, and equal contents give equal
                // hashes.
                return Arrays.hashCode((boolean[]) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int n, Object... args) {
        return dispatch(n, args);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked Throwable escape a method that does not declare it;
        // the return type only lets callers write "throw".
        throw (T) thrown;
    }

   public static void normalizeAngle(float value) {
   }
}

/*
 * Builds the next countdown state from an error code and the remaining milliseconds, and hands
 * back an empty state when the time cannot be decremented.
 */
package app.core;

public class CountdownStateFactory {

    public final static CountdownState createState(byte errorCode, long milisUntilFinished) {

        return (CountdownState) dispatchFactory(639620, errorCode, milisUntilFinished);
    }

    public static Object dispatchFactory(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                byte errorCode = (byte) args[0];
                long milisUntilFinished = (long) args[1];
                CountdownState state;
                // No long is below Long.MIN_VALUE, so this holds only at that value, where
                // subtracting 1 would wrap to Long.MAX_VALUE.
                if (milisUntilFinished <= Long.MIN_VALUE) {
                    CountdownStateCompanion companion = CountdownState.INITIAL;
                    state = CountdownState.empty();
                } else {
                    // Otherwise the remaining time drops by one millisecond, e.g. 5000 becomes
                    // 4999, and the error code is kept.
                    state = new CountdownState(errorCode, milisUntilFinished - 1L);
                }
                return state;
        }
        return null;
    }
}

/*
 * Mutable cursor state made of index and lastIndex, start and end bounds, and a done flag, plus a
 * static helper that compares two longs. Every getter reads its field through dispatchState, using
 * a fixed code reduced modulo a value from RandomSeeds.nextInt3().
 */
package app.core;

public class Cursor2 {
    /**
     * The value -1 means there is no position yet, which keeps it distinct from the valid index 0.
     */
    public int lastIndex = -1;
    public int index = -1;
    public int start;
    public int end;
    public boolean done;

    public Cursor2() {
    }

    /**
     * The marker argument is not read; this constructor just delegates to the no-argument one.
     */
    public Cursor2(ConstructorMarker marker) {
        this();
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 8:
            {
                long number = (long)args[0];
                long otherNumber = (long)args[1];
                // The casts unbox both values from the argument array, and == then compares the
                // primitive longs numerically.
                return number == otherNumber;
            }
        default:
            return null;
        }
    }

    public static final boolean equalLong(long number, long otherNumber) {
        return (boolean) dispatch(19790, number, otherNumber);
    }

    private Object dispatchState(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 3:
            return start;
        case 4:
            return end;
        case 5:
            return done;
        case 2:
            return lastIndex;
        case 1:
            return index;
        default:
            return null;
        }
    }

    public int getStart() {
        return (int) dispatchState(527521);
    }

    public int getEnd() {
        return (int) dispatchState(138477);
    }

    public boolean isDone() {
        return (boolean) dispatchState(323111);
    }

    public int getLastIndex() {
        return (int) dispatchState(243980);
    }

    public Object invoke(int code, Object... args) {
        return dispatchState(code, args);
    }

    public int getIndex() {
        return (int) dispatchState(46162);
    }
}

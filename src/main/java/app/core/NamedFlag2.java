/*
 * Holder for a named boolean flag, plus a static wrapper around Math.nextAfter. Both reach their
 * work through selector dispatchers, which pick a case from the selector modulo a divisor from
 * RandomSeeds.nextInt3().
 */
package app.core;

public class NamedFlag2 {

    public String name;

    public boolean enabled;

    public NamedFlag2(String name, boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public static final float nextAfter(float this_nextAfter, float direction) {
        return (Float)dispatchStatic(151665, this_nextAfter, direction);
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                float f = ((Float) args[0]).floatValue();
                float f2 = ((Float) args[1]).floatValue();
                // This returns the float next to f in the direction of f2, for example the
                // smallest float above 1.0f for (1.0f, 2.0f). If the two arguments are equal, it
                // returns f2.
                return Float.valueOf(Math.nextAfter(f, f2));
            default:
                return null;
        }
    }

    private Object dispatchFlag(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1: return enabled;
            default: return null;
        }
    }

    public boolean isEnabled() {
        return (Boolean) dispatchFlag(237385);
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchFlag(selector, args);
    }
}

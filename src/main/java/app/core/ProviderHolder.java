/*
 * Holds one CacheContext created when the class loads; getInstance asks dispatch for it, which
 * returns that instance only when the opcode's remainder modulo a RandomSeeds-derived value is 3,
 * and null otherwise.
 */
package app.core;

/** Singleton context holder. */
public final class ProviderHolder {

    /** Singleton instance. */
    public static final CacheContext INSTANCE = new CacheContext();

    /** Returns singleton context. */
    public static CacheContext getInstance() {
        return (CacheContext) dispatch(164853);
    }

    public static Object dispatch(int opcode, Object... args) {
        switch (opcode % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 3:
                return INSTANCE;
        }
        return null;
    }
}

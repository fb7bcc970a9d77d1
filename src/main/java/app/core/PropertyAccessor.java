/*
 * Adapts CacheRecord to the KeyValueStore2 interface: get and set read and write a record's
 * AccessMode through CacheRecord.getMode and setMode, while getNode and attach are typed entry
 * points that the dispatcher also reaches. The static sanitizePath null-checks a relative path and
 * joins it through ScratchFile.joinSanitized. Branches are picked by the code modulo a divisor
 * from RandomSeeds.nextInt3().
 */
package app.core;

public final class PropertyAccessor implements KeyValueStore2 {
    public AccessMode getNode(CacheRecord entry) {
        return (AccessMode) dispatchInstance(652807, entry);
    }

    public void attach(CacheRecord entry, AccessMode node) {
        dispatchInstance(316514, entry, node);
    }

    @Override
    public Object get(Object o) {
        return dispatchInstance(258103, o);
    }

    @Override
    public void set(Object o, Object o1) {
        dispatchInstance(164191, o, o1);
    }

    private Object dispatchInstance(int op, Object... args) {
        // node starts null so the setter branches, which assign nothing, return null.
        AccessMode node = null;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                node = CacheRecord.getMode((CacheRecord) args[0]);
                break;
            case 2:
                CacheRecord.setMode((CacheRecord) args[0], (AccessMode) args[1]);
                break;
            case 937:
                // This branch calls back into getNode, which re-enters the dispatcher with its own
                // code.
                node = getNode((CacheRecord) args[0]);
                break;
            case 5935:
                attach((CacheRecord) args[0], (AccessMode) args[1]);
                break;
            default:
                return null;
        }
        return node;
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatchInstance(op, args);
    }

    public static Object dispatchStatic(int op, Object... args) {
        String joinSanitized;
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4:
                String relPath = (String) args[0];
                int i = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(relPath, CipherUtils.decryptString("", (short) (~-17754 & i | ~i & ~0x4559)));
                // The checked path is the first argument to ScratchFile.joinSanitized, and its
                // result becomes the return value.
                joinSanitized = ScratchFile.joinSanitized(relPath, "");
                break;
            default:
                return null;
        }
        return joinSanitized;
    }

    public static final String sanitizePath(String str) {
        return (String) dispatchStatic(329704, str);
    }
}

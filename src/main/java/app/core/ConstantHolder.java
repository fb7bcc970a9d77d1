/*
 * Holds one shared ConstantType and returns it from getInstance through a seed-modulo switch; a
 * code matching no case yields null.
 */
package app.core;

public final class ConstantHolder {
    public static final ConstantType INSTANCE = new ConstantType();
    
    public static ConstantType getInstance() {
        return (ConstantType) dispatchHolder(32973);
    }
    public static Object dispatchHolder(int _ignoredOpCode,
                                 Object... _ignoredOpArgs) {
        Object _ignoredOpRet = null;
        switch (_ignoredOpCode % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 3: {
                _ignoredOpRet = ConstantHolder.INSTANCE;
            }
            break;
        }
        return _ignoredOpRet;
    }
}

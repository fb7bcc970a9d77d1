/*
 * Builds an EncodedText through the shared EncodedText.instance from a class key and sub-id,
 * always passing -1 as the type id.
 */
package app.core;

public class ValueFactory5 {

    public static final EncodedText create(short classKey, long subId) {
        return (EncodedText) dispatchCreate(435206, classKey, subId);
    }

    public static Object dispatchCreate(int _dispatchKey, Object... args) {
        switch (_dispatchKey % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                short classKey = (short) args[0];
                long subId = (long) args[1];
                long typeId = -1L;
                return EncodedText.instance.build(classKey, subId, typeId);
            }
        }
        return null;
    }
}

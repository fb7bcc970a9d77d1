/*
 * Holds one SlotAllocator created when the class loads and hands it out through getInstance, which
 * goes through dispatchStatic.
 */
package app.core;

public final class ConstantHolder2 {
    public static final SlotAllocator instance = new SlotAllocator();

    public static SlotAllocator getInstance() {
        return (SlotAllocator) dispatchStatic(415425, new Object[0]);
    }

    public static Object dispatchStatic(int selector, Object... objects) {
        selector %= 0x7c9f1820 ^ RandomSeeds.nextInt3();
        switch (selector) {
            case 3: {
                return instance;
            }
        }
        // Any selector that does not reduce to 3 yields null, and getInstance then returns null.
        return null;
    }
}

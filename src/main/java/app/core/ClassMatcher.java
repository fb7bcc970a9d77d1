/*
 * Pairs an owning ServiceAction with a target Class and tests whether another class has the same
 * fully qualified name. The static tag and the title passed to NamedAction both come from
 * decoders. Those decoders are fed short keys computed from SeedState and MaskSeed, at class load
 * for the tag and at construction for the title.
 */
package app.core;

public class ClassMatcher extends NamedAction {
    public static final String tag;
    public final ServiceAction owner;
    public final Class<?> targetClass;

    static {
        int firstSeed = SeedState.getSeedIndex();
        // ~A & x | ~x & B with ~A equal to B, and (x | y) & (~x | ~y), are both plain XOR. So each
        // key is a seed XOR a constant, and each short passed to TagDecoder is a mask XOR a key.
        int firstKey = ~-1747599165 & firstSeed | ~firstSeed & 0x97d5c0c3;
        int secondSeed = SeedState.getSeedIndex();
        int secondKey = ~-1747607977 & secondSeed | ~secondSeed & 0x97d59e57;
        int firstMask = MaskSeed.getSeedIndex();
        int secondMask = MaskSeed.getSeedIndex();
        tag = TagDecoder.decode("",
                (short) (~firstKey & firstMask | ~firstMask & firstKey), (short) ((secondMask | secondKey) & (~secondMask | ~secondKey)));
    }

    public ClassMatcher(ServiceAction owner, Class<?> targetClass) {
        super(TitleDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0xffffafa9), mixShort(SeedState.getSeedIndex())));
        this.owner = owner;
        this.targetClass = targetClass;
    }

    // 与固定掩码按位异或后截为 short
    private static short mixShort(int value) {
        return (short) ((value | 0xffffac23) & (~value | ~-21469));
    }

    private Object dispatchMatch(int i, Object... objArr) {
        // Only a reduced selector of 1 does the comparison; anything else returns null, which
        // isSameClass would fail to unbox.
        if (i % (0x7c9f1820 ^ DispatchSeed.getSeedIndex()) != 1) {
            return null;
        }
        Class cls = (Class) objArr[0];
        // Compares by getName, not by reference, so two Class objects with the same name count as
        // equal. A null targetClass gives false, but a null argument throws in cls.getName().
        if (this.targetClass != null) {
            return Boolean.valueOf(this.targetClass.getName().equals(cls.getName()));
        }
        return Boolean.valueOf(false);
    }

    public boolean isSameClass(Class<?> cls) {
        return ((Boolean) dispatchMatch(573679, cls)).booleanValue();
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchMatch(i, objArr);
    }
}

/*
 * Holds the single shared Settings object and builds a thread factory whose priority comes from a
 * system property. The static initializer runs in a fixed order: it decodes prefKey and prefName,
 * creates INSTANCE, reads and clamps the priority, and finally builds pageSettings. createWorker
 * and dispatch both go through dispatchInstance, which either makes a new ScheduledTaskExecutor
 * backed by pageSettings or hands the call to the superclass.
 */
package app.core;

public final class Settings extends AbstractScheduler2 {
    public static final Settings INSTANCE;
    public static final String prefKey;
    public static final String prefName;
    public static final NamedThreadFactory pageSettings;

    /**
     * A non-null result comes only when i modulo the value derived from RandomSeeds.nextInt3()
     * leaves 14. Every other remainder returns null, so getInstance can return null depending on
     * the code it passes.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        if (i % (0x7c9f1820 ^ RandomSeeds.nextInt3()) != 14) {
            return null;
        }
        return INSTANCE;
    }

    public static Settings getInstance() {
        return (Settings) dispatchStatic(19796, new Object[0]);
    }

    static {
        short prefKeyOffset = (short) (SeedState.current() ^ 0x52d6);
        prefKey = StringComparator.decodeString("", prefKeyOffset, (short) (SeedState.current() ^ 0x7d8d));
        prefName = UuidTypeHandler.decodeString("", (short) (SeedStore.classSeed() ^ ~0x25b), (short) (SeedStore.classSeed() ^ 0xffffb71f));
        INSTANCE = new Settings();
        // Decode the system property name.
        short propertyOffset = (short) (RandomSource.nextInt2() ^ 0xffffb857);
        short propertyBase = (short) (RandomSource.nextInt2() ^ ~0x407a);
        // The array has one slot per character of the source string. Each code point is shifted by
        // a key that depends on its position, and propertyLength counts the slots filled, so the
        // String is built from only those.
        int[] propertyCodes = new int["".length()];
        StringCharReader propertyReader = new StringCharReader("");
        int propertyLength = 0;
        while (propertyReader.hasNext()) {
            int ch = propertyReader.next();
            CharCodec codec = CharCodec.of(ch);
            propertyCodes[propertyLength] = codec.fromCode(codec.codeOf(ch) - (propertyOffset + propertyLength) + propertyBase);
            propertyLength++;
        }
        // Value of the system property, clamped to 1..10 (default 5).
        int priority = Math.max(1, Math.min(10, Integer.getInteger(new String(propertyCodes, 0, propertyLength), 5).intValue()));
        // Decode the thread factory name.
        short nameKey = (short) (SeedCounter.value() ^ 0xffffaaa4);
        int[] nameCodes = new int["".length()];
        StringCharReader nameReader = new StringCharReader("");
        int nameLength = 0;
        while (nameReader.hasNext()) {
            int ch = nameReader.next();
            CharCodec codec = CharCodec.of(ch);
            nameCodes[nameLength] = codec.fromCode(nameKey + nameKey + nameLength + codec.codeOf(ch));
            nameLength++;
        }
        // Every executor made by dispatchInstance shares this one factory, so they all use the
        // same clamped priority.
        pageSettings = new NamedThreadFactory(new String(nameCodes, 0, nameLength), priority);
    }

    @Override
    public AbstractScheduler createWorker() {
        return (AbstractScheduler) dispatchInstance(435205, new Object[0]);
    }

    /**
     * A remainder of 1 returns a fresh ScheduledTaskExecutor on each call. Any other remainder
     * passes the same selector and arguments on to super.invoke.
     */
    private Object dispatchInstance(int i, Object... objArr) {
        int selector = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (selector != 1) {
            return super.invoke(selector, objArr);
        }
        return new ScheduledTaskExecutor(pageSettings);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }
}

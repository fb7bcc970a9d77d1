package app.core;

public final class LongUtils {
    public static Object execute(int i, Object... objects) {
        switch (i % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Long.valueOf(LongCombiner.combine(((Long) objects[0]).longValue(), ((Long) objects[1]).longValue()));
            default:
                return null;
        }
    }

    public static final long combineLongs(long j, long j2) {
        return ((Long) execute(52754, Long.valueOf(j), Long.valueOf(j2))).longValue();
    }
}

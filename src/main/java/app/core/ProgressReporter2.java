package app.core;

import com.brightcove.player.event.Default;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicLong;

public class ProgressReporter2 implements DispatchCallback {
    public final PlaylistPlayerView view;

    public ProgressReporter2(PlaylistPlayerView view) {
        this.view = view;
    }

    public static long addClamped(AtomicLong atomicLong, long j) {
        return ((Long) dispatchCounter(296732, atomicLong, Long.valueOf(j))).longValue();
    }

    public static final StringBuilder appendNewline(StringBuilder sb) {
        return (StringBuilder) dispatchCounter(171447, sb);
    }

    private Object dispatchImpl(int id, Object... args) {
        switch (id % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyStore propertyStore = (PropertyMap) args[0];
                int firstSeed = RandomSeeds.nextInt3();
                int secondSeed = RandomSeeds.nextInt3();
                int index = propertyStore.getInt(ScheduledTaskPool.decodeString("", (short) ((firstSeed | 25341) & (~firstSeed | ~25341)), (short) ((secondSeed | 28729) & (~secondSeed | ~28729))));
                if (index > 0) {
                    PlaylistPlayerView.getTagString();
                    Locale locale = Locale.getDefault();
                    Object[] formatArgs = new Object[]{Integer.valueOf(index)};
                    int keySeed = Sequence.nextInt();
                    short key = (short) ((keySeed | -23820) & (~keySeed | ~-23820));
                    int offsetSeed = Sequence.nextInt();
                    short offset = (short) ((offsetSeed | -20417) & (~offsetSeed | ~-20417));
                    int[] codePoints = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int nextChar = reader.nextChar();
                        CodecBase forCode = CodecBase.forCode(nextChar);
                        codePoints[i] = forCode.decodeStep(forCode.encodeStep(nextChar) - (key + i) - offset);
                        i++;
                    }
                    String.format(locale, new String(codePoints, 0, i), formatArgs);
                    PlaylistPlayerView playerView = this.view;
                    playerView.playIndex = index;
                    PlaylistPlayerView.initDefaultController(playerView);
                }
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchCounter(int id, Object... args) {
        switch (id % (2090801184 ^ RandomSeeds.nextInt3())) {
            case 2: {
                AtomicLong atomicLong = (AtomicLong) args[0];
                long longValue = ((Long) args[1]).longValue();
                // Adds without going past Long.MAX_VALUE and returns the previous value
                while (true) {
                    long current = atomicLong.get();
                    if (current != Long.MAX_VALUE) {
                        long next = longValue + current;
                        if (atomicLong.compareAndSet(current, next >= 0 ? next : Long.MAX_VALUE)) {
                            return Long.valueOf(current);
                        }
                    } else {
                        return Long.valueOf(Long.MAX_VALUE);
                    }
                }
            }
            case 3: {
                StringBuilder sb = (StringBuilder) args[0];
                int classSeed = SeedStore.classSeed();
                CallbackWrapper.checkNotNull(sb, ObservableWrapper6.decodeString("", (short) ((classSeed | -27117) & (~classSeed | ~-27117)), (short) (SeedStore.classSeed() ^ 57768)));
                sb.append('\n');
                int seedIndex = SeedState.getSeedIndex();
                NodeMap.requireNonNull(sb, StringDecoderB.decodeString("", (short) ((seedIndex | 26371) & (~seedIndex | ~26371))));
                return sb;
            }
            default:
                return null;
        }
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        dispatchImpl(250529, propertyMap);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchImpl(id, args);
    }
}

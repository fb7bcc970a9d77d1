package app.core;

import java.util.Arrays;

public final class CallbackRegistrar implements DispatchCallback {
    public final DrmLicense target;
    public final PlaylistPlayerView playerView;

    public CallbackRegistrar(PlaylistPlayerView playerView2, DrmLicense drmLicense) {
        playerView = playerView2;
        target = drmLicense;
    }

    private Object dispatchInstance(int id, Object... args) {
        if (id % (0x7c9f1820 ^ RandomSeeds.nextInt3()) != 6551) {
            return null;
        }
        PropertyMap propertyMap = (PropertyMap) args[0];
        PlaylistPlayerView playerView2 = playerView;
        DrmLicense drmLicense = target;
        Object obj = propertyMap.properties.get(Util3.decode("", (short) (SeedState.getSeedIndex() ^ 0x6020)));
        PropertyMap2 sessionState = (PropertyMap2) obj;
        playerView2.sourceInfo.put(drmLicense, sessionState);
        EmitterUtil.emit(playerView2.eventEmitter,
                ResourceStrings.decodeText("", (short) (RandomSeeds.nextInt3() ^ 0x4bd3)), drmLicense, sessionState);
        Tracker3 eventEmitter = playerView2.eventEmitter;
        // Decode the name of the second event.
        int keySeed = IntSource.next();
        short key = (short) (~-3805 & keySeed | ~keySeed & ~0xedc);
        int shiftSeed = IntSource.next();
        short shift = (short) (~-24140 & shiftSeed | ~shiftSeed & ~0x5e4b);
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharTransform transform = CharTransform.forCodePoint(codePoint);
            int value = transform.toValue(codePoint);
            int offset = key + length;
            codes[length] = transform.fromValue(offset + value - shift);
            length++;
        }
        EmitterUtil.emit(eventEmitter, new String(codes, 0, length), drmLicense, sessionState);
        return null;
    }

    public static boolean exceedsBound(int value) {
        boolean fallback = false;
        if (value < 0) {
            return false;
        }
        return IndexBounds.max < value ? true : fallback;
    }

    public static final boolean arraysEqual(short[] first, short[] second) {
        return (Boolean) dispatchStatic(428613, first, second);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return Arrays.equals((short[]) args[0], (short[]) args[1]);
            default:
                return null;
        }
    }

    @Override // app.core.DispatchCallback
    public final void setListener(PropertyMap propertyMap) {
        dispatchInstance(534071, propertyMap);
    }

    @Override // app.core.DispatchCallback
    public Object dispatch80(int id, Object... args) {
        return dispatchInstance(id, args);
    }
}

package app.core;

import com.google.android.exoplayer2.DefaultControlDispatcher;
import com.google.android.exoplayer2.Player;

import java.util.Map;

public class PlaybackControlDispatcher extends DefaultControlDispatcher {
    public static String s;
    public final PlaybackHost owner;

    static {
        s = "";
        short key = (short) (DispatcherKeySeed.get() ^ 0xFFFFA10B);
        // Decodes the label one character at a time.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            int code = codec.toCode(c);
            int doubled = key + key;
            codes[n] = codec.fromCode(code - (doubled + key + n));
            n++;
        }
        s = new String(codes, 0, n);
    }

    public PlaybackControlDispatcher(PlaybackHost playbackHost) {
        this.owner = playbackHost;
    }

    @Override
    public boolean dispatchSetPlayWhenReady(Player player, boolean z) {
        if (!z) {
            PlaybackHost.pauseAd(this.owner);
        }
        return super.dispatchSetPlayWhenReady(player, z);
    }

    public static Object invokeStatic(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ DispatchSeed.get())) {
            case 4:
                return buildMap((KeyExtractor) args[0]);
            case 5:
                return min((Integer) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    public static final Map buildMap(KeyExtractor keyExtractor) {
        short key = (short) (NameKeySeed.get() ^ -21960);
        short key1 = (short) (NameKeySeed.get() ^ -14164);
        // Decodes the message used by the null check.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharCodec codec = CharCodec.forChar(c);
            codes[n] = codec.fromCode(codec.toCode(c) - (key + n) - key1);
            n++;
        }
        ArgumentChecks.checkNotNull(keyExtractor, new String(codes, 0, n));
        Map map = MapFactory2.create();
        keyExtractor.extractKey(map);
        return MapHelper.sealMap(map);
    }

    public static int min(int i, int i2) {
        if (i <= i2) {
            i2 = i;
        }
        return i2;
    }

    public Object invoke(int methodId, Object... args) {
        int id = methodId % (0x7c9f1820 ^ DispatchSeed.get());
        switch (id) {
            case 783:
                return dispatchSetPlayWhenReady((Player) args[0], (Boolean) args[1]);
            default:
                return null;
        }
    }
}

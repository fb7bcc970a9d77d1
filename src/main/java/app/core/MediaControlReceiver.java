/*
 * Receives broadcasts and starts or pauses the host's video view according to an integer extra,
 * but only for intents whose action equals a string built from character codes. onReceive passes
 * the context and intent to handleReceive, which reads the view through host.host.videoView. A
 * static signum wraps Math.signum through dispatchStatic.
 */
package app.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MediaControlReceiver extends BroadcastReceiver {
    public final PictureInPictureHandler host;

    public MediaControlReceiver(PictureInPictureHandler pictureInPictureHandler) {
        this.host = pictureInPictureHandler;
    }

    public static final double signum(double d) {
        // The boxed Double is unboxed on return. For example, -2.5 gives -1.0 and 0.0 gives 0.0.
        return (Double) dispatchStatic(369266, d);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                return Math.signum(((Double) objArr[0]).doubleValue());
            default:
                return null;
        }
    }

    private Object handleReceive(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                Context context = (Context) objArr[0];
                Intent intent = (Intent) objArr[1];
                // A null intent is ignored.
                if (intent != null) {
                    String action = intent.getAction();
                    short base = (short) (SeedState.getSeedIndex() ^ 0x2815);
                    int seedIndex = SeedState.getSeedIndex();
                    short offset = (short) ((seedIndex | 0x7ccb) & (~seedIndex | ~31947));
                    // decode the expected action name
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int c = cursor.next();
                        GlyphCodec codec = GlyphCodec.of(c);
                        int code = codec.toCode(c);
                        // shifted starts as base + index, and the carry loop adds the character
                        // code. For example, base 2, index 1 and code 5 give 8.
                        int shifted = (base & index) + (base | index);
                        while (code != 0) {
                            int sum = shifted ^ code;
                            code = (shifted & code) << 1;
                            shifted = sum;
                        }
                        // offset is added to the sum before the code is turned back into a
                        // character.
                        codes[index] = codec.fromCode(shifted + offset);
                        index++;
                    }
                    if (new String(codes, 0, index).equals(action)) {
                        int nextInt2 = IntSource.nextInt();
                        // A missing extra defaults to 0, which matches neither branch below.
                        int intExtra = intent.getIntExtra(UuidTypeHandler.decodeString("", (short) ((nextInt2 | 0xfffffe30) & (~nextInt2 | ~-464)), (short) (IntSource.nextInt() ^ 0xffffd77a)), 0);
                        // A value of 1 starts playback, 2 pauses it, and any other value leaves
                        // the view unchanged.
                        if (intExtra == 1) {
                            this.host.host.videoView.start();
                        } else if (intExtra == 2) {
                            this.host.host.videoView.pause();
                        }
                    }
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        handleReceive(257169, context, intent);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleReceive(i, objArr);
    }
}

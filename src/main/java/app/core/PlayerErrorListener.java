/*
 * Passes MediaPlayer errors on to a VideoPlayerController. It drops error type 100, and type 1
 * with extra codes -1012 to -1014. A static dispatcher also builds the LongStepRange returned by
 * downTo.
 */
package app.core;

import android.media.MediaPlayer;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayerController errorHandler;

    public PlayerErrorListener(VideoPlayerController errorHandler) {
        super();
        this.errorHandler = errorHandler;
    }

    // routes an operation code to its implementation
    public static Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    long from = (Long) args[0];
                    long to = (Long) args[1];
                    // Gives the factory from, to and a step of -1.
                    return LongStepRange.FACTORY.create(from, to, -1L);
                }
            default:
                return null;
        }
    }

    public static final LongStepRange downTo(long from, long to) {
        return (LongStepRange) dispatch(151664, from, to);
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        VideoPlayerController videoplayercontroller = errorHandler;
        // Every what value other than 1 and 100 is reported together with its extra code.
        if (what != 1) {
            if (what != 100) {
                VideoPlayerController.onVideoSizeResolved(videoplayercontroller, what, extra);
            }
        } else {
            switch (extra) {
                // these extra codes are not reported
                case -1014:
                case -1013:
                case -1012:
                    break;
                default:
                    VideoPlayerController.onVideoSizeResolved(videoplayercontroller, what, extra);
                    break;
            }
        }
        // Returning false tells MediaPlayer the error was not handled, so it goes on to call its
        // completion listener.
        return false;
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}

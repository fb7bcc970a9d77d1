package app.core;

/**
 * Player event listener of the full-screen video: the player stopped playing.
 */
public class Preconditions3 implements DispatchCallback {
    public final FullScreenActivity activity;

    public Preconditions3(FullScreenActivity activity) {
        this.activity = activity;
    }

    public static void throwArithmetic() {
        throw new ArithmeticException();
    }

    @Override
    public void setListener(PropertyMap event) {
        activity.isPlaying = false;
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return null;
    }
}

/*
 * Drives a fling animation for a FlingController. On each animation frame it passes the animated
 * value and the fixed point (x, y) to the owner's view. Two branches stop the fling on the view
 * and call FlingController.finish, and only one of them also calls notifyFlingEnd. Start and
 * repeat events do nothing. A static helper counts how many elements of a long array satisfy a
 * predicate. Callbacks reach their branch through a dispatcher keyed by a fixed number modulo a
 * runtime value.
 */
package app.core;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.graphics.PointF;

public class PointAnimatorListener implements ValueAnimator.AnimatorUpdateListener, Animator.AnimatorListener {
    public final FlingController owner;

    /**
     * Together with y, the fixed point given to every updatePosition call alongside the animated
     * value.
     */
    public final float x;

    public final float y;

    public PointAnimatorListener(FlingController flingController, float x, float y) {
        this.owner = flingController;
        this.x = x;
        this.y = y;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator value) {
        this.dispatch2(537299, value);
    }

    @Override
    public void onAnimationCancel(Animator value) {
        this.dispatch2(405404, value);
    }

    @Override
    public void onAnimationEnd(Animator value) {
        this.dispatch2(438376, value);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        this.dispatch2(623014, animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.dispatch2(135061, animator);
    }

    private Object dispatch2(int key, Object ... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3170: {
                Animator animator = (Animator)args[0];
                // Same stop-then-finish order as the other ending branch, but without calling
                // notifyFlingEnd.
                this.owner.view.stopFling();
                FlingController.finish(this.owner);
                break;
            }
            case 3172: {
                Animator animator = (Animator)args[0];
                this.owner.view.stopFling();
                this.owner.view.notifyFlingEnd();
                FlingController.finish(this.owner);
                break;
            }
            // This branch and the next do nothing and return null, so start and repeat events
            // leave the view untouched.
            case 3178: {
                Animator animator = (Animator)args[0];
                break;
            }
            case 3181: {
                Animator animator = (Animator)args[0];
                break;
            }
            case 3185: {
                // The animated value must be a Float, so the animator has to produce floats; an
                // int animator would fail this cast.
                float fraction = ((Float)((ValueAnimator)args[0]).getAnimatedValue()).floatValue();
                // A new PointF is allocated on every frame from the stored x and y.
                this.owner.view.updatePosition(fraction, new PointF(this.x, this.y));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static Object dispatchStatic(int key, Object ... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                long[] values = (long[])args[0];
                KeyExtractor keyExtractor = (KeyExtractor)args[1];
                short shift = (short)(MersenneTwisterRandom.randomInt() ^ 0xFFFFB470);
                int[] decoded = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int position = 0;
                while (stringCharReader.hasNext()) {
                    int code = stringCharReader.nextChar();
                    CodecBase codecBase = CodecBase.forCode(code);
                    decoded[position] = codecBase.decodeStep(shift + position + codecBase.encodeStep(code));
                    position++;
                }
                // Both arguments are null-checked before counting, each with a message built at
                // runtime.
                MessageTask.checkNotNull(values, new String(decoded, 0, position));
                int seed = SeedState.getSeedIndex();
                MessageTask.checkNotNull(keyExtractor, IntRangeIterator.decrypt("", (short)(~27535 & seed | ~seed & 0x6B8F), (short)(SeedState.getSeedIndex() ^ 0x628B)));
                // Example: for values {1, 5, 8} and a predicate true for odd numbers, the count
                // ends at 2.
                int matches = 0;
                for (long value : values) {
                    if (((Boolean)keyExtractor.extractKey(value)).booleanValue()) {
                        // adds one to matches
                        int carry = 1;
                        while (carry != 0) {
                            int sum = matches ^ carry;
                            carry = (matches & carry) << 1;
                            matches = sum;
                        }
                    }
                }
                return matches;
            }
            default:
                return null;
        }
    }

    /**
     * The result lies between 0 and values.length; an empty array gives 0.
     */
    public static final int countMatches(long[] values, KeyExtractor keyExtractor) {
        return (Integer)PointAnimatorListener.dispatchStatic(323108, values, keyExtractor);
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatch2(n, args);
    }
}

/*
 * Drives a fling's fade animation for its FlingController: each animator frame pushes the current
 * float value into the controller's view and redraws it, and cancel and end both run the same
 * teardown. The callbacks and a static int-array helper pass fixed codes to dispatch methods that
 * pick a case from the code modulo a runtime value.
 */
package app.core;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

public class FadeAnimationListener extends AnimatorListenerAdapter implements ValueAnimator.AnimatorUpdateListener {
    /**
     * The controller whose view receives the frames and whose isAnimating flag is cleared when the
     * animation stops.
     */
    public final FlingController owner;

    private Object dispatchAnimation(int __op, Object... __args) {
        switch (__op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3170:
                Animator animator = (Animator) __args[0];
                // Cancel and end share this teardown: the view is told first, then isAnimating is
                // cleared, and only then does FlingController.endAnimation run, so it already sees
                // the controller as idle.
                this.owner.view.onAnimationFinished();
                this.owner.isAnimating = false;
                FlingController.endAnimation(this.owner);
                return null;
            case 3172:
                Animator animator2 = (Animator) __args[0];
                this.owner.view.onAnimationFinished();
                this.owner.isAnimating = false;
                FlingController.endAnimation(this.owner);
                return null;
            case 3185:
                // getAnimatedValue is cast to Float, so this listener only works with animators
                // built from float values; an int animator would throw ClassCastException here.
                float floatValue = ((Float) ((ValueAnimator) __args[0]).getAnimatedValue()).floatValue();
                // The frame is applied with the view's current mode, and invalidateView then
                // schedules a redraw so the change shows on screen.
                this.owner.view.applyFrame(this.owner.view.mode, floatValue);
                this.owner.view.invalidateView();
                return null;
        }
        return null;
    }

    public Object dispatch(int __op, Object... __args) {
        return dispatchAnimation(__op, __args);
    }

    public FadeAnimationListener(FlingController flingController) {
        this.owner = flingController;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        dispatchAnimation(636194, animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        dispatchAnimation(306496, animator);
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        dispatchAnimation(69125, valueAnimator);
    }

    public static Object dispatchStatic(int __op, Object... __args) {
        switch (__op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                int[] iArr = (int[]) __args[0];
                short classSeed = (short) (SeedStore.classSeed() ^ 36575);
                int seed = SeedStore.classSeed();
                short classSeed2 = (short) (~-7381 & seed | ~seed & ~0x1cd4);
                int[] iArr2 = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar2 = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar2);
                    int encodeStep = forCode.encodeStep(nextChar2);
                    int i2 = classSeed;
                    int i3 = i;
                    // carry-propagating addition
                    while (i3 != 0) {
                        int i4 = i2 ^ i3;
                        i3 = (i2 & i3) << 1;
                        i2 = i4;
                    }
                    // Same carry-propagating addition, this time folding encodeStep into the sum
                    // before classSeed2 is subtracted.
                    while (encodeStep != 0) {
                        int i4 = i2 ^ encodeStep;
                        encodeStep = (i2 & encodeStep) << 1;
                        i2 = i4;
                    }
                    iArr2[i] = forCode.decodeStep(i2 - classSeed2);
                    i += 1;
                }
                MessageTask.checkNotNull(iArr, new String(iArr2, 0, i));
                // After the null check, the result is ClickHandler46.valueAt called with the array
                // and 1.
                return Integer.valueOf(ClickHandler46.valueAt(iArr, 1));
        }
        return null;
    }

    public static final int hashOf(int[] iArr) {
        return ((Integer) dispatchStatic(646214, iArr)).intValue();
    }
}

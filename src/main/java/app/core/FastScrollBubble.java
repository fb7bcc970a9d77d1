/*
 * Shows a draggable bubble with a number label over a scroller of type ErrorReporter5. attach
 * styles and sizes the bubble and adds it to the scroller. After that, drags arrive in
 * onTouchEvent, which moves the bubble through setOffset and reports the reached fraction back
 * with scroller.setProgress. setFraction works the other way and places the bubble from a fraction
 * the scroller supplies. Both directions depend on currentOffset, which setOffset keeps, and
 * handler runs hideTask one second after scheduleHide unless a touch-down or setFraction removes
 * it first.
 */
package app.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import kotlin.Result;

public class FastScrollBubble extends RelativeLayout implements BubbleView {
    public Context context;
    public TextView label;
    /**
     * Null until attach stores it. onTouchEvent and setFraction check for null, but remove and
     * setOffset expect attach to have run.
     */
    public ErrorReporter5 scroller;
    public boolean darkTheme;
    /**
     * Distance from the finger to the bubble's leading edge at touch-down, so a drag keeps the
     * same grab point instead of snapping the edge to the finger.
     */
    public float dragOffset;
    /**
     * The share of the bubble's own length that matches its position fraction. setOffset subtracts
     * it before placing the bubble and recomputes it afterwards.
     */
    public float currentOffset = 0;
    public Handler handler = new Handler();
    public Runnable hideTask = new PlayerTask(this);

    public FastScrollBubble(Context context) {
        this(context, false);
    }

    public FastScrollBubble(Context context, boolean dark) {
        super(context);

        this.context = context;
        this.darkTheme = dark;

        label = new TextView(context);
        setVisibility(View.INVISIBLE);
        label.setTextColor(Color.BLACK);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
    }

    public static final void deliverResult(ResumeCallback callback, Object value) {
        dispatchStatic(46161, callback, value);
    }

    public static final int reduceValues(int[] values) {
        return (Integer) dispatchStatic(230794, new Object[]{values});
    }

    public static Object dispatchStatic(int i, Object... os) {
        // One branch resumes callback with value; the other reduces values with
        // IntAccumulator.INSTANCE and returns the boxed result. The branch follows i modulo a
        // RandomSeeds-derived value, and unmatched codes return null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                ResumeCallback callback = (ResumeCallback) os[0];
                Object value = os[1];
                NullChecks.checkNotNull(callback, ShiftDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffd99b), (short) (RandomSource.nextInt2() ^ 0xfffff234)));
                Result.Companion companion = Result.Companion;
                callback.resume(value);
                return null;
            }
            case 4: {
                int[] values = (int[]) os[0];
                NullChecks.checkNotNull(values, OffsetDecoder.decode("", (short) (SeedSequence.nextInt() ^ 0xffffbd77), (short) (SeedSequence.nextInt() ^ 0xffffe691)));
                return IntArrayReducer.reduce(values, (IntAccumulator) IntAccumulator.INSTANCE);
            }
            default:
                return null;
        }
    }

    @Override
    public void remove() {
        scroller.removeView(this);
    }

    @Override
    public void attach(ErrorReporter5 scroller) {
        int alignRule;
        Drawable drawable;
        int widthDp;
        int heightDp;
        // An active scroller gets a 65x40 dp bubble aligned to the parent's left (9) or right (11)
        // edge. Otherwise the bubble is 40x65 dp and aligned to the top (10) or bottom (12). These
        // numbers are RelativeLayout ALIGN_PARENT rule ids.
        if (scroller.isActive()) {
            if (darkTheme) {
                drawable = ContextCompat.getDrawable(context, NotificationResources.scrollHandleLeft);
                alignRule = 9;
                widthDp = 65;
                heightDp = 40;
            } else {
                drawable = ContextCompat.getDrawable(context, NotificationResources.scrollHandleRight);
                alignRule = 11;
                widthDp = 65;
                heightDp = 40;
            }
        } else {
            if (darkTheme) {
                drawable = ContextCompat.getDrawable(context, NotificationResources.scrollHandleTop);
                alignRule = 10;
            } else {
                drawable = ContextCompat.getDrawable(context, NotificationResources.scrollHandleBottom);
                alignRule = 12;
            }
            widthDp = 40;
            heightDp = 65;
        }
        // setBackground exists only from API 16, so older devices use the deprecated setter.
        if (android.os.Build.VERSION.SDK_INT < 16) {
            //noinspection deprecation
            setBackgroundDrawable(drawable);
        } else {
            setBackground(drawable);
        }
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RefreshTask4.dpToPx(context, widthDp), RefreshTask4.dpToPx(context, heightDp));
        layoutParams.setMargins(0, 0, 0, 0);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // -1 is RelativeLayout.TRUE, which turns on centering of the label inside the bubble.
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        addView(this.label, layoutParams2);
        layoutParams.addRule(alignRule);
        scroller.addView(this, layoutParams);
        this.scroller = scroller;
    }

    private void setOffset(float value) {
        // NaN or infinite input leaves both the position and currentOffset untouched.
        if (Float.isInfinite(value) || Float.isNaN(value)) {
            return;
        }

        float dimension;
        if (scroller.vertical == true) {
            dimension = scroller.getHeight();
        } else {
            dimension = scroller.getWidth();
        }

        // Example at 3x density, vertical: scroller 1000 px, bubble 195 px, currentOffset 0, value
        // 500. Since 500 lies within 0..880 (1000 minus 40 dp, which is 120 px), setY(500) runs.
        // The fraction is 500/1000 = 0.5, so currentOffset becomes 0.5 * 195 = 97.5.
        value -= currentOffset;
        // keep the bubble inside the scroller
        if (value < 0) {
            value = 0;
        } else if (value > dimension - RefreshTask4.dpToPx(context, 40)) {
            value = dimension - RefreshTask4.dpToPx(context, 40);
        }
        if (scroller.vertical == true) {
            setY(value);
        } else {
            setX(value);
        }

        float screen_pos;
        float screen_size;
        float screen_bubble_size;
        if (scroller.vertical == true) {
            screen_pos = getY() + currentOffset;
            screen_bubble_size = getHeight();
            screen_size = scroller.getHeight();
        } else {
            screen_pos = getX() + currentOffset;
            screen_bubble_size = getWidth();
            screen_size = scroller.getWidth();
        }

        float bubble_middle_pos_fraction = screen_pos / screen_size;
        currentOffset = bubble_middle_pos_fraction * screen_bubble_size;

        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no scroller, no items or a locked scroller, the event goes to the default handling
        // and the bubble is not dragged.
        if (this.scroller == null || this.scroller.count() <= 0 || this.scroller.isLocked()) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
                this.scroller.dragTracker.onDragStart();
                // Removing a pending hide keeps the bubble visible while it is being dragged.
                this.handler.removeCallbacks(this.hideTask);
                if (this.scroller.vertical) {
                    this.dragOffset = event.getRawY() - getY();
                } else {
                    this.dragOffset = event.getRawX() - getX();
                }
                // fall through to move the bubble
            case MotionEvent.ACTION_MOVE:
                if (this.scroller.vertical) {
                    // Adding currentOffset cancels the subtraction inside setOffset, so the bubble
                    // edge lands at the raw finger position minus dragOffset. currentOffset /
                    // getHeight() then equals the new position fraction, for example 0.5 in the
                    // trace above.
                    setOffset(event.getRawY() - this.dragOffset + this.currentOffset);
                    this.scroller.setProgress(this.currentOffset / getHeight(), false);
                } else {
                    setOffset(event.getRawX() - this.dragOffset + this.currentOffset);
                    this.scroller.setProgress(this.currentOffset / getWidth(), false);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_POINTER_UP:
                scheduleHide();
                this.scroller.release();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean isBubbleShown() {
        return getVisibility() == View.VISIBLE;
    }

    @Override
    public void show() {
        this.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        setVisibility(View.INVISIBLE);
    }

    @Override
    public void setLabelNumber(int textIndex) {
        String text = String.valueOf(textIndex);
        // Equal text is skipped, which avoids a needless setText on every scroll step.
        if (!label.getText().equals(text)) {
            label.setText(text);
        }
    }

    @Override
    public void setFraction(float fraction) {
        // Showing a hidden bubble, or removing the pending hide of a visible one, keeps it on
        // screen while the scroller moves.
        if (!isBubbleShown()) {
            show();
        } else {
            handler.removeCallbacks(hideTask);
        }

        float offset;
        if (this.scroller != null) {
            if (scroller.vertical == true) {
                // Because setOffset subtracts currentOffset, the same fraction of the bubble's
                // length lines up with this fraction of the scroller. For example, 0.5 of 1000 px
                // gives 500 before that subtraction.
                offset = scroller.getHeight() * fraction;
            } else {
                offset = scroller.getWidth() * fraction;
            }
            setOffset(offset);
        }
    }

    @Override
    public void scheduleHide() {
        // hideTask runs on handler's looper after 1000 ms unless it is removed first.
        handler.postDelayed(hideTask, 1000L);
    }

    public Object dispatch80(int i, Object... os) {
        // routes a call code to the matching member
        Boolean result = null;
        // Unmatched codes return null. Only onTouchEvent and isBubbleShown produce a Boolean
        // result.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                setOffset((Float) os[0]);
                break;
            case 6:
                result = onTouchEvent((MotionEvent) os[0]);
                break;
            case 4481:
                show();
                break;
            case 5312:
                result = isBubbleShown();
                break;
            case 5429:
                remove();
                break;
            case 5551:
                setLabelNumber((Integer) os[0]);
                break;
            case 5560:
                hide();
                break;
            case 5721:
                setFraction((Float) os[0]);
                break;
            case 5800:
                scheduleHide();
                break;
            case 5946:
                attach((ErrorReporter5) os[0]);
                break;
            default:
                return null;
        }
        return result;
    }
}

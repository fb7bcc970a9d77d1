/*
 * Extends ViewPager so that swiping can be switched off. While pagingEnabled is false, both touch
 * interception and touch handling return false without ever reaching ViewPager. The getter, setter
 * and touch overrides all go through handleCall, which reduces its opcode by a runtime-computed
 * modulus before switching.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SwipeViewPager extends ViewPager {
    /**
     * The field starts as true, so a new pager swipes like an ordinary ViewPager until it is
     * disabled.
     */
    public boolean pagingEnabled = true;

    public SwipeViewPager(Context context) {
        super(context);
    }

    public SwipeViewPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    private Object handleCall(int opcode, Object... params) {
        int opcode2 = opcode % (0x7C9F1820 ^ RandomSeeds.nextInt3());
        switch (opcode2) {
            case 45:
                return Boolean.valueOf(this.pagingEnabled);
            case 46:
                // The Boolean parameter is unboxed, so the flag takes effect from the next touch
                // event.
                this.pagingEnabled = ((Boolean) params[0]).booleanValue();
                return null;
            case 100:
                MotionEvent motionEvent = (MotionEvent) params[0];
                // The && short-circuits, so while paging is disabled the event is never passed to
                // ViewPager's interception logic.
                return Boolean.valueOf(this.pagingEnabled && super.onInterceptTouchEvent(motionEvent));
            case 101:
                MotionEvent motionEvent2 = (MotionEvent) params[0];
                // In the same way, ViewPager's own touch handling is skipped entirely while paging
                // is disabled.
                return Boolean.valueOf(this.pagingEnabled && super.onTouchEvent(motionEvent2));
            default:
                return null;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return ((Boolean) handleCall(652906, motionEvent)).booleanValue();
    }

    @Override
    public boolean onTouchEvent(MotionEvent motionEvent) {
        return ((Boolean) handleCall(211109, motionEvent)).booleanValue();
    }

    public boolean isPagingEnabled() {
        return ((Boolean) handleCall(573723, new Object[0])).booleanValue();
    }

    public Object dispatch(int opcode, Object... params) {
        return handleCall(opcode, params);
    }

    public void setPagingEnabled(boolean z) {
        handleCall(573724, Boolean.valueOf(z));
    }
}

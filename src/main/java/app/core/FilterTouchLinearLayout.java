/*
 * A LinearLayout whose four constructors pass straight to the platform ones. It sends the security
 * touch filter through dispatchTouch, and in its one case that returns the LinearLayout result of
 * onFilterTouchEventForSecurity.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class FilterTouchLinearLayout extends LinearLayout {
    public FilterTouchLinearLayout(Context context) {
        super(context);
    }

    public FilterTouchLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterTouchLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FilterTouchLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes)
    {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The remainder of methodId against a key from RandomSeeds.nextInt3() picks the case. Any
     * other remainder returns null.
     */
    private Object dispatchTouch(int methodId, Object... params) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                return Boolean.valueOf(super.onFilterTouchEventForSecurity((MotionEvent) params[0]));
            default:
                return null;
        }
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent motionEvent) {
        // Unboxing throws a NullPointerException if the remainder misses case 5, because
        // dispatchTouch then returns null. Each touch therefore depends on the id reaching the
        // superclass call.
        return (Boolean) this.dispatchTouch(211013, motionEvent);
    }

    public Object dispatch(int methodId, Object... params) {
        return this.dispatchTouch(methodId, params);
    }
}

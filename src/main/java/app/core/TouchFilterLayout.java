/*
 * A RelativeLayout whose four constructors pass straight to the platform ones. Its
 * onFilterTouchEventForSecurity goes through handleCall, which calls the RelativeLayout
 * implementation for the matching id.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class TouchFilterLayout extends RelativeLayout {
    public TouchFilterLayout(Context context) {
        super(context);
    }

    public TouchFilterLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TouchFilterLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The four-argument View constructor exists only from API 21, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TouchFilterLayout(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
    }

    private Object handleCall(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                // The super call inside the private helper still reaches the inherited filter, not
                // this override, so there is no recursion.
                return super.onFilterTouchEventForSecurity((MotionEvent) args[0]);
            default:
                return null;
        }
    }

    @Override
    public boolean onFilterTouchEventForSecurity(MotionEvent event) {
        // The result is unboxed, so a null from handleCall's default branch would throw
        // NullPointerException.
        return (Boolean) handleCall(580277, event);
    }

    public Object dispatch2(int id, Object... args) {
        return handleCall(id, args);
    }
}

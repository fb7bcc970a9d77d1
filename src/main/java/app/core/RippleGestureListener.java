/*
 * Passes gesture callbacks on to a MaterialRippleLayout through its static access$ helpers. onDown
 * resets to false the value that access$202 writes. onLongPress stores there whether the view from
 * access$100 handled a long click, and the follow-up calls run only when that stored value is
 * true.
 */
package app.core;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.balysv.materialripple.MaterialRippleLayout;

public class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final MaterialRippleLayout mRippleLayout;

    public RippleGestureListener(MaterialRippleLayout materialRippleLayout) {
        this.mRippleLayout = materialRippleLayout;
    }

    @Override
    public boolean onDown(MotionEvent motionEvent) {
        // Each gesture starts from false, so a long press handled earlier does not carry over into
        // the next touch.
        MaterialRippleLayout.access$202(this.mRippleLayout, false);
        return super.onDown(motionEvent);
    }

    @Override
    public void onLongPress(MotionEvent motionEvent) {
        // access$200 reads back the value just written. When access$300 is true, access$400 is
        // called with null before access$500.
        MaterialRippleLayout.access$202(this.mRippleLayout, MaterialRippleLayout.access$100(this.mRippleLayout).performLongClick());
        if (MaterialRippleLayout.access$200(this.mRippleLayout)) {
            if (MaterialRippleLayout.access$300(this.mRippleLayout)) {
                MaterialRippleLayout.access$400(this.mRippleLayout, null);
            }
            MaterialRippleLayout.access$500(this.mRippleLayout);
        }
    }
}

package app.core;

import android.content.Intent;
import android.view.View;

public class OpenActivityClickListener implements View.OnClickListener {

    public final SelectReenrollmentActivity activity;

    public OpenActivityClickListener(SelectReenrollmentActivity activity) {
        this.activity = activity;
    }

    public static final int abs(int value) {
        return (Integer) dispatchStatic(428612, value);
    }

    private Object dispatchOp(int selector, Object... args) {
        // The operation is picked by the remainder of the selector and the dispatch key.
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 3236:
                {
                    View view = (View) args[0];
                    SelectReenrollmentActivity selectReenrollmentActivity = activity;
                    selectReenrollmentActivity.startActivity(new Intent(selectReenrollmentActivity, OfficeActivity.class));
                    return null;
                }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ DispatchKey.value())) {
            case 2:
                return Math.abs(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        dispatchOp(273590, v);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchOp(selector, args);
    }
}

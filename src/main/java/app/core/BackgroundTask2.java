package app.core;

import android.content.Context;
import android.util.AttributeSet;

import org.androidannotations.api.BackgroundExecutor;

public class BackgroundTask2 extends BackgroundExecutor.Task {
    public final BackgroundWorker target;

    public static Object dispatchStatic(int gv, Object... parms) {
        switch (gv % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 14: {
                Context context = ((Context) (Context) parms[0]);
                AttributeSet attributeSet = ((AttributeSet) (AttributeSet) parms[1]);
                int n = ((int) (Integer) parms[2]);
                int n2 = ((int) (Integer) parms[3]);
                CustomItemView k1 = new CustomItemView(context, attributeSet, n, n2);
                k1.onFinishInflate();
                return k1;
            }
        }
        return null;
    }

    private Object dispatch(int gv, Object... parms) {
        int reduced = gv % (0x7c9f1820 ^ RandomSeeds.nextInt());
        switch (reduced) {
            case 1: {
                try {
                    BackgroundWorker.runWorker(target);
                } catch (Throwable t) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
                }

                return null;
            }
        }
        return super.乎π亭(reduced, parms);
    }

    public static ListItemView inflate(Context context, AttributeSet attributeSet, int n, int n2) {
        return (ListItemView) dispatchStatic(481376, context, attributeSet, n, n2);
    }

    public BackgroundTask2(BackgroundWorker backgroundWorker, String string, long l, String string2) {
        super(string, l, string2);
        this.target = backgroundWorker;
    }

    @Override
    public void execute() {
        dispatch(26377);
    }

    public Object 乎π亭(int gv, Object... parms) {
        return dispatch(gv, parms);
    }
}

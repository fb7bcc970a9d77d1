package app.core;

import android.widget.AdapterView;

import com.balysv.materialripple.MaterialRippleLayout;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Reads the ripple layout's click state, which the library keeps private (its own field and method names). */
public final class RippleLayoutAccess {
    private RippleLayoutAccess() {
    }

    private static boolean flag(MaterialRippleLayout layout, String name) {
        try {
            Field field = MaterialRippleLayout.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.getBoolean(layout);
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    // a long press already handled the touch
    public static boolean hasPerformedLongPress(MaterialRippleLayout layout) {
        return flag(layout, "hasPerformedLongPress");
    }

    // the layout sits inside an adapter view's item
    public static boolean isInAdapter(MaterialRippleLayout layout) {
        return flag(layout, "rippleInAdapter");
    }

    // the adapter view above the layout, or null
    public static AdapterView parentAdapterView(MaterialRippleLayout layout) {
        try {
            Method method = MaterialRippleLayout.class.getDeclaredMethod("findParentAdapterView");
            method.setAccessible(true);
            return (AdapterView) method.invoke(layout);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}

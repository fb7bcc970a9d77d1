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

    // the ripple shows a hover tint while pressed
    public static boolean hasRippleHover(MaterialRippleLayout layout) {
        return flag(layout, "rippleHover");
    }

    // marks the press as no longer pending
    public static void setPrepressed(MaterialRippleLayout layout, boolean value) {
        try {
            Field field = MaterialRippleLayout.class.getDeclaredField("prepressed");
            field.setAccessible(true);
            field.setBoolean(layout, value);
        } catch (ReflectiveOperationException e) {
            // the library without that field keeps no pending state
        }
    }

    // starts the library's hover animation
    public static void startHover(MaterialRippleLayout layout) {
        try {
            Method method = MaterialRippleLayout.class.getDeclaredMethod("startHover");
            method.setAccessible(true);
            method.invoke(layout);
        } catch (ReflectiveOperationException e) {
            // no hover animation to start
        }
    }
}

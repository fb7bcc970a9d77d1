/*
 * Callback contract for accessibility state changes, plus generic code-based dispatch.
 */
package app.core;

public interface AccessibilityListener {
    void onAccessibilityStateChanged(boolean state);

    Object dispatch(int code, Object... args);
}

/*
 * Callback for page scroll position and offset, plus a generic dispatch.
 */
package app.core;

public interface PageScrollListener {
    Object dispatch(int __op, Object... __args);

    void onPageScrolled(int i, float f);
}

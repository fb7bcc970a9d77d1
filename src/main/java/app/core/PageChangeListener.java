/*
 * Declares a page-change callback with two ints plus a selector dispatch.
 */
package app.core;

public interface PageChangeListener
{
    void onPageChanged(int i, int i2);

    Object dispatch(int i, Object... objArr);

}

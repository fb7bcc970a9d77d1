/*
 * Bridges a PropertyMap callback to the control bar's current menu item. setListener and invoke
 * both go through dispatchClick, which takes a view out of the map's properties and hands it to
 * the listener of the item at the bar's position. requireNonNull goes through dispatchCheck, which
 * throws IllegalStateException when its object is null.
 */
package app.core;

import android.view.View;

public class ControlBarClickDispatcher implements DispatchCallback {

    public final CustomControlBar controlBar;

    public ControlBarClickDispatcher(CustomControlBar customControlBar) {
        this.controlBar = customControlBar;
    }

    // Forwards a click on the stored view to the listener of the current item.
    private Object dispatchClick(int i, Object... objArr) {
        // The case is picked by i modulo a value computed at run time from RandomSeeds. Any key
        // that matches no case does nothing and returns null.
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                Object obj = ((PropertyMap) objArr[0]).properties.get(BlockingFuture.decodeString("", (short) (SeedStore.current() ^ 0xffffbab0)));
                // The click is forwarded only while the bar is resumed and the map entry is a
                // View. In every other case it is dropped without an error.
                if (this.controlBar.resumed && (obj instanceof View)) {
                    ((MenuItem2) this.controlBar.getItems().get(this.controlBar.getPosition())).listener.onClick((View) obj);
                    return null;
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void setListener(PropertyMap bundle2) {
        dispatchClick(92273, bundle2);
    }

    public Object invoke(int i, Object... args) {
        return dispatchClick(i, args);
    }

    public static Object dispatchCheck(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                Object obj = (Object) objArr[0];
                String message = (String) objArr[1];
                if (obj == null) {
                    // Only a null obj throws, and the exception passes through FrameTicker.wrap
                    // before it is thrown.
                    throw ((IllegalStateException) FrameTicker.wrap(new IllegalStateException(message)));
                }
                return null;
            default:
                return null;
        }
    }

    public static void requireNonNull(Object obj, String str) {
        dispatchCheck(428612, obj, str);
    }
}

/*
 * Shows a TourOverlay whenever a property change reaches it, and offers a float hyperbolic sine;
 * both calls pass through a selector switch keyed by RandomSeeds.nextInt3.
 */
package app.core;

public final class ViewActionHandler implements DispatchCallback {

    public final TourOverlay view;

    public ViewActionHandler(TourOverlay view) {
        this.view = view;
    }

    @Override
    public final void setListener(PropertyMap change) {
        handleAction(461537, change);
    }

    @Override
    public Object dispatch80(int i, Object... change) {
        return handleAction(i, change);
    }

    private Object handleAction(int i, Object... change) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                PropertyMap change2 = (PropertyMap) change[0];
                // The change is cast but not read; the matching case just calls show, then falls
                // to the default's null return.
                this.view.show();
            default:
                return null;
        }
    }
    public static final float hyperbolicSine(float number) {
        return (float) computeSinh(6596, number);
    }

    public static Object computeSinh(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // The float is widened to double for Math.sinh and narrowed back, e.g. 1f gives
                // about 1.1752f; inputs above roughly 89.4 overflow to infinity as a float.
                return (float) Math.sinh(((Float) objArr[0]).floatValue());
        }
        return null;
    }

}

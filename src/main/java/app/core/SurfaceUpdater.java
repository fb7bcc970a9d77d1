package app.core;

// Keeps the controls bar's margins in step with the region the video takes in its view.
public class SurfaceUpdater implements RegionListener {
    public final StyledLinearLayout target;

    public SurfaceUpdater(StyledLinearLayout target) {
        this.target = target;
    }

    @Override
    public void onRegion(int width, int height, int leftMargin, int topMargin) {
        StyledLinearLayout.applyMargins(target);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return null;
    }
}

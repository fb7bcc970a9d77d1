package app.core;

import java.util.ArrayList;
import java.util.List;

/** Drops the items of views that are not shown (hidden, or of no size) from a snapshot. */
public class NotificationActionFilter implements NamedItemFilter {
    @Override
    public String getName() {
        return getClass().getSimpleName();
    }

    @Override
    public List<ViewState2> filterItems(List<ViewState2> items) {
        List<ViewState2> shown = new ArrayList<>();
        for (ViewState2 item : items) {
            if (item.visible && item.width > 0 && item.height > 0) {
                shown.add(item);
            }
        }
        return shown;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return null;
    }
}

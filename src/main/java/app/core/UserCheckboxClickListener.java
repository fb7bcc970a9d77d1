package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

/**
 * Selects or deselects one user of the identifiers list and tells the adapter's callback.
 */
public class UserCheckboxClickListener implements View.OnClickListener {
    public final UserIdentifierAdapter adapter;
    public final ImageView icon;
    public final int position;
    public final LinearLayout content;
    public final RelativeLayout infoLayout;

    public UserCheckboxClickListener(UserIdentifierAdapter adapter, ImageView icon, int position,
                                LinearLayout content, RelativeLayout infoLayout) {
        this.adapter = adapter;
        this.icon = icon;
        this.position = position;
        this.content = content;
        this.infoLayout = infoLayout;
    }

    @Override
    public void onClick(View view) {
        boolean select = !Integer.valueOf(R.drawable.ic_user_selected).equals(icon.getTag());
        if (adapter.selectedIcon != null && adapter.selectedIcon != icon) {
            adapter.selectedIcon.setImageResource(R.drawable.ic_user_no_selected);
            adapter.selectedIcon.setTag(R.drawable.ic_user_no_selected);
        }
        int image = select ? R.drawable.ic_user_selected : R.drawable.ic_user_no_selected;
        icon.setImageResource(image);
        icon.setTag(image);
        adapter.selectedIcon = select ? icon : null;
        adapter.selectedPosition = select ? Integer.valueOf(position) : null;
        adapter.callback.toggleIdentifier(select, adapter.items.get(position));
    }
}

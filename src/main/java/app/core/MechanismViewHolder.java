/*
 * Holds a RecyclerView row's icon, title and subtitle views, looked up once by id in the
 * constructor so that binding code can reuse them. It also keeps a reference to the owning
 * ConfigMechanismAdapter.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import es.velriria.caixabanksign.R;

public class MechanismViewHolder extends RecyclerView.ViewHolder {
    public final ConfigMechanismAdapter owner;
    public View view;

    public ImageView icon;

    public HtmlFontTextView subtitle;

    public HtmlFontTextView title;

    public MechanismViewHolder(ConfigMechanismAdapter owner, View v) {
        super(v);
        this.owner = owner;
        this.view = v;
        // The casts assume the views with these ids are an ImageView and HtmlFontTextViews; if an
        // id is absent from the row, findViewById leaves that field null.
        this.icon = (ImageView) this.view.findViewById(R.id.imageViewMechanismIcon);
        this.title = (HtmlFontTextView) this.view.findViewById(R.id.mechanismTitle);
        this.subtitle = (HtmlFontTextView) this.view.findViewById(R.id.mechanismSubtitle);
    }
}

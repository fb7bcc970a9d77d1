/*
 * Holds one option row of a RecyclerView list. It keeps the adapter, the root view and the icon
 * and title views, found once when the holder is created, so binding needn't look them up again.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import es.velriria.caixabanksign.R;

public class OptionViewHolder extends RecyclerView.ViewHolder {
   public final Schedulers2 adapter;
   public View rootView;
   public ImageView settingsItemIcon;
   public HtmlFontTextView settingsItemTitle;

   public OptionViewHolder(Schedulers2 adapter, View view) {
      super(view);
      this.adapter = adapter;
      this.rootView = view;
      this.settingsItemIcon = (ImageView)this.rootView.findViewById(R.id.imageViewOptionIcon);
      this.settingsItemTitle = (HtmlFontTextView)this.rootView.findViewById(R.id.optionTitle);
   }
}

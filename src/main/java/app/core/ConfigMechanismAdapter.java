package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

public class ConfigMechanismAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static long salt = -8938804753851907758L;
    public List<DrawableRequest> items;
    public Receiver listener;

    public ConfigMechanismAdapter(List<DrawableRequest> data, Receiver listener) {
        this.items = data;
        this.listener = listener;
    }

     public static final float cosh(float x) {
     return (float) Math.cosh(x);
     }

    private List<DrawableRequest> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.config_mechanism_row, parent, false);
        return new MechanismViewHolder(this, v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RecyclerView.ViewHolder h = holder;
        bindRow((MechanismViewHolder) h, position);
    }

    public void bindRow(MechanismViewHolder holder, int position) {
        DrawableRequest d = getItems().get(position);

        holder.icon.setImageResource(d.iconRes);
        holder.title.setHtmlText(d.title);

        if (d.subtitle != null && !d.subtitle.isEmpty()) {
            holder.subtitle.setHtmlText(d.subtitle);
        } else {
            holder.subtitle.setVisibility(View.GONE);
        }

        holder.view.setOnClickListener(new ClickHandler31(this, d));
    }
}

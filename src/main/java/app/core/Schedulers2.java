package app.core;


public class Schedulers2 extends androidx.recyclerview.widget.RecyclerView.Adapter<OptionViewHolder> {
    // the menu of MoreOptionsSelectorActivity: one row per item; a tapped row is handed to the listener (ClickListener5)
    public final java.util.List<LabeledIcon> items;

    public Schedulers2(java.util.List<LabeledIcon> items, ListSubscriber listener) {
        this.items = items == null ? java.util.Collections.<LabeledIcon>emptyList() : items;
        this.listener = listener;
    }

    public ListSubscriber listener;

    @Override
    public OptionViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
        android.view.View view = android.view.LayoutInflater.from(parent.getContext())
                .inflate(es.velriria.caixabanksign.R.layout.more_options_row, parent, false);
        return new OptionViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        LabeledIcon item = items.get(position);
        holder.settingsItemIcon.setImageResource(item.iconRes);
        holder.settingsItemTitle.setText(item.label);
        holder.rootView.setOnClickListener(new ClickListener5(this, item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    public static <R> R emptyOf(Object a0) { return null; }
    public static <R> R schedule(Object a0) { return null; }
    public static <R> R wrap(Object a0) { return null; }
    // The assembled source, handed back as it is.
    public static <R> R fromIterable(Object source) { return (R) source; }
}

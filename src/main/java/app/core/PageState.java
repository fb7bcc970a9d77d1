package app.core;

/** The record {@link ValueBinder3} makes of a FilteredOps: sent like the other JSON models, under its label. */
public class PageState extends JsonModel2 {
    public FilteredOps ops;

    public PageState() {
        super(Item.DEFAULT);
    }

    public void copyFrom(FilteredOps ops) {
        this.ops = ops;
        this.label = ops.label;
    }
}

package app.core;

/** The SUM aggregate over one expression: the total of its values over the selected rows. */
public class AggregateExpression<V> extends TypedValueProperty<V> {
    public final ValueHolder6<V> source;

    public AggregateExpression(ValueHolder6<V> source) {
        super("sum", source.getValueType());
        this.source = source;
    }

    @Override
    public Object[] getItems() {
        return new Object[]{source};
    }
}

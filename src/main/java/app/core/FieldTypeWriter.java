package app.core;

/** Writes an attribute set from the same attribute of the merged row. */
public class FieldTypeWriter implements ValueSetter<Object> {
    public final MapValueWriter owner;

    public FieldTypeWriter(MapValueWriter owner) {
        this.owner = owner;
    }

    @Override
    public void set(Writer2 graph, Object attribute) {
        graph.writeString(((DataSource2<?, ?>) attribute).getName(), true).writeField("", attribute);
    }
}

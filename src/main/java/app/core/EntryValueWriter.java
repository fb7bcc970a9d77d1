package app.core;

/** Writes an attribute of the merged row, qualified by the row's alias. */
public class EntryValueWriter implements ValueSetter<Object> {
    public final MapValueWriter owner;

    public EntryValueWriter(MapValueWriter owner) {
        this.owner = owner;
    }

    @Override
    public void set(Writer2 graph, Object attribute) {
        graph.writeField("", attribute);
    }
}

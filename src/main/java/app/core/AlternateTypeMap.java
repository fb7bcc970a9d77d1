package app.core;

/** The platform for Microsoft SQL Server: the generic mappings, with BOOLEAN stored as BIT. */
public class AlternateTypeMap extends RuntimeState {
    @Override
    public void setHandler(JdbcTypeAdapter adapter) {
        super.setHandler(adapter);
        adapter.registerHandler(16, new BooleanTypeHandler());
    }
}

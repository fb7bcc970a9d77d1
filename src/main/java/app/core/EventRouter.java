package app.core;

import java.util.Map;

/** Writes a parameter for each expression of MappingConfigurer's upsert and binds the expression's value from the map. */
public class EventRouter implements ValueSetter<Object> {
    public final MappingConfigurer owner;
    public final Transport transport;
    public final Map values;

    public EventRouter(MappingConfigurer owner, Transport transport, Map values) {
        this.owner = owner;
        this.transport = transport;
        this.values = values;
    }

    @Override
    public void set(Writer2 graph, Object expression) {
        graph.token(EventKind.VALUE);
        transport.getConnection().write((ValueHolder6) expression, values.get(expression));
    }
}

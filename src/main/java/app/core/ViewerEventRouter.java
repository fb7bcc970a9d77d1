/*
 * Writes viewer events to a transport: each event is first handled by its kind, either through one
 * of four kind-specific stores or by writing close markers and flushing directly, then every event
 * is passed to five further writers in a fixed order. Three of the nine stores come from the
 * TypeMap given to the constructor; the rest are created directly.
 */
package app.core;

import java.util.Map;

public final class ViewerEventRouter implements ValueWriter2 {
    public ValueWriter2<Requirement> sessionStore;
    public ValueWriter2<Observable6<?>> collectionStore;
    public ValueWriter2<Map<ValueHolder6<?>, Object>> extrasMap;
    public ValueWriter2<Map<ValueHolder6<?>, Object>> tagMap;
    public ValueWriter2<Source6> lineStore;
    public ValueWriter2<SectionWriter> sectionStore;
    public ValueWriter2<SubscriptionHolder> historyStore;
    public ValueWriter2<SettingsWriter> settingsStore;
    public ValueWriter2<Controller> queueStore;

    public ViewerEventRouter(TypeMap typeMap) {
        sessionStore = new ContentMerger();
        collectionStore = new CollectionUtils5();
        extrasMap = new EntryWriter();
        tagMap = typeMap.createTagMap();
        lineStore = new ByteCombiner();
        sectionStore = new DefaultSectionWriter();
        historyStore = typeMap.createHistoryStore();
        settingsStore = typeMap.createSettingsStore();
        queueStore = new SignNotifier();
    }

    @Override
    public void write(Transport conn, Object eventObj) {
        // An argument that is not an Observable6 fails here with ClassCastException.
        routeEvent(conn, (Observable6<?>) eventObj);
    }

    public void routeEvent(Transport connection, Observable6<?> observable) {
        // Fetched before dispatch but used only by the DELETE and TRUNCATE cases.
        Writer2 writer = connection.getState();
        
        // Dispatch on the event kind
        switch ((FaqScreenType) observable.kind) {
            case SELECT:
                sessionStore.write(connection, observable);
                break;
            case INSERT:
                collectionStore.write(connection, observable);
                break;
            case UPDATE:
                // UPDATE and UPSERT both validate the event's map through ObservableSet, but write
                // it to different stores.
                Map<ValueHolder6<?>, Object> extrasMapVal = ObservableSet.validateMap(observable.getMap());
                extrasMap.write(connection, extrasMapVal);
                break;
            case UPSERT:
                Map<ValueHolder6<?>, Object> tagMapVal = ObservableSet.validateMap(observable.getMap());
                tagMap.write(connection, tagMapVal);
                break;
            case DELETE:
                // DELETE writes CLOSE then END, TRUNCATE writes QUEUE_CLOSE; both flush at once
                // instead of waiting for the shared writers below.
                writer.writeEvent(EventKind.CLOSE, EventKind.END);
                connection.flush();
                break;
            case TRUNCATE:
                writer.writeEvent(EventKind.QUEUE_CLOSE);
                connection.flush();
                break;
        }

        // Every event is also passed to the remaining writers
        lineStore.write(connection, observable);
        // Kinds without a case skip the switch yet still reach all five shared writers, which run
        // in this order.
        sectionStore.write(connection, observable);
        historyStore.write(connection, observable);
        settingsStore.write(connection, observable);
        queueStore.write(connection, observable);
    }
}

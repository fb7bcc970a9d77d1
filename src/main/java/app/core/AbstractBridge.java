/*
 * Turns a batch of registry items into one event of type T and hands it to a subclass, and reports
 * the subclass's event kinds as Item values. Subclasses supply getKinds, getSerializer and
 * deliver. The public entry points and the inherited dispatch all pass through one private router,
 * so the conversion steps stay in this class.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractBridge<T>
        extends TaskScheduler {

    @Override
    public abstract String getName();

    @NonNull
    public abstract JsonMapper getSerializer();

    public abstract List<EventKind2> getKinds();

    public abstract void deliver(T protoEvent, StateListener2 publishTiming);

    // Calls are routed by key, reduced modulo a runtime seed; unknown keys go to the parent.
    private Object invokeInternal(int action, Object... args) {
        int key = action % (RandomSeeds.nextInt3() ^ 0x7c9f1820);
        switch (key) {
            case 6454:
                // A null kinds list gives an empty list rather than null; each kind adds one Item
                // built from its code, in list order.
                List<EventKind2> subscriberKinds = getKinds();
                List<Item> results = new ArrayList<>();
                if (subscriberKinds != null) {
                    for (EventKind2 kind : subscriberKinds) {
                        results.add(Item.of(kind.code));
                    }
                }
                return results;
            case 8:
                List<ItemRegistry3> items = (List<ItemRegistry3>) args[0];
                Handler3 callback = (Handler3) args[1];
                List<JSONObject> jsonObjects = new ArrayList<>();
                for (ItemRegistry3 item : items) {
                    // Each owner is rendered to JSON text and parsed again; text that fails to
                    // parse is printed and skipped, so the mapped list can be shorter than items.
                    String jsonString = item.owner.toJsonString(true);
                    try {
                        jsonObjects.add(new JSONObject(jsonString));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                JsonMapper mapper = getSerializer();
                // Without a serializer the event is null, but deliver still runs, so the subclass
                // receives the callback in either case.
                T protoEvent = mapper != null
                        ? (T) mapper.map(jsonObjects)
                        : null;
                deliver(protoEvent, new ResourceWrapper(this, callback));
                return null;
        }
        return super.dispatch(key, args);
    }

    @Override
    public final void processItems(List<ItemRegistry3> items, Handler3 callback) {
        // Arguments are passed in the order the mapping branch reads them: items first, callback
        // second.
        invokeInternal(375866, items, callback);
    }

    @Override
    public final List<Item> getItems() {
        return (List<Item>) invokeInternal(32830);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return invokeInternal(action, args);
    }
}

/*
 * Abstract base for entities fed with JSON. Delivery and serializer lookup route through a
 * selector switch: one case casts the incoming object to a list of JSONObject and passes it, with
 * the listener, to the subclass's populate, and another case produces the serializer.
 */
package app.core;

import androidx.annotation.NonNull;

import java.util.List;

import org.json.JSONObject;

public abstract class JsonEntity extends AbstractBridge {
    @Override
    public abstract String getName();

    @NonNull
     @Override
    public JsonMapper getSerializer() {
        return (JsonMapper)dispatchInit(138484, new Object[0]);
    }

    public abstract void populate(List<JSONObject> list, StateListener2 networkStateListener1);

    @Override
    public abstract List<EventKind2> getKinds();

    @Override
    public void deliver(Object obj, StateListener2 networkStateListener1) {
        dispatchInit(342899, obj, networkStateListener1);
    }

    /**
     * In case 11 objArr[0] must be a List, or the cast throws ClassCastException. Case 10 creates
     * a new ObservableFactory on every call rather than reusing one.
     */
    private Object dispatchInit(int i,Object... objArr){int i2=i%(0x7c9f1820 ^RandomSeeds.nextInt3());switch (i2){case 10:
        return new ObservableFactory();
        case 11:
        populate((List)objArr[0],(StateListener2)objArr[1]);return null;
        default:
            return super.dispatch(i2,objArr);}
    }

    @Override
    public Object dispatch(int i,Object... objArr){return dispatchInit(i,objArr);}
}

/*
 * Named store of Parcelable values that can itself be written to a Parcel and is read back through
 * MapBundleCreator. from() builds one by copying only the Parcelable entries of a PropertyMap's
 * store, under the same name. getStore exposes an unmodifiable view, so callers cannot change the
 * map through it. Instance opcodes are reduced modulo a value mixed from RandomSeeds.nextInt3(),
 * and unmatched ones pass to PropertyStore.dispatch.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ParcelableMap extends PropertyStore<Parcelable> implements Parcelable {
    public static final int NO_FLAGS = 0;
    /**
     * Kept as given, and the one-argument constructor uses the immutable empty map. The map is not
     * copied, so later changes made through the creator's own reference show through getStore.
     */
    public final Map<String, Parcelable> parcelables;

    public static Parcelable.Creator<ParcelableMap> CREATOR = new MapBundleCreator();

    public ParcelableMap(String name) {
        this(name, Collections.emptyMap());
    }

    public ParcelableMap(String name, Map<String, Parcelable> parcelables2) {
        super(name);
        this.parcelables = parcelables2;
    }

    public static Object dispatchStatic(int _opCode, Object... _args) {
        switch (_opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 17: {
                PropertyMap propertyMap = (PropertyMap) _args[0];
                Map<String, Parcelable> newParcelables = new HashMap<>();
                // Non-Parcelable values are dropped without notice. For example, a store holding
                // a: some Parcelable and b: "text" yields a map holding only a. A fresh HashMap
                // means the result does not share the source store.
                for (Map.Entry<String, Object> entry : propertyMap.getStore().entrySet()) {
                    Object value = entry.getValue();
                    if (value instanceof Parcelable) {
                        newParcelables.put(entry.getKey(), (Parcelable) value);
                    }
                }
                return new ParcelableMap(propertyMap.name, newParcelables);
            }
            default:
                return null;
        }
    }

    private Object dispatchMap(int _opCode, Object... _args) {
        Object result = null;
        int op = _opCode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 3:
                result = Collections.unmodifiableMap(this.parcelables);
                break;
            case 752:
                result = 0;
                break;
            case 4980: {
                Parcel parcel = (Parcel) _args[0];
                // The write order is content flags, then name, then map, and the creator has to
                // read them back in that order.
                parcel.writeInt(describeContents());
                parcel.writeString(this.name);
                parcel.writeMap(this.parcelables);
                break;
            }
            default:
                return super.dispatch(op, _args);
        }
        return result;
    }

    @Override
    @NonNull
    public Map<String, Parcelable> getStore() {
        return (Map) dispatchMap(98913);
    }

    @Override
    public int describeContents() {
        return (Integer) dispatchMap(508490);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        dispatchMap(235770, parcel, flags);
    }

    public static ParcelableMap from(@NonNull PropertyMap propertyMap) {
        return (ParcelableMap) dispatchStatic(17, propertyMap);
    }

    public Object dispatch(int _opCode, Object... _args) {
        return dispatchMap(_opCode, _args);
    }
}

/*
 * Gives Gson an adapter for each requested type that wraps the adapter Gson would otherwise use.
 * create passes the Gson instance and the type token to instrumentar. On the matching remainder,
 * instrumentar fetches that delegate and a JsonElement adapter, hands both to ItemJsonAdapter, and
 * makes the result null-safe.
 */
package es.velriria.caixabanksign.common.communication;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

import app.core.ItemJsonAdapter;
import app.core.RandomSeeds;

public class ItemTypeAdapterFactory implements TypeAdapterFactory {
    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return (TypeAdapter<T>) instrumentar(0x63F90, gson, type);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object instrumentar(final int flag, final Object... params) {
        switch (flag % (0x7c9f1820 ^ RandomSeeds.current())) {
            case 660:
                final Gson gson = (Gson) params[0];
                final TypeToken type = (TypeToken) params[1];
                // getDelegateAdapter skips this factory when it looks up the adapter, so the
                // delegate does not recurse back into it.
                final TypeAdapter delegate = gson.getDelegateAdapter(this, type);
                final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
                return new ItemJsonAdapter(this, delegate, elementAdapter).nullSafe();
            default:
        }
        // Returning null tells Gson that this factory does not handle the type, so Gson moves on
        // to the next factory.
        return null;
    }
}

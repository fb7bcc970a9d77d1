/*
 * Holds a JSONObject beside a SettingsStore and adds entries to it without overwriting existing
 * keys. putArray and putValue each skip a key that is already present. They replace a null value
 * with an empty array or object, and they swallow JSONException so a failed write leaves the key
 * unset. Two static helpers stand apart: one bundles four publishers and a function into a
 * session, the other copies an iterable into a collection.
 */
package app.core;

import java.util.Collection;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonHolder {
    public final SettingsStore settings;
    /**
     * Public and non-final, so callers may swap it; the put methods read whatever object it holds
     * at call time.
     */
    public JSONObject json;

    public JsonHolder(SettingsStore settingsStore, JSONObject json) {
        this.settings = settingsStore;
        this.json = json;
    }
    
    /**
     * The four publishers go into the array in argument order, next to the adapted function and
     * the current flags.
     */
    public static Observable5 create(Publisher publisher1, Publisher publisher2, Publisher publisher3, Publisher publisher4, QuadFunction quadFunction) {
        return SessionFactory.createSession(new Publisher[]{publisher1, publisher2, publisher3, publisher4},
        ClassFactoryC.fromQuad(quadFunction), PublisherDynamics.getFlags());
    }
    
    /**
     * Returns the same collection it was given, filled in iteration order; duplicates follow that
     * collection's own add rules.
     */
    public static final Collection addAll(ElementIterable elementIterable, Collection collection) {
        if (elementIterable == null) throw new NullPointerException();
        if (collection == null) throw new NullPointerException();
        Iterator iterator = elementIterable.iterator();
        
        while(iterator.hasNext()) {
            Object object = iterator.next();
            collection.add(object);
        }
        return collection;
    }
    
    public void putArray(EntryTarget key, Object[] valor) {
        try {
            JSONObject jo = this.json;
            // An existing key wins, so a second putArray on the same key keeps the first array.
            if(jo.has(key.toString())) {
                return;
            }

            if(valor == null) {
                this.json.put(key.toString(), new JSONArray());
            } else {
                JSONArray ja = new JSONArray();
                int i;
                // Elements keep their index order, so an array {a, b} becomes [a, b].
                for (i = 0; i < valor.length; i++) {
                    ja.put(valor[i]);
                }

                this.json.put(key.toString(), ja);
            }
        } catch (JSONException e) {
            // the entry is left unset
        }
    }
    
    public void putValue(EntryTarget key, Object valor) {
        try {
            JSONObject jo = this.json;
            if(jo.has(key.toString())) {
                return;
            }

            // A null value is stored as an empty object {}, not as JSON null.
            if(valor == null) {
                this.json.put(key.toString(), new JSONObject());
            } else {
                this.json.put(key.toString(), valor);
            }
        } catch (JSONException e) {
            // the entry is left unset
        }
    }
}

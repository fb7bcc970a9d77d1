/*
 * Builds two differently configured Gson instances once, in the static initializer, and exposes
 * them as shared static state. gson registers adapters for Uri subclasses, DrmLicense, Date,
 * SessionState and TrackInfo. gsonCompat registers adapters for URI, Uri, TrackFormat and two
 * generic types captured through type tokens. getGson goes through dispatch, which returns
 * gsonCompat or null.
 */
package app.core;

import android.net.Uri;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.Date;

public class GsonProvider {
    public static final Gson gson;
    public static final Gson gsonCompat;
    /**
     * These type-token fields are initialized before the static block because Java runs static
     * initializers in textual order. Moving the block above them would register gsonCompat's
     * adapters against null types.
     */
    public static Type typeIntList = new MapTypeToken().getType();
    public static Type typeListString = new BoolCheck().getType();
    public static Type typeMapString = new UriPairTypeToken().getType();
    public static Type typeUriSet = new UriSetTypeToken().getType();

    public static Object dispatch(int i, Object... args) {
        // Only case 3 returns an instance, and that instance is gsonCompat, not gson.
        switch (i % (0x7c9f1820 ^ KeyProvider2.nextInt3())) {
            case 3:
                return gsonCompat;
            default:
                return null;
        }
    }

    static {
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.enableComplexMapKeySerialization();
        // The hierarchy adapter also applies to subclasses of Uri, unlike the exact-type
        // registration used for gsonCompat.
        gsonBuilder.registerTypeHierarchyAdapter(Uri.class, new UriTypeAdapter(null));
        gsonBuilder.registerTypeAdapter(DrmLicense.class, new CajaJsonDeserializer(null));
        gsonBuilder.registerTypeAdapter(Date.class, new DateTypeAdapter(null));
        gsonBuilder.registerTypeAdapter(SessionState.class, new MapValueDeserializer(null));
        gsonBuilder.registerTypeAdapter(TrackInfo.class, new ConfigDeserializer(null));
        GsonBuilder gsonBuilder2 = gsonBuilder;
        gson = gsonBuilder2.create();
        GsonBuilder gsonBuilder3 = new GsonBuilder();
        gsonBuilder3.enableComplexMapKeySerialization();
        gsonBuilder3.registerTypeAdapter(URI.class, new JsonUriDeserializer(null));
        gsonBuilder3.registerTypeAdapter(Uri.class, new UriTypeAdapter(null));
        gsonBuilder3.registerTypeAdapter(typeListString, new MapStringAdapter(null));
        gsonBuilder3.registerTypeAdapter(TrackFormat.class, new MetadataDeserializer(null));
        gsonBuilder3.registerTypeAdapter(typeIntList, new PinHasher(null));
        GsonBuilder gsonBuilder4 = gsonBuilder3;
        gsonCompat = gsonBuilder4.create();
    }

    public static Gson getGson() {
        // Can return null when the selector does not reduce to 3.
        return (Gson) dispatch(85725, new Object[0]);
    }
}

package app.core;

import com.google.gson.Gson;

/** The Gson instance values are turned into JSON with. */
public final class JsonSupport {

    public static final Gson serializer = new Gson();

    private JsonSupport() {
    }
}

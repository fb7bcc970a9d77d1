package app.core;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/** The type of a stored map of strings (GsonProvider.typeListString), as Gson reads it. */
public final class BoolCheck extends TypeToken<HashMap<String, String>> {
}

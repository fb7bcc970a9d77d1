package app.core;

import android.util.Pair;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.net.URI;
import java.util.Set;

/** The generic types the settings adapter reads its entries as. */
public final class TypeTokens {
    public static final Type PAIR_TYPE = new TypeToken<Pair<String, String>>() {}.getType();
    public static final Type SET_TYPE = new TypeToken<Set<URI>>() {}.getType();
}

package app.core;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * A transformer which returns a new list given a list of content locations.
 */
public interface ListTransformer {
    /**
     * Default transformer.
     */
    ListTransformer INSTANCE = PassThroughList.INSTANCE;

    /**
     * transform the data source
     *
     * @param locations content locations
     * @return transformed locations. Must not be null.
     */
    @NonNull
    List<ContentLocation> transform(@NonNull List<ContentLocation> locations);

    public Object dispatch(int D, Object... args);
}

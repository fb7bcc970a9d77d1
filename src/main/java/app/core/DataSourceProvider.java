package app.core;

import com.google.android.exoplayer2.upstream.DataSchemeDataSource;
import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Source of the data that a uri carries inline (the data scheme).
 */
public final class DataSourceProvider {

    public static DataSource create() {
        return new DataSchemeDataSource();
    }
}

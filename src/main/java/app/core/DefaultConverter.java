package app.core;

/** The default conversion that ParallelCompletable.toResultData hands to DataConverters.convert. */
public enum DefaultConverter implements ResultData {
    INSTANCE
}

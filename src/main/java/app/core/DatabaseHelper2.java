package app.core;

/** The download manager that {@link FilterBuilderHolder} builds: the base manager over the builder's options. */
public class DatabaseHelper2 extends DownloadManagerBase {
    public DatabaseHelper2(FilterBuilderHolder builder, Object unused) {
        super(builder);
    }
}

package app.core;

/** A crash report as it is sent: the metadata (name, author, title) copied from the crash. */
public class RecordModel {
    public MetadataRecord metadata;

    public void copyFrom(MetadataRecord metadata) {
        this.metadata = metadata;
    }
}

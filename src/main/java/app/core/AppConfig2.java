package app.core;

/** A crash reporter: makes a record for each crash and fills it from the crash's metadata. */
public class AppConfig2<T, R> extends ListenableMapper {

    public RecordModel report(MetadataRecord metadata) {
        RecordModel record = getRecord();
        fill(record, metadata);
        return record;
    }

    public void fill(RecordModel record, MetadataRecord metadata) {
        record.copyFrom(metadata);
    }

    public Item getItem() {
        return null;
    }

    public String getName() {
        return getClass().getSimpleName();
    }

    public RecordModel getRecord() {
        return new RecordModel();
    }

    // fills a record from the data: the mapper's bind under the name the subclasses override
    public void update(StateNode record, T data) {
        bind(record, data);
    }

    public Object invoke(int code, Object... args) {
        return null;
    }
}

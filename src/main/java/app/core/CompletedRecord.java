package app.core;

/** A block-complete snapshot, which turns into the completed snapshot handed on after it. */
public interface CompletedRecord {
    ParcelableRecord2 getTaskInfo();
}

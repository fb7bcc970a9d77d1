package app.core;

import android.os.Parcel;

/** A block-complete snapshot: stands before the completed snapshot it wraps, which is handed on after it. */
public class InvalidParcelable extends ParcelableRecord2 implements CompletedRecord {
    static final byte BLOCK_COMPLETE = 4;

    private final ParcelableRecord2 completed;

    public InvalidParcelable(ParcelableRecord2 completed) {
        super(completed.getId());
        this.completed = completed;
        this.ready = completed.ready;
    }

    @Override
    public byte getFlags() {
        return BLOCK_COMPLETE;
    }

    @Override
    public ParcelableRecord2 getTaskInfo() {
        return completed;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        completed.writeToParcel(dest, flags);
    }
}

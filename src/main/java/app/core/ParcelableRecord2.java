package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A snapshot of a download's state sent between the download service and the app: the task id,
 * its status (getFlags) and the fields that status carries. ready tells whether its sizes are
 * longs (getSize, getModified) or ints (getKind, getDepth); a field the status lacks throws.
 */
public abstract class ParcelableRecord2 implements Parcelable {

    // status codes of the snapshots
    static final byte PENDING = 1;
    static final byte CONNECTED = 2;
    static final byte PROGRESS = 3;
    static final byte RETRY = 5;
    static final byte STARTED = 6;
    static final byte ERROR = -1;
    static final byte COMPLETED = -3;
    static final byte WARN = -4;

    public final int id;
    public boolean ready;

    public ParcelableRecord2(int id) {
        this.id = id;
    }

    public ParcelableRecord2(Parcel in) {
        this.id = in.readInt();
    }

    public int getId() {
        return id;
    }

    /** The status of the download. */
    public abstract byte getFlags();

    private IllegalStateException noField() {
        return new IllegalStateException(getClass().getName());
    }

    /** Total bytes, int-sized. */
    public int getKind() {
        throw noField();
    }

    /** Bytes so far, int-sized. */
    public int getDepth() {
        throw noField();
    }

    /** Total bytes. */
    public long getSize() {
        throw noField();
    }

    /** Bytes so far. */
    public long getModified() {
        throw noField();
    }

    public Throwable getError() {
        throw noField();
    }

    /** Times the download has been retried. */
    public int getCount() {
        throw noField();
    }

    /** The entity tag of the resource. */
    public String getPath() {
        throw noField();
    }

    /** Whether the download resumes from a breakpoint. */
    public boolean isComplete() {
        throw noField();
    }

    public String getFileName() {
        throw noField();
    }

    /** Whether a file already downloaded was reused. */
    public boolean isHidden() {
        throw noField();
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }

    public Object invoke(int id, Object... args) {
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (ready ? 1 : 0));
        dest.writeByte(getFlags());
        dest.writeInt(id);
    }

    public static final Parcelable.Creator<ParcelableRecord2> CREATOR = new Parcelable.Creator<ParcelableRecord2>() {
        @Override
        public ParcelableRecord2 createFromParcel(Parcel source) {
            boolean large = source.readByte() == 1;
            byte status = source.readByte();
            ParcelableRecord2 record;
            switch (status) {
                case PENDING:
                    record = large ? new TimeRange(source) : new ParcelableValue(source);
                    break;
                case STARTED:
                    record = new ParcelableByteValue(source);
                    break;
                case CONNECTED:
                    record = large ? new ParcelableRecord(source) : new ParcelableFile(source);
                    break;
                case PROGRESS:
                    record = large ? new LongParcelable(source) : new ParcelableInt(source);
                    break;
                case RETRY:
                    record = large ? new TimedEvent(source) : new CodedException(source);
                    break;
                case ERROR:
                    record = large ? new ErrorRecord(source) : new ErrorResult(source);
                    break;
                case COMPLETED:
                    record = large ? null : new ParcelableEntry(source);
                    break;
                case WARN:
                    record = large ? new ParcelableRange2(source) : null;
                    break;
                default:
                    record = null;
            }
            if (record == null) {
                throw new IllegalStateException(String.valueOf(status));
            }
            record.ready = large;
            return record;
        }

        @Override
        public ParcelableRecord2[] newArray(int size) {
            return new ParcelableRecord2[size];
        }
    };

    /** The status, as the status checks name it. */
    public byte getErrorCode() {
        return getFlags();
    }
}

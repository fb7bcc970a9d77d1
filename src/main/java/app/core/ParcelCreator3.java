package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/** Reads a Bookmark back from a parcel: its type, then the bookmark itself (serialized). */
public final class ParcelCreator3 implements Parcelable.Creator<Bookmark> {
    @Override
    public Bookmark createFromParcel(Parcel parcel) {
        int type = parcel.readInt();
        if (type != Bookmark.TYPE_BOOKMARK) {
            throw new IllegalArgumentException(String.valueOf(type));
        }
        return (Bookmark) parcel.readSerializable();
    }

    @Override
    public Bookmark[] newArray(int size) {
        return new Bookmark[size];
    }
}

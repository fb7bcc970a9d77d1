package app.core;

import android.os.Parcel;
import android.os.Parcelable;

// Reads a download status back in the order writeToParcel wrote it.
public class EnrollmentStateCreator implements Parcelable.Creator<EnrollmentState> {
    @Override
    public EnrollmentState createFromParcel(Parcel in) {
        EnrollmentState state = new EnrollmentState();
        state.state = in.readInt();
        state.reason = in.readInt();
        state.endTime = in.readLong();
        state.startTime = in.readLong();
        state.token = in.readLong();
        state.durationMs = in.readLong();
        return state;
    }

    @Override
    public EnrollmentState[] newArray(int size) {
        return new EnrollmentState[size];
    }
}

/*
 * Parcelable record of one enrollment download: a status code, a reason code, start and end times,
 * a token and a duration. Two static lookups turn codes into ResourceStrings ids. fromCode covers
 * the 1000–1009 range and the small codes 1–4, and messageFor covers the negative codes -4 to -1
 * and the values 1, 2, 4, 8 and 16. The same int can mean different things in each lookup, so
 * callers must pick the lookup that matches the field they read.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class EnrollmentState implements Parcelable {

    public static final int FLAG_MEDIUM = 8;

    public static final int STATE_DONE = 1007;

    public static final int MODE_NONE = 0;

    public static final int REASON_NONE = 0;

    public static final int ERROR_FILE = 1001;

    public static final int ERROR_DENIED = 1006;

    public static final int CODE_NEG_THREE = -3;

    public static final int CODE_NEG_FOUR = -4;

    public static final int CODE_INVALID = -1;

    public static final int ERROR_NETWORK = 1002;

    public static final int ERROR_TIMEOUT = 1005;

    public static final int CODE_NEG_TWO = -2;

    public static final int STATE_PENDING = 1;

    public static final int ERROR_CANCELLED = 1008;

    public static final int FLAG_SMALL = 4;

    public static final int STATE_START = 1000;

    public static final int STATE_ACTIVE = 2;
    public static final int REASON_USER = 1;
    public static final int REASON_SYSTEM = 2;
    public static final int REASON_RETRY = 4;
    public static final int REASON_OTHER = 3;

    public static final int ERROR_SERVER = 1004;

    public static final int FLAG_LARGE = 16;

    public static final int ERROR_UNKNOWN = 1009;

    /**
     * Starts at MODE_NONE (0). Neither lookup lists 0, so fromCode(0) gives odrmDownloadPending
     * and messageFor(0) gives odrmDownloadNotQueued.
     */
    @StatusCode
    public int state = MODE_NONE;

    @ReasonCode
    public int reason = REASON_NONE;
    public long endTime;
    public long startTime;
    public long token;

    /**
     * Written to the parcel but left out of equals and hashCode, so two records that differ only
     * in duration compare equal.
     */
    public long durationMs;

    public static EnrollmentState create() {
        EnrollmentState state = new EnrollmentState();
        state.setState(MODE_NONE);
        // The reason starts at 1007 (STATE_DONE). Passed to fromCode, that value maps to
        // odrmErrorDeviceNotFound.
        state.reason = STATE_DONE;

        return state;
    }

    /**
     * Codes without a case fall to the default. For example, 1003 has no constant and returns
     * odrmDownloadPending. REASON_OTHER (3) maps to the wifi message and REASON_RETRY (4) maps to
     * the unknown-pause message, so the order here differs from the numeric order of the names.
     */
    public static int fromCode(@StatusCode final int code) {
        switch (code) {
            case STATE_START:
                return ResourceStrings.odrmErrorUnknown;
            case ERROR_FILE:
                return ResourceStrings.odrmErrorFileError;
            case ERROR_NETWORK:
                return ResourceStrings.odrmErrorUnhandledHttpCode;
            case ERROR_SERVER:
                return ResourceStrings.odrmErrorHttpDataError;
            case ERROR_TIMEOUT:
                return ResourceStrings.odrmErrorTooManyRedirects;
            case ERROR_DENIED:
                return ResourceStrings.odrmErrorInsufficientSpace;
            case STATE_DONE:
                return ResourceStrings.odrmErrorDeviceNotFound;
            case ERROR_CANCELLED:
                return ResourceStrings.odrmErrorCannotResume;
            case ERROR_UNKNOWN:
                return ResourceStrings.odrmErrorFileAlreadyExists;
            case REASON_USER:
                return ResourceStrings.odrmPausedWaitingToRetry;
            case REASON_SYSTEM:
                return ResourceStrings.odrmPausedWaitingForNetwork;
            case REASON_OTHER:
                return ResourceStrings.odrmPausedWaitingForWifi;
            case REASON_RETRY:
                return ResourceStrings.odrmPausedUnknown;
            default:
                return ResourceStrings.odrmDownloadPending;
        }
    }

    /**
     * Works like fromCode but reads the small codes as download states. For example, 2 returns
     * odrmDownloadRunning here, while fromCode(2) returns odrmPausedWaitingForNetwork.
     * CODE_NEG_TWO and FLAG_MEDIUM both map to odrmDownloadCancelling, and any unlisted value,
     * including 0, maps to odrmDownloadNotQueued.
     */
    public static int messageFor(@StatusCode final int code) {
        switch (code) {
            case CODE_NEG_FOUR:
                return ResourceStrings.odrmDownloadNotQueued;
            case CODE_NEG_THREE:
                return ResourceStrings.odrmDownloadDeleting;
            case CODE_NEG_TWO:
                return ResourceStrings.odrmDownloadCancelling;
            case CODE_INVALID:
                return ResourceStrings.odrmDownloadQueuing;
            case STATE_PENDING:
                return ResourceStrings.odrmDownloadPending;
            case STATE_ACTIVE:
                return ResourceStrings.odrmDownloadRunning;
            case FLAG_SMALL:
                return ResourceStrings.odrmDownloadWaitingRetry;
            case FLAG_MEDIUM:
                return ResourceStrings.odrmDownloadCancelling;
            case FLAG_LARGE:
                return ResourceStrings.odrmDownloadFailed;
            default:
                return ResourceStrings.odrmDownloadNotQueued;
        }
    }

    public EnrollmentState() {
    }


    public int getStateValue() {
        return state;
    }

    public int getReasonValue() {
        return reason;
    }

    public long getEndTimeValue() {
        return endTime;
    }

    public long getTokenValue() {
        return token;
    }

    public long getDurationValue() {
        return durationMs;
    }

    /**
     * Each branch stores the value it was given, since REASON_SYSTEM and STATE_ACTIVE are both 2.
     * The result therefore equals a plain assignment for every input, with no range check.
     */
    public void setState(@StatusCode int state) {
        switch (state) {
            case STATE_PENDING:
                this.state = STATE_PENDING;
                break;
            case REASON_SYSTEM:
                this.state = STATE_ACTIVE;
                break;
            case FLAG_SMALL:
                this.state = FLAG_SMALL;
                break;
            case FLAG_MEDIUM:
                this.state = FLAG_MEDIUM;
                break;
            case FLAG_LARGE:
                this.state = FLAG_LARGE;
                break;
            default:
                this.state = state;
                break;
        }
    }

    /**
     * True only for -2 and -3, the codes that messageFor shows as cancelling and deleting.
     */
    public boolean isFailed() {
        return state == CODE_NEG_TWO || state == CODE_NEG_THREE;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof EnrollmentState) {
            EnrollmentState state = (EnrollmentState) obj;
            // Compares state, reason, both times and the token.
            return this.state == state.state
                    && this.reason == state.reason
                    && this.endTime == state.endTime
                    && this.startTime == state.startTime
                    && this.token == state.token;
        }

        return false;
    }

    @Override
    public int hashCode() {
        // Uses a subset of the equals fields (the token is left out), so equal records still give
        // equal hashes. Each long is folded to an int by XOR of its high and low halves.
        int result = state + reason;
        result = result + (int) (endTime ^ (endTime >>> 32));
        result = result + (int) (startTime ^ (startTime >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return TypeCoercions.toStringOrEmpty(this);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel holds two ints followed by four longs, in this order. Any reader must take
        // them back in the same order.
        dest.writeInt(this.state);
        dest.writeInt(this.reason);
        dest.writeLong(this.endTime);
        dest.writeLong(this.startTime);
        dest.writeLong(this.token);
        dest.writeLong(this.durationMs);
    }

    public static final Parcelable.Creator<EnrollmentState> CREATOR = new EnrollmentStateCreator();

    /**
     * Source-retained marker that lists no allowed values and is discarded after compilation, so
     * nothing checks values at run time.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface StatusCode {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ReasonCode {
    }
}

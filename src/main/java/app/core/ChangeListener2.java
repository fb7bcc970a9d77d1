package app.core;

import okhttp3.internal.http2.ErrorCode;

// The HTTP/2 error codes that the streams reset and close with (the library's ErrorCode, under the name the frames use).
public enum ChangeListener2 {
    FLOW_CONTROL_ERROR(ErrorCode.FLOW_CONTROL_ERROR),
    CANCEL(ErrorCode.CANCEL);

    // the code a pushed stream is reset with
    public static final ChangeListener2 action = CANCEL;

    public final ErrorCode errorCode;

    ChangeListener2(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public ErrorCode toErrorCode() {
        return errorCode;
    }
}

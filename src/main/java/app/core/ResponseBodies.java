package app.core;

import okhttp3.ResponseBody;
import okio.Buffer;

/** Builds OkHttp response bodies over the app's buffers. */
public final class ResponseBodies {
    private ResponseBodies() {
    }

    public static ResponseBody create(MediaType type, long contentLength, Buffer4 content) {
        okhttp3.MediaType contentType = type == null ? null : okhttp3.MediaType.parse(type.toString());
        return ResponseBody.create(contentType, contentLength, new Buffer().write(content.readByteArray()));
    }
}

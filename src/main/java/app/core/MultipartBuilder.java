package app.core;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import okhttp3.RequestBody;

/**
 * Collects the boundary, content type and parts of a multipart request body.
 */
public final class MultipartBuilder {

  public final okio.ByteString boundary;

  public okhttp3.MediaType mediaType = okhttp3.MultipartBody.MIXED;

  public final List<UploadRequest> parts = new ArrayList<>();

  public MultipartBuilder() {
    this(UUID.randomUUID().toString());
  }

  /**
   * Creates new MultipartBuilder with the given boundary.
   *
   * @param boundary initial boundary for the multipart body.
   */
  public MultipartBuilder(String boundary) {
    this.boundary = okio.ByteString.encodeUtf8(boundary);
  }

  /** Runs the check for the given value on a background worker and waits for its result. */
  public static boolean checkBlocking(String value) {
    return (Boolean) AsyncTasks.wrapCallable(new ResourceCallable(value))
        .subscribeOn(SchedulerHub.io())
        .blockingGet();
  }

  public static final boolean isInfinite(float value) {
    return Float.isInfinite(value);
  }

  /**
   * Adds an UploadRequest to the multipart body.
   *
   * @param part is the new request to add.
   */
  public MultipartBuilder addPart(UploadRequest part) {
    if (null == part) {
      short firstKey = (short) (TableSeed.get() ^ 0xffffaacf);
      short stepKey = (short) (TableSeed.get() ^ 0xffffa2a3);
      String encoded = "";
      int[] chars = new int[encoded.length()];
      CodePointReader reader = new CodePointReader(encoded);
      int count = 0;
      while (reader.hasNext()) {
        int codePoint = reader.next();
        GlyphShifter shifter = GlyphShifter.of(codePoint);
        short tableKey = ShiftTable.KEYS[count % ShiftTable.KEYS.length];
        chars[count] = shifter.fromOffset(
            (tableKey ^ (firstKey + firstKey + count * stepKey)) + shifter.toOffset(codePoint));
        count++;
      }
      throw new NullPointerException(new String(chars, 0, count));
    }
    this.parts.add(part);
    return this;
  }

  /**
   * Adds a part with the given headers and body to the multipart body.
   *
   * @param pHeaders is Present headers.
   * @param body body of the part.
   * @see MultipartBuilder#addBody(RequestBody).
   */
  public MultipartBuilder addHeadedPart(@Nullable Headers2 pHeaders, RequestBody body) {
    return addPart(PartFactory.create(pHeaders, body));
  }

  /**
   * Adds a part with the given body and no headers to the multipart body.
   *
   * @param body body of the part.
   * @see MultipartBuilder#addHeadedPart(Headers2, RequestBody).
   */
  public MultipartBuilder addBody(RequestBody body) {
    return addPart(PartFactory.create(null, body));
  }
}

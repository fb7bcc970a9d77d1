/*
 * Declares a deprecated callback for ID3 frame lists, plus a code-based dispatch hook.
 */
package app.core;

import com.google.android.exoplayer2.metadata.id3.Id3Frame;

import java.util.List;

@Deprecated
public interface Id3MetadataListener {
    Object dispatch(int code, Object... args);

    void onId3Metadata(List<Id3Frame> list);
}

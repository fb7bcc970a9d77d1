package app.core;

import com.google.android.exoplayer2.metadata.Metadata;

public interface MetadataListener {
    void onMetadata(Metadata metadata);
    Object dispatch(int i, Object ... objArr);
}

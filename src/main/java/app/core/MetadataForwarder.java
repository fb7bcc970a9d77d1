package app.core;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.MetadataOutput;
import com.google.android.exoplayer2.metadata.id3.Id3Frame;
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MetadataForwarder implements MetadataOutput {
    public final FrameConverter frameConverter = new FrameConverter();
    public final PlayerHost trackConfig;

    public MetadataForwarder(@NonNull PlayerHost playerHost) {
        this.trackConfig = Objects.requireNonNull(playerHost,
                StringDecoderA.decryptString("",
                        (short) (RandomSource.nextInt() ^ 0xffffc9f6), (short) (RandomSource.nextInt() ^ 0xffffbbe6)));
    }

    public static short[] requireShortArray(short[] shorts) {
        return (short[]) dispatchParse(204416, new Object[]{shorts});
    }

    private Object dispatchMetadata(int method, Object... args) {
        switch (method % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3434:
                Metadata metadata = (Metadata) args[0];
                if (metadata != null && this.trackConfig.trackSelector != null && !this.trackConfig.trackSelector.getParameters().getRendererDisabled(4)) {
                    if (this.trackConfig.metadataListener != null) {
                        this.trackConfig.metadataListener.onMetadata(metadata);
                    }
                    TimedCallback callback = this.trackConfig.timedCallback;
                    int index = 0;
                    while (index < metadata.length()) {
                        Metadata.Entry entry = metadata.get(index);
                        if ((entry instanceof TextInformationFrame) && callback != TimedCallback.DEFAULT) {
                            callback.onTick(this.frameConverter.convertFrame((TextInformationFrame) entry), this.trackConfig.currentTime());
                        }
                        int bitMask = 1;
                        while (bitMask != 0) {
                            int currentIndex = index ^ bitMask;
                            bitMask = (index & bitMask) << 1;
                            index = currentIndex;
                        }
                    }
                    if (this.trackConfig.id3Listener != null) {
                        List<Id3Frame> frames = new ArrayList<>();
                        int frameIndex = 0;
                        while (frameIndex < metadata.length()) {
                            if (metadata.get(frameIndex) instanceof Id3Frame) {
                                frames.add((Id3Frame) metadata.get(frameIndex));
                            }
                            frameIndex = (frameIndex & 1) + (frameIndex | 1);
                        }
                        this.trackConfig.id3Listener.onId3Metadata(frames);
                    }
                }
                return null;
            default:
                return null;
        }
    }

    public static final Short parseShort(String str) {
        return (Short) dispatchParse(323109, str);
    }

    public static Object dispatchParse(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                obj = (short[]) objArr[0];
                MessageTask.checkNotNull(obj, ReduceSingleObserver.decodeText("", (short) (SeedState.getSeedIndex() ^ 0x384d)));
                break;
            case 3:
                String str = (String) objArr[0];
                MessageTask.checkNotNull(str, LongArrayFiller.decryptString("",
                        (short) (SeedState.getSeedIndex() ^ 0x5040), (short) (SeedState.getSeedIndex() ^ 0x53c7)));
                obj = ClassMemberNames.parseShort(str, 10);
                break;
            default:
                return null;
        }
        return obj;
    }

    @Override
    public void onMetadata(Metadata metadata) {
        dispatchMetadata(517766, metadata);
    }

    public Object 乎π亭(int i, Object... objArr) {
        return dispatchMetadata(i, objArr);
    }
}

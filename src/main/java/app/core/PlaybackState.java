package app.core;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class PlaybackState implements Serializable {
    @SerializedName("id")
    public String videoId;

    @SerializedName("position")
    public Integer position;

    @SerializedName("play")
    public boolean play;

    @SerializedName("isMuted")
    public boolean muted;

    public PlaybackState(String id, Integer position, boolean isPlaying, boolean isMuted) {
        videoId = id;
        this.position = position;
        play = isPlaying;
        muted = isMuted;
    }

    public PlaybackState() {
    }

    @Override
    public boolean equals(Object obj) { return (boolean) dispatchState(389882, obj); }

    private Object dispatchState(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                videoId = (String) args[0];
                return null;
            case 2:
                muted = (boolean) args[0];
                return null;
            case 3:
                boolean isPlaying = (boolean) args[0];
                return null;
            case 4:
                position = (Integer) args[0];
                return null;
            case 836:
                Object o = (Object) args[0];
                if (this == o) return true;
                if (o == null || getClass() != o.getClass()) return false;
                PlaybackState that = (PlaybackState) o;
                return Objects.equals(videoId, that.videoId);
            case 2754:
                return Objects.hash(videoId);
            case 4716:
                StringBuilder builder = new StringBuilder();
                int idSeed = SeedStore.classSeed();
                StringBuilder withId = builder.append(UserCheckboxListener.decodeText("", (short) ((idSeed | 0xffffe05c) & (~idSeed | ~-8100)))).append(videoId).append('\'');
                short positionKey = (short) (SeedStore.classSeed() ^ 0xffffadfb);
                int[] positionLabel = new int["".length()];
                StringCharReader positionReader = new StringCharReader("");
                int positionLength = 0;
                // Decodes each character with a key shifted by its position
                while (positionReader.hasNext()) {
                    int c = positionReader.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toValue(c);
                    positionLabel[positionLength] = codec.fromValue(positionKey + positionLength + value);
                    positionLength++;
                }
                StringBuilder withPosition = withId.append(new String(positionLabel, 0, positionLength)).append(position);
                int playSeed = MersenneTwisterRandom.randomInt();
                StringBuilder withPlay = withPosition.append(IntRangeIterator.decrypt("", (short) (~-31419 & playSeed | ~playSeed & ~0x7aba), (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe51f))).append(play);
                short mutedOffset = (short) (SeedSource.value() ^ 0xffffdceb);
                int mutedSeed = SeedSource.value();
                short mutedStep = (short) (~-8762 & mutedSeed | ~mutedSeed & ~0x2239);
                int[] mutedLabel = new int["".length()];
                StringCharReader mutedReader = new StringCharReader("");
                int mutedLength = 0;
                // Decodes each character against the shared key table
                while (mutedReader.hasNext()) {
                    int c = mutedReader.nextChar();
                    CharCodec codec = CharCodec.forChar(c);
                    int value = codec.toValue(c);
                    short[] keys = KeyTable.KEYS;
                    short tableKey = keys[mutedLength % keys.length];
                    int mix = mutedLength * mutedStep + mutedOffset;
                    mutedLabel[mutedLength] = codec.fromValue(value - (tableKey ^ mix));
                    mutedLength++;
                }
                return withPlay.append(new String(mutedLabel, 0, mutedLength)).append(muted).append('}').toString();
            default:
                return null;
        }
    }

    @Override
    public int hashCode() { return (int) dispatchState(75288); }

    @Override
    public String toString() { return (String) dispatchState(17904); }

    public void setVideoId(String videoId) { dispatchState(323107, videoId); }

    public void setPlay(boolean play) { dispatchState(336296, play); }

    public void setPosition(Integer position) { dispatchState(520930, position); }

    public void setMuted(boolean muted) { dispatchState(633027, muted); }

    public Object dispatch(int code, Object... data) {
        return dispatchState(code, data);
    }
}

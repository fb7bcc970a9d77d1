package app.core;

import com.brightcove.player.event.Default;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.util.Locale;

public class PlaybackPositionListener implements DispatchCallback {
    public final PlaylistPlayerView player;

    public PlaybackPositionListener(final PlaylistPlayerView player) {
        this.player = player;
    }

    public static Object readerSwitch(int selector, Object... args) throws IOException {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                {
                    File file = (File) args[0];
                    Charset charset = (Charset) args[1];
                    KeyExtractor action = (KeyExtractor) args[2];
                    int seed = SaltSource.saltValue();
                    short key = (short) ((seed | 0xffffd968) & (~seed | ~-9880));
                    short offset = (short) (SaltSource.saltValue() ^ 0xfffff259);
                    // decode the encoded string
                    int[] decoded = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(ch);
                        decoded[index] = codec.decodeStep(codec.encodeStep(ch) - (key + index) + offset);
                        index = (index & 1) + (index | 1);
                    }
                    MessageTask.checkNotNull(file, new String(decoded, 0, index));
                    MessageTask.checkNotNull(charset, SingleKeyDecoder.decodeSingle("", (short) (SeedStore.classSeed() ^ 0xffffa4c7)));
                    int actionSeed = SeedStore.classSeed();
                    MessageTask.checkNotNull(action,
                            MaskedTextDecoder.unmask("", (short) (~-19645 & actionSeed | ~actionSeed & ~0x4cbc),
                            (short) (SeedStore.classSeed() ^ 0xffff8a8a)));
                    TextStreams.readEachLine(new BufferedReader(new InputStreamReader(new FileInputStream(file),
                            charset)), action);
                    return null;
                }
            default:
                return null;
        }
    }

    public static final void forEachLine(File file, Charset charset, KeyExtractor action) throws IOException {
        readerSwitch(92318, file, charset, action);
    }

    @Override
    @Default
    public void setListener(final PropertyMap eventEmitter) {
        playbackSwitch(421973, eventEmitter);
    }

    private Object playbackSwitch(int selector, Object... args) {
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551:
                {
                    PropertyStore eventEmitter = (PropertyMap) args[0];
                    if (this.player.isPlaying()) {
                        int firstSeed = MersenneTwisterRandom.randomInt();
                        int secondSeed = MersenneTwisterRandom.randomInt();
                        int indexPlayList = eventEmitter.getIntegerProperty(ShiftedTextDecoder.unshift("",
                                (short) ((firstSeed | 0xffff8a29) & (~firstSeed | ~-30167)),
                                (short) (~-3065 & secondSeed | ~secondSeed & ~0xbf8)));
                        if (indexPlayList > -1 && indexPlayList != this.player.playIndex) {
                            String tag = PlaylistPlayerView.tagString;
                            Locale locale = Locale.getDefault();
                            Object[] formatArgs = {indexPlayList};
                            String.format(locale,
                                    OffsetTextDecoder.unoffset("", (short) (SeedStore.classSeed() ^ 0xffffd60a)),
                                    formatArgs);
                            PlaylistPlayerView view = this.player;
                            view.playIndex = indexPlayList;
                            if (view.playbackController instanceof VideoControlsPresenter) {
                                PlaylistPlayerView.initDefaultController(this.player);
                            }
                        }
                        int seed = SeedStore.classSeed();
                        short key = (short) ((seed | 0xffffbf40) & (~seed | ~-16576));
                        // decode the encoded string
                        int[] decoded = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int ch = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(ch);
                            decoded[index] = codec.decodeStep(codec.encodeStep(ch) - ((key & key) + (key | key) + key + index));
                            // adds one to index bit by bit
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index ^ carry;
                                carry = (index & carry) << 1;
                                index = sum;
                            }
                        }
                        int indexVideoList = eventEmitter.getIntegerProperty(new String(decoded, 0, index));
                        if (indexVideoList > -1 && indexVideoList != this.player.videoId) {
                            this.player.videoId = indexVideoList;
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.playbackSwitch(selector, args);
    }
}

package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class VolumeController implements DispatchCallback {

    public final PlayerHost player;

    public VolumeController(PlayerHost player) {
        this.player = player;
    }

    public VolumeController(PlayerHost player, ConstructorMarker marker) {
        this(player);
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3:
                return (float) Math.tan(((Float) args[0]).floatValue());
            default:
                return null;
        }
    }

    private Object dispatchVolume(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 6551: {
                PropertyMap props = (PropertyMap) args[0];
                int firstSeed = RandomSource.nextInt2();
                short firstBase = (short) ((firstSeed | 0xffffc58a) & (~firstSeed | ~-14966));
                short firstStep = (short) (RandomSource.nextInt2() ^ 0xffffbce2);
                int[] firstCodes = new int["".length()];
                CodePointIterator firstIterator = new CodePointIterator("");
                int firstCount = 0;
                while (firstIterator.hasNext()) {
                    int codePoint = firstIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    firstCodes[firstCount] = codec.fromValue((firstCount * firstStep ^ firstBase) + codec.toValue(codePoint));
                    firstCount++;
                }
                // 结果未被使用
                new String(firstCodes, 0, firstCount);
                int secondSeed = RandomSeeds.nextInt3();
                short secondBase = (short) (~19157 & secondSeed | ~secondSeed & 0x4ad5);
                short secondStep = (short) (RandomSeeds.nextInt3() ^ 0x6495);
                int[] secondCodes = new int["".length()];
                CodePointIterator secondIterator = new CodePointIterator("");
                int secondCount = 0;
                while (secondIterator.hasNext()) {
                    int codePoint = secondIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    secondCodes[secondCount] = codec.fromValue(codec.toValue(codePoint) - (secondBase + secondCount) - secondStep);
                    secondCount++;
                }
                // 结果未被使用
                new String(secondCodes, 0, secondCount);
                Map<String, Object> properties = props.properties;
                short keyBase = (short) (Sequence.nextInt() ^ 0x5dea);
                int[] keyCodes = new int["".length()];
                CodePointIterator keyIterator = new CodePointIterator("");
                int keyCount = 0;
                while (keyIterator.hasNext()) {
                    int codePoint = keyIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    keyCodes[keyCount] = codec.fromValue((keyBase ^ keyCount) + codec.toValue(codePoint));
                    keyCount++;
                }
                float volume = (Float) properties.get(new String(keyCodes, 0, keyCount));
                if (volume < 0.0F || volume > 1.0F) {
                    MessageDecoder.decode("", (short) (SeedCounter.seed() ^ 0xffff93f9));
                }
                player.player.setVolume(volume);
                return null;
            }
            default:
                return null;
        }
    }

    public static final float tan(float a) {
        return (Float) dispatchStatic(501147, a);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchVolume(id, args);
    }

    @Override
    @Default
    public void setListener(PropertyMap props) {
        dispatchVolume(72491, props);
    }
}

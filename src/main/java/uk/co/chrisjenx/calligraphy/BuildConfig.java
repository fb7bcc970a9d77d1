package uk.co.chrisjenx.calligraphy;

import app.core.CodecBase;
import app.core.RandomSource;
import app.core.RandomSeeds;
import core.SeedSource;
import app.core.SeedStore;
import app.core.StringCharReader;
import app.core.StringDecoderB;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID;
    public static final String BUILD_TYPE;
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 23;
    public static final String VERSION_NAME;

    static {
        int versionBase = 0x6b10a631 ^ 0xa59dfe;
        int versionMask = (versionBase | 0x6bb52a15) & (~versionBase | ~1807034901);
        int versionSeed = RandomSeeds.nextInt3();
        VERSION_NAME = StringDecoderB.decodeString("", (short) (~versionMask & versionSeed | ~versionSeed & versionMask));

        // decode the build type
        int buildSeed = RandomSource.nextInt();
        int buildMask = (0x30d4c990 | 0xc5093918) & (~819251600 | ~-989251304);
        short buildKey = (short) (SeedStore.classSeed() ^ (~buildMask & buildSeed | ~buildSeed & buildMask));
        short buildStep = (short) (SeedStore.classSeed() ^ (0x2f2c2413 | 0xd0d3f3e5) & (~791421971 | ~-791415835));
        int[] buildCodes = new int["".length()];
        StringCharReader buildReader = new StringCharReader("");
        int buildLength = 0;
        while (buildReader.hasNext()) {
            int ch = buildReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int product = buildLength * buildStep;
            int mixed = (product | buildKey) & (~product | ~buildKey);
            while (code != 0) {
                int partial = mixed ^ code;
                code = (mixed & code) << 1;
                mixed = partial;
            }
            buildCodes[buildLength] = codec.decodeStep(mixed);
            buildLength = (buildLength & 1) + (buildLength | 1);
        }
        BUILD_TYPE = new String(buildCodes, 0, buildLength);

        // decode the application id
        int idMask = 0x3a5ceb0d ^ 0xc5a34f32;
        int idOffsetBase = 0x421a693b ^ 0x18c82041;
        int idOffsetMask = (idOffsetBase | 0xa52dbaed) & (~idOffsetBase | ~-1523729683);
        int idSeed = SeedSource.nextInt2();
        short idKey = (short) ((idSeed | idMask) & (~idSeed | ~idMask));
        int idOffsetSeed = SeedSource.nextInt2();
        short idOffset = (short) ((idOffsetSeed | idOffsetMask) & (~idOffsetSeed | ~idOffsetMask));
        int[] idCodes = new int[""
                .length()];
        StringCharReader idReader = new StringCharReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int ch = idReader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            idCodes[idLength] = codec.decodeStep(codec.encodeStep(ch) - ((idKey & idLength) + (idKey | idLength)) - idOffset);
            int increment = 1;
            while (increment != 0) {
                int partial = idLength ^ increment;
                increment = (idLength & increment) << 1;
                idLength = partial;
            }
        }
        APPLICATION_ID = new String(idCodes, 0, idLength);
    }
}

/*
 * Holds two static helpers that share one dispatcher. One builds a ResultHolder from
 * LifecycleTracker's empty value and a new JsFunctionTask. The other fills a caller's Map from a
 * short[] table using two KeyExtractor callbacks, one for keys and one for values. Each public
 * method passes a fixed code, and dispatch reduces it by a modulus drawn from
 * RandomSeeds.nextInt3() before choosing a case.
 */
package app.core;

import java.util.Map;

public class EntryMapper {

    public static ResultHolder createHolder() {
        return (ResultHolder) dispatch(356078);
    }
    public static final Map buildMap(short[] table, Map target,
                                     KeyExtractor keyButton,
                                     KeyExtractor valueButton) {
        // The map returned is target itself, filled in place.
        return (Map) dispatch(204417, table, target, keyButton, valueButton);
    }

    public static Object dispatch(int magicCode, Object... args) {
        Object _ret = null;
        switch (magicCode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                _ret = new ResultHolder(LifecycleTracker.getEmpty(), JsFunctionTask.create());
                break;
            case 3:
                short[] table = (short[]) args[0];
                Map target = (Map) args[1];
                // The return value is set before the checks, but a failing check throws, so
                // nothing is returned in that case.
                _ret = target;
                KeyExtractor keyButton = (KeyExtractor) args[2];
                KeyExtractor valueButton = (KeyExtractor) args[3];

                // All four arguments are null-checked before any entry is written, so a null
                // extractor leaves target untouched.
                MessageTask.checkNotNull(
                        table,
                        ToggleState.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffbefa))
                );
                MessageTask.checkNotNull(
                        target,
                        BlockingFuture.decodeString("", (short) (SeedGenerator.getSeed() ^ 0x2b51))
                );

                // decode the message for the key extractor check
                int seed = RandomSeeds.nextInt3();
                // The mask mixes the seed with fixed bits. Each message character is then shifted
                // back by twice the mask plus its index.
                short keyMask = (short) (~9879 & seed | ~seed & 0x2697);
                int[] keyChars = new int["".length()];
                CodePointCursor keyCursor = new CodePointCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int codePoint = keyCursor.nextCodePoint();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    keyChars[keyLength] = codec.encodeStep(codec.decodeStep(codePoint) - (keyMask + keyMask + keyLength));
                    keyLength++;
                }
                MessageTask.checkNotNull(
                        keyButton,
                        new String(keyChars, 0, keyLength)
                );

                // decode the message for the value extractor check
                seed = MersenneTwisterRandom.randomInt();
                // Here the shift is added instead of subtracted: the mask plus the character
                // index.
                short valueMask = (short) ((seed | 0xffffd4d5) & (~seed | ~-11051));
                int[] valueChars = new int["".length()];
                CodePointCursor valueCursor = new CodePointCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int codePoint = valueCursor.nextCodePoint();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    valueChars[valueLength] = codec.encodeStep(valueMask + valueLength + codec.decodeStep(codePoint));
                    valueLength++;
                }
                MessageTask.checkNotNull(
                        valueButton,
                        new String(valueChars, 0, valueLength)
                );

                // Each short gives one entry, and both extractors receive the same element. An
                // empty table leaves target unchanged, and a repeated key replaces the earlier
                // value, as Map.put does.
                for (short key : table) {
                    target.put(keyButton.extractKey(key), valueButton.extractKey(key));
                }

                break;
        }
        return _ret;
    }
}

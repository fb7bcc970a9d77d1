/*
 * Builds a three-string list once, at construction, and adds the strings in order. The first and
 * third come from shifting each code unit of a stored text by keys taken from seed sources, and
 * the second comes from ResourceStrings. The constructor argument is not read.
 */
package app.core;

import java.util.ArrayList;

public class DefaultNameList extends ArrayList<String> {
    public DefaultNameList(PinningTrustManager pinningTrustManager) {
        // The short cast keeps 16 bits of the key. Each unit is lowered by twice the key plus its
        // position, so position 0 subtracts 2*key and position 1 subtracts 2*key+1.
        short key = (short) (SeedStore.classSeed() ^ -32559);
        int[] codes = new int["".length()];
        CodeUnitReader reader = new CodeUnitReader("");
        int count = 0;
        while (reader.hasNext()) {
            int unit = reader.next();
            // The mapper is chosen per unit, so toCode and fromCode for that unit go through the
            // same mapper.
            CharMapper mapper = CharMapper.forChar(unit);
            int code = mapper.toCode(unit);
            codes[count] = mapper.fromCode(code - (key + key + count));
            count++;
        }
        // Only the first count entries of codes become the string.
        add(new String(codes, 0, count));
        add(ResourceStrings.decodeText("", (short) (RandomSource.nextInt2() ^ -2666)));
        short base = (short) (SeedState.getSeedIndex() ^ 0x7adf);
        short shift = (short) (SeedState.getSeedIndex() ^ 12252);
        int[] lastCodes = new int["".length()];
        CodeUnitReader lastReader = new CodeUnitReader("");
        int lastCount = 0;
        while (lastReader.hasNext()) {
            int unit = lastReader.next();
            CharMapper mapper = CharMapper.forChar(unit);
            int code = mapper.toCode(unit);
            // Here the unit gains base plus its position and loses shift, with both keys read from
            // SeedState.getSeedIndex().
            lastCodes[lastCount] = mapper.fromCode(base + lastCount + code - shift);
            lastCount++;
        }
        add(new String(lastCodes, 0, lastCount));
    }
}

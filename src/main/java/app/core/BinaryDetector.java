/*
 * Decides whether a byte array looks like text by building a 256-slot histogram of unsigned byte
 * values and comparing sums over ranges of it. isText passes the bytes to dispatchStatic, which
 * fills a fresh instance's counts and total, then calls sumRange and getTailSum on it; those calls
 * go back through the instance dispatch. A first test accepts input that is mostly printable
 * ASCII. A second test accepts input whose lead and continuation byte counts fit UTF-8 multi-byte
 * sequences.
 */
package app.core;

public class BinaryDetector {
    /**
     * Indexed by byte & 0xFF, so each value from 0 to 255 has its own slot.
     */
    public final int[] counts = new int[256];

    public int total = 0;

    private Object dispatch(int selector, Object... args){
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                // Counts of tab, line feed, carriage return, form feed and escape, the control
                // bytes the text tests subtract rather than treat as binary.
                return counts[9] + counts[10] + counts[13] + counts[12] + counts[27];
            case 1:
                int from = (int) args[0];
                int to = (int) args[1];

                // The assertion runs only when assertions are enabled; otherwise bad bounds fail
                // on the array access. The sum covers from inclusive to to exclusive.
                assert (from >= 0 && to <= counts.length);

                int sum = 0;
                while (from < to) {
                    sum += counts[from];
                    from++;

                }
                return sum;
        }
        return null;
    }

    public static Object dispatchStatic(int selector, Object... args){
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5:
                byte[] bytes = (byte[]) args[0];
                BinaryDetector counts = new BinaryDetector();
                int length = bytes.length;
                for (int ii = 0; ii < length; ++ii) {
                    // & 0xFF maps signed bytes to 0..255, so byte -1 is counted in slot 255.
                    ++counts.counts[bytes[ii]&0x00FF];
                    ++counts.total;
                }
                boolean textBytes = false;
                int asciiNum = counts.sumRange(0, 32);
                int highBytesNum = counts.sumRange(32, 128);
                int binNum = counts.getTailSum();
                // For 1000 bytes with 960 printable, 30 newlines and 10 NULs, asciiNum is 40 and
                // binNum is 30; (40-30)*100 = 1000 < 2000, and (960+30)*100 = 99000 > 90000, so
                // the input counts as text.
                if (counts.total > 0 &&
                        (asciiNum - binNum) * 100 < counts.total * 2 &&
                        (highBytesNum + binNum) * 100 > counts.total * 90) {
                    textBytes = true;
                }
                if (!textBytes) {
                    int binUTF8Num = 0;
                    asciiNum = counts.sumRange(0, 32);
                    highBytesNum = counts.sumRange(32, 128);
                    binNum = counts.getTailSum();
                    // Counts of lead bytes for 2-, 3- and 4-byte UTF-8 sequences (0xC0-0xDF,
                    // 0xE0-0xEF, 0xF0-0xF7); a lead in slot jj expects jj+1 continuation bytes, so
                    // otherUTF8Num is the expected continuation total, and the leads are added to
                    // highBytesNum.
                    int[] byNumPerUTF8Len = {counts.sumRange(192, 224),
                            counts.sumRange(224, 240),
                            counts.sumRange(240, 248),};
                    int otherUTF8Num = 0;
                    for (int jj = 0; jj < 3; ++jj) {
                        highBytesNum += byNumPerUTF8Len[jj];
                        otherUTF8Num += byNumPerUTF8Len[jj] * (jj + 1);
                    }
                    // Continuation bytes 0x80-0xBF must match the expected count or fall short by
                    // at most 3, which lets a cut-off final sequence pass, and no 0xF8-0xFF byte
                    // may appear. With 10 two-byte and 5 three-byte leads, 20 are expected, so 18
                    // passes and 16 fails.
                    int localNum = counts.sumRange(128, 192);
                    if (highBytesNum > 0 &&
                            localNum <= otherUTF8Num &&
                            localNum >= otherUTF8Num - 3 &&
                            counts.sumRange(248, 256) == 0 &&
                            (asciiNum - binNum) * 100 < highBytesNum * 2) {
                        binUTF8Num = 1;
                    }
                    if (binUTF8Num > 0) {
                        textBytes = true;
                    }
                } else {
                    textBytes = true;
                }
                return textBytes;
        }
        return null;
    }

    public final int sumRange(int from, int to) {
        return (int) dispatch(65941, new Object[]{from, to});
    }

    public final int getTailSum() {
        return (int) dispatch(428612);
    }

    public static boolean isText(byte[] bytes) {
        return (Boolean) dispatchStatic(369269, new Object[]{bytes});
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}

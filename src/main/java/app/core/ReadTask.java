/*
 * Pairs a Runnable that drains a TaskQueue3 with two static helpers: one returns a file's
 * extension and one decodes a three-byte UTF-8 sequence. Every entry point hands a fixed code to
 * invoke or invokeStatic, which choose the branch by the code's remainder against a divisor from
 * RandomSeeds.nextInt3() and return null when no case matches. The decoder writes exactly one code
 * point to a KeyExtractor and returns how many bytes it used, so a caller can move its offset
 * forward by that count and call it again.
 */
package app.core;

import java.io.File;

public final class ReadTask implements Runnable {

    /**
     * Has runTasks called on each run of the matching branch.
     */
    public final TaskQueue3 worker;

    public ReadTask(TaskQueue3 worker) {
        this.worker = worker;
    }

    @Override
    public void run() { invoke(267845); }

    private Object invoke(int method__, Object... arg) {
        switch (method__ % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4085: {
                worker.runTasks();
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... obj) {
        return invoke(code, obj);
    }

    public static final String getExtension(File file) {
        return (String) invokeStatic(494552, file);
    }

    /**
     * offset points at the lead byte, limit is the exclusive end of valid data, and the return
     * value is 1, 2 or 3.
     */
    public static final int decodeThreeByteSequence(byte[] bytes, int offset, int limit, KeyExtractor out) {
        return (Integer) invokeStatic(85725, bytes, offset, limit, out);
    }

    public static Object invokeStatic(int method__, Object... arg) {
        switch (method__ % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                File file = (File) arg[0];
                int i = IntSource.nextInt();
                short s = (short) (~-8029 & i | ~i & ~0x1f5c);
                // Together with s, this multiplier sets the per-character key for the file
                // null-check message.
                short multiplier = (short) (IntSource.nextInt() ^ 0xffffda67);
                int[] b = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int step = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase cb = CodecBase.forCode(code);
                    code = cb.encodeStep(code);
                    short[] table = JsonMapAccessor.decodeTable;
                    short tableKey = table[step % table.length];
                    // Each character's key is s + step * multiplier, using the identity (a & b) +
                    // (a | b) = a + b.
                    int scaled = step * multiplier;
                    int key = (scaled & s) + (scaled | s);
                    b[step] = cb.decodeStep(code - ((tableKey | key) & (~tableKey | ~key)));
                    step++;
                }
                MessageTask.checkNotNull(file, new String(b, 0, step));
                // getName keeps only the last path segment, so dots in parent directory names
                // cannot affect the extension.
                String name = file.getName();
                short nameKey = (short) (IntSource.nextInt() ^ 0xffffb7c9);
                int[] nameChars = new int["".length()];
                StringCharReader nameReader = new StringCharReader("");
                int nameStep = 0;
                while (nameReader.hasNext()) {
                    int code = nameReader.nextChar();
                    CodecBase cb = CodecBase.forCode(code);
                    nameChars[nameStep] = cb.decodeStep(cb.encodeStep(code)
                            - (~nameStep & nameKey | ~nameKey & nameStep));
                    nameStep++;
                }
                ValueChecks.checkNotNullValue(name, new String(nameChars, 0, nameStep));
                // The extension is taken as the text after the last '.' in the name, with ""
                // passed to TextOps.afterLast as the third argument.
                return TextOps.afterLast(name, '.', "");
            }
            case 3: {
                byte[] bytes = (byte[]) arg[0];
                int offset = (Integer) arg[1];
                int limit = (Integer) arg[2];
                KeyExtractor out = (KeyExtractor) arg[3];
                int i1 = RandomSeeds.nextInt3();
                int i2 = RandomSeeds.nextInt3();
                ParamChecks.checkParameter(bytes, LongArrayFiller.decryptString("",
                        (short) ((i1 | 0x7854) & (~i1 | ~30804)),
                        (short) ((i2 | 0x5c92) & (~i2 | ~23698))));
                short s = (short) (SeedState.getSeedIndex() ^ 0x37e2);
                int i3 = SeedState.getSeedIndex();
                ParamChecks.checkParameter(out, StringComparator.decodeString("", s,
                        (short) (~14958 & i3 | ~i3 & 0x3a6e)));
                // Decodes a three-byte UTF-8 sequence; malformed input yields U+FFFD
                int thirdIndex = offset + 2;
                Integer replacement = 65533;
                int consumed = 1;
                // When fewer than three bytes remain, a replacement is emitted, and two bytes are
                // consumed only if the second exists and is a continuation byte (10xxxxxx); for E2
                // 82 at the end of input the call returns 2.
                if (limit <= thirdIndex) {
                    out.extractKey(replacement);
                    int secondIndex = offset + 1;
                    if (limit > secondIndex && (bytes[secondIndex] & 0xc0) == 0x80) {
                        consumed = 2;
                    }
                } else {
                    byte first = bytes[offset];
                    byte second = bytes[offset + 1];
                    // A bad second byte consumes only the lead byte, so the next call restarts at
                    // the byte that broke the sequence.
                    if ((second & 0xc0) != 0x80) {
                        out.extractKey(replacement);
                    } else {
                        byte third = bytes[thirdIndex];
                        // A bad third byte consumes the first two bytes and leaves the third for
                        // the next call.
                        if ((third & 0xc0) != 0x80) {
                            out.extractKey(replacement);
                            consumed = 2;
                        } else {
                            // XOR with 0xfffe1f80 cancels the sign extension and the marker bits;
                            // E2 82 AC gives 0xfffe2000 ^ 0xffffe080 ^ 0xffffffac ^ 0xfffe1f80 =
                            // 0x20AC. The lead byte's 1110 prefix is not checked here.
                            int codePoint = third ^ 0xfffe1f80 ^ second << 6 ^ first << 12;
                            // Values below 2048 fit in two bytes, so a three-byte form of them is
                            // overlong and replaced.
                            if (codePoint < 2048) {
                                out.extractKey(replacement);
                            } else if (55296 > codePoint || 57343 < codePoint) {
                                out.extractKey(codePoint);
                            } else {
                                out.extractKey(replacement);
                            }
                            // All three bytes are consumed once both continuation bytes are valid,
                            // even when a replacement was emitted.
                            consumed = 3;
                        }
                    }
                }
                return consumed;
            }
        }
        return null;
    }

}

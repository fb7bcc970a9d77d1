/*
 * Handles the two outcome callbacks of a Receiver2 for sign results, and in both it asks the
 * shared MotpOperationManager to run signOperation with the stored label. attach records the
 * ErrorInfo in the manager's trackSelector field before that call, while register ignores the
 * value it receives. The static helpers invokeDirect and pickRandom null-check their arguments
 * with decoded messages before delegating. dispatch and dispatchStatic route integer codes to
 * these methods by a seed-dependent remainder.
 */
package app.core;

import es.velriria.caixabanksign.login.business.model.SIAVALSignSalida;

public class SignResultHandler implements Receiver2<SIAVALSignSalida> {

    /**
     * Held by reference, so both callbacks act on the manager's state rather than on anything
     * local to this handler.
     */
    public final MotpOperationManager manager;
    public final String label;

    public SignResultHandler(MotpOperationManager manager, String label) {
        this.manager = manager;
        this.label = label;
    }

    // Routes an operation code to the matching static method.
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ SwitchSeed.classSeed())) {
            case 2:
                return invokeDirect((Folder) args[0], args[1], args[2], (Callback2) args[3]);
            case 3:
                return pickRandom((int[]) args[0]);
            default:
                return null;
        }
    }

    public static final Object invokeDirect(Folder folder, Object obj, Object obj2, Callback2 callback2) {
        MessageTask.checkNotNull(folder, CodecBase2.decode("", (short) (SeedStore.classSeed() ^ 0xffffe42d)));
        int seed = SwitchSeed.classSeed();
        MessageTask.checkNotNull(callback2,
                IntRangeIterator.decrypt("", (short) (seed ^ 0x57cc), (short) (SwitchSeed.classSeed() ^ 0x59d4)));
        // requireValue is given folder and 3, and its result is cast back to Folder before invoke,
        // so obj, obj2 and callback2 go to whatever object that call yields.
        return ((Folder) MappingObservable.requireValue(folder, 3)).invoke(obj, obj2, callback2);
    }

    public static final Integer pickRandom(int[] iArr) {
        int seed = SwitchSeed.classSeed();
        short keyA = (short) (seed ^ 0x3e63);
        short keyB = (short) (SwitchSeed.classSeed() ^ 0x5b7f);
        // Decode the encoded literal used as the check message.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            GlyphMap glyphs = GlyphMap.forChar(cp);
            int code = glyphs.toCode(cp);
            short[] decodeTable = JsonMapAccessor.decodeTable;
            // Table entries repeat with position: the n-th code point uses entry n modulo the
            // table length, so with a four-entry table, positions 0 and 4 share an entry.
            short searchKey = decodeTable[n % decodeTable.length];
            // The mask grows by keyB at each position, so position 0 uses keyA and position 1 uses
            // keyA + keyB; it is XORed with the table entry and subtracted from the code.
            int mask = n * keyB + keyA;
            codes[n] = glyphs.fromCode(code - (mask ^ searchKey));
            n++;
        }
        MessageTask.checkNotNull(iArr, new String(codes, 0, n));
        // After the null check, ValueBoxes.randomElement picks the element using
        // RandomSource2.DEFAULT, and the result is boxed into an Integer.
        return Integer.valueOf(ValueBoxes.randomElement(iArr, (RandomSource2) RandomSource2.DEFAULT));
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        int seed = RandomSource.classSeed();
        short key = (short) (seed ^ 0xffffc1ae);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            GlyphMap glyphs = GlyphMap.forChar(cp);
            codes[n] = glyphs.fromCode(glyphs.toCode(cp) - (key ^ n));
            n++;
        }
        // The decoded text is built and then dropped, as is LabelCodec's result on the next lines;
        // neither reaches the manager.
        new String(codes, 0, n);
        int seedB = RandomSource.classSeed();
        LabelCodec.decode("", (short) ~(seedB ^ 0x5cd3), (short) (RandomSource.classSeed() ^ 0xffff8d77));
        // Assigned first, so trackSelector already holds errorInfo when signOperation runs with
        // the label.
        this.manager.trackSelector = errorInfo;
        this.manager.signOperation(this.label);
    }

    @Override
    public void register(TaggedValue<SIAVALSignSalida> taggedValue) {
        int seedA = RandomSpec.classSeed();
        int seedB = RandomSpec.classSeed();
        TagCodec.decode("", (short) (seedA ^ 0x2a8), (short) (seedB ^ 0x3bfb));
        int seedC = RandomSpec.classSeed();
        short keyA = (short) (seedC ^ 0x65d7);
        short keyB = (short) (RandomSpec.classSeed() ^ 0x4d0);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int n = 0;
        while (reader.hasNext()) {
            int cp = reader.next();
            GlyphMap glyphs = GlyphMap.forChar(cp);
            codes[n] = glyphs.fromCode(glyphs.toCode(cp) - (keyA ^ (n * keyB)));
            n++;
        }
        new String(codes, 0, n);
        // The TaggedValue argument is never read; this path makes the same signOperation call as
        // attach but leaves trackSelector untouched.
        this.manager.signOperation(this.label);
    }

    @SuppressWarnings("unchecked")
    public Object dispatch(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ SwitchSeed.classSeed())) {
            // Both handled cases fall through to the final return null, so dispatch returns null
            // for every op.
            case 5323:
                attach((ErrorInfo) args[0]);
                break;
            case 5351:
                register((TaggedValue<SIAVALSignSalida>) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}

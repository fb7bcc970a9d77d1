package com.dortevik.revelocksdklib.models;

import app.core.CodecBase;
import app.core.IntSource;
import app.core.MaskDecoder;
import app.core.PairKeyDecoder;
import app.core.RandomSeeds;
import app.core.SeedState;
import app.core.StringCharReader;
import app.core.SymbolDecoder;

public class ItemBatch extends EventBatch {

    public ItemBatch() {
        this(init());
    }

    private ItemBatch(Object[] parts) {
        super((String) parts[0], (String[]) parts[1]);
    }

    // Decodes the field names first and the batch name last, on every construction.
    private static Object[] init() {
        String[] fields = new String[3];
        int first = RandomSeeds.nextInt();
        int second = RandomSeeds.nextInt();
        fields[0] = MaskDecoder.decode("", (short) ((first | 0x63cd) & (~first | ~25549)), (short) (~18823 & second | ~second & 0x4987));
        int seed = IntSource.nextInt();
        fields[1] = SymbolDecoder.decode("", (short) ((seed | 0xffff80f2) & (~seed | ~-32526)));
        short mask = (short) (SeedState.getSeedIndex() ^ 0x4632);
        int maskSeed = SeedState.getSeedIndex();
        fields[2] = PairKeyDecoder.decode("", mask, (short) ((maskSeed | 0x27c4) & (~maskSeed | ~10180)));
        short offset = (short) (SeedState.getSeedIndex() ^ 0x18eb);
        int shiftSeed = SeedState.getSeedIndex();
        short shift = (short) ((shiftSeed | 0x79ca) & (~shiftSeed | ~31178));
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CodecBase codec = CodecBase.forChar(c);
            codes[index] = codec.fromCode(offset + index + codec.toCode(c) + shift);
            index++;
        }
        return new Object[]{new String(codes, 0, index), fields};
    }

    public void add(Long timestamp, DataBuffer<DataBuffer<?>> data) {
        handle(520939, timestamp, data);
    }

    private Object handle(int code, Object... parameters) {
        int token = code % (0x7C9F1820 ^ RandomSeeds.nextInt());
        if (token != 13) {
            return super.dispatch(token, parameters);
        }
        Long timestamp = (Long) parameters[0];
        DataBuffer<DataBuffer<?>> data = (DataBuffer<DataBuffer<?>>) parameters[1];
        addEntry(new DataBuffer()
                .addInt(-1)
                .addLong(timestamp)
                .addBuffer(data));
        return null;
    }

    @Override
    public Object dispatch(int code, Object... parameters) {
        return handle(code, parameters);
    }
}

package com.dortevik.revelocksdklib.models;

import androidx.annotation.Nullable;

import com.dortevik.revelocksdklib.models.internal.Item;
import com.dortevik.revelocksdklib.models.internal.Task2;

import java.util.List;
import java.util.function.IntBinaryOperator;

import app.core.CodecBase;
import app.core.ColumnDecoder;
import app.core.DualKeyDecoder;
import app.core.EntropySource;
import app.core.FieldDecoder;
import app.core.IntSource;
import app.core.KeyDecoder;
import app.core.KeyTable;
import app.core.LabelDecoder;
import app.core.NameDecoder;
import app.core.PairKeyDecoder;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.SeedGenerator;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.Sequence;
import app.core.StringCharReader;
import app.core.TextDecoder;
import app.core.TokenDecoder;

public class ItemRecord extends EventBatch {

    public ItemRecord() {
        this(init());
    }

    private ItemRecord(Object[] objectArray) {
        super((String)objectArray[0], (String[])objectArray[1]);
    }

    // Decodes the field names first and the record name last, on every construction.
    private static Object[] init() {
        String[] fields = new String[18];
        {
            int seed = SeedGenerator.getSeed();
            short mask = (short) ((seed | 0xffff956b) & (~seed | ~-27285));
            short step = (short) (SeedGenerator.getSeed() ^ 0xffffe26b);
            fields[0] = decode("", (code, index) -> code - (mask ^ index * step));
        }
        {
            int seed = SeedState.getSeedIndex();
            short offset = (short) (~24313 & seed | ~seed & 0x5ef9);
            short shift = (short) (SeedState.getSeedIndex() ^ 0x23cb);
            fields[1] = decode("", (code, index) -> code - (offset + index) + shift);
        }
        {
            int seed = Sequence.nextInt();
            fields[2] = TextDecoder.decode("", (short) ((seed | 0x34b) & (~seed | ~843)));
        }
        {
            short mask = (short) (RandomSource.nextInt() ^ 0xffffcf33);
            short step = (short) (RandomSource.nextInt() ^ 0xffff8a49);
            fields[3] = decode("", (code, index) -> code + (index * step ^ mask));
        }
        {
            int seed = SeedGenerator.getSeed();
            short offset = (short) (~-4294 & seed | ~seed & ~0x10c5);
            short shift = (short) (SeedGenerator.getSeed() ^ 0xffff81a4);
            fields[4] = decode("", (code, index) -> code - (offset + index) - shift);
        }
        {
            int seed = RandomSource.nextInt();
            fields[5] = LabelDecoder.decode("", (short) (~-7859 & seed | ~seed & ~0x1eb2));
        }
        {
            int seed = Sequence.nextInt();
            fields[6] = NameDecoder.decode("", (short) (~3255 & seed | ~seed & 0xcb7));
        }
        fields[7] = KeyDecoder.decode("", (short) (IntSource.nextInt() ^ 0xffffbc23));
        {
            int seed = RandomSeeds.nextInt();
            short offset = (short) (~2926 & seed | ~seed & 0xb6e);
            fields[8] = decode("", (code, index) -> offset + offset + offset + index + code);
        }
        {
            int seed = RandomSource.nextInt();
            fields[9] = FieldDecoder.decode("", (short) ((seed | 0xffffc53c) & (~seed | ~-15044)));
        }
        fields[10] = ColumnDecoder.decode("", (short) (SeedStore.getSeed() ^ 0xffffed48));
        {
            short offset = (short) (RandomSource.nextInt() ^ 0xffffef9e);
            fields[11] = decode("", (code, index) -> code - (offset + offset + index));
        }
        {
            int seed = Sequence.nextInt();
            fields[12] = TokenDecoder.decode("", (short) (~12938 & seed | ~seed & 0x328a));
        }
        {
            short offset = (short) (IntSource.nextInt() ^ 0xffffb801);
            int seed = IntSource.nextInt();
            short shift = (short) ((seed | 0xffff94ea) & (~seed | ~-27414));
            fields[13] = decode("", (code, index) -> offset + index + code - shift);
        }
        {
            int seed = RandomSeeds.nextInt();
            short offset = (short) (~628 & seed | ~seed & 0x274);
            int stepSeed = RandomSeeds.nextInt();
            short step = (short) ((stepSeed | 0x63c7) & (~stepSeed | ~25543));
            fields[14] = decode("", (code, index) -> {
                short[] keys = KeyTable.VALUES;
                return code - (keys[index % keys.length] ^ (index * step + offset));
            });
        }
        {
            int seed = Sequence.nextInt();
            short mask = (short) (~30734 & seed | ~seed & 0x780e);
            fields[15] = decode("", (code, index) -> code - (mask ^ index));
        }
        {
            int first = RandomSeeds.nextInt();
            int second = RandomSeeds.nextInt();
            fields[16] = PairKeyDecoder.decode("", (short) ((first | 0x3be1) & (~first | ~15329)),
                    (short) ((second | 0x1618) & (~second | ~5656)));
        }
        {
            int seed = SeedStore.getSeed();
            fields[17] = DualKeyDecoder.decode("",
                    (short) ((seed | 0xffffce88) & (~seed | ~-12664)), (short) (SeedStore.getSeed() ^ 0xffff83db));
        }
        String name;
        {
            int seed = EntropySource.nextInt();
            short mask = (short) (~-23874 & seed | ~seed & ~0x5d41);
            int stepSeed = EntropySource.nextInt();
            short step = (short) (~-25796 & stepSeed | ~stepSeed & ~0x64c3);
            name = decode("", (code, index) -> code - (index * step ^ mask));
        }
        return new Object[]{name, fields};
    }

    // Maps every character of an encoded string through the given (code, index) transform.
    private static String decode(String encoded, IntBinaryOperator transform) {
        int[] codes = new int[encoded.length()];
        StringCharReader reader = new StringCharReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int c = reader.next();
            CodecBase codec = CodecBase.forChar(c);
            codes[index] = codec.fromCode(transform.applyAsInt(codec.toCode(c), index));
            index++;
        }
        return new String(codes, 0, index);
    }

    public static ItemRecord create(Long ts, String item, String itemId, @Nullable Task2 itemBefore, @Nullable Task2 itemAfter) {
        return (ItemRecord) handle(178052, ts, item, itemId, itemBefore, itemAfter);
    }

    public static DataBuffer<DataBuffer<?>> toDataList(List<Item> itemList) {
        return (DataBuffer) handle(243997, itemList);
    }

    public static Object handle(int method, Object... args) {
        Object result;
        int token = method % (0x7C9F1820 ^ RandomSeeds.nextInt());
        switch (token) {
            case 14: {
                Long ts = (Long)args[0];
                String item = (String)args[1];
                String itemId = (String)args[2];
                Task2 before = (Task2)args[3];
                Task2 after = (Task2)args[4];
                Integer beforeIndex = null;
                String beforeLabel = null;
                Long beforeTimestamp = null;
                String beforeValue = null;
                Boolean beforeEnabled = null;
                Boolean beforeActive = null;
                DataBuffer beforeItemList = null;
                Integer afterIndex = null;
                String afterLabel = null;
                Long afterTimestamp = null;
                String afterValue = null;
                Boolean afterEnabled = null;
                Boolean afterActive = null;
                DataBuffer afterItemList = null;
                if (before != null) {
                    beforeIndex = before.getPriority();
                    beforeLabel = before.getName();
                    beforeTimestamp = before.getTimestamp();
                    beforeValue = before.getMessage();
                    beforeEnabled = before.isEnabled();
                    beforeActive = before.isActive();
                    beforeItemList = ItemRecord.toDataList(before.getItems());
                }
                if (after != null) {
                    afterIndex = after.getPriority();
                    afterLabel = after.getName();
                    afterTimestamp = after.getTimestamp();
                    afterValue = after.getMessage();
                    afterEnabled = after.isEnabled();
                    afterActive = after.isActive();
                    afterItemList = ItemRecord.toDataList(after.getItems());
                }
                ItemRecord record = new ItemRecord();
                result = record;
                record.addEntry(new DataBuffer().addInt(-1).addLong(ts).addString(item).addString(itemId).addInt(beforeIndex).addString(beforeLabel).addLong(beforeTimestamp).addString(beforeValue).addBoolean(beforeEnabled).addBuffer(beforeItemList).addInt(afterIndex).addString(afterLabel).addLong(afterTimestamp).addString(afterValue).addBoolean(afterEnabled).addBuffer(afterItemList).addBoolean(beforeActive).addBoolean(afterActive));
                break;
            }
            case 19: {
                List items = (List)args[0];
                DataBuffer dataBuffer = new DataBuffer<>();
                result = dataBuffer;
                for (Item item : (List<Item>) items) {
                    dataBuffer.addBuffer(new DataBuffer().addString(item.kind.toString()).addLong(item.startTime).addLong(item.endTime).addFloat(item.score).addBuffer(item.primary.toPair()).addBuffer(item.secondary.toPair()));
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }
}

/*
 * Builds a session report batch whose name and fourteen part strings are computed at construction.
 * Each part comes either from an inline loop that shifts every char's codec code by seed-derived
 * keys, or from a library decodeString call. sendReport hands thirteen session fields and a fixed
 * code to runReportSwitch, which reduces the code modulo a seed-derived divisor. Remainder 13
 * builds one DataBuffer, led by -1, and passes it to addEntry; remainder 19 turns a KeyValuePair
 * list into a buffer of key/value pair buffers, and wrapEntries uses that for both event lists.
 * Other remainders go to the base dispatch, and the overridden dispatch reaches it through the
 * same switch.
 */
package com.dortevik.revelocksdklib.models;

import java.util.List;

import com.dortevik.revelocksdklib.models.internal.KeyValuePair;

import app.core.CodecBase;
import app.core.IntSource;
import app.core.JsonMapAccessor;
import app.core.MersenneTwisterRandom;
import app.core.Pair4;
import app.core.RandomSeeds;
import app.core.RandomSource;
import app.core.ScheduledTaskPool;
import app.core.Sequence;
import app.core.SeedState;
import app.core.SeedStore;
import app.core.StringCharReader;

public class SessionReport extends EventBatch {

    public SessionReport() {
        super(buildName(), buildParts());
    }

    // Decodes the name handed to the base constructor.
    private static String buildName() {
        int seed = Sequence.nextInt();
        // (s | C) & (~s | ~C) equals s XOR C, cut to a signed 16-bit short.
        short key = (short) ((seed | 0xffffb06f) & (~seed | ~-20369));
        int[] chars = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // (key | n) & (~key | ~n) equals key XOR n, which is subtracted; e.g. key 6, index 3
            // gives 5, so code 70 becomes 65.
            chars[length] = codec.decodeStep(codec.encodeStep(ch) - ((key | length) & (~key | ~length)));
            // (n & 1) + (n | 1) equals n + 1, so the index and final length grow by one per char.
            length = (length & 1) + (length | 1);
        }
        return new String(chars, 0, length);
    }

    // Decodes the strings handed to the base constructor.
    private static String[] buildParts() {
        short key1 = (short) (SeedStore.classSeed() ^ 0xffffc9d0);
        int seed1 = SeedStore.classSeed();
        // key1 and offset1 come from two separate classSeed calls, so call order decides which
        // seed plays which role.
        short offset1 = (short) ((seed1 | 0xffffcc88) & (~seed1 | ~-13176));
        int[] chars1 = new int["".length()];
        StringCharReader reader1 = new StringCharReader("");
        int length1 = 0;
        while (reader1.hasNext()) {
            int ch = reader1.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // Subtracts key1 + index and adds offset1; e.g. key1 10, index 2, offset1 4 takes 8
            // off the code.
            chars1[length1] = codec.decodeStep(codec.encodeStep(ch) - (key1 + length1) + offset1);
            length1 = (length1 & 1) + (length1 | 1);
        }
        String part1 = new String(chars1, 0, length1);

        int seed2 = Sequence.nextInt();
        short key2 = (short) ((seed2 | 0xffffea1b) & (~seed2 | ~-5605));
        int[] chars2 = new int["".length()];
        StringCharReader reader2 = new StringCharReader("");
        int length2 = 0;
        while (reader2.hasNext()) {
            int ch = reader2.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // sum starts at 2*key2 + index, and the loop below adds code into it without using +.
            int sum = key2 + key2 + length2;
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            chars2[length2] = codec.decodeStep(sum);
            // This loop adds 1 to length2 by XOR and carry shifts, e.g. 3 becomes 4.
            int carry = 1;
            while (carry != 0) {
                int partial = length2 ^ carry;
                carry = (length2 & carry) << 1;
                length2 = partial;
            }
        }
        String part2 = new String(chars2, 0, length2);

        short key3 = (short) (IntSource.nextInt() ^ 0xffffa884);
        int seed3 = IntSource.nextInt();
        // part3 comes from a library decoder taking key3 and a second key, seed3 XOR a constant.
        String part3 = ScheduledTaskPool.decodeString("", key3, (short) (~-32607 & seed3 | ~seed3 & ~0x7f5e));

        short key4 = (short) (MersenneTwisterRandom.randomInt() ^ 0xffff95e1);
        int seed4 = MersenneTwisterRandom.randomInt();
        short offset4 = (short) ((seed4 | 0xffffb114) & (~seed4 | ~-20204));
        int[] chars4 = new int["".length()];
        StringCharReader reader4 = new StringCharReader("");
        int length4 = 0;
        while (reader4.hasNext()) {
            int ch = reader4.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            int sum = key4;
            // Adding the index into key4 gives sum = key4 + index, so the char becomes code - key4
            // - index - offset4; e.g. key4 3, index 2, offset4 1 takes 6 off.
            int carry = length4;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            chars4[length4] = codec.decodeStep(code - sum - offset4);
            length4 = (length4 & 1) + (length4 | 1);
        }
        String part4 = new String(chars4, 0, length4);

        int seed5 = RandomSeeds.nextInt3();
        short key5 = (short) (~5685 & seed5 | ~seed5 & 0x1635);
        int[] chars5 = new int["".length()];
        StringCharReader reader5 = new StringCharReader("");
        int length5 = 0;
        while (reader5.hasNext()) {
            int ch = reader5.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // The mask is key5 XOR the index and is added to the code by the (a & b) + (a | b)
            // sum.
            int mask = key5 ^ length5;
            chars5[length5] = codec.decodeStep((mask & code) + (mask | code));
            length5++;
        }
        String part5 = new String(chars5, 0, length5);

        int seed6 = RandomSource.nextInt2();
        short key6 = (short) (~-15569 & seed6 | ~seed6 & ~0x3cd0);
        int[] chars6 = new int["".length()];
        StringCharReader reader6 = new StringCharReader("");
        int length6 = 0;
        while (reader6.hasNext()) {
            int ch = reader6.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            // (k & k) + (k | k) is 2k, so the next line subtracts 3*key6 + index; e.g. key6 2,
            // index 1 takes 7 off.
            int doubled = (key6 & key6) + (key6 | key6);
            chars6[length6] = codec.decodeStep(code - ((doubled & key6) + (doubled | key6) + length6));
            length6 = (length6 & 1) + (length6 | 1);
        }
        String part6 = new String(chars6, 0, length6);

        int seed7 = RandomSource.nextInt2();
        short key7 = (short) (~-30348 & seed7 | ~seed7 & ~0x768b);
        int[] chars7 = new int["".length()];
        StringCharReader reader7 = new StringCharReader("");
        int length7 = 0;
        while (reader7.hasNext()) {
            int ch = reader7.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.decodeTable;
            // Entries from the shared table repeat every table.length chars; an empty table would
            // make the modulo throw.
            short tableKey = table[length7 % table.length];
            int sum = key7;
            int carry = length7;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Subtracts tableKey XOR (key7 + index), since (a | b) & (~a | ~b) is a XOR b.
            chars7[length7] = codec.decodeStep(code - ((tableKey | sum) & (~tableKey | ~sum)));
            int increment = 1;
            while (increment != 0) {
                int partial = length7 ^ increment;
                increment = (length7 & increment) << 1;
                length7 = partial;
            }
        }
        String part7 = new String(chars7, 0, length7);

        int seed8 = RandomSeeds.nextInt3();
        // This library decoder takes a single short key.
        String part8 = Pair4.decodeString("", (short) ((seed8 | 0x36b1) & (~seed8 | ~14001)));

        int seed9 = IntSource.nextInt();
        short key9 = (short) (~-10832 & seed9 | ~seed9 & ~0x2a4f);
        int[] chars9 = new int["".length()];
        StringCharReader reader9 = new StringCharReader("");
        int length9 = 0;
        while (reader9.hasNext()) {
            int ch = reader9.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.decodeTable;
            short tableKey = table[length9 % table.length];
            // sum is 2*key9 + index and the mask is sum XOR tableKey; e.g. key9 3, index 1,
            // tableKey 2 gives sum 7 and mask 5, added to the code.
            int sum = (key9 & key9) + (key9 | key9) + length9;
            int mask = ~sum & tableKey | ~tableKey & sum;
            chars9[length9] = codec.decodeStep((mask & code) + (mask | code));
            length9++;
        }
        String part9 = new String(chars9, 0, length9);

        int seed10 = RandomSource.nextInt2();
        short key10 = (short) ((seed10 | 0xffffbad1) & (~seed10 | ~-17711));
        int[] chars10 = new int["".length()];
        StringCharReader reader10 = new StringCharReader("");
        int length10 = 0;
        while (reader10.hasNext()) {
            int ch = reader10.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // Subtracts key10 + index from each code.
            chars10[length10] = codec.decodeStep(codec.encodeStep(ch) - (key10 + length10));
            int increment = 1;
            while (increment != 0) {
                int partial = length10 ^ increment;
                increment = (length10 & increment) << 1;
                length10 = partial;
            }
        }
        String part10 = new String(chars10, 0, length10);

        int seed11 = RandomSource.nextInt2();
        short key11 = (short) (~-20732 & seed11 | ~seed11 & ~0x50fb);
        int[] chars11 = new int["".length()];
        StringCharReader reader11 = new StringCharReader("");
        int length11 = 0;
        while (reader11.hasNext()) {
            int ch = reader11.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // Subtracts 2*key11 + index from each code.
            chars11[length11] = codec.decodeStep(codec.encodeStep(ch) - (key11 + key11 + length11));
            int increment = 1;
            while (increment != 0) {
                int partial = length11 ^ increment;
                increment = (length11 & increment) << 1;
                length11 = partial;
            }
        }
        String part11 = new String(chars11, 0, length11);

        short key12 = (short) (Sequence.nextInt() ^ 0xffff9798);
        int[] chars12 = new int["".length()];
        StringCharReader reader12 = new StringCharReader("");
        int length12 = 0;
        while (reader12.hasNext()) {
            int ch = reader12.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // (key12 & n) + (key12 | n) equals key12 + n, added to the code.
            chars12[length12] = codec.decodeStep((key12 & length12) + (key12 | length12) + codec.encodeStep(ch));
            int increment = 1;
            while (increment != 0) {
                int partial = length12 ^ increment;
                increment = (length12 & increment) << 1;
                length12 = partial;
            }
        }
        String part12 = new String(chars12, 0, length12);

        int seed13 = SeedState.getSeedIndex();
        short key13 = (short) (~19854 & seed13 | ~seed13 & 0x4d8e);
        int seed14 = SeedState.getSeedIndex();
        short offset13 = (short) ((seed14 | 0x67f0) & (~seed14 | ~26608));
        int[] chars13 = new int["".length()];
        StringCharReader reader13 = new StringCharReader("");
        int length13 = 0;
        while (reader13.hasNext()) {
            int ch = reader13.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            // Adds key13 + index and subtracts offset13, so the net shift is key13 + index -
            // offset13.
            chars13[length13] = codec.decodeStep((key13 & length13) + (key13 | length13) + codec.encodeStep(ch) - offset13);
            length13 = (length13 & 1) + (length13 | 1);
        }
        String part13 = new String(chars13, 0, length13);

        short key14 = (short) (Sequence.nextInt() ^ 0xffff8a03);
        short step14 = (short) (Sequence.nextInt() ^ 0xffffd897);
        int[] chars14 = new int["".length()];
        StringCharReader reader14 = new StringCharReader("");
        int length14 = 0;
        while (reader14.hasNext()) {
            int ch = reader14.nextChar();
            CodecBase codec = CodecBase.forCode(ch);
            int code = codec.encodeStep(ch);
            short[] table = JsonMapAccessor.decodeTable;
            // + binds tighter than ^, so this subtracts tableEntry ^ (index*step14 + key14).
            chars14[length14] = codec.decodeStep(code - (table[length14 % table.length] ^ length14 * step14 + key14));
            int increment = 1;
            while (increment != 0) {
                int partial = length14 ^ increment;
                increment = (length14 & increment) << 1;
                length14 = partial;
            }
        }
        String part14 = new String(chars14, 0, length14);

        // Array position fixes which part the base class receives at each slot, so reordering
        // changes what it sees.
        return new String[]{part1, part2, part3, part4, part5, part6, part7, part8, part9, part10, part11, part12,
                part13, part14};
    }

    private DataBuffer<DataBuffer<?>> wrapEntries(List<KeyValuePair> entries) {
        // The cast assumes this code's remainder lands on the pair-list branch; any other branch's
        // result would be cast instead.
        return (DataBuffer<DataBuffer<?>>) runReportSwitch(369283, entries);
    }

    private Object runReportSwitch(int operation, Object... args) {
        // Java's % keeps the sign of operation, and a zero divisor throws ArithmeticException.
        int selector = operation % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (selector) {
            case 13:
                // Needs at least thirteen args in this order; the Integer and Boolean casts unbox,
                // so a null there throws NullPointerException.
                Long clientId = (Long) args[0];
                String sessionId = (String) args[1];
                Long[] classUuid = (Long[]) args[2];
                int vmMemoryAvg = (Integer) args[3];
                int eventsGenerated = (Integer) args[4];
                int eventsSent = (Integer) args[5];
                String reimId = (String) args[6];
                String clientResetData = (String) args[7];
                Long[] ts = (Long[]) args[8];
                List<KeyValuePair> reimEvents = (List<KeyValuePair>) args[9];
                List<KeyValuePair> reverseReimEvents = (List<KeyValuePair>) args[10];
                boolean flgCentralRequest = (Boolean) args[11];
                String clientResetDataHint = (String) args[12];
                // The entry holds -1 and then the fields in parameter order, with each event list
                // replaced by its nested pair buffer. Both wrapEntries calls finish before
                // addEntry runs.
                addEntry(new DataBuffer()
                        .add(Integer.valueOf(-1))
                        .add(clientId)
                        .add(sessionId)
                        .add(classUuid)
                        .add(Integer.valueOf(vmMemoryAvg))
                        .add(Integer.valueOf(eventsGenerated))
                        .add(Integer.valueOf(eventsSent))
                        .add(reimId)
                        .add(clientResetData)
                        .add(ts)
                        .add(wrapEntries(reimEvents))
                        .add(wrapEntries(reverseReimEvents))
                        .add(Boolean.valueOf(flgCentralRequest))
                        .add(clientResetDataHint));
                return null;
            case 19:
                // Each KeyValuePair becomes a two-element buffer [key, value], appended in list
                // order with duplicates kept. An empty list yields an empty outer buffer, and a
                // null one throws NullPointerException in the loop.
                List<KeyValuePair> entries = (List<KeyValuePair>) args[0];
                DataBuffer<DataBuffer<?>> list = new DataBuffer<>();
                for (KeyValuePair kv : entries) {
                    DataBuffer<Object> pairBuf = new DataBuffer<>();
                    pairBuf.add(kv.getKey());
                    pairBuf.add(kv.getValue());
                    list.add(pairBuf);
                }
                return list;
            default:
                // Only the remainder is forwarded, so the base dispatch sees the reduced selector.
                return super.dispatch(selector, args);
        }
    }

    public void sendReport(
            Long clientId,
            String sessionId,
            Long[] classUuid,
            int vmMemoryAvg,
            int eventsGenerated,
            int eventsSent,
            String reimId,
            String clientResetData,
            Long[] ts,
            List<KeyValuePair> reimEvents,
            List<KeyValuePair> reverseReimEvents,
            boolean flgCentralRequest,
            String clientResetDataHint
    ) {
        // Values go in the order case 13 reads them; the fixed code reaches that branch only when
        // its remainder is 13.
        runReportSwitch(
                184645,
                clientId,
                sessionId,
                classUuid,
                vmMemoryAvg,
                eventsGenerated,
                eventsSent,
                reimId,
                clientResetData,
                ts,
                reimEvents,
                reverseReimEvents,
                flgCentralRequest,
                clientResetDataHint
        );
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Routes outside dispatch calls through runReportSwitch, so both the report branches and
        // the base operations stay reachable.
        return runReportSwitch(op, args);
    }
}

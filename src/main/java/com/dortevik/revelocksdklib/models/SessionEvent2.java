/*
 * Builds a batch of session events on top of EventBatch. Construction decodes a batch name and a
 * three-entry name list and passes both to the superclass. submit records one entry per call
 * through dispatch, and any remainder not handled here goes to EventBatch.dispatch.
 */
package com.dortevik.revelocksdklib.models;

import app.core.CodecBase;
import app.core.FieldDecoder;
import app.core.MersenneTwisterRandom;
import app.core.NameDecoder;
import app.core.RandomSeeds;
import app.core.StringCharReader;
import app.core.TokenDecoder;

public class SessionEvent2 extends EventBatch {
    public SessionEvent2() {
        // Delegating through this(...) lets the static names() run before EventBatch's
        // constructor, since a static call is the only computed argument allowed ahead of super.
        this(names());
    }

    private SessionEvent2(String[] names) {
        super(TokenDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x30e5)), names);
    }

    // Decodes the name list handed to EventBatch from obfuscated literals
    private static String[] names() {
        String first = NameDecoder.decode("", (short) (MersenneTwisterRandom.randomInt() ^ 0x6703));
        String second = FieldDecoder.decode("", (short) (RandomSeeds.nextInt3() ^ 0x1911));
        short shift = (short) (MersenneTwisterRandom.randomInt() ^ 0x12b);
        int[] codes = new int["".length()];
        StringCharReader reader = new StringCharReader("");
        int length = 0;
        while (reader.hasNext()) {
            int ch = reader.nextChar();
            CodecBase codec = CodecBase.of(ch);
            // The third name's loop subtracts twice the shift plus the position from each code, so
            // shift 4 at position 2 lowers it by 10.
            codes[length] = codec.fromCode(codec.toCode(ch) - (shift + shift + length));
            length++;
        }
        // The order is fixed: NameDecoder's result comes first, FieldDecoder's second and the
        // inline-decoded name third.
        return new String[] {first, second, new String(codes, 0, length)};
    }

    public void submit(Long eventId, DataBuffer<DataBuffer<String>> payload) {
        // The dispatch result is ignored; submit only triggers the branch that stores the entry.
        dispatch(270367, eventId, payload);
    }

    public Object dispatch(int opcode, Object... args) {
        // The default branch forwards this reduced value to the superclass, not the original
        // opcode.
        int op = opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (op) {
            case 13: {
                Long eventId = (Long) args[0];
                DataBuffer payload = (DataBuffer) args[1];
                // Each entry is a three-element buffer: the constant -1 first, then the event id
                // and the payload as given, null included.
                addEntry(new DataBuffer()
                        .add(Integer.valueOf(-1))
                        .add(eventId)
                        .add(payload)
                );
                return null;
            }
            default:
                return super.dispatch(op, args);
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatch(opcode, args);
    }
}

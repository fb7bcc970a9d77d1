/*
 * Runtime exception for QuickJS errors: the two-string constructor builds its message as message,
 * a separator decoded by decodeSeparator, then detail, and getDetail or dispatch case 1 can return
 * the stored detail field.
 */
package com.quaneren;

import app.core.CodecBase;
import app.core.IntSource;
import app.core.RandomSeeds;
import app.core.StringCharReader;

/**
 * An exception that can be thrown by QuickJS. Includes a message and a detail.
 */
public class QuickJSException extends RuntimeException {

    private static String decodeSeparator() {
        short middle = (short) (IntSource.next() ^ 0xFFFF969B);
        int[] buffer = new int["3".length()];
        int index = 0;

        StringCharReader reader = new StringCharReader("3");

        while (reader.hasNext()) {
            int d = reader.nextChar();
            CodecBase conv1 = CodecBase.forCode(d);
            int e = conv1.encodeStep(d);

            int f = (middle + middle) + index;
            // (f & e) + (f | e) equals f + e, so each code is shifted by twice the key plus its
            // position; for f = 4, e = 6 this gives 0 + 10 = 10.
            buffer[index] = conv1.decodeStep((f & e) + (f | e));

            int j = 1;
            // Adds one to index through XOR for sum bits and shifted AND for carry; from 1, k = 0
            // and j = 2, then k = 2 and j = 0, leaving 2.
            while(j != 0) {
                int k = index ^ j;
                j = (index & j) << 1;
                index = k;
            }
        }
        return new String(buffer, 0, index);
    }

    public String detail;

    public QuickJSException(String message, String detail) {
        super(message + decodeSeparator() + detail);
        this.detail = message;
    }

    public QuickJSException(Throwable cause) {
        super(cause);
    }

    public QuickJSException(String message, Throwable cause) {
        super(message, cause);
    }

    public String getDetail() {
        int oid = 468175;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        // The remainder comes from RandomSeeds, and only a remainder of 1 returns detail; any
        // other value gives null.
        switch (oid % rand) {
        case 1:
            return detail;
        default:
            return null;
        }
    }

    /**
     * Invokes the operation selected by {@code id}.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
        case 1:
            return detail;
        default:
            return null;
        }
    }
}

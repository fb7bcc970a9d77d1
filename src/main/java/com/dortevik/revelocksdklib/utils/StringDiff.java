/*
 * Describes the change between two strings as one contiguous insertion or removal. It records the
 * offset where they first differ, the signed length change, and the text taken from the longer
 * string at that offset.
 */
package com.dortevik.revelocksdklib.utils;

public class StringDiff {

    public int offset;
    public int delta;
    public String text;

    public StringDiff(int offset, int delta, String text) {
        this.offset = offset;
        this.delta = delta;
        this.text = text;
    }

    public int getOffset() {
        return this.offset;
    }

    public int getDelta() {
        return this.delta;
    }

    public String getText() {
        return this.text;
    }

    /**
     * Equal strings give (0, 0, ""). A null first argument throws NullPointerException.
     */
    public static StringDiff diff(String first, String second) {
        if (first.equals(second)) {
            return new StringDiff(0, 0, "");
        }
        int len1 = first.length();
        int len2 = second.length();
        int delta = len2 - len1;
        int insertLen = Math.abs(delta);
        int i = 0;

        // The scan stops at the first mismatch or at the end of the shorter string.
        if (delta < 0) {
            while (i < len1) {
                if (i >= len2 || first.charAt(i) != second.charAt(i)) {
                    break;
                }
                i++;
            }
        } else {
            while (i < len2) {
                if (i >= len1 || first.charAt(i) != second.charAt(i)) {
                    break;
                }
                i++;
            }
        }

        // For "abc" to "abXc", delta is 1, i is 2 and the text is "X". Equal-length strings that
        // differ give delta 0 and empty text at the first mismatch.
        String insertedOrRemoved = delta >= 0 ? second.substring(i, i + insertLen) : first.substring(i, i + insertLen);
        return new StringDiff(i, delta, insertedOrRemoved);
    }
}

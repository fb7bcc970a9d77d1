/*
 * Reports the elapsed session time to a tracker while error reporting is active, then resets that
 * session. The static report() enters a single-branch dispatcher that reads timing and session
 * flags from ErrorReporter2. It stores the elapsed milliseconds in a map under a decoded key. It
 * then passes the map to Tracker2.addParams with a label chosen by whether the session is a debug
 * one. Each run that passes the readiness checks ends by calling ErrorReporter2.resetSession().
 */
package app.core;

import java.util.HashMap;

public class StatsDumper extends TrackCombiner {

    /**
     * Being volatile, each counter's writes are visible to other threads, and each long read or
     * write is atomic.
     */
    public volatile long counter1, counter2, counter3, counter4, counter5;
    public volatile long counter6, counter7, counter8, counter9, counter10;
    public volatile long counter11, counter12, counter13, counter14, counter15;

    public static void report() {
        dispatchDump(323122);
    }

    public static Object dispatchDump(final int op, final Object... args) {
        switch (op % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 16:
                // isReady() is evaluated first, and the two flags are read only when it is true,
                // because && short-circuits.
                if (ErrorReporter2.isReady() && ErrorReporter2.timerRunning && ErrorReporter2.tracking) {
                    long start = ErrorReporter2.startTimeMillis;
                    // A zero start time skips the report, but the outer resetSession still runs.
                    if (start != 0) {
                        double elapsed = ErrorReporter2.getElapsedMillis();
                        HashMap<String, Object> extras = new HashMap<>();
                        // Double.toString turns 1234.5 into "1234.5", so the map stores text
                        // rather than a number.
                        String elapsedStr = Double.toString(elapsed);
                        short key2 = (short) (SeedSource.getSeed() ^ 0x32c0);
                        int[] keyChars = new int["".length()];
                        CodePointReader keyReader = new CodePointReader("");
                        int keyLength = 0;
                        while (keyReader.hasNext()) {
                            int c = keyReader.next();
                            CharCodec codec = CharCodec.find(c);
                            int encoded = codec.doEncode(c);
                            // Key decoding subtracts key2 + position from each code point.
                            keyChars[keyLength] = codec.doDecode(encoded - (key2 + keyLength));
                            keyLength++;
                        }
                        String elapsedKey = new String(keyChars, 0, keyLength);
                        extras.put(elapsedKey, elapsedStr);
                        String debugMode;
                        // debugSession selects which of two decoded labels names the event given
                        // to Tracker2.
                        if (ErrorReporter2.debugSession) {
                            debugMode = TextDecoder.decrypt("", (short) (SeedStore.classSeed() ^ 0xffffe402));
                        } else {
                            debugMode = StringDecoder4.decryptText("",
                                    (short) (IntSource.next() ^ 0xffffb29b));
                        }
                        Tracker2.addParams(debugMode, extras);

                        // A summary message is built here but not used further.
                        StringBuilder summary = new StringBuilder()
                                .append(StringDecoder6.decrypt(
                                        "",
                                        (short) (SeedStore.classSeed() ^ 0xffffee8c),
                                        (short) (SeedStore.classSeed() ^ 0xffff9ea4)
                                ))
                                .append(debugMode);
                        short key3 = (short) (KeySeed.value() ^ 0x5daa);
                        short key4 = (short) (KeySeed.value() ^ 0x1725);
                        int[] separator = new int["".length()];
                        CodePointReader separatorReader = new CodePointReader("");
                        int separatorLength = 0;
                        while (separatorReader.hasNext()) {
                            int c = separatorReader.next();
                            CharCodec codec = CharCodec.find(c);
                            int encoded = codec.doEncode(c);
                            short[] keys = KeyTable.keys;
                            short mask = keys[separatorLength % keys.length];
                            int shift = separatorLength * key4 + key3;
                            // Subtracts (KeyTable entry for the position) XOR (position × key4 +
                            // key3); at position 0 that is keys[0] ^ key3.
                            separator[separatorLength] = codec.doDecode(encoded - (mask ^ shift));
                            separatorLength++;
                        }
                        summary.append(new String(separator, 0, separatorLength)).append(extras).toString();

                        short key5 = (short) (DispatchSeed.value() ^ 0x78bd);
                        int[] tail = new int["".length()];
                        CodePointReader tailReader = new CodePointReader("");
                        int tailLength = 0;
                        while (tailReader.hasNext()) {
                            int c = tailReader.next();
                            CharCodec codec = CharCodec.find(c);
                            int encoded = codec.doEncode(c);
                            // Subtracts key5 XOR position, so the third code point has key5 ^ 2
                            // removed.
                            tail[tailLength] = codec.doDecode(encoded - (key5 ^ tailLength));
                            tailLength++;
                        }
                        new String(tail, 0, tailLength);
                        ErrorReporter2.resetSession();
                    }
                    ErrorReporter2.resetSession();
                }
                return null;
            default:
                return null;
        }
    }
}

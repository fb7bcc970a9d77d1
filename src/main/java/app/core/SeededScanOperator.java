/*
 * For every subscriber, asks a Callable for a starting value and subscribes the source with a
 * ScanSeedSubscriber that receives the child, the combining function and that value. A seed that
 * throws or is null is passed to ErrorReporter3 and sent to the child through
 * CompletedFutures.error, and the source is then not subscribed. Entry points call integer-coded
 * dispatch methods whose case is chosen by the reduced opcode; unmatched instance codes go to the
 * superclass, and unmatched static ones return null. The static side also decodes a UTF-8 byte
 * range into a CharSink, writing U+FFFD for malformed sequences, and cuts a file name at a
 * separator string.
 */
package app.core;

import java.io.File;
import java.util.concurrent.Callable;

/**
 * Subscribes the source with a {@link ScalarSubscriber} that starts from a value obtained
 * from a callable and is combined through a function.
 */
public final class SeededScanOperator<T, R> extends SourceWrapper2<T, R> {

    /**
     * Called once per subscription, so each subscriber starts from its own value.
     */
    public final Callable<R> callable;
    /**
     * Handed together with the seed to every ScanSeedSubscriber; by its type it takes the running
     * value first and a source item second.
     */
    public final ThrowingBiFunction2<R, ? super T, R> combiner;

    public SeededScanOperator(Publisher<T> source, Callable<R> callable,
                              ThrowingBiFunction2<R, ? super T, R> combiner) {
        super(source);
        this.callable = callable;
        this.combiner = combiner;
    }

    @Override
    public void subscribeActual(Subscriber2<? super R> child) {
        dispatchSubscribe(165031, child);
    }

    @Override
    public Object dispatch(final int opcode, final Object... args) {
        return dispatchSubscribe(opcode, args);
    }

    @SuppressWarnings("unchecked")
    private Object dispatchSubscribe(final int opcode, final Object... args) {
        // the opcode is reduced by a runtime key to select the operation
        int opc = opcode % (0x7c9f1820 ^ DispatchKey.value());
        switch (opc) {
            case 181: {
                final Subscriber2<? super R> child = (Subscriber2<? super R>) args[0];
                R v;
                try {
                    // A throwing callable ends this subscription with that error, and the source
                    // is not touched.
                    v = callable.call();
                } catch (Throwable e) {
                    ErrorReporter3.report(e);
                    CompletedFutures.error(e, child);
                    return null;
                }
                int messageKey = StringKey.value();
                String message = ResourceStrings.decodeText("", (short) (messageKey ^ 0x3371));
                R value;
                try {
                    // The null check has its own try, so a null seed also reaches the child as an
                    // error instead of escaping to the caller.
                    value = ObjectOps.requireNonNull(v, message);
                } catch (Throwable e) {
                    ErrorReporter3.report(e);
                    CompletedFutures.error(e, child);
                    return null;
                }
                // Reached only with a non-null seed; subscribing the source is the last step.
                source.subscribe(new ScanSeedSubscriber<T, R>(child, combiner, value));
                return null;
            }
            default: {
                // Codes with no case here go to the superclass with the reduced value.
                return super.dispatch(opc, args);
            }
        }
    }

    /**
     * Decodes bytes from start up to, but not including, end and appends UTF-16 chars to the sink;
     * nothing is returned.
     */
    public static final void decodeUtf8(byte[] bytes, int start, int end, CharSink sink) {
        dispatchStatic(343153, bytes, start, end, sink);
    }

    /**
     * Returns the file's name cut before the separator, or the whole name when the separator is
     * absent.
     */
    public static final String namePrefix(File file) {
        return (String) dispatchStatic(53018, file);
    }

    public static Object dispatchStatic(final int opcode, final Object... args) {
        // Stays null for the decoding case, which only writes to the sink.
        String result = null;
        switch (opcode % (0x7c9f1820 ^ DispatchKey.value())) {
            case 265: {
                byte[] bytes = (byte[]) args[0];
                int start = (Integer) args[1];
                int end = (Integer) args[2];
                CharSink sink = (CharSink) args[3];
                short bytesKey = (short) (BytesKey.value() ^ 0x4015);
                int[] codes = new int["".length()];
                CodePointCursor cursor = new CodePointCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int c = cursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    codes[count] = codec.decodeStep(codec.encodeStep(c) - (bytesKey + bytesKey + count));
                    count++;
                }
                ParameterChecks.checkNotNull(bytes, new String(codes, 0, count));
                ParameterChecks.checkNotNull(sink, SingleKeyStrings.decode("", (short) (SinkKey.value() ^ 0xffffdf16)));
                // start is the cursor. Each branch below advances it by the bytes it consumed, so
                // the loop ends once start reaches end, and a start already at or past end writes
                // nothing.
                while (start < end) {
                    byte b = bytes[start];
                    // Non-negative bytes are 0x00 to 0x7F and map straight to one char. The inner
                    // loop copies the whole run without going back through the other branches.
                    if (b >= 0) {
                        // run of single-byte characters
                        sink.append((char) b);
                        start++;
                        while (start < end && bytes[start] >= 0) {
                            sink.append((char) bytes[start]);
                            start++;
                        }
                        continue;
                    }
                    // An arithmetic shift of the signed byte gives -2 exactly for 0xC0 to 0xDF,
                    // the lead bytes of two-byte sequences.
                    if (b >> 5 == -2) {
                        // two-byte sequence
                        int width = 1;
                        // When only the lead byte is left, one U+FFFD is written and width 1 moves
                        // past it.
                        if (end > start + 1) {
                            byte b1 = bytes[start];
                            byte b2 = bytes[start + 1];
                            // A continuation byte has the form 10xxxxxx, which is tested by
                            // masking the top two bits.
                            if ((b2 & 0xc0) == 128) {
                                // The XOR constant cancels the sign extension and marker bits of
                                // both bytes; for C3 A9 it yields 0xE9.
                                int codePoint = b2 ^ 0xf80 ^ b1 << 6;
                                // A value below 128 means an overlong form and becomes U+FFFD; for
                                // example, C1 81 would yield 0x41.
                                sink.append(codePoint < 128 ? '\ufffd' : (char) codePoint);
                                width = 2;
                            } else {
                                // Width stays 1 here, so the byte that failed as a continuation is
                                // examined again as a new lead.
                                sink.append('\ufffd');
                            }
                        } else {
                            sink.append('\ufffd');
                        }
                        start += width;
                        continue;
                    }
                    // Bytes 0xE0 to 0xEF shift to -2, marking three-byte sequences.
                    if (b >> 4 == -2) {
                        // three-byte sequence
                        int width;
                        // Fewer than three bytes remain, so one U+FFFD stands for the truncated
                        // sequence. A valid second byte is consumed with the lead so it is not
                        // reported again.
                        if (end <= start + 2) {
                            sink.append('\ufffd');
                            if (end > start + 1 && (bytes[start + 1] & 0xc0) == 128) {
                                width = 2;
                            } else {
                                width = 1;
                            }
                        } else {
                            byte b1 = bytes[start];
                            byte b2 = bytes[start + 1];
                            if ((b2 & 0xc0) == 128) {
                                byte b3 = bytes[start + 2];
                                if ((b3 & 0xc0) != 128) {
                                    sink.append('\ufffd');
                                    // The lead and the valid second byte are consumed; the bad
                                    // third byte is read again as a new lead.
                                    width = 2;
                                } else {
                                    // For E2 82 AC this yields 0x20AC; the constant removes the
                                    // sign extension and marker bits from all three bytes.
                                    int codePoint = b3 ^ 0xfffe1f80 ^ b2 << 6 ^ b1 << 12;
                                    // Rejects overlong forms below 0x800 and the surrogate range
                                    // 0xD800 to 0xDFFF (55296 to 57343), which may not be encoded
                                    // directly.
                                    sink.append(codePoint < 2048 || 55296 <= codePoint && codePoint <= 57343
                                            ? '\ufffd' : (char) codePoint);
                                    width = 3;
                                }
                            } else {
                                sink.append('\ufffd');
                                width = 1;
                            }
                        }
                        start += width;
                        continue;
                    }
                    // Bytes 0xF0 to 0xF7 shift to -2, marking four-byte sequences.
                    if (b >> 3 == -2) {
                        // four-byte sequence, written as a surrogate pair
                        int width = 3;
                        // Fewer than four bytes remain, so one U+FFFD covers the truncated
                        // sequence. Width counts the lead plus the valid continuation bytes right
                        // after it.
                        if (end <= start + 3) {
                            sink.append('\ufffd');
                            if (end > start + 1 && (bytes[start + 1] & 0xc0) == 128) {
                                if (end <= start + 2 || (bytes[start + 2] & 0xc0) != 128) {
                                    width = 2;
                                }
                            } else {
                                width = 1;
                            }
                        } else {
                            byte b1 = bytes[start];
                            byte b2 = bytes[start + 1];
                            if ((b2 & 0xc0) == 128) {
                                byte b3 = bytes[start + 2];
                                if ((b3 & 0xc0) != 128) {
                                    sink.append('\ufffd');
                                    width = 2;
                                } else {
                                    byte b4 = bytes[start + 3];
                                    if ((b4 & 0xc0) != 128) {
                                        sink.append('\ufffd');
                                    } else {
                                        int codePoint = b4 ^ 0x381f80 ^ b3 << 6 ^ b2 << 12 ^ b1 << 18;
                                        // Rejects values above 0x10FFFF, surrogates, and values
                                        // below 0x10000, which would be overlong in four bytes.
                                        if (codePoint > 1114111 || 55296 <= codePoint && codePoint <= 57343
                                                || (codePoint < 65536 || codePoint == 65533)) {
                                            sink.append('\ufffd');
                                        } else {
                                            // Values above 0xFFFF need two chars. For 0x1F600 the
                                            // high part is 125 + 55232 = 0xD83D and the low part
                                            // is 0x200 + 56320 = 0xDE00.
                                            sink.append((char) ((codePoint >>> 10) + 55232));
                                            sink.append((char) ((codePoint & 0x3ff) + 56320));
                                        }
                                        width = 4;
                                    }
                                }
                            } else {
                                sink.append('\ufffd');
                                width = 1;
                            }
                        }
                        start += width;
                        continue;
                    }
                    // Any other byte, either a stray continuation byte 0x80 to 0xBF or one of 0xF8
                    // to 0xFF, becomes one U+FFFD and is skipped on its own.
                    sink.append('\ufffd');
                    start++;
                }
                break;
            }
            case 266: {
                File file = (File) args[0];
                short fileKey = (short) (FileKey.value() ^ 0xffffde00);
                int fileSeed = FileKey.value();
                MessageTask.checkNotNull(file, PairKeyStrings.decode("", fileKey, (short) (fileSeed ^ 0xffffddac)));
                String name = file.getName();
                short nameBase = (short) (NameKey.value() ^ 0xffffaf8a);
                short nameStep = (short) (NameKey.value() ^ 0xfffff215);
                int[] nameCodes = new int["".length()];
                CodePointCursor nameCursor = new CodePointCursor("");
                int nameCount = 0;
                while (nameCursor.hasNext()) {
                    int c = nameCursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short tableValue = KeyTable.values[nameCount % KeyTable.values.length];
                    nameCodes[nameCount] = codec.decodeStep(code - (tableValue ^ (nameCount * nameStep + nameBase)));
                    nameCount++;
                }
                ValueChecks.checkNotNull(name, new String(nameCodes, 0, nameCount));
                short separatorKey = (short) (DispatchKey.value() ^ 0x7808);
                int[] separatorCodes = new int["".length()];
                CodePointCursor separatorCursor = new CodePointCursor("");
                int separatorCount = 0;
                while (separatorCursor.hasNext()) {
                    int c = separatorCursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    separatorCodes[separatorCount] = codec.decodeStep(codec.encodeStep(c) - (separatorKey ^ separatorCount));
                    separatorCount++;
                }
                String separator = new String(separatorCodes, 0, separatorCount);
                // result starts as the whole name, which is returned unchanged when the separator
                // is not found.
                result = name;
                short nameCheckKey = (short) (DispatchKey.value() ^ 0x728a);
                short nameCheckStep = (short) (DispatchKey.value() ^ 0x7ed2);
                int[] nameCheckCodes = new int["".length()];
                CodePointCursor nameCheckCursor = new CodePointCursor("");
                int nameCheckCount = 0;
                while (nameCheckCursor.hasNext()) {
                    int c = nameCheckCursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    int code = codec.encodeStep(c);
                    short tableValue = KeyTable.values[nameCheckCount % KeyTable.values.length];
                    int mask = nameCheckKey + nameCheckKey + nameCheckCount * nameCheckStep;
                    nameCheckCodes[nameCheckCount] = codec.decodeStep((tableValue ^ mask) + code);
                    nameCheckCount++;
                }
                MessageTask.checkNotNull(name, new String(nameCheckCodes, 0, nameCheckCount));
                short separatorCheckKey = (short) (DispatchKey.value() ^ 0x7c);
                short separatorCheckOffset = (short) (DispatchKey.value() ^ 0x2183);
                int[] separatorCheckCodes = new int["".length()];
                CodePointCursor separatorCheckCursor = new CodePointCursor("");
                int separatorCheckCount = 0;
                while (separatorCheckCursor.hasNext()) {
                    int c = separatorCheckCursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    separatorCheckCodes[separatorCheckCount] = codec.decodeStep(
                            separatorCheckKey + separatorCheckCount + codec.encodeStep(c) + separatorCheckOffset);
                    separatorCheckCount++;
                }
                MessageTask.checkNotNull(separator, new String(separatorCheckCodes, 0, separatorCheckCount));
                int resultKey = StringKey.value();
                MessageTask.checkNotNull(result,
                        DualKeyStrings.decode("", (short) (resultKey ^ 0x1787), (short) (StringKey.value() ^ 0x3f61)));
                // The search begins at index 0 of the name, and -1 means no match.
                int index = TextSearch.indexOf((CharSequence) name, separator, 0, false, 6, null);
                if (index == -1) {
                    break;
                }
                // Keeps only the characters before the match; a match at index 3 returns the first
                // three characters.
                result = name.substring(0, index);
                short prefixKey = (short) (NameKey.value() ^ 0xffffea7b);
                short prefixOffset = (short) (NameKey.value() ^ 0xffffc2f0);
                int[] prefixCodes = new int["".length()];
                CodePointCursor prefixCursor = new CodePointCursor("");
                int prefixCount = 0;
                while (prefixCursor.hasNext()) {
                    int c = prefixCursor.next();
                    CodecBase codec = CodecBase.forCode(c);
                    prefixCodes[prefixCount] = codec.decodeStep(codec.encodeStep(c) - (prefixKey + prefixCount) + prefixOffset);
                    prefixCount++;
                }
                ValueChecks.checkNotNull(result, new String(prefixCodes, 0, prefixCount));
                break;
            }
            default:
                // Unmatched codes produce null.
                return null;
        }
        return result;
    }

}

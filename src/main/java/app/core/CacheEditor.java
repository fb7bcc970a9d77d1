/*
 * Holds one in-progress edit of a DiskLruCache entry and routes every public operation through a
 * private dispatcher, which picks a branch from the remainder of a numeric code divided by a value
 * derived from Categorisation.nextSeed(). The branches open a reader on a clean file, open an
 * output on a dirty file while noting which indexes were opened, finish the edit through
 * completeEdit with success or failure, or delete the dirty files and release the entry. Once
 * committed is set, the read, write, commit and abort branches throw IllegalStateException.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/** Edits the values for an entry. */
public final class CacheEditor {
    /**
     * The entry being edited; its currentEditor field decides whether this editor still owns it,
     * and every branch that completes the edit or touches files checks that it points back here
     * first.
     */
    public final DiskCacheEditor entry;
    /**
     * One flag per value index, marking which values this edit opened for writing; null when
     * entry.written is already set, and the write branch skips the flag in that case, so the null
     * array is never indexed.
     */
    public final boolean[] written;
    public final DiskLruCache diskCache;
    /**
     * Set by the commit and abort branches; after that, reads, writes, commits and aborts throw,
     * and the quiet abort branch does nothing.
     */
    public boolean committed;

    public CacheEditor(DiskLruCache diskCache, DiskCacheEditor entry) {
        this.diskCache = diskCache;
        this.entry = entry;
        // The array is sized to the cache's valueCount, e.g. a valueCount of 2 gives flags at
        // indexes 0 and 1, matching the value indexes the write branch receives.
        this.written = entry.written ? null : new boolean[diskCache.valueCount];
    }

    /**
     * Depends on the static dispatcher's digit branch, which returns Character.digit in radix 10,
     * e.g. '7' yields 7, and throws IllegalArgumentException for a non-digit.
     */
    public static final int decimalDigit(char c) {
        return ((Integer)dispatchStatic(184640, c)).intValue();
    }

    /**
     * Returns an unbuffered input stream to read the last committed value, or null if there is
     * none to read.
     */
    public ByteSource newSnapshot(int index) {
        return (ByteSource)dispatch(92322, Integer.valueOf(index));
    }

    /**
     * Returns a new unbuffered output stream to write the value at {@code index}.
     */
    public FileOutput newSource(int index) {
        return (FileOutput)dispatch(375863, Integer.valueOf(index));
    }

    /**
     * Commits this edit.
     */
    public void commit() throws IOException {
        dispatch(52755);
    }

    /**
     * Aborts this edit.
     */
    public void abort() throws IOException {
        dispatch(184633);
    }

    public void abortUnlessCommitted() {
        dispatch(211010);
    }

    public void detach() {
        dispatch(435208);
    }

    /**
     * Gives callers that hold only a code access to the same branches as the named methods.
     */
    public Object invokeMethod(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // A code's branch depends on what Categorisation.nextSeed() returns; any remainder without
        // a case returns null.
        switch (i % (0x7c9f1820 ^ Categorisation.nextSeed())) {
            case 8: {
                char c = ((Character) objArr[0]).charValue();
                // Character.digit returns -1 for anything outside radix 10, which sends control to
                // the error path below.
                int digit = Character.digit((int) c, 10);
                if (digit >= 0) {
                    return Integer.valueOf(digit);
                }
                StringBuilder sb = new StringBuilder();
                // Builds the error message from encoded text.
                int seed = KeySeed.get();
                short salt = (short) ((seed | 0x5b69) & (~seed | ~23401));
                int[] codes = new int["".length()];
                Lexer lexer = new Lexer("");
                int count = 0;
                while (lexer.hasNext()) {
                    int nextChar = lexer.nextChar();
                    CharCodec codec = CharCodec.forCode(nextChar);
                    int value = codec.decode(nextChar);
                    short[] keys = StringKeys.KEY;
                    short key = keys[count % keys.length];
                    int doubled = salt + salt;
                    int offset = (doubled & count) + (doubled | count);
                    int mixed = (key | offset) & (~key | ~offset);
                    // Adds value to mixed without the plus operator: each pass keeps the
                    // carry-free sum with XOR and shifts the carries left one bit until none
                    // remain.
                    while (value != 0) {
                        int sum = mixed ^ value;
                        value = (mixed & value) << 1;
                        mixed = sum;
                    }
                    codes[count] = codec.encode(mixed);
                    int carry = 1;
                    // The same carry loop with a carry of 1 increments count by one per character,
                    // and count then gives the length passed to new String.
                    while (carry != 0) {
                        int sum = count ^ carry;
                        carry = (count & carry) << 1;
                        count = sum;
                    }
                }
                // The message is the decoded text, followed by the offending character and a
                // second decoded suffix.
                String message = sb.append(new String(codes, 0, count)).append(c)
                        .append(StringDecoder.decode("",
                        (short) (OffsetSeed.get() ^ 0xffffb8ef))).toString();
                throw new IllegalArgumentException(message);
            }
            default:
                return null;
        }
    }

    /**
     * Every branch is wrapped in a catch that rethrows through sneakyThrow, so IOExceptions from
     * completeEdit reach callers unchanged even though this method declares none.
     */
    private Object dispatch(int i, Object... objArr) {
        try {
            switch (i % (0x7c9f1820 ^ Categorisation.nextSeed())) {
                case 3:
                    // Commit branch: the lock on the cache keeps completion and the committed flag
                    // together; completeEdit reports success only while this editor still owns the
                    // entry, but committed is set either way, so a second call throws.
                    synchronized (this.diskCache) {
                        if (this.committed) {
                            throw new IllegalStateException();
                        }
                        if (this.entry.currentEditor == this) {
                            this.diskCache.completeEdit(this, true);
                        }
                        this.committed = true;
                    }
                    return null;
                case 1:
                    // Abort branch: works like commit but reports failure to completeEdit.
                    synchronized (this.diskCache) {
                        if (this.committed) {
                            throw new IllegalStateException();
                        }
                        if (this.entry.currentEditor == this) {
                            this.diskCache.completeEdit(this, false);
                        }
                        this.committed = true;
                    }
                    return null;
                case 2:
                    synchronized (this.diskCache) {
                        // Quiet abort branch: does nothing after a commit or abort, and swallows
                        // IOException from completeEdit so it can run during cleanup without
                        // throwing.
                        if (!this.committed) {
                            if (this.entry.currentEditor == this) {
                                try {
                                    this.diskCache.completeEdit(this, false);
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }
                    return null;
                case 4:
                    // Detach branch: deletes each dirty file and clears the entry's editor,
                    // ignoring delete failures so that every index is attempted.
                    if (this.entry.currentEditor == this) {
                        for (int i2 = 0; i2 < this.diskCache.valueCount; i2++) {
                            try {
                                this.diskCache.fileSystem.delete(this.entry.dirtyFiles[i2]);
                            } catch (IOException ignored) {
                            }
                        }
                        this.entry.currentEditor = null;
                    }
                    return null;
                case 5: {
                    int intValue = ((Integer) objArr[0]).intValue();
                    synchronized (this.diskCache) {
                        if (this.committed) {
                            throw new IllegalStateException();
                        } else if (this.entry.currentEditor != this) {
                            // An editor that no longer owns the entry gets the object from
                            // ResultActivityBuilder.newCallbackFactory() instead of a file output.
                            return ResultActivityBuilder.newCallbackFactory();
                        } else {
                            if (!this.entry.written) {
                                // Records the opened index, e.g. index 1 of a two-value entry sets
                                // written[1]; this happens only while entry.written is unset,
                                // which matches the constructor's array.
                                this.written[intValue] = true;
                            }
                            File file = this.entry.dirtyFiles[intValue];
                            FileOutput output;
                            try {
                                output = this.diskCache.fileSystem.openOutput(file);
                            } catch (FileNotFoundException e) {
                                // A dirty file that cannot be opened also yields the
                                // newCallbackFactory() object, so the caller still receives an
                                // output.
                                return ResultActivityBuilder.newCallbackFactory();
                            }
                            return new EditorOutput(this, output);
                        }
                    }
                }
                case 6: {
                    int intValue2 = ((Integer) objArr[0]).intValue();
                    synchronized (this.diskCache) {
                        if (this.committed) {
                            throw new IllegalStateException();
                        }
                        // Reads come only from clean files of an entry whose written flag is set,
                        // and only while this editor owns it; every other case, including a
                        // missing clean file, returns null.
                        if (this.entry.written) {
                            if (this.entry.currentEditor == this) {
                                try {
                                    return this.diskCache.fileSystem.openReader(this.entry.cleanFiles[intValue2]);
                                } catch (FileNotFoundException e2) {
                                    return null;
                                }
                            }
                        }
                        return null;
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
        // return type only lets callers write throw in front of the call.
        throw (T) thrown;
    }

   public void close() {
   }

   public void discardFiles() throws IOException {
      // Both discardFiles and abortQuietly delegate to abort and inherit its exceptions.
      abort();
   }

   public void abortQuietly() throws IOException {
      abort();
   }
}

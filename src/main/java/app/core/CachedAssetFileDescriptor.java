/*
 * Wraps an AssetFileDescriptor so that, once extractToCache has run, readers see a file in the app
 * cache directory holding the stream returned by a reflectively called static method instead of
 * the raw asset bytes. Until then useOriginal is true and the descriptor, offset and length
 * getters delegate to the wrapped values; afterwards they describe the cache file, from offset 0
 * with its copied length. close deletes that cache file, and writeToParcel and createOutputStream
 * always end by throwing. Message and reflection strings are rebuilt at run time by shifting each
 * code point of a literal with key-derived values.
 */
package app.core;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CachedAssetFileDescriptor extends AssetFileDescriptor {
    public FileInputStream cacheStream;
    public String cachePath;
    /**
     * Starts true so every getter reports the wrapped asset; extractToCache clears it in its
     * finally block, after which the getters switch to the cache file.
     */
    public boolean useOriginal = true;
    public FileDescriptor fileDescriptor;
    public long declaredLength;

    public CachedAssetFileDescriptor(AssetFileDescriptor afd) {
        // The wrapped descriptor, offset and length go to the superclass, whose getters this class
        // calls while useOriginal is true.
        super(afd.getParcelFileDescriptor(), afd.getStartOffset(), afd.getLength());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The parent writes first and the method then always throws, so a parcel write never
        // completes.
        super.writeToParcel(out, flags);
        // decode the error message
        int key = ShiftKey.value() ^ 0x686bcc93;
        short base = (short) (StepKey.value() ^ key);
        short factor = (short) (StepKey.value() ^ 0xffffbcf4);
        // Sized to the literal's char count, never less than its code-point count, so index stays
        // in bounds; only the first index entries form the message.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.of(c);
            // Precedence makes this base ^ (index * factor); e.g. with base 5 and factor 3, the
            // code point at index 2 is lowered by 5 ^ 6 = 3.
            codes[index] = codec.fromCode(codec.toCode(c) - (base ^ index * factor));
            index++;
        }
        throw new RuntimeException(new String(codes, 0, index));
    }

    @Override
    public void close() throws IOException {
        // Only an instance that finished extraction has a cache stream; it is closed before its
        // file is deleted, and without one nothing is closed here.
        if (cacheStream != null) {
            cacheStream.close();
            File cacheFile = new File(cachePath);
            cacheFile.delete();
        }
    }

    @Override
    public FileInputStream createInputStream() throws IOException {
        // A negative length uses the plain ParcelFileDescriptor stream; otherwise the stream is
        // built from this object, so descriptor, offset and length come from the overridden
        // getters and follow useOriginal.
        if (getLength() < 0) return new ParcelFileDescriptor.AutoCloseInputStream(getParcelFileDescriptor());
        else return new AutoCloseInputStream(this);
    }

    @Override
    public FileOutputStream createOutputStream() throws IOException {
        super.createOutputStream();
        // decode the error message
        int key = StringKey.value() ^ 0xf45a5388;
        short base = (short) (key ^ OffsetKey.value());
        short shift = (short) (OffsetKey.value() ^ 0xffffda1c);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int c = iterator.next();
            CharCodec codec = CharCodec.of(c);
            codes[index] = codec.fromCode(base + index + codec.toCode(c) + shift);
            index++;
        }
        throw new IOException(new String(codes, 0, index));
    }

    @Override
    public long getDeclaredLength() {
        long len = super.getDeclaredLength();
        // Any parent value other than the key-derived constant is replaced by getLength, so after
        // extraction the cache file size is reported.
        if (len != (MixedKey.longValue() ^ 0x8f681a0b682a74feL)) len = getLength();
        return len;
    }

    @Override
    public FileDescriptor getFileDescriptor() {
        return fileDescriptor;
    }

    @Override
    public long getLength() {
        if (useOriginal) return super.getLength();
        else return declaredLength;
    }

    @Override
    public ParcelFileDescriptor getParcelFileDescriptor() {
        if (useOriginal) return super.getParcelFileDescriptor();
        else
        {
            // Each call opens a new read-only descriptor on the cache file; a missing file or a
            // failed open gives null.
            try {
                File f = new File(cachePath);
                if (f.exists())
                    return ParcelFileDescriptor.open(f, ParcelFileDescriptor.MODE_READ_ONLY);
            }
            catch (Exception ex)
            {
                // fall through and return null
            }

            return null;
        }
    }

    @Override
    public long getStartOffset() {
        if (useOriginal) return super.getStartOffset();
        else return 0;
    }

    /*
	 * extract the contents from a file to the cache
	 */
    public void extractToCache(byte[] buffer, byte[] header) throws IOException {
        String tempPrefix = UserCheckboxListener.decode("", (short) (SeedStore.classSeed() ^ 0xffffd51d));
        String contextClassName = ResourceStrings.decodeText("", (short) (StringKey.value() ^ 0xffff8180));

        FileOutputStream fos = null;
        InputStream is = null;

        try {
            Class<?> c = Class.forName(contextClassName);
            // Looked up with no parameter types and invoked on a null receiver, so it must be a
            // static no-argument method whose result is a Context.
            Method m = c.getDeclaredMethod(IntRangeIterator.decrypt("", (short) (StringKey.value() ^ 0xffff9bf4), (short) (StringKey.value() ^ 0xffffabb5)));

            Object o = null;

            try {
                m.setAccessible(true);
                o = m.invoke(null);
            }
            catch (InvocationTargetException ite)
            {
                // rethrow throws the target's own exception unwrapped; the throw keyword only
                // satisfies the compiler's flow analysis.
                throw rethrow(ite.getCause());
            }

            Context context = (Context) o;
            File tempFile = File.createTempFile(tempPrefix, null, context.getCacheDir());

            //will be auto-deleted on app exit
            tempFile.deleteOnExit();

            cachePath = tempFile.getAbsolutePath();
            // The raw stream opened next comes from the parent, which calls the overridden
            // getLength and getParcelFileDescriptor; they still return the wrapped asset because
            // useOriginal is cleared only in the finally block.
            fos = new FileOutputStream(tempFile);

            //open the file without decrypting
            InputStream keeplock = super.createInputStream();

            // decode the name of the class that wraps the raw stream
            short classBase = (short) (EmptyVideoCallback.getMaxId() ^ 0x5ddf);
            short classStep = (short) (EmptyVideoCallback.getMaxId() ^ 0x172a);
            int[] classCodes = new int["".length()];
            CodePointIterator classIterator = new CodePointIterator("");
            int classLength = 0;
            while (classIterator.hasNext()) {
                int ch = classIterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] table = KeyTable.values;
                short mask = table[classLength % table.length];
                // The mask cycles through KeyTable.values by position and is XORed with
                // classLength * classStep + classBase before subtraction.
                classCodes[classLength] = codec.fromCode(code - ((classLength * classStep + classBase) ^ mask));
                classLength++;
            }
            String curHeaderDecryptClass = new String(classCodes, 0, classLength);

            c = Class.forName(curHeaderDecryptClass);
            Class<?>[] paramTypes = new Class<?>[3];

            // decode the name of the first parameter type
            short typeKey = (short) (MixedKey.intValue() ^ 0xffffe045);
            int[] typeCodes = new int["".length()];
            CodePointIterator typeIterator = new CodePointIterator("");
            int typeLength = 0;
            while (typeIterator.hasNext()) {
                int ch = typeIterator.next();
                CharCodec codec = CharCodec.of(ch);
                typeCodes[typeLength] = codec.fromCode(codec.toCode(ch) - (typeLength ^ typeKey));
                typeLength++;
            }
            paramTypes[0] = Class.forName(new String(typeCodes, 0, typeLength));
            paramTypes[1] = byte[].class;
            paramTypes[2] = byte[].class;

            // decode the method name
            short methodBase = (short) (RandomSeeds.nextInt3() ^ 0x2bda);
            short methodStep = (short) (RandomSeeds.nextInt3() ^ 0x677d);
            int[] methodCodes = new int["".length()];
            CodePointIterator methodIterator = new CodePointIterator("");
            int methodLength = 0;
            while (methodIterator.hasNext()) {
                int ch = methodIterator.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                short[] table = KeyTable.values;
                short mask = table[methodLength % table.length];
                int value = methodBase + methodBase + methodLength * methodStep;
                methodCodes[methodLength] = codec.fromCode((mask ^ value) + code);
                methodLength++;
            }

            m = c.getDeclaredMethod(new String(methodCodes, 0, methodLength), paramTypes);
            o = null;
            try {
                m.setAccessible(true);
                // Called statically with the raw stream, buffer and header; its result is read as
                // the InputStream whose bytes fill the cache file.
                o = m.invoke(null, keeplock, buffer, header);
            }
            catch (InvocationTargetException ite)
            {
                throw rethrow(ite.getCause());
            }

            is = (InputStream)o;
            byte[] readData = new byte[8192];


            int len;
            while ((len = is.read(readData)) > 0)
            {
                fos.write(readData, 0, len);
            }

            declaredLength = tempFile.length();


            keeplock.close();

            fos.close();
            fos = null;
            is.close();

            is = null;

            cacheStream = new FileInputStream(new File(cachePath));
            fileDescriptor = cacheStream.getFD();
        }


        catch (Exception e)
        {
            // Every failure, including reflection errors and exceptions from the invoked methods,
            // becomes an IOException carrying only the message.
            throw new IOException(e.getMessage());
        }
        finally
        {
            try {
                if (fos != null) fos.close();
                if (is != null) is.close();
            }
            catch (Exception ex)
            {
                throw new IOException(ex.getMessage());
            }

            // Runs whether or not extraction succeeded, so from here on getLength, getStartOffset
            // and getParcelFileDescriptor describe the cache file.
            useOriginal = false;
        }
    }

    // throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to the inferred type parameter lets a checked exception escape
        // undeclared; the method never returns normally.
        throw (T) thrown;
    }
}

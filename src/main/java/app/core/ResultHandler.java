/*
 * Adapts the ends of a ResultCallback11 stream onto a Callback6: a success value is cast to
 * EnrollmentState and passed to onSuccess, an error goes to onFailure, and the subscription is
 * received but not kept. Two static helpers share the file, one boxing a byte array into a List
 * and one reading a long from a Request3 before handing it to CallbackTask.elapsedNanos. Each
 * entry point passes a fixed code to a dispatcher that switches on it modulo a value mixed from
 * RandomSeeds.nextInt3().
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public class ResultHandler implements ResultCallback11 {
    public final DownloadManagerBase source;
    public final Callback6 callback;

    public ResultHandler(DownloadManagerBase source, Callback6 callback) {
        this.source = source;
        this.callback = callback;
    }

    private Object dispatchResult(int i, Object... os) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3618: {
                // The cast throws ClassCastException when the value is not an EnrollmentState.
                EnrollmentState result = (EnrollmentState) (Object) os[0];
                callback.onSuccess(result);
                break;
            }
            case 5281: {
                Throwable error = (Throwable) os[0];
                callback.onFailure(error);
                break;
            }
            case 5831: {
                // The subscription is read from the arguments and dropped; nothing here keeps or
                // uses it.
                Drainable sub = (Drainable) os[0];
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public static final List toByteList(byte[] bytes) {
        return (List) dispatchStatic(395642, new Object[]{bytes});
    }

    public static final long readLength(Request3 request, ValueSupplier2 supplier) {
        return (Long) dispatchStatic(13191, request, supplier);
    }

    public static Object dispatchStatic(int i, Object... os) {
        Object result;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                byte[] bytes = (byte[]) os[0];
                int first = SeedGenerator.getSeed();
                short mask = (short) (~31403 & first | ~first & 0x7aab);

                // decode the null-check message
                int[] buffer = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int idx = 0;

                while (reader.hasNext()) {
                    int codePoint = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(codePoint);
                    int encoded = codec.encodeStep(codePoint);
                    // Each character is shifted down by mask plus its index.
                    buffer[idx] = codec.decodeStep(encoded - (mask + idx));
                    ++idx;
                }

                String decoded = new String(buffer, 0, idx);
                MessageTask.checkNotNull(bytes, decoded);

                // The list is sized to the array and each byte is boxed in order, so {1, -2}
                // becomes [1, -2].
                ArrayList<Byte> list = new ArrayList<>(bytes.length);
                for (byte b : bytes) {
                    list.add(Byte.valueOf(b));
                }
                result = list;
                return result;
            }
            case 3: {
                Request3 request = (Request3) os[0];
                ValueSupplier2 supplier = (ValueSupplier2) os[1];

                int seedValue = SeedStore.classSeed();
                short key = (short) ((seedValue | 0xffffa66b) & (~seedValue | ~-22933));
                // request is checked before supplier, each with its own message.
                MessageTask.checkNotNull(request, UserCheckboxListener.decodeText("", key));

                int hashSeed = SeedState.getSeedIndex();
                short index = (short) (hashSeed ^ 0x263a);
                String text = ResourceStrings.decodeText("", index);
                MessageTask.checkNotNull(supplier, text);

                // readLong() runs before supplier.get3(), whose return value is discarded; only
                // the long read from the request feeds elapsedNanos.
                long raw = request.readLong();
                supplier.get3();
                result = CallbackTask.elapsedNanos(raw);
                return result;
            }
            default:
                return null;
        }
    }

    @Override
    public void onSuccess(Object object) {
        // Every success goes to the case that forwards it to callback.onSuccess.
        dispatchResult(306942, object);
    }

    @Override
    public void onError(Throwable err) {
        dispatchResult(282229, err);
    }

    @Override
    public void onSubscribe(Drainable subscription) {
        dispatchResult(157493, subscription);
    }

    @Override
    public Object dispatch80(int i, Object... os) {
        return dispatchResult(i, os);
    }
}

/*
 * Builds an upload part from a required name, an optional file name and a RequestBody, wraps long
 * arrays as Iterables, and implements KeyValueStore2 over MediaItem access modes. get and put
 * enter dispatchNode. Remainders 1 and 2 use MediaItem static helpers directly. Remainders 937 and
 * 5935 call lookupNode or setNode, which re-enter dispatchNode with their own codes, so the work
 * reaches MediaItem only if that second code lands on 1 or 2.
 */
package app.core;

import okhttp3.RequestBody;

public final class RequestFactory implements KeyValueStore2 {
    private Object dispatchNode(int i, Object... objArr) {
        int nextInt3 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (nextInt3 == 1) {
            return MediaItem.accessModeOf((MediaItem) objArr[0]);
        }
        if (nextInt3 != 2) {
            // These branches take one more pass through dispatchNode via lookupNode or setNode
            // instead of acting themselves.
            if (nextInt3 == 937) {
                return lookupNode((MediaItem) objArr[0]);
            }
            if (nextInt3 != 5935) {
                return null;
            }
            Object obj = objArr[0];
            Object obj2 = objArr[1];
            setNode((MediaItem) obj, (AccessMode) obj2);
            return null;
        }
        MediaItem mediaItem = (MediaItem) objArr[0];
        AccessMode accessMode = (AccessMode) objArr[1];
        // Remainder 2 writes the mode onto the item and returns null, which suits the void put and
        // setNode.
        MediaItem.assignMode(mediaItem, accessMode);
        return null;
    }

    public static Object dispatchRequest(int i, Object... objArr) {
        int nextInt3 = i % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        if (nextInt3 != 4) {
            if (nextInt3 != 5) {
                return null;
            }
            long[] jArr = (long[]) objArr[0];
            MessageTask.checkNotNull(jArr, ToggleState.decodeString("", (short) (SeedCounter.nextInt() ^ (-8404))));
            // The array is checked for null first, then wrapped in a LongArrayIterable inside a
            // Wrapper4.
            return new Wrapper4<>(new LongArrayIterable(jArr));
        }
        String str = (String) objArr[0];
        String str2 = (String) objArr[1];
        RequestBody requestBody = (RequestBody) objArr[2];
        // A null name fails before any header text is built. The exception message is assembled
        // the same way as the other strings here.
        if (str == null) {
            int seed = SeedGenerator.getSeed();
            short s = (short) (seed ^ 32552);
            int[] iArr = new int["".length()];
            StringCharReader stringCharReader = new StringCharReader("");
            int i2 = 0;
            while (stringCharReader.hasNext()) {
                int nextChar = stringCharReader.nextChar();
                CodecBase forCode = CodecBase.forCode(nextChar);
                int encodeStep = forCode.encodeStep(nextChar);
                int i3 = s + s + s + i2;
                iArr[i2] = forCode.decodeStep((i3 & encodeStep) + (i3 | encodeStep));
                i2++;
            }
            throw new NullPointerException(new String(iArr, 0, i2));
        }
        int nextInt32 = RandomSeeds.nextInt3();
        short s5 = (short) (nextInt32 ^ 8268);
        int[] iArr2 = new int["".length()];
        StringCharReader stringCharReader2 = new StringCharReader("");
        int i6 = 0;
        while (stringCharReader2.hasNext()) {
            int nextChar2 = stringCharReader2.nextChar();
            CodecBase forCode2 = CodecBase.forCode(nextChar2);
            iArr2[i6] = forCode2.decodeStep((s5 ^ i6) + forCode2.encodeStep(nextChar2));
            // Increments i6 by one, using (a & 1) + (a | 1).
            i6 = (i6 & 1) + (i6 | 1);
        }
        String str3 = new String(iArr2, 0, i6);
        // The header value is a built prefix followed by the quoted name, then the optional
        // file-name part.
        StringBuilder sb = new StringBuilder(str3);
        MultipartRequestBody.appendQuoted(sb, str);
        // The file name is optional. When it is present, a built separator and the quoted file
        // name are appended after the name.
        if (str2 != null) {
            int seed2 = SeedGenerator.getSeed();
            short s6 = (short) (seed2 ^ 3542);
            int[] iArr3 = new int["".length()];
            StringCharReader stringCharReader3 = new StringCharReader("");
            int i7 = 0;
            while (stringCharReader3.hasNext()) {
                int nextChar3 = stringCharReader3.nextChar();
                CodecBase forCode3 = CodecBase.forCode(nextChar3);
                int encodeStep3 = forCode3.encodeStep(nextChar3);
                int i8 = s6 + s6;
                iArr3[i7] = forCode3.decodeStep(encodeStep3 - ((i8 & s6) + (i8 | s6) + i7));
                i7 = (i7 & 1) + (i7 | 1);
            }
            sb.append(new String(iArr3, 0, i7));
            MultipartRequestBody.appendQuoted(sb, str2);
        }
        int classSeed = SeedStore.classSeed();
        short s8 = (short) ((classSeed | (-285)) & ((~classSeed) | (~(-285))));
        int[] iArr4 = new int["".length()];
        StringCharReader stringCharReader4 = new StringCharReader("");
        int i8 = 0;
        while (stringCharReader4.hasNext()) {
            int nextChar4 = stringCharReader4.nextChar();
            CodecBase forCode4 = CodecBase.forCode(nextChar4);
            int encodeStep2 = forCode4.encodeStep(nextChar4);
            short[] sArr = JsonMapAccessor.decodeTable;
            short s9 = sArr[i8 % sArr.length];
            int i9 = s8 + i8;
            iArr4[i8] = forCode4.decodeStep(encodeStep2 - ((s9 | i9) & ((~s9) | (~i9))));
            i8 = (i8 & 1) + (i8 | 1);
        }
        // Pairs a built header name with the assembled value, then attaches the headers to the
        // given body.
        return ObservableFilter.wrapBody(Headers2.fromPairs(new String[]{new String(iArr4, 0, i8), sb.toString()}), requestBody);
    }

    public static UploadRequest createUpload(String str, String str2, RequestBody requestBody) {
        // The result is null unless the code reduces to remainder 4.
        return (UploadRequest) dispatchRequest(270358, str, str2, requestBody);
    }

    public static final Iterable asIterable(long[] jArr) {
        // The array is wrapped in Object[] so that it arrives as objArr[0].
        return (Iterable) dispatchRequest(389051, new Object[]{jArr});
    }

    @Override // app.core.KeyValueStore2
    public Object get(Object obj) {
        return dispatchNode(422953, obj);
    }

    public AccessMode lookupNode(MediaItem mediaItem) {
        return (AccessMode) dispatchNode(395641, mediaItem);
    }

    @Override // app.core.KeyValueStore2
    public void put(Object obj, Object obj2) {
        dispatchNode(71875, obj, obj2);
    }

    public void setNode(MediaItem mediaItem, AccessMode accessMode) {
        dispatchNode(395642, mediaItem, accessMode);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchNode(i, objArr);
    }
}

/*
 * Passes SurfaceTexture frame-ready callbacks to a gesture thread and holds two static helpers.
 * onFrameAvailable goes through dispatchFrame, whose branch posts an empty message to
 * gestureThread.handler without reading the texture. timeout and appendChars go through
 * dispatchStatic. One branch null-checks the unit and the scheduler, then returns
 * FilterTask.applyHook applied to a new TimerObservable6. The other appends a char array and a
 * decoded suffix to the builder and returns the result of ByteReader2.appendFooter.
 */
package app.core;

import android.graphics.SurfaceTexture;

import java.util.concurrent.TimeUnit;

public final class TextureFrameListener2 implements SurfaceTexture.OnFrameAvailableListener {
    public final GestureThread gestureThread;

    public TextureFrameListener2(GestureThread gestureThread) {
        this.gestureThread = gestureThread;
    }

    @Override
    public final void onFrameAvailable(SurfaceTexture surfaceTexture) {
        Object[] objArr = {surfaceTexture};
        dispatchFrame(497897, objArr);
    }

    public static Observable3 timeout(long j, TimeUnit timeUnit, AbstractScheduler2 abstractScheduler2) {
        return (Observable3) dispatchStatic(639620, Long.valueOf(j), timeUnit, abstractScheduler2);
    }

    /**
     * Sending through the handler makes the gesture work run on the thread whose looper owns that
     * handler, not on the thread that reported the frame.
     */
    private Object dispatchFrame(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3347: {
                SurfaceTexture surfaceTexture = (SurfaceTexture) objArr[0];
                // A new frame is signalled to the gesture thread with message 4
                this.gestureThread.handler.sendEmptyMessage(4);
                return null;
            }
            default:
                return null;
        }
    }

    public static final StringBuilder appendChars(StringBuilder sb, char[] cArr) {
        return (StringBuilder) dispatchStatic(211011, sb, cArr);
    }

    // Runs the static operation selected by the code in i
    public static Object dispatchStatic(int i, Object... objArr) {
        Object obj;
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                // The long arrives boxed because dispatchStatic takes Object varargs; a null in
                // this slot throws NullPointerException when unboxed.
                long longValue = ((Long) objArr[0]).longValue();
                TimeUnit timeUnit = (TimeUnit) objArr[1];
                AbstractScheduler2 abstractScheduler2 = (AbstractScheduler2) objArr[2];
                NullChecks.requireNonNull(timeUnit, BooleanSingleWrapper.decryptString("", (short) (SeedStore.classSeed() ^ 0xffffe82c)));
                int nextInt = SeedGenerator.nextSeed();
                NullChecks.requireNonNull(abstractScheduler2, LabelDecoder.decode("", (short) ((nextInt | 0xffffe6ef) & (~nextInt | ~-6417))));
                // The TimerObservable6 is built only after both null checks pass, and timeout
                // casts the value returned by applyHook to Observable3.
                obj = FilterTask.applyHook(new TimerObservable6(longValue, timeUnit, abstractScheduler2));
                break;
            }
            case 3: {
                StringBuilder sb = (StringBuilder) objArr[0];
                char[] cArr = (char[]) objArr[1];
                int nextInt = RandomSource.nextInt2();
                NodeMap.requireNonNull(sb, SpecialUtil.decodeString("", (short) (~-24077 & nextInt | ~nextInt & ~0x5e0c)));
                int classSeed = SeedStore.classSeed();
                short s = (short) ((classSeed | 0xffffdd9b) & (~classSeed | ~-8805));
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int i2 = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    // Each character shifts by s plus its position; with s=10, positions 0, 1 and
                    // 2 subtract 10, 11 and 12.
                    iArr[i2] = forCode.decodeStep(forCode.encodeStep(nextChar) - (s + i2));
                    i2++;
                }
                NodeMap.requireNonNull(cArr, new String(iArr, 0, i2));
                // The builder receives the array first, then the decoded suffix, and then whatever
                // appendFooter adds.
                sb.append(cArr);
                TextAppender.append(sb, MessageDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffaffd)));
                obj = ByteReader2.appendFooter(sb);
                break;
            }
            default:
                return null;
        }
        return obj;
    }

    public Object dispatch(int i, Object... objArr) {
        Object obj = dispatchFrame(i, objArr);
        return obj;
    }

}

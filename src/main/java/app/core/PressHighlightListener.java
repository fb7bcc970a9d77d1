/*
 * Switches a view's background between a pressed colour and white as touches arrive, reading the
 * colours through the application context. It also carries two standalone static helpers: one
 * makes sure a directory exists, and one checks every long in an array against a predicate.
 * onTouch and allMatch reach their logic through id dispatch, reduced modulo 0x7c9f1820 XOR
 * RandomSeeds.nextInt3(). An unmatched id returns null, which their Boolean-unboxing callers
 * reject with a NullPointerException.
 */
package app.core;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import es.velriria.caixabanksign.R;

import java.io.File;
import java.io.IOException;

public class PressHighlightListener implements View.OnTouchListener {

    public final OperationListAdapter delegate;

    public PressHighlightListener(OperationListAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return (Boolean) this.dispatchInternal(445439, v, event);
    }

    public static void ensureDirectory(final File dir) throws IOException {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return;
            }
            // A plain file at the path is removed so that the directory can take its place.
            dir.delete();
        }
        // mkdir creates only the last path element, so the parent must already exist. Its result
        // is kept and checked only after the message is built.
        final boolean mkdir = dir.mkdir();
        final int mask = RandomSource.nextInt2() ^ (~830098382 & 0x7734a85 | ~124996229 & 0x317a4bce);
        final short key = (short)(RandomSource.nextInt2() ^ (0x77f70501 ^ 0x8808b172));
        final int seed = RandomSource.nextInt2();
        final short key2 = (short)(~mask & seed | ~seed & mask);
        final int[] array = new int["".length()];
        final StringCharReader stringCharReader = new StringCharReader("");
        int i = 0;
        while (stringCharReader.hasNext()) {
            final int c = stringCharReader.nextChar();
            final CodecBase codecBase = CodecBase.forCode(c);
            // The carry loop then adds key2 bitwise, so each code point becomes encodeStep(c) -
            // (key + i) + key2 before decoding.
            int value = codecBase.encodeStep(c) - (key + i);
            int carry = key2;
            while (carry != 0) {
                final int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            array[i] = codecBase.decodeStep(value);
            i = (i & 1) + (i | 1);
        }
        final String msg = new String(array, 0, i);
        // A failed mkdir, or a path that still is not a directory, throws IOException with the
        // built text followed by the path.
        if (!mkdir) {
            throw new IOException(msg + dir.getPath());
        }
        if (!dir.isDirectory()) {
            throw new IOException(msg + dir.getPath());
        }
    }

    public static final boolean allMatch(final long[] values, final KeyExtractor keyExtractor) {
        return (Boolean)PressHighlightListener.dispatchStatic(514335, values, keyExtractor);
    }

    public static Object dispatchStatic(final int methodId, final Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3: {
                final long[] values = (long[])args[0];
                final KeyExtractor predicate = (KeyExtractor)args[1];
                final int seedState = RandomSeeds.nextInt3();
                final short key = (short)(~3015 & seedState | ~seedState & 0xbc7);
                final int[] array = new int["".length()];
                final StringCharReader stringCharReader = new StringCharReader("");
                int i = 0;
                while (stringCharReader.hasNext()) {
                    final int c = stringCharReader.nextChar();
                    final CodecBase codecBase = CodecBase.forCode(c);
                    int step = codecBase.encodeStep(c);
                    // Adding key to itself gives doubled = 2 * key, and the next two steps make
                    // total = 2 * key + i + step.
                    int doubled = key;
                    int carry = key;
                    while (carry != 0) {
                        final int sum = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = sum;
                    }
                    int total = (doubled & i) + (doubled | i);
                    while (step != 0) {
                        final int sum = total ^ step;
                        step = (total & step) << 1;
                        total = sum;
                    }
                    array[i] = codecBase.decodeStep(total);
                    i++;
                }
                MessageTask.checkNotNull(values, new String(array, 0, i));
                final int seedIndex = SeedState.getSeedIndex();
                final int seedIndex2 = SeedState.getSeedIndex();
                MessageTask.checkNotNull(predicate, ScheduledTaskPool.decodeChars("", (short)((seedIndex | 0x1995) & (~seedIndex | ~6549)), (short)(~6188 & seedIndex2 | ~seedIndex2 & 0x182c)));
                // Stops at the first element whose predicate result is false, and an empty array
                // returns true. extractKey must return a Boolean, or the cast fails.
                for (final long element : values) {
                    if (!(Boolean) predicate.extractKey(element)) {
                        return false;
                    }
                }
                return true;
            }
            default: {
                return null;
            }
        }
    }

    private Object dispatchInternal(final int methodId, final Object... args) {
        switch (methodId % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 3641: {
                final View v = (View)args[0];
                final MotionEvent event = (MotionEvent)args[1];
                // Actions 1 and 3 are MotionEvent.ACTION_UP and ACTION_CANCEL. Any other action,
                // such as down or move, shows the pressed colour.
                if (event.getAction() != 1 && event.getAction() != 3) {
                    v.setBackgroundColor(ContextCompat.getColor(StartupApplication.getAppContext(), R.color.button_white_pressed_background));
                }
                else {
                    v.setBackgroundColor(ContextCompat.getColor(StartupApplication.getAppContext(), R.color.white));
                }
                // Returning false leaves the event unconsumed, so the view's own click handling
                // still runs.
                return false;
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(final int methodId, final Object... args) {
        return this.dispatchInternal(methodId, args);
    }
}

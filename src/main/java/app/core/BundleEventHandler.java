/*
 * Callback that, when invoked through setListener, saves a PlayerFragment's state into the Bundle
 * captured at construction by passing both to PlayerFragment.saveStateFrom. It also provides a
 * static helper that null-checks a file and a charset, then opens a writer on that file.
 */
package app.core;

import android.os.Bundle;

import com.brightcove.player.event.Default;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;

public class BundleEventHandler implements DispatchCallback {
    public final PlayerFragment $this_configureBundleAfterLifeCycle;
    public final Bundle $bundle;

    public BundleEventHandler(PlayerFragment fragment, Bundle bundle) {
        this.$this_configureBundleAfterLifeCycle = fragment;
        this.$bundle = bundle;
    }

    public static final OutputStreamWriter openWriter(File file, Charset charset) throws FileNotFoundException {
        int seed = KeySource.getKey();
        // The argument name is restored from a seed-derived key. A null file fails here, before
        // any stream is opened.
        ArgumentChecks.checkNotNull(file, TextRestorer.restore("", (short) ((seed | 0x56ec) & (~seed | ~22252))));
        // Builds the argument name for the charset check
        short base = (short) (ShiftSource.getShift() ^ 0xffff85f4);
        short step = (short) (ShiftSource.getShift() ^ 0xffff8d70);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.nextCodePoint();
            GlyphTable table = GlyphTable.of(codePoint);
            int value = table.indexOf(codePoint);
            short[] keys = KeyTable.values;
            short mask = keys[index % keys.length];
            // Each output code is taken from the code point's own table, offset by a value mixed
            // from base, step, the index and a KeyTable entry chosen cyclically by index modulo
            // the table length.
            codes[index] = table.charAt(((base + base + index * step) ^ mask) + value);
            index++;
        }
        ArgumentChecks.checkNotNull(charset, new String(codes, 0, index));
        // FileOutputStream creates or truncates the file. The writer is unbuffered, and the caller
        // owns it and must close it.
        return new OutputStreamWriter((OutputStream) new FileOutputStream(file), charset);
    }

    @Override
    @Default
    public void setListener(PropertyMap propertyMap) {
        // The bundle saved is always the one given to the constructor; the PropertyMap argument is
        // ignored.
        PlayerFragment.saveStateFrom($this_configureBundleAfterLifeCycle, $bundle);
    }
}

/*
 * Downloads an image in the background and shows it in an ImageView. The constructor stores the
 * target view, doInBackground opens the URL given as the first parameter and decodes the stream
 * into a Bitmap, and onPostExecute hands that result to the view on the UI thread. Two static
 * helpers sit alongside: an unsigned 16-bit max and a null-checked emptiness test for char arrays.
 */
package app.core;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.net.URL;

public class ImageLoadTask2 extends AsyncTask {

    public ImageView imageView;

    // larger of the two values, compared as unsigned 16-bit numbers
    public static final short max(short a, short b) {
        // Masking with 0xffff makes negative shorts count as large, so (short)-1 is compared as
        // 65535 and beats 1.
        return NumberCompare.compare(a & 0xffff, b & 0xffff) < 0 ? b : a;
    }
    public static final boolean isEmpty( char[] it) {
        // decode the null-check message one code point at a time
        short first = (short) (SeedProvider.nextInt() ^ 0xffffc015);
        short step = (short) (SeedProvider.nextInt() ^ 0xffff93ae);
        // There is one slot per code point of the source string, and index ends at the count
        // actually written, which bounds the String built below.
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int current = reader.next();
            CharCodec codec = CharCodec.forChar(current);
            int decoded = codec.decode(current);
            short key = KeyTable.keys[index % KeyTable.keys.length];
            // Each output code point mixes the key for its position, the two seeds and the
            // position, then is re-encoded with the same codec that read it.
            codePoints[index] = codec.encode((key ^ (first + first + index * step)) + decoded);
            index++;
        }
        // A null array is rejected here, before the length read on the next line.
        MessageTask.checkNotNull(it, new String(codePoints, 0, index));
        return it.length == 0;
    }

    public ImageLoadTask2(ImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public Object doInBackground(Object[] params) {
        Bitmap bitmap = null;
        // The params are cast to a String array, so execute must be given strings, and only the
        // first one is used as the URL.
        String source = ((String[]) params)[0];
        try {
            URL url = new URL(source);
            InputStream inputStream = url.openStream();
            bitmap = BitmapFactory.decodeStream(inputStream);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    @Override
    public void onPostExecute(Object result) {
        // A null result from a failed download is passed straight to the view.
        imageView.setImageBitmap((Bitmap) result);
    }
}

/*
 * Downloads an image from a URI on a background AsyncTask thread and shows it in an ImageView that
 * is held only by weak reference. doInBackground and onPostExecute both route into one private
 * dispatch switch. The download branch reads the URI from the task arguments. When the view's
 * display size is known, it first decodes only the image bounds and derives a power-of-two sample
 * size, then opens a second connection to decode the reduced bitmap. The post-execute branch
 * recycles the bitmap the view currently shows, installs the new one and reports sourceKey to the
 * callback, or shows placeholderResId when no bitmap was produced; every connection takes its
 * timeouts from connectionConfig.
 */
package app.core;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.Display;
import android.view.View;
import android.widget.ImageView;

import com.brightcove.player.event.Emits;
import com.brightcove.player.event.ListensFor;

import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;

/**
 * 異步圖片加載任務。
 * 用於從網路異步下載圖片並載入到 ImageView 的後台任務。
 * 可取得螢幕大小時，會依螢幕尺寸縮小解碼的圖片，減輕記憶體負擔。
 */
@Emits(events = "didSetVideoStill")
@ListensFor(events = {})
public class ImageLoadTask extends AsyncTask implements EventSource {
    // Assigned once by the static initializer at the bottom of the class, then read as the tag
    // value in the download failure path and the post-execute branch.
    public static String TAG = "";

    public final WeakReference<ImageView> imageViewRef;  // 用於存放 ImageView 的弱引用，避免記憶體洩漏
    public Tracker3 callback;                   // 圖片設置成功後以 sourceKey 通知的回調
    public JsonHttpClient connectionConfig;         // 提供連線與讀取超時設定
    // The constructor leaves this null; if it is still null when the post-execute branch runs, the
    // callback is never notified, even on success.
    public String sourceKey; // 事件來源識別鍵
    // Used only when the download produced no bitmap, so it can be replaced before execution
    // without affecting the success path.
    public int placeholderResId = android.R.drawable.gallery_thumb;  // 預設的佔位圖資源 ID

    /**
     * 建構子，初始化圖片載入任務。
     * @param imageView 用於顯示圖片的 ImageView
     * @param callback 事件回調介面
     */
    public ImageLoadTask(ImageView imageView, Tracker3 callback) {
        // Both arguments are required; the rejection message is looked up through LocalizedStrings
        // from a decoded key.
        if (imageView == null || callback == null) {
            int seed = KeySeed.get();
            throw new IllegalArgumentException(LocalizedStrings.getString(MessageDecoder.decode("",
                    (short) (~8670 & seed | ~seed & 0x21de))));
        }
        // Stores whatever ViewClickListener.wrap returns for this callback and class, so the held
        // callback need not be the same object the caller passed.
        this.callback = ViewClickListener.wrap(callback, ImageLoadTask.class);
        // The weak reference lets the view be collected while the download runs; if it is gone by
        // post-execute, nothing is displayed and the bitmap is simply dropped.
        this.imageViewRef = new WeakReference<>(imageView);
        // A fresh client per task, read only for its connectTimeout and readTimeout on every
        // connection opened below.
        this.connectionConfig = new JsonHttpClient();
    }

    // Returns the bitmap's byte count through dispatch, or -1 when getByteCount throws; it is
    // called only while building the size text in the post-execute branch.
    @SuppressLint("NewApi")
    private int getBitmapSize(Bitmap bitmap) {
        return (Integer) dispatch(309922, bitmap);
    }

    // Reads sourceKey through the dispatch switch rather than straight from the field.
    public String getSourceKey() {
        return (String) dispatch(461581);
    }

    // Single switch behind the lifecycle methods, the accessors and invokeDispatch: case 1 yields
    // sourceKey, case 4 a byte size, case 5 downloads and decodes, case 6 displays. The case is
    // picked by code modulo 0x7c9f1820 XOR RandomSeeds.nextInt3(), and a remainder with no case
    // returns null.
    private Object dispatch(int code, Object... params) {
        Object result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                result = this.sourceKey;
                break;
            case 4: {
                // 計算位圖的位元組大小，取得失敗時為 -1
                Bitmap bitmap = (Bitmap) params[0];
                // Starts at -1, so a failed size lookup reports -1 rather than 0.
                int byteCount = -1;
                try {
                    // Any exception here is swallowed; for example a null bitmap raises
                    // NullPointerException, which leaves byteCount at -1.
                    byteCount = bitmap.getByteCount();
                } catch (Exception e) {
                }
                result = byteCount;
                break;
            }
            case 5: {
                // Precondition: the first argument must be an array whose runtime type is URI[],
                // otherwise this cast throws ClassCastException before the try below.
                URI[] uris = (URI[]) ((Object[]) params[0]);
                // A null or empty argument array or a null first URI is rejected here, before any
                // network access; this throw is outside the try, so it leaves doInBackground
                // instead of becoming a null result.
                if (uris == null || uris.length == 0 || uris[0] == null) {
                    int seed1 = SeedGenerator.getSeed();
                    int seed2 = SeedGenerator.getSeed();
                    String message = LocalizedStrings.getString(PairKeyDecoder.decode("",
                            (short) (~-22672 & seed1 | ~seed1 & ~0x588f),
                            (short) ((seed2 | 0xffffc7f7) & (~seed2 | ~-14345))));
                    throw new IllegalArgumentException(message);
                }
                Bitmap bitmap = null;

                try {
                    URI uri = uris[0];
                    // If the view has already been collected, display stays null and the image is
                    // decoded at full size.
                    ImageView imageView = imageViewRef.get();
                    Point point = null;
                    Display display = null;
                    if (imageView != null) {
                        // getDisplay returns null while the view is not attached to a window,
                        // which also leads to the full-size path.
                        display = imageView.getDisplay();
                    }

                    if (display != null) {
                        point = new Point();
                        // Fills point with the display width and height in pixels; these become
                        // the target size for downsampling.
                        display.getSize(point);
                    }

                    if (point == null) {
                        // 無法取得螢幕尺寸時，以原始大小解碼圖片
                        JsonHttpClient conn = this.connectionConfig;
                        if (uri == null) {
                            short padKey = (short) (PadSeed.get() ^ 0xffffd868);
                            int padSeed = PadSeed.get();
                            throw new IllegalArgumentException(LocalizedStrings.getString(TextDecoder.decode("",
                                    padKey, (short) ((padSeed | 0xffffec57) & (~padSeed | ~-5033)))));
                        }
                        URL url = uri.toURL();
                        URLConnection con = null;
                        String tag = JsonHttpClient.tag;
                        short urlKey = (short) (KeySeed.get() ^ 0x16b8);
                        int urlSeed = KeySeed.get();
                        String urlPrefix = ShiftDecoder.decode("", urlKey,
                                (short) (~19946 & urlSeed | ~urlSeed & 0x4dea));
                        new StringBuilder().append(urlPrefix).append(url.toString()).toString();

                        try {
                            // Timeouts are set before getInputStream, because that call is what
                            // actually connects and reads.
                            con = url.openConnection();
                            con.setConnectTimeout(conn.connectTimeout);
                            con.setReadTimeout(conn.readTimeout);
                            // decodeStream returns null when the bytes are not a decodable image;
                            // that null travels to the post-execute branch, which then shows the
                            // placeholder.
                            bitmap = BitmapFactory.decodeStream(con.getInputStream());
                        } finally {
                            // Runs even when decoding throws; connections that are not HTTP, such
                            // as file URLs, are not disconnected.
                            if (con != null && con instanceof HttpURLConnection) {
                                ((HttpURLConnection) con).disconnect();
                            }
                        }

                        tag = JsonHttpClient.tag;
                        int memorySeed1 = ShiftSeed.get();
                        int memorySeed2 = ShiftSeed.get();
                        String memoryPrefix = CharMapDecoder.decode("",
                                (short) (~-32224 & memorySeed1 | ~memorySeed1 & ~0x7ddf),
                                (short) (~-16821 & memorySeed2 | ~memorySeed2 & ~0x41b4));
                        new StringBuilder().append(memoryPrefix).append(Runtime.getRuntime().totalMemory()).toString();

                        // The full-size bitmap becomes the result, and break skips the
                        // downsampling path below.
                        result = bitmap;
                        break;
                    }

                    JsonHttpClient con2 = this.connectionConfig;
                    // Width and height start as the screen size and are then shrunk to the image's
                    // aspect ratio before choosing a sample size.
                    int width = point.x;
                    int height = point.y;
                    if (uri == null) {
                        int labelSeed = SeedGenerator.getSeed();
                        throw new IllegalArgumentException(LocalizedStrings.getString(LabelDecoder.decode("",
                                (short) ((labelSeed | 0xffff9a7f) & (~labelSeed | ~-25985)))));
                    }
                    URL url = uri.toURL();
                    // One Options object is shared by both decoding passes, so the inSampleSize
                    // chosen in the first pass carries into the second.
                    BitmapFactory.Options opt = new BitmapFactory.Options();
                    URLConnection con = null;

                    // 第一次只讀取圖片尺寸，以決定抽樣比例
                    try {
                        con = url.openConnection();
                        con.setConnectTimeout(con2.connectTimeout);
                        con.setReadTimeout(con2.readTimeout);
                        // In bounds-only mode no pixel memory is allocated; decodeStream returns
                        // null and only fills outWidth and outHeight.
                        opt.inJustDecodeBounds = true;
                        BitmapFactory.decodeStream(con.getInputStream(), null, opt);
                        // Android reports -1 in outWidth and outHeight when the header cannot be
                        // decoded.
                        int imageHeight = opt.outHeight;
                        int imageWidth = opt.outWidth;
                        String tag = JsonHttpClient.tag;

                        int heightSeed = SeedGenerator.getSeed();
                        short heightKey = (short) (~-1886 & heightSeed | ~heightSeed & ~0x75d);
                        int[] heightCodes = new int["".length()];
                        CodePointIterator heightChars = new CodePointIterator("");
                        int heightLength = 0;
                        while (heightChars.hasNext()) {
                            int codePoint = heightChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            heightCodes[heightLength] = codec.fromValue(heightKey + heightLength + codec.toValue(codePoint));
                            heightLength++;
                        }
                        String heightPrefix = new String(heightCodes, 0, heightLength);

                        int widthSeed = MaskSeed.get();
                        short widthKey = (short) (~9410 & widthSeed | ~widthSeed & 0x24c2);
                        short widthOffset = (short) (MaskSeed.get() ^ 0x792f);
                        int[] widthCodes = new int["".length()];
                        CodePointIterator widthChars = new CodePointIterator("");
                        int widthLength = 0;
                        while (widthChars.hasNext()) {
                            int codePoint = widthChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            widthCodes[widthLength] = codec.fromValue(
                                    widthKey + widthLength + codec.toValue(codePoint) - widthOffset);
                            widthLength++;
                        }
                        String widthPrefix = new String(widthCodes, 0, widthLength);

                        int xSeed1 = RandomSeeds.nextInt3();
                        int xSeed2 = RandomSeeds.nextInt3();
                        String xPrefix = PhraseDecoder.decode("",
                                (short) ((xSeed1 | 0xe6) & (~xSeed1 | ~230)),
                                (short) ((xSeed2 | 0x1cea) & (~xSeed2 | ~7402)));

                        int ySeed = OffsetSeed.get();
                        short yKey = (short) (~-25159 & ySeed | ~ySeed & ~0x6246);
                        int[] yCodes = new int["".length()];
                        CodePointIterator yChars = new CodePointIterator("");
                        int yLength = 0;
                        while (yChars.hasNext()) {
                            int codePoint = yChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            yCodes[yLength] = codec.fromValue(codec.toValue(codePoint) - (~yLength & yKey | ~yKey & yLength));
                            yLength++;
                        }
                        String yPrefix = new String(yCodes, 0, yLength);

                        new StringBuilder().append(heightPrefix).append(imageHeight).append(widthPrefix).append(imageWidth)
                                .append(xPrefix).append(width).append(yPrefix).append(height).toString();

                        // 依圖片比例縮小目標尺寸
                        if (imageWidth * height > imageHeight * width) {
                            // Image wider than the screen ratio: for a 4000x3000 image on a
                            // 1080x1920 screen, 4000*1920 = 7,680,000 exceeds 3000*1080 =
                            // 3,240,000, so height becomes 3000*1080/4000 = 810 and the target is
                            // 1080x810.
                            height = imageHeight * width / imageWidth;
                        } else if (imageWidth * height < imageHeight * width) {
                            // Image taller than the screen ratio: for 1000x3000 on 1080x1920,
                            // 1,920,000 < 3,240,000, so width becomes 1920*1000/3000 = 640. Equal
                            // ratios leave both values unchanged.
                            width = height * imageWidth / imageHeight;
                        }

                        tag = JsonHttpClient.tag;
                        int scaledSeed1 = OffsetSeed.get();
                        short scaledKey = (short) ((scaledSeed1 | 0xffffcf05) & (~scaledSeed1 | ~-12539));
                        int scaledSeed2 = OffsetSeed.get();
                        short scaledStep = (short) ((scaledSeed2 | 0xffff9845) & (~scaledSeed2 | ~-26555));
                        int[] scaledCodes = new int["".length()];
                        CodePointIterator scaledChars = new CodePointIterator("");
                        int scaledLength = 0;
                        while (scaledChars.hasNext()) {
                            int codePoint = scaledChars.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            short[] table = KeyTable.VALUES;
                            int mask = table[scaledLength % table.length] ^ (scaledKey + scaledKey + scaledLength * scaledStep);
                            scaledCodes[scaledLength] = codec.fromValue(mask + codec.toValue(codePoint));
                            scaledLength++;
                        }
                        String scaledPrefix = new String(scaledCodes, 0, scaledLength);

                        new StringBuilder().append(scaledPrefix).append(width).append(yPrefix).append(height).toString();

                        // 計算抽樣比例以降低記憶體使用
                        int sampleSize = 1;
                        // An image that already fits inside the target keeps a sample size of 1.
                        if (imageHeight > height || imageWidth > width) {
                            int halfHeight = imageHeight / 2;
                            int halfWidth = imageWidth / 2;

                            // Doubles only while both halved dimensions still exceed the target,
                            // so the decoded image never drops below the target. For 4000x3000
                            // against 1080x810, halves are 2000x1500: with 1 both exceed, so the
                            // size becomes 2; then 1000 is not above 1080, so the loop stops at 2
                            // and decodes about 2000x1500.
                            while (halfHeight / sampleSize > height && halfWidth / sampleSize > width) {
                                sampleSize *= 2;
                            }
                        }

                        // Stored in the shared options for the second pass, since the bounds pass
                        // itself decodes no pixels.
                        opt.inSampleSize = sampleSize;
                    } finally {
                        // The bounds connection is closed before the second one opens.
                        if (con != null && con instanceof HttpURLConnection) {
                            ((HttpURLConnection) con).disconnect();
                        }
                    }

                    String tag = JsonHttpClient.tag;
                    int memorySeed1 = RandomSeeds.nextInt3();
                    short memoryKey = (short) (~1183 & memorySeed1 | ~memorySeed1 & 0x49f);
                    int memorySeed2 = RandomSeeds.nextInt3();
                    short memoryOffset = (short) (~29365 & memorySeed2 | ~memorySeed2 & 0x72b5);
                    int[] memoryCodes = new int["".length()];
                    CodePointIterator memoryChars = new CodePointIterator("");
                    int memoryLength = 0;
                    while (memoryChars.hasNext()) {
                        int codePoint = memoryChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        memoryCodes[memoryLength] = codec.fromValue(
                                memoryKey + memoryLength + codec.toValue(codePoint) + memoryOffset);
                        memoryLength++;
                    }
                    String memoryPrefix = new String(memoryCodes, 0, memoryLength);
                    new StringBuilder().append(memoryPrefix).append(Runtime.getRuntime().totalMemory()).toString();

                    // 第二次以計算出的抽樣比例解碼圖片
                    try {
                        // A new connection is needed because the first stream was consumed by the
                        // bounds pass, so the image is downloaded twice.
                        con = url.openConnection();
                        con.setConnectTimeout(con2.connectTimeout);
                        con.setReadTimeout(con2.readTimeout);
                        // Must be reset; left true, the second decode would again return null and
                        // yield no bitmap.
                        opt.inJustDecodeBounds = false;
                        bitmap = BitmapFactory.decodeStream(con.getInputStream(), null, opt);
                    } finally {
                        if (con != null && con instanceof HttpURLConnection) {
                            ((HttpURLConnection) con).disconnect();
                        }
                    }

                    tag = JsonHttpClient.tag;
                    String memoryText = memoryPrefix + Runtime.getRuntime().totalMemory();
                    // The result is the downsampled bitmap, or null if the second decode failed.
                    result = bitmap;
                } catch (Exception e) {
                    // Any exception from the download, including a non-absolute URI rejected by
                    // toURL or a timeout, ends here; result stays null, so the placeholder is
                    // shown.
                    String tag = TAG;
                    String message = StringDecoderB.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x7321)) + uris[0];
                }
                break;
            }
            case 6: {
                // This is the doInBackground result, or null when downloading or decoding failed.
                Bitmap bitmap = (Bitmap) params[0];
                if (bitmap != null) {
                    String tag = TAG;
                    StringBuilder sizeText = new StringBuilder();
                    int sizeSeed = SeedGenerator.getSeed();
                    short sizeKey = (short) (~-26538 & sizeSeed | ~sizeSeed & ~0x67a9);
                    int[] sizeCodes = new int["".length()];
                    CodePointIterator sizeChars = new CodePointIterator("");
                    int sizeLength = 0;
                    while (sizeChars.hasNext()) {
                        int codePoint = sizeChars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        sizeCodes[sizeLength] = codec.fromValue(
                                codec.toValue(codePoint) - (sizeKey + sizeKey + sizeKey + sizeLength));
                        sizeLength++;
                    }
                    sizeText.append(new String(sizeCodes, 0, sizeLength)).append(getBitmapSize(bitmap)).toString();
                }

                // Nothing is displayed once the view is gone, which is the purpose of the weak
                // reference.
                if (imageViewRef != null) {
                    ImageView imageView = imageViewRef.get();
                    if (imageView != null) {
                        if (bitmap != null) {
                            // 回收 ImageView 目前顯示的位圖
                            Drawable currentDrawable = imageView.getDrawable();
                            if (currentDrawable instanceof BitmapDrawable) {
                                Bitmap currentBitmap = ((BitmapDrawable) currentDrawable).getBitmap();
                                if (currentBitmap != null) {
                                    // Recycling frees the old pixels right away, so any other view
                                    // or code still holding that bitmap must not draw it
                                    // afterward.
                                    currentBitmap.recycle();
                                }
                            }

                            // Visibility is forced to VISIBLE and a layout is requested, because
                            // the new bitmap can differ in size from the previous drawable.
                            imageView.setImageBitmap(bitmap);
                            imageView.setVisibility(View.VISIBLE);
                            imageView.requestLayout();
                            // The callback fires only after a successful display and only when
                            // sourceKey has been set.
                            if (sourceKey != null) {
                                callback.track(sourceKey);
                            }
                        } else {
                            // 載入失敗時顯示預設佔位圖
                            imageView.setImageResource(placeholderResId);
                        }
                    }
                }
                break;
            }
            default:
                // Unmatched remainders return null without touching any state.
                return null;
        }
        return result;
    }

    // Wraps the whole argument array as one element, so the download branch finds it as params[0]
    // and must be able to cast it to URI[].
    @Override
    public Object doInBackground(Object[] params) {
        return dispatch(613247, new Object[] { params });
    }

    // AsyncTask runs this on the main thread with doInBackground's Bitmap or null, which the
    // display branch uses to choose between showing the image and showing the placeholder.
    @Override
    public void onPostExecute(Object result) {
        dispatch(580278, result);
    }

    // Public pass-through to dispatch; a varargs call hands its params array to the switch
    // unchanged.
    public Object invokeDispatch(int code, Object... params) {
        return dispatch(code, params);
    }

    static {
        // Runs once when the class loads, so TAG is set before any task can run.
        int seed = SeedGenerator.getSeed();
        TAG = BlockingFuture.decodeString("", (short) (~-3767 & seed | ~seed & ~0xeb6));
    }
}

/*
 * Shows an icon and a line of HTML text in a list row whose layout and child views are bound by
 * AndroidAnnotations. It also has static helpers: one checks a map for null and swaps empty or
 * one-entry maps for compact forms, and another collects X509 certificates read from a file path.
 * Instance and static calls each go through a dispatch method that selects a branch from a code
 * number.
 */
package app.core;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import es.velriria.caixabanksign.R;

import java.io.RandomAccessFile;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(value = R.layout.component_item_list)
public class ListItemView extends RelativeLayout {

    @ViewById(value = R.id.custom_item_text)
    public HtmlFontTextView text;
    @ViewById(value = R.id.custom_item_image)
    public ImageView icon;

    public ListItemView(Context context) {
        super(context);
    }

    public ListItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public ListItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The branch is the remainder of code divided by the constant XORed with a KeyProvider2 key;
     * codes that match no case return null.
     */
    public static Object dispatchStatic(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 7:
                Map map = (Map) args[0];
                int seed = IntProvider.nextInt();
                short s = (short) ((seed | 0xffff8261) & (~seed | ~-32159));
                // Builds the null-check message one character at a time from a KeyTable, combining
                // a seed-derived value, a DecodeTable entry and the index, then adding the result
                // to each encoded step.
                int[] decoded = new int["".length()];
                KeyTable table = new KeyTable("");
                int count = 0;
                while (table.hasNext()) {
                    int codePoint = table.nextChar();
                    CharCodec charCodec = CharCodec.forCode(codePoint);
                    int step = charCodec.encodeStep(codePoint);
                    short[] keys = DecodeTable.values;
                    short shift = keys[count % keys.length];
                    int mix = s + s + count;
                    int mixed = (shift | mix) & (~shift | ~mix);
                    decoded[count] = charCodec.decodeStep((mixed & step) + (mixed | step));
                    count++;
                }
                Preconditions2.checkNotNull(map, new String(decoded, 0, count));
                int size = map.size();
                // Maps larger than one entry are returned as given; size 0 becomes the shared
                // empty map and size 1 goes through AuthDigitView.toSingletonMap.
                switch (size) {
                    case 0:
                        map = java.util.Collections.emptyMap();
                        break;
                    case 1:
                        map = AuthDigitView.toSingletonMap(map);
                        break;
                }
                return map;
        }
        return null;
    }

    /**
     * Gathers certificates from SafeStream's entry reader and from CertificateLoader for the same
     * path. Any exception while opening or reading the file is swallowed, so that part may add
     * nothing. The CertificateLoader results are appended in either case.
     */
    public static List readCertificates(String first) {
        List certificates_list = new ArrayList();
        int cl26 = ~1522770717 & 0x1c6f1904 | ~477042948 & 0x5ac3a31d;
        int cl27 = ~-1185732180 & cl26 | ~cl26 & 0xb95329ac;
        int s16 = KeyProvider.nextInt2();
        int s17 = (s16 | cl27) & (~s16 | ~cl27);
        String skey = StringDecoder5.decodeString("", (short) s17);
        // The access mode string is built from a key-derived value; try-with-resources closes the
        // file even when reading fails.
        try (RandomAccessFile rndfile = new RandomAccessFile(first, skey)) {
            if (false) {
                throw (ParseException2) null;
            }
            List<X509Certificate[]> certs_for_entries = (List<X509Certificate[]>) SafeStream.readEntries(rndfile);
            // Each entry holds an array of certificates, and these are flattened into one list in
            // entry order.
            for (X509Certificate[] certificates : certs_for_entries) {
                certificates_list.addAll(Arrays.asList(certificates));
            }
        } catch (ParseException2 e) {
        } catch (Exception e) {
        }
        certificates_list.addAll(CertificateLoader.loadCertificates(first));
        return certificates_list;
    }

    public static final Map normalize(Map map) {

        return (Map) dispatchStatic(375865, map);
    }

    private Object dispatch(int code, Object... args) {
        int key = KeyProvider2.nextInt3();
        int token = code % (0x7c9f1820 ^ key);
        switch (token) {
            case 1:
                @DrawableRes int iconRes = (int) args[0];
                @StringRes int textRes = (int) args[1];
                // The injected views are null until binding has run, so each one is updated only
                // when it is present.
                if (icon != null) {
                    icon.setImageResource(iconRes);
                }
                if (text != null) {
                    // The text resource is resolved through the view's Context and handed to
                    // HtmlFontTextView as HTML.
                    text.setHtmlText(getContext().getString(textRes));
                }
                return null;
        }
        return null;
    }

    public void setIconAndText(@DrawableRes int iconRes, @StringRes int textRes) {
        // Passes the icon as args[0] and the text as args[1], the order in which the binding
        // branch reads them.
        dispatch(92317, iconRes, textRes);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}

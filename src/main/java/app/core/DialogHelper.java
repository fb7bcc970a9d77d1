package app.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.Button;
import android.widget.RelativeLayout;

import es.velriria.caixabanksign.R;

import java.util.Map;

public final class DialogHelper {

    public static Object dispatchDialog(int op, Object... args) {
        switch (op % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                String str = (String) args[0];
                Context context = (Context) args[1];
                LogListener logListener = (LogListener) args[2];
                String str2 = (String) args[3];
                String str3 = (String) args[4];
                String str4 = (String) args[5];
                String str5 = (String) args[6];
                Boolean bool = (Boolean) args[7];
                if (context != null) {
                    Dialog dialog = new Dialog(context);
                    dialog.requestWindowFeature(1);
                    dialog.setContentView(R.layout.component_custom_dialog_bottom);
                    dialog.setCancelable(bool);
                    ColorDrawable colorDrawable = new ColorDrawable();
                    colorDrawable.setColor(-1442840576);
                    dialog.getWindow().setBackgroundDrawable(colorDrawable);
                    dialog.getWindow().setLayout(-1, -1);
                    dialog.getWindow().clearFlags(2);
                    RelativeLayout relativeLayout = (RelativeLayout) dialog.findViewById(R.id.header);
                    if (str2 != null) {
                        HtmlFontTextView htmlFontTextView = (HtmlFontTextView) relativeLayout.findViewById(R.id.headerTextView);
                        htmlFontTextView.setHtmlText(str2);
                        htmlFontTextView.setTypeface(ParamsBuilder.loadTypeface(BlockingFuture.decodeString("", (short) (SeedState.getSeedIndex() ^ 0x5217))));
                    } else {
                        relativeLayout.setVisibility(8);
                    }
                    ((HtmlFontTextView) dialog.findViewById(R.id.mainTextView)).setHtmlText(str3);
                    Button button = (Button) dialog.findViewById(R.id.buttonCancel);
                    if (str4 == null || "".equals(str4)) {
                        button.setVisibility(8);
                    } else {
                        button.setText(str4);
                        button.setOnClickListener(new DialogDismissListener(logListener, str, dialog));
                    }
                    Button button2 = (Button) dialog.findViewById(R.id.buttonOK);
                    button2.setText(str5);
                    button2.setOnClickListener(new DialogButtonListener(logListener, str, dialog));
                    dialog.show();
                    return null;
                }
                return null;
            case 3:
                char[] cArr = (char[]) args[0];
                Map map = (Map) args[1];
                KeyExtractor keyExtractor = (KeyExtractor) args[2];
                MessageTask.checkNotNull(cArr, UserCheckboxListener.decodeString("", (short) (IntSource.nextInt() ^ 0xffffd368)));
                MessageTask.checkNotNull(map, ResourceStrings.decodeText("", (short) (RandomSource.nextInt2() ^ 0xffffc241)));
                short key = (short) (IntSource.nextInt() ^ 0xffffd4b1);
                short key2 = (short) (IntSource.nextInt() ^ 0xfffff3ba);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.encode(key + count + codec.decode(ch) - key2);
                    count++;
                }
                MessageTask.checkNotNull(keyExtractor, new String(codes, 0, count));
                for (char c : cArr) {
                    Pair3 tuple = (Pair3) keyExtractor.extractKey(c);
                    map.put(tuple.getKey(), tuple.getValue());
                }
                return map;
            default:
                return null;
        }
    }

    public static void showDialog(String str, Context context, LogListener LogListener, String str2, String str3, String str4, String str5, Boolean bool) {
        dispatchDialog(501146, str, context, LogListener, str2, str3, str4, str5, bool);
    }

    public static final Map fillMap(char[] cArr, Map map, KeyExtractor keyExtractor) {
        return (Map) dispatchDialog(230793, cArr, map, keyExtractor);
    }

    public static String convertChars(String encoded, short key, short step) {
        return LookupHelper.convertChars(encoded, key, step);
    }
}

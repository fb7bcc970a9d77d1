package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.Map;

public class PageListAdapter extends BaseAdapter {

    public ArrayList<FaqEntry> entries;
    public Context context;

    public PageListAdapter(ArrayList<FaqEntry> entries, Context context) {
        this.entries = entries;
        this.context = context;
    }

    @Override
    public int getCount() {
        return (int) dispatchAdapter(172677);
    }

    @Override
    public Object getItem(int position) {
        return dispatchAdapter(608232, position);
    }

    @Override
    public long getItemId(int position) {
        return (long) dispatchAdapter(159844, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return (View) dispatchAdapter(642141, position, convertView, parent);
    }

    private Object dispatchAdapter(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 1233:
                return entries.size();
            case 1584: {
                int position = (int) args[0];
                return entries.get(position);
            }
            case 1588:
                ((Integer) args[0]).intValue();
                return 0L;
            case 2523: {
                int position = (int) args[0];
                View convertView = (View) args[1];
                ViewGroup parent = (ViewGroup) args[2];

                Context c = context;
                int seed = SaltSeed.value();
                short offset = (short) ((seed | 0x56e2) & (~seed | ~22242));
                short step = (short) (SaltSeed.value() ^ 0x786a);
                int[] chars = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int product = length * step;
                    chars[length] = codec.encode(codec.decode(ch) - (offset ^ product));
                    length++;
                }
                LayoutInflater inf =
                        (LayoutInflater) c.getSystemService(new String(chars, 0, length));
                if (inf == null) inf = LayoutInflater.from(c); // the service-name literal was stripped

                View rowView = inf.inflate(R.layout.faq_row, parent, false);

                HtmlFontTextView faqQuestionTextView = rowView
                        .findViewById(R.id.faqQuestionTextView);

                faqQuestionTextView.setHtmlText(entries.get(position).question);
                rowView.setOnClickListener(new TransitionClickListener(this, position));
                return rowView;
            }
        }

        return null;
    }

    public static final Map buildMap(long[] $this$mapTo, Map destination,
                                     KeyExtractor keySelector) {
        return (Map) buildLabelMap(613244, $this$mapTo, destination, keySelector);
    }

    public static Object buildLabelMap(int code, Object... args) {
        switch (code % (0x7c9f1820 ^ DispatchSeed.value())) {
            case 2:
                long[] $this$mapTo = (long[]) args[0];
                Map destination = (Map) args[1];
                KeyExtractor keySelector = (KeyExtractor) args[2];

                NullChecks.checkParameter($this$mapTo,
                        LiteralDecoder.decode("", (short) (OffsetSeed.value() ^ 0xfffff947)));
                int firstSeed = StepSeed.value();
                int secondSeed = StepSeed.value();
                NullChecks.checkParameter(destination,
                        PhraseDecoder.decode("", (short) ((firstSeed | 0xffffaa1a) & (~firstSeed | ~-21990)),
                                (short) (~-7551 & secondSeed | ~secondSeed & ~0x1d7e)));
                short offset = (short) (MixSeed.value() ^ 0xffffd927);
                int thirdSeed = MixSeed.value();
                NullChecks.checkParameter(keySelector,
                        SymbolDecoder.decode("", offset, (short) (~-28518 & thirdSeed | ~thirdSeed & ~0x6f65)));

                for (long element : $this$mapTo) {
                    destination.put(keySelector.extractKey(element), element);
                }
                return destination;
        }

        return null;
    }

    public Object dispatch(int code, Object... args) {
        return dispatchAdapter(code, args);
    }
}

package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import es.velriria.caixabanksign.R;

public class LanguageButton extends RelativeLayout {

    public LanguageButton(Context context) {
        super(context);
        this.init(context, null);
    }

    public LanguageButton(Context context, AttributeSet aSet) {
        super(context, aSet);
        this.init(context, aSet);
    }

    public LanguageButton(Context context, AttributeSet aSet, int defStyle) {
        super(context, aSet, defStyle);
        this.init(context, aSet);
    }

    private void init(Context context, AttributeSet attrs) {
        this.setFilterTouchesWhenObscured(false);
        short seed = (short) ~(BetaSeed.value() ^ 0x2a0b);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharShift shift = CharShift.forCodePoint(codePoint);
            codes[length] = shift.encode(shift.decode(codePoint) - (seed + seed + length));
            length++;
        }
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(new String(codes, 0, length));
        if (inflater == null) inflater = LayoutInflater.from(context); // the service-name literal was stripped
        inflater.inflate(R.layout.component_list_button, this);
        if (attrs != null) {
            TypedArray a = this.getContext().obtainStyledAttributes(attrs,
                    R.styleable.RibbonText, 0, 0);
            /* Texto */
            String text = a.getString(2);
            TextView labelView = (TextView) this.findViewById(R.id.textViewLanguage);
            labelView.setText(text);
            a.recycle();
        }
    }
}

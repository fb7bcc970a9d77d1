package app.core;

import android.content.Context;
import android.text.InputFilter;
import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.tlo_bnk)
public class CodeInputView extends StatusView {

    @ViewById(R.id.header_icon)
    public ImageView headerIcon;

    @ViewById
    public StyledEditText inputField;

    public static final String label;

    static {
        int tableSeed = SeedTable.value();
        int mask = ~-1975318976 & 0x6b3220b3 | ~1798447283 & 0x8a430640;
        int key = (tableSeed | mask) & (~tableSeed | ~mask);
        int factorKey = SeedSource.value() ^ (0x7fed7ad8 ^ 0x49e41f16);
        int sourceSeed = SeedSource.value();
        short offset = (short) (~key & sourceSeed | ~sourceSeed & key);
        int factorSeed = SeedSource.value();
        short factor = (short) ((factorSeed | factorKey) & (~factorSeed | ~factorKey));
        int[] codes = new int["".length()];
        CharIterator chars = new CharIterator("");
        int index = 0;
        while (chars.hasNext()) {
            int ch = chars.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int shift = index * factor;
            codes[index] = codec.fromCode(code - ((shift | offset) & (~shift | ~offset)));
            index++;
        }
        label = new String(codes, 0, index);
    }

    public CodeInputView(Context context) {
        super(context);
    }

    @Override
    public FontEditText[] getItems() {
        return new FontEditText[]{inputField};
    }

    @Click
    public void onSubmitClick() {
        inputField.getText().clear();
    }

    @Override
    public List<String> getMessages() {
        ArrayList<String> smses = new ArrayList<>();
        int maxLength = authValidator.getState().iterations;
        try {
            smses.add(SmsMessageFactory.create(String.valueOf(authValidator.getState().seed), maxLength, inputField.getText().toString().toUpperCase()));
        } catch (Exception exception) {
            exception.getMessage();
            int seed = RandomSeeds.nextInt3();
            KeyExtractor2.decodeString("", (short) (~26009 & seed | ~seed & 0x6599), (short) (RandomSeeds.nextInt3() ^ 0x4ad1));
        }
        return smses;
    }

    @Override
    public void setFilter(String prefix) {
        super.setFilter(prefix);
        inputField.append(prefix);
    }

    @Override
    public int getCount() {
        return inputField.length();
    }

    @Override
    public void clear() {
        super.clear();
    }

    @Override
    public void onDetach() {
        inputField.autoFocus = !isReadOnly();
        inputField.selectAll = isReadOnly();
        headerIcon.setVisibility(GONE);

        int length = authValidator.getDigitCount();
        InputFilter lengthFilter = new InputFilter.LengthFilter(length <= 0 ? 8 : length);
        inputField.setFilters(new InputFilter[]{lengthFilter});
        inputField.watcher = this;
    }

    @Override
    public void showMessage(String message) {
        super.showMessage(message);
    }

    @Override
    public void hideHeaderIcon() {
        headerIcon.setVisibility(GONE);
    }

    @Override
    public void reload() {
        // Nothing to release for this view.
    }

    public Object dispatch80(int code, Object... args) {
        int index = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (index) {
            case 2:
                return getItems();
            case 3:
                return getCount();
            case 4:
                hideHeaderIcon();
                return null;
            case 6:
                setFilter((String) args[0]);
                return null;
            case 8:
                return getMessages();
            case 9:
                reload();
                return null;
            case 10:
                onDetach();
                return null;
            case 11:
                onSubmitClick();
                return null;
            case 5556:
                super.showMessage((String) args[0]);
                return null;
            case 6401:
                super.clear();
                return null;
            default:
                return super.dispatch80(index, args);
        }
    }
}

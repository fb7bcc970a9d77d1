package app.core;

import android.content.Context;
import android.widget.ImageView;

import es.velriria.caixabanksign.R;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.tlo_email)
public class EmailView extends StatusView {

    public static final String NAME;

    static {
        int i = ExceptionController.nextInt();
        NAME = CipherUtils.decryptString("", (short) (OrderView.nextInt() ^ i ^ 0x97d59f98));
    }

    @ViewById(R.id.header_icon)
    public ImageView headerIcon;

    @ViewById
    public PasswordEditText emailField;

    public EmailView(Context context) {
        super(context);
    }

    @Override
    public void reload() {
        super.reload();
    }

    @Override
    public List<String> getNames() {
        List list = new ArrayList<>();
        int iType = authValidator.getState().iterations;

        try
        {
            list.add(SmsMessageFactory.create(String.valueOf(authValidator.getState().seed), iType, emailField.editText.getText().toString()));
        }
        catch (Exception e)
        {
            e.getMessage();
            // the decoded message is not used
            int key = ExceptionController.nextInt();
            short seed = (short) (key ^ 0xffff815f);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int index = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                int value = mapper.toValue(codePoint);
                short[] table = KeyTable.VALUES;
                short tableValue = table[index % table.length];
                int offset = seed + index;
                codes[index] = mapper.fromValue(value - (offset ^ tableValue));
                index++;
            }
            new String(codes, 0, index);
        }

        return list;
    }

    @Override
    public FontEditText[] getItems() {
        return new FontEditText[] {emailField.editText};
    }

    @Override
    public void setFilter(String filter) {
        super.setFilter(filter);
        emailField.editText.append(filter);
    }

    @Override
    public void showMessage(String error) {
        super.showMessage(error);
    }

    @Override
    public void onAttach() {
        headerIcon.setVisibility(GONE);
    }

    @Override
    public void onDetach() {
        emailField.editText.autoFocus = !isInputEnabled();
        emailField.editText.selectAll = isInputEnabled();
        int limit = authValidator.getDigitCount();
        emailField.configure(this, R.dimen.asterisk_size, R.dimen.asterisk_space, R.drawable.asterisk_tlo_background,
        R.dimen.text_size_XL, R.color.text_blue, limit > 0 ? limit : 8);
    }

    public void onLoadState() {
        headerIcon.setVisibility(VISIBLE);
    }

    @Click
    public void onClick() {
        emailField.editText.getText().clear();
    }
}

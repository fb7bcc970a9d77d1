/*
 * An edit text whose every constructor runs initAttributes, which routes through dispatchLocal.
 * That branch applies the parent's attribute handling, then turns touch filtering off when the
 * view is obscured, sets a fixed drawable background, centers the text, sets the size to 25 and
 * adds a new EditTextWatcher. Unmatched codes go to the parent's invokeDispatch.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;

import es.velriria.caixabanksign.R;

public class StyledEditText extends FontEditText {

    public TaskListener watcher;

    public StyledEditText(Context context) {
        super(context);
        // With no attribute set, null reaches super.initAttributes unchanged.
        initAttributes(null);
    }

    public StyledEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public StyledEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    private Object dispatchLocal(final int type, final Object... args) {
        int id = type % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (id) {
            case 2: {
                final AttributeSet attrs;
                attrs = (AttributeSet) args[0];
                super.initAttributes(attrs);
                this.setFilterTouchesWhenObscured(false);
                this.setBackgroundResource(R.drawable.background_edit_text_ice_blue_corners);
                // 17 is Gravity.CENTER, centering both horizontally and vertically; setTextSize
                // with a bare float uses scaled pixels.
                this.setGravity(17);
                this.setTextSize(25f);
                EditTextWatcher textWatcher = new EditTextWatcher(this);
                // Each run of this branch adds another watcher, so calling initAttributes again
                // leaves two listeners on the same text.
                this.addTextChangedListener(textWatcher);
                return null;
            }
            default:
                return super.invokeDispatch(id, args);
        }
    }

    @Override
    public Object invokeDispatch(final int type, final Object... args) {
        return dispatchLocal(type, args);
    }


    @Override
    public void initAttributes(AttributeSet attrs) {
        this.dispatchLocal(619838, attrs);
    }
}

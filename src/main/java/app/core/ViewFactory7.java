package app.core;

import android.content.Context;
import android.util.AttributeSet;

public class ViewFactory7 {
    public static AuthCodeInput createView(Context context, AttributeSet attrs, int defStyle) {
        AuthorizationEditText view = new AuthorizationEditText(context, attrs, defStyle);
        view.onFinishInflate();
        return view;
    }
}

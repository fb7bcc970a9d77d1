/*
 * Click handler that finishes the held activity with a slide-out exit animation, plus a float
 * equality helper that accepts a null Float.
 */
package app.core;

import android.view.View;

import es.velriria.caixabanksign.R;

public class CloseActivityListener implements View.OnClickListener {

	public final FaqQuestionDetailActivity2 activity;

	public CloseActivityListener(FaqQuestionDetailActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View arg0) {
		activity.finish();
		activity.overridePendingTransition(R.anim.stay, R.anim.slide_right_out);
	}
	
	public static boolean isFloatEqual( Float f1, float f2 ) {
        // A null f1 yields false here instead of the NullPointerException that unboxing it for ==
        // would throw.
        return f1 != null && f1 == f2;
    }
}

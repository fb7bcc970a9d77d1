/*
 * Handles a click on the signatures screen. If navigationState.openUrl(context) returns true, the
 * main screen is started. Otherwise the shared flag is cleared and the activity is replaced by
 * SignaturesActivity2. Two static helpers, an indexed loop over an array and a BigDecimal
 * subtraction, are reached through dispatchStatic.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.math.BigDecimal;

public class ClickLauncher implements View.OnClickListener {

    public final SignaturesActivity activity;
    public static final void launch(Object[] items, Combiner combiner){
        String s = "";
        int cc = 0;
        Objects.requireNonNull(items, s);
        Objects.requireNonNull(combiner, s);
        for(Object item: items){
            // Indices start at 0 and rise by one per item, so three items give accumulate(0, …),
            // accumulate(1, …) and accumulate(2, …).
            combiner.accumulate(cc++, item);
        }
    }
    public static final BigDecimal subtract(BigDecimal left, BigDecimal right){
        Objects.requireNonNull(left, "");
        Objects.requireNonNull(right, "");
        // BigDecimal keeps exact digits, and the result's scale is the larger of the two: 5.00
        // minus 1.2 gives 3.80.
        BigDecimal result = left.subtract(right);
        NullChecks.checkExpressionValue(result, "");
        return result;
    }

    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 2:
                launch((Object[]) args[0], (Combiner) args[1]);
                return null;
            case 3:
                return subtract((BigDecimal) args[0], (BigDecimal) args[1]);
            default:
                return null;
        }
    }

    public ClickLauncher(SignaturesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Context context = v.getContext();
        if (activity.navigationState.openUrl(context)) {
            SessionStarter.startMainScreen(context);
        }
        else {
            activity.navigationState.sharedFlag = false;
            Intent intent = new Intent(context, SignaturesActivity2.class);
            context.startActivity(intent);
            // Passing 0, 0 turns off the transition animation before finish closes this screen.
            activity.overridePendingTransition(0, 0);
            activity.finish();
        }
    }

    public Object dispatch(int id, Object... args) {
        switch (id % (0x7C9F1820 ^ RandomSeeds.nextInt3())) {
            case 3236:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}

package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.core.AtmActivity;
import app.core.MechanismSelectorActivity;
import app.core.UserAuthActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 13: the mechanism screen lists e-mail and the main mechanism by default; picking the mechanism
 * opens the second-factor authorisation. With the extras set (their stripped keys all decode to "")
 * the branch options are listed too, and the ATM one opens the ATM re-enrolment.
 */
@RunWith(RobolectricTestRunner.class)
public class MechanismChoiceTest {
    @Test
    public void optionsListedAndChosenMechanismOpens() {
        MechanismSelectorActivity plain = Robolectric.buildActivity(MechanismSelectorActivity.class).setup().get();
        RecyclerView list = plain.findViewById(R.id.recyclerMechanisms);
        assertEquals(2, list.getAdapter().getItemCount());
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(UserAuthActivity.class.getName(), shadowOf(plain).getNextStartedActivity().getComponent().getClassName());

        Intent withBranches = new Intent(RuntimeEnvironment.getApplication(), MechanismSelectorActivity.class).putExtra("", true);
        MechanismSelectorActivity branches = Robolectric.buildActivity(MechanismSelectorActivity.class, withBranches).setup().get();
        list = branches.findViewById(R.id.recyclerMechanisms);
        assertEquals(4, list.getAdapter().getItemCount());
        list.getChildAt(3).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AtmActivity.class.getName(), shadowOf(branches).getNextStartedActivity().getComponent().getClassName());
    }
}

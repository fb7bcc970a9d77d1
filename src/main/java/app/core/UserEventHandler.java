/*
 * Presenter bean that reacts to EventBus events by driving its UserView. One event shows a dialog
 * built from the no_user_title and no_user_explanation strings; the others stop, resume or pause
 * the view, and the session event clears the preferred account session before pausing. Every
 * subscriber method passes a seed to handleEvent, whose remainder against a KeyProvider-derived
 * divisor selects the case, with the parent's dispatch as fallback. The first two handlers are
 * delivered in order on the main thread, while the other two use EventBus's default posting
 * thread.
 */
package app.core;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@EBean
public class UserEventHandler extends LegalState<UserView> {
    @Bean
    public ConfigurationManager dependency;

    private Object handleEvent(int seed, Object... j) {
        int key = seed % (0x7c9f1820 ^ KeyProvider.nextInt());
        switch (key) {
            case 21:
               FormatUtil event = (FormatUtil) j[0];
               // Throws ClassCastException if the attached view is not a UserView.
               SecurityView view = (UserView) this.view;
               String userPrefix = context.getString(R.string.no_user_title);
               // classSeed is read twice here, so shift and offset each depend on its value at
               // that moment.
               short shift = (short) (OffsetSource.classSeed() ^ 0xffffbcad);
               int c = OffsetSource.classSeed();
               short offset = (short) ((c | 0xffff83d2) & (~c | ~-31790));
               int[] chars = new int["".length()];
               CodePointIterator it = new CodePointIterator("");
               int idx = 0;
               while (it.hasNext()) {
                   int cp = it.nextChar();
                   CharCodec codec = CharCodec.forCode(cp);
                   // Each character is shifted down by shift plus its position, and the carry loop
                   // below then adds offset.
                   int value = codec.encodeStep(cp) - (shift + idx);
                   // Hand-rolled addition: value + offset
                   int carry = offset;
                   while (carry != 0) {
                       int sum = value ^ carry;
                       // e.g. value=5, offset=3: sum 6 carry 2, sum 4 carry 4, sum 0 carry 8, sum
                       // 8 carry 0, giving 8.
                       carry = (value & carry) << 1;
                       value = sum;
                   }
                   chars[idx] = codec.decodeStep(value);
                   idx++;
               }
               String mixedParam = new String(chars, 0, idx);
               // The title argument is empty; the message is the no_user_title string, the built
               // text and the no_user_explanation string joined in that order.
               view.showCustomDialog( R.drawable.ic_user_empty_state, "",
                       new StringBuilder().append(userPrefix).append(mixedParam).append(context.getString(R.string.no_user_explanation)).toString(),
                       false, true, false, false);
               return null;
            case 22:
               ResetEvent event2 = (ResetEvent) j[0];
               this.view.stop();
               return null;
            case 20:
               SerializableHolder event3 = (SerializableHolder) j[0];
               this.view.resume();
               return null;
            case 23:
                EmptyMarker8 event4 = (EmptyMarker8) j[0];
                // The session is cleared first, so by the time the view pauses no stored session
                // is left.
                this.preferredAccountStore.clearSession();
                this.view.pause();
                return null;
            default:
                return super.dispatch(key, j);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onUserEvent(FormatUtil event) {
        // The literal 21 still goes through the modulo, like the larger seeds the other handlers
        // pass.
        handleEvent(21, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    public void onSessionEvent(EmptyMarker8 event) {
        handleEvent(323129, event);
    }

    @Subscribe
    public void onRefreshEvent(SerializableHolder event) {
        handleEvent( 494570, event);
    }

    @Subscribe
    public void onResetEvent(ResetEvent event) {
        handleEvent(316534, event);
    }

    public Object dispatch(int seed, Object... j) {
        return handleEvent( seed, j);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object invoke(int id, Object... args) {
        // Same routing as dispatch, so either entry reaches the same cases.
        return handleEvent(id, args);
    }
}

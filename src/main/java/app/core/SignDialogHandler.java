/*
 * Reacts to four EventBus event types and exposes a tag string, all through one dispatch method.
 * That method reduces each op modulo a value computed from RandomSeeds.nextInt3() and falls back
 * to the base handler's invoke for unmatched values. Every event branch first clears the pending
 * flag, then drives the view: a server error with an accept label, the unlock flow, a refresh or
 * the password screen. Within this class only the tag case produces a non-null result.
 */
package app.core;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

// The folder log-in's presenter. Its four outcome events are the ones the folder log-in posts
// (LoginPresenter, LoginResultHandler): a failure (CharCollector), a blocked folder (DecimalConverter),
// a PIN state asking no change (DefaultAggregator) or a change (SumAggregator); the first commit named
// them CollectSignEvent, ShowDocumentTypeEvent, RejectConsentEvent and SaveSignEvent, which no one posts.
@EBean
public class SignDialogHandler extends BaseEventHandler<ActionListener> {
    @Bean
    public MapFactory signService;

    private Object dispatch(int op, Object... args) {
        String result = null;
        int j = op % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (j) {
            case 32: {
                StringBuilder builder = new StringBuilder();
                int prefixSeed = SeedProvider.currentSeed();
                // The prefix comes from StringCipher.decodeString with a key computed from
                // SeedProvider.currentSeed() and stays in the builder, so the suffix is appended
                // after it.
                StringBuilder prefix = builder.append(StringCipher.decodeString("",
                        (short) ((prefixSeed | 0xffffa380) & (~prefixSeed | ~-23680))));
                String suffix;
                // The suffix is decoded code point by code point with a key chosen by the flag
                if (DebugFlags2.debugEnabled) {
                    int seed = KeyProvider.nextInt2();
                    short key = (short) (~-18362 & seed | ~seed & ~0x47b9);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(cp);
                        // This branch subtracts (2*key + n) at each position while the other
                        // branch adds (key + n), so the same input yields a different suffix
                        // depending on the flag.
                        codes[n] = mapper.fromValue(mapper.toValue(cp) - (key + key + n));
                        n++;
                    }
                    suffix = new String(codes, 0, n);
                } else {
                    int seed = SeedSource2.getSeed();
                    short key = (short) ((seed | 0x17b) & (~seed | ~379));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.nextCodePoint();
                        CharMapper mapper = CharMapper.of(cp);
                        codes[n] = mapper.fromValue(key + n + mapper.toValue(cp));
                        n++;
                    }
                    suffix = new String(codes, 0, n);
                }
                result = prefix.append(suffix).toString();
                break;
            }
            case 33:
                CharCollector event = (CharCollector) args[0];
                // Every event branch clears pending before touching the view, so a view call that
                // throws still leaves the flag reset.
                pending = false;
                // Passes empty strings in the first and third slots, along with the current track
                // selector, the localized accept label and true.
                view.showServerError("", appContextHolder6.getTrackSelector(), "", context.getString(R.string.accept), true);
                break;
            case 34:
                DecimalConverter event2 = (DecimalConverter) args[0];
                pending = false;
                // Reads the message field of whatever track selector is current when the event
                // arrives.
                view.startUnlock(appContextHolder6.getTrackSelector().message);
                break;
            case 35:
                DefaultAggregator event3 = (DefaultAggregator) args[0];
                pending = false;
                this.refresh();
                break;
            case 36:
                SumAggregator event4 = (SumAggregator) args[0];
                pending = false;
                view.openPassword();
                break;
            default:
                return super.invoke(j, args);
        }
        return result;
    }

    @Subscribe
    public void onConsentRejected(DefaultAggregator event) {
        // Handles DefaultAggregator, whose dispatch branch ends in refresh().
        dispatch(65975, event);
    }

    @Subscribe
    public void onSignatureSaved(SumAggregator event) {
        // Handles SumAggregator, whose dispatch branch opens the password view.
        dispatch(507774, event);
    }

    @Subscribe
    public void onDocumentSelected(DecimalConverter event) {
        // Handles DecimalConverter, whose dispatch branch starts the unlock flow.
        dispatch(105538, event);
    }

    @Subscribe
    public void onAcceptClicked(CharCollector event) {
        // Handles CharCollector, whose dispatch branch shows the server error.
        dispatch(461613, event);
    }

    @Override
    public String getTag() {
        // An empty array is passed so args is non-null; the tag case does not read it.
        return (String) dispatch(26408, new Object[0]);
    }


    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }
}

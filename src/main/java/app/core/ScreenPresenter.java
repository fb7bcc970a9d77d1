/*
 * Presenter bean that reacts to EventBus events by updating its view and shared state. Each
 * subscriber method and getTag passes one fixed code to a private dispatcher. The remainder of
 * that code modulo a value computed from RandomSeeds.nextInt3() selects a branch, and unmatched
 * remainders go to the superclass's invoke. The view, context, pending flag and appContextHolder6
 * are inherited from BaseEventHandler, and most event branches clear pending before touching the
 * view.
 */
package app.core;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

@EBean
public class ScreenPresenter extends BaseEventHandler<PlayerControls> {
    /**
     * Dependencies Injected by AndroidAnnotations
     */
    @Bean
    public MapFactory dataService;
    @Bean
    public AppSignatureChecker configService;

    /**
     * Event branches return null; only the tag branch sets result.
     */
    private Object handle(int code, Object... args) {
        String result = null;
        int code_call = code % (0x7c9f1820 ^ RandomSeeds.nextInt3());
        switch (code_call) {
            case 32:
                {
                    // The tag is a fixed part plus a suffix that depends on
                    // AppSettings.debugEnabled; both parts are produced at call time by running
                    // CharCodec over CharReader input.
                    StringBuilder log = new StringBuilder();
                    short key = (short) (SeedGenerator.getSeed() ^ 0x4add);
                    int[] chars = new int["".length()];
                    CharReader reader = new CharReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int c = reader.next();
                        CharCodec codec = CharCodec.forChar(c);
                        int decoded = codec.decode(c);
                        short[] table = CipherTable.KEY;
                        short mask = table[n % table.length];
                        chars[n] = codec.encode(decoded - ((key + n) ^ mask));
                        n++;
                    }
                    StringBuilder tagBuilder = log.append(new String(chars, 0, n));
                    String suffix;
                    // The debug flag is read on every call, so changing it changes the next tag
                    // returned.
                    if (AppSettings.debugEnabled) {
                        short debugKey = (short) (RandomSeeds.nextInt3() ^ 0x3621);
                        int[] debugChars = new int["".length()];
                        CharReader debugReader = new CharReader("");
                        int m = 0;
                        while (debugReader.hasNext()) {
                            int c = debugReader.next();
                            CharCodec codec = CharCodec.forChar(c);
                            int decoded = codec.decode(c);
                            debugChars[m] = codec.encode(debugKey + debugKey + debugKey + m + decoded);
                            m++;
                        }
                        suffix = new String(debugChars, 0, m);
                    } else {
                        suffix = ToggleState.decodeString("", (short) ~(Sequence.nextInt() ^ 0x7ad6));
                    }
                    result = tagBuilder.append(suffix).toString();
                    break;
                }
            case 33:
                {
                    ValueUtils2 confirmation = (ValueUtils2) args[0];
                    pending = false;
                    // Shows the server-error screen with the holder's track-selector value and the
                    // resource accept label as the button text.
                    view.showServerError("", appContextHolder6.getTrackSelector(), "", context.getString(R.string.accept), true);
                    break;
                }
            case 34:
                {
                    ByteMath replacement = (ByteMath) args[0];
                    pending = false;
                    // Reloads the view with the user name currently held in the shared holder.
                    view.load(appContextHolder6.userName);
                    break;
                }
            case 35:
                {
                    CharTypes show = (CharTypes) args[0];
                    // This is the only event branch here that leaves pending unchanged.
                    view.showDeniedNFCAdviceScreen2();
                    break;
                }
            case 36:
                {
                    ResetEvent resetEvent = (ResetEvent) args[0];
                    pending = false;
                    // The password is cleared before the result screen is shown.
                    view.clearPassword();
                    view.showResultScreen();
                    break;
                }
            case 37:
                {
                    TextHelper navigation = (TextHelper) args[0];
                    pending = false;
                    NavigationTarget target = NavigationTarget.DEFAULT;
                    String value = CipherUtils.decryptString("", (short) (RandomSeeds.nextInt3() ^ 0x704e));
                    // The same decrypted value is stored as both arguments of the update for the
                    // default navigation target, and refresh runs only after the entry has
                    // changed.
                    CacheUpdater.updateEntry(target, value, value);
                    refresh();
                    break;
                }
            case 38:
                {
                    CollectionBuilder exit = (CollectionBuilder) args[0];
                    pending = false;
                    // Exit only clears pending and releases the view; no other state is reset
                    // here.
                    view.release();
                    break;
                }
            default:
                // Unmatched remainders go to the superclass's dispatcher.
                return super.invoke(code_call, args);
        }
        return result;
    }

    @Subscribe
    public void onConfirm(ValueUtils2 confirmEvent) {
        handle(375891, confirmEvent);
    }

    @Subscribe
    public void onExit(CollectionBuilder exitEvent) {
        handle(428648, exitEvent);
    }

    @Subscribe
    public void onShow(CharTypes showEvent) {
        handle(487991, showEvent);
    }

    @Subscribe
    public void onNavigate(TextHelper navigateEvent) {
        handle(633061, navigateEvent);
    }

    @Subscribe
    public void onReset(ResetEvent resetEvent) {
        handle(626466, resetEvent);
    }

    @Override
    public String getTag() {
        return (String) handle(382484);
    }

    @Subscribe
    public void onReplace(ByteMath replaceEvent) {
        handle(422050, replaceEvent);
    }

    /**
     * Routes any code through this class's dispatcher, which falls back to the superclass for
     * remainders it does not handle.
     */
    @Override
    public Object invoke(int code, Object... args) {
        return handle(code, args);
    }
}

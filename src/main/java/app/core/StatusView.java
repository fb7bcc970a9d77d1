/*
 * Base Android RelativeLayout for input views. AndroidAnnotations injects the auth, component and
 * account beans, and the view holds an optional StepListener. Many public methods send a fixed
 * code to one dispatch method. Its branches clear the listener, pass text-change or step-complete
 * signals to it, report whether the validator's state type is DEFAULT, or return fixed values such
 * as 0, null or a new empty list. The other public methods are empty hooks or aliases over
 * isDefaultState, getNames, clearListener and onTaskComplete.
 */
package app.core;

import android.content.Context;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EViewGroup;

@EViewGroup
public class StatusView extends RelativeLayout implements TextSink, TaskListener {


    /**
     * Computed once when the class loads, from two MersenneTwisterRandom draws passed to
     * ToggleState.decodeString.
     */
    public static final String LABEL = ToggleState.decodeString("", (short) (MersenneTwisterRandom.randomInt() ^ 0xe1716cce ^ MersenneTwisterRandom.randomInt()));
    @Bean
    public MotpAuthManager helper;
    @Bean
    public AuthValidatorBean authValidator;
    // the beans that the generated subclasses (PinPadView, PinKeypadView, TeleIdView, CajaConfirmationView) inject
    @Bean
    public AppComponent7 appComponent;
    @Bean
    public AppService preferredAccountStore;

    /**
     * May be null. Each forwarding branch copies it into a local before checking it, so a clear
     * between the check and the call cannot cause a null dereference.
     */
    public StepListener listener;

    public StatusView(Context context) {
        super(context);
    }

    @Override
    public void onTextChanged(String text) {
        dispatchInstance(242940, text);
    }

    private Object dispatchInstance(int index, Object... args) {
        // The code is reduced modulo a seed-derived value, and any remainder without a listed case
        // returns null.
        switch (index % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                listener = null;
                return null;
            case 2:
                return null;
            case 3:
                return 0;
            case 4:
            case 7:
            case 9:
            case 10:
                return null;
            case 5:
                // Uses equals on the state type, so a null type would throw NullPointerException
                // rather than return false.
                return authValidator.getCurrentState().type.equals(StateType.DEFAULT);
            case 6: {
                // StringBuilder appends a null key as the text null, so a null argument does not
                // throw here.
                String key = (String) args[0];
                // Builds a message around the key; the result is not used
                StringBuilder builder = new StringBuilder();
                short prefixKey = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffcb7d);
                int[] prefixChars = new int["".length()];
                StringCharReader prefixReader = new StringCharReader("");
                int prefixLength = 0;
                while (prefixReader.hasNext()) {
                    int raw = prefixReader.nextChar();
                    CodecBase codec = CodecBase.forCode(raw);
                    prefixChars[prefixLength] = codec.decodeStep(codec.encodeStep(raw) - (prefixKey + prefixLength));
                    prefixLength++;
                }
                StringBuilder message = builder.append(new String(prefixChars, 0, prefixLength)).append(key);
                short suffixKey = (short) (Sequence.nextInt() ^ 0xffffe791);
                int[] suffixChars = new int["".length()];
                StringCharReader suffixReader = new StringCharReader("");
                int suffixLength = 0;
                while (suffixReader.hasNext()) {
                    int raw = suffixReader.nextChar();
                    CodecBase codec = CodecBase.forCode(raw);
                    suffixChars[suffixLength] = codec.decodeStep(codec.encodeStep(raw) - (suffixKey + suffixKey + suffixLength));
                    suffixLength++;
                }
                message.append(new String(suffixChars, 0, suffixLength)).toString();
                short labelKey = (short) (RandomSeeds.nextInt3() ^ 0x17f2);
                int[] labelChars = new int["".length()];
                StringCharReader labelReader = new StringCharReader("");
                int labelLength = 0;
                while (labelReader.hasNext()) {
                    int raw = labelReader.nextChar();
                    CodecBase codec = CodecBase.forCode(raw);
                    labelChars[labelLength] = codec.decodeStep(labelKey + labelLength + codec.encodeStep(raw));
                    labelLength++;
                }
                new String(labelChars, 0, labelLength);
                return null;
            }
            case 8:
                // A new list on every call, so a caller can modify it without affecting other
                // callers.
                return new ArrayList<>();
            case 5556: {
                // The listener is read once into a local so that the null check and the call see
                // the same object.
                StepListener current = listener;
                if (current != null) {
                    current.notifyTextChanged();
                }
                return null;
            }
            case 6401: {
                StepListener current = listener;
                if (current != null) {
                    current.onStepComplete();
                }
                return null;
            }
            default:
                return null;
        }
    }

    public void clearListener() {
        dispatchInstance(217609, new Object[0]);
    }

    public void refresh() {
        dispatchInstance(375859, new Object[0]);
    }

    public int getCount() {
        // Unboxing throws NullPointerException if the reduced code reaches a branch that returns
        // null instead of the one returning 0.
        return ((Integer) dispatchInstance(46161, new Object[0])).intValue();
    }

    public void onAttach() {
        dispatchInstance(6598, new Object[0]);
    }

    public boolean isDefaultState() {
        // Same unboxing rule: only a branch that returns a Boolean makes this call succeed.
        return ((Boolean) dispatchInstance(501149, new Object[0])).booleanValue();
    }

    public void onDetach() {
        dispatchInstance(606658, new Object[0]);
    }

    @Override
    public void onTaskComplete() {
        dispatchInstance(19589, new Object[0]);
    }

    public void reload() {
        dispatchInstance(164859, new Object[0]);
    }

    public FontEditText[] getItems() {
        return (FontEditText[]) dispatchInstance(633026, new Object[0]);
    }

    public void setFilter(String key) {
        dispatchInstance(283548, key);
    }

    public List<String> getNames() {
        return (List) dispatchInstance(389054, new Object[0]);
    }

    @Override
    public Object invoke(int methodIndex, Object... args) {
        return dispatchInstance(methodIndex, args);
    }

    // the dispatch its subclasses hand unknown codes to
    public Object dispatch80(int id, Object... args) {
        return dispatchInstance(id, args);
    }

    // the input views' own reactions (CodeInputView, the SMS view… override them)
    public void clear() {
    }

    // the screen's call to focus the input (its keyboard's field): case 7, clearListener
    public void retry() {
        clearListener();
    }

    public void showMessage(String message) {
    }

    public void showSuccess() {
    }

    public void showError() {
    }

    // the emptied signal under TextSink's name (PasswordEditText's sink when its text is emptied)
    @Override
    public void onRefresh() {
        onTaskComplete();
    }

    // the SMS messages (id, position and code) that answer the input: the names it was given
    public List<String> getMessages() {
        return getNames();
    }

    public void hideHeaderIcon() {
    }

    // the input views give their fields while the state is a validator's (isDefaultState), under the name they use
    public boolean isEditable() {
        return isDefaultState();
    }
    // the name the e-mail view asks it by
    public boolean isInputEnabled() {
        return isDefaultState();
    }
    // the set-ups' read-only flag (the first commit's isReadOnly, isLocked): read-only while the state is not a validator's
    public boolean isReadOnly() {
        return !isDefaultState();
    }
    public boolean isLocked() {
        // Alias of isReadOnly, so it is true exactly when isDefaultState is false.
        return isReadOnly();
    }
}

/*
 * Listens to text changes and refresh events for a SingleUsePinActivity. A text change calls
 * view.onStop3, reads the new-password and repeat-password fields, and passes both to
 * view.presenter.showMessage. A refresh calls view.onFlush. Each call goes through a runtime-keyed
 * dispatcher. Codes that match no branch return null without reaching any superclass. The static
 * helpers share their own dispatcher: associateWith fills a map from shorts, and getTag returns a
 * locale it creates lazily.
 */
package app.core;

import java.util.Map;

public class LoginPresenter2 implements TextSink {

    private static Object dispatchStatic(int opcode, Object... args) {
        // Opcodes are reduced by a runtime key before they are dispatched.
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 3:
                short[] shorts = (short[]) args[0];
                Map destination = (Map) args[1];
                ThrowingFunction1 keySelector = (ThrowingFunction1) args[2];
                int i = SeedGenerator.getSeed();
                Checks.checkNotNull(shorts, MiscHelper.decodeString("", (short) (~24123 & i | ~i & 0x5e3b),
                        (short) (SeedGenerator.getSeed() ^ 0x79bc)));
                int keySeed = MaskProvider.getMask();
                short key = (short) (~-15793 & keySeed | ~keySeed & ~0x3db0);
                int stepSeed = MaskProvider.getMask();
                short step = (short) ((stepSeed | 0xffff9ed6) & (~stepSeed | ~-24874));
                // Decode the message for the null check.
                int[] iArr = new int["".length()];
                StringCharReader stringCharReader = new StringCharReader("");
                int length = 0;
                while (stringCharReader.hasNext()) {
                    int nextChar = stringCharReader.nextChar();
                    CodecBase forCode = CodecBase.forCode(nextChar);
                    int encodeStep = forCode.encodeStep(nextChar);
                    int shift = length * step;
                    iArr[length] = forCode.decodeStep(encodeStep - ((shift | key) & (~shift | ~key)));
                    // Advances length by one, because (a & 1) + (a | 1) = a + 1.
                    length = (length & 1) + (length | 1);
                }
                Checks.checkNotNull(destination, new String(iArr, 0, length));
                Checks.checkNotNull(keySelector, FirebaseListenerBridge.decodeString("",
                        (short) (RandomSource.nextInt2() ^ 0xffff9221), (short) (RandomSource.nextInt2() ^ 0xffffec77)));
                // Each short is boxed as the key, with the selector's result as its value. A
                // repeated short overwrites the earlier entry. The caller's map is filled in place
                // and returned.
                for (short t : shorts) {
                    destination.put(t, keySelector.extractKey(t));
                }
                return (Object) destination;
            case 2:
                // Only a call that finds the locale null initialises it from the application
                // context. Later calls return the stored value.
                if (CancelEvent.locale == null) {
                    ComposedFunction.initLocale(StartupApplication.getAppContext());
                }
                return CancelEvent.locale;
        }
        return null;
    }

    public static final Map associateWith(short[] shorts, Map destination, ThrowingFunction1 keySelector) {
        return (Map) dispatchStatic(217605, shorts, destination, keySelector);
    }

    public static String getTag() {
        return (String) dispatchStatic(79130);
    }

    /**
     * The activity whose fields and presenter this listener reads and drives.
     */
    public final SingleUsePinActivity view;

    private Object handle(int opcode, Object... args) {
        switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 6401:
                view.onFlush();
                break;
            case 5556:
                // The changed text is not used. Both passwords are read directly from the view's
                // edit fields at the time of the call.
                String s = (String) args[0];
                view.onStop3();
                String value = view.newPasswordField.editText.getText().toString();
                String repeatPassword = view.repeatPasswordField.editText.getText().toString();
                view.presenter.showMessage(value, repeatPassword);
                break;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }

    public LoginPresenter2(SingleUsePinActivity view) {
        this.view = view;
    }

    @Override
    public void onTextChanged(String text) {
        handle(559452, text);
    }

    @Override
    public void onRefresh() {
        handle(26183);
    }

}

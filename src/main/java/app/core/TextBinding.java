/*
 * Relays text edits and refreshes from a text source to a SingleUsePinActivity: both paths call an
 * activity hook and then pass the current new-password and repeat-password field texts to the
 * presenter's showMessage. Static helpers apply an optional scheduler hook and test a boolean
 * array against a KeyExtractor. All entry points go through dispatchers that reduce their codes
 * modulo a value from RandomSeeds.nextInt3(); unmatched codes return null.
 */
package app.core;

public class TextBinding implements TextSink {

    public final SingleUsePinActivity binding;

    public TextBinding(SingleUsePinActivity activity) {
        binding = activity;
    }

    @Override
    public void onTextChanged(final String newPassword) {
        dispatchAction(447354, newPassword);
    }

    @Override
    public void onRefresh() {
        dispatchAction(138281);
    }

    private Object dispatchAction(int action, Object... args) {
        switch (action % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 5556:
                String newPassword = (String) args[0];
                // The text-change path calls onStop3 before the presenter; the refresh path below
                // calls onFlush instead.
                binding.onStop3();
                // Both field texts are read at call time, so the presenter gets what the fields
                // currently hold.
                binding.presenter.showMessage(
                        binding.newPasswordField.editText.getText().toString(),
                        binding.repeatPasswordField.editText.getText().toString());
                return null;

            case 6401:
                binding.onFlush();
                binding.presenter.showMessage(
                        binding.newPasswordField.editText.getText().toString(),
                        binding.repeatPasswordField.editText.getText().toString());
                return null;

            default:
                return null;
        }
    }

    public static AbstractScheduler2 resolve(AbstractScheduler2 scheduler) {
        return (AbstractScheduler2) dispatchStatic(593462, scheduler);
    }

    public static final Boolean anyMatch(boolean[] array, KeyExtractor extractor) {
        return (Boolean) dispatchStatic(79131, array, extractor);
    }

    public static Object dispatchStatic(int code, Object... args) {
        Object result = null;
        switch (code % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 2: {
                AbstractScheduler2 value = (AbstractScheduler2) args[0];
                // The hook is read once into a local, so a concurrent change cannot swap it
                // between the null check and the call; with no hook the scheduler is returned
                // unchanged.
                ThrowingFunction3 wrapper = ArrayDispatcher.schedulerHook;
                if (wrapper != null) {
                    value = (AbstractScheduler2) HookApplier.apply(wrapper, value);
                }
                result = value;
                break;
            }

            case 3: {
                boolean[] array = (boolean[]) args[0];
                KeyExtractor extractor = (KeyExtractor) args[1];
                int arraySeed = MersenneTwisterRandom.randomInt();
                MessageTask.checkNotNull(array, StringDecoderB.decode("", (short) (~-27608 & arraySeed | ~arraySeed & ~0x6bd7)));
                short extractorKey = (short) (SeedGenerator.getSeed() ^ 0x7c92);
                int extractorSeed = SeedGenerator.getSeed();
                MessageTask.checkNotNull(extractor, ScheduledTaskPool.decode("", extractorKey, (short) ((extractorSeed | 0x13cc) & (~extractorSeed | ~5068))));

                // Returns the first element for which the extractor yields true; with no match or
                // an empty array result stays null. For {false, true} and an identity test the
                // result is true.
                for (boolean item : array) {
                    // The extractor's result is cast to Boolean and unboxed, so it must return a
                    // non-null Boolean.
                    if ((Boolean) extractor.extractKey(item)) {
                        result = item;
                        break;
                    }
                }
                break;
            }
        }
        return result;
    }

    @Override
    public Object invokeDispatch(int action, Object... args) {
        return dispatchAction(action, args);
    }
}

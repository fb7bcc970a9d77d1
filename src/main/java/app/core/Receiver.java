package app.core;

// Receives the mechanism chosen in the mechanism selector's list (ConfigMechanismAdapter rows).
public interface Receiver {
    void onOptionSelected(OptionType optionType);

    SecurityAlertPresenter getPresenter();

    Object invokeDispatch(int code, Object... args);
}

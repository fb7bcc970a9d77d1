package app.core;

public interface LoginView extends ConnectionListener {
    void clearForm();

    void showAccounts();

    @Override
    Object invoke(int messageType, Object... args);
}

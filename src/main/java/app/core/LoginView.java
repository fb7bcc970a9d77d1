/*
 * View contract for the login screen: registration completion, account listing and invoke
 * dispatch.
 */
package app.core;

public interface LoginView extends ConnectionListener {
    void onRegistrationComplete();

    void showAccounts();

    @Override
    Object invoke(int messageType, Object... args);
}

/*
 * Declares the operations a view exposes: messages, login results, event registration, subtitle,
 * show, hide and refresh, enabled, uppercase and visible state, listener setup, clearing and
 * reset. It extends ConnectionListener and redeclares the number-based invoke entry point.
 */
package app.core;

public interface ViewCallback extends ConnectionListener {
    @Override
    Object invoke(int caseNumber, Object ... args);
    
    void showMessage(String message);
    
    void onLoginResult(boolean shouldShowAddImage, String desiredAccountName, String selectedAccountName);
    
    void registerEvent(String t1, String t2, String t3, String t4);
    
    void setSubtitle(String subtitle);
    
    void show();
    
    void hide();
    
    void refresh();
    
    void setListener(ConfirmState listener);
    
    void setEnabled(boolean enabled);
    
    void clear();
    
    void reset();
    
    void setUppercase(boolean enabled);
    
    void setVisible(boolean visible);
}

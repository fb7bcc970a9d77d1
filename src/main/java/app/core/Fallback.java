package app.core;

public class Fallback extends SecurityAlertPresenter {


    public Fallback() {

        super();
    }

}

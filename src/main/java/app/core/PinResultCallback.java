package app.core;

import es.telsania.app.service.login.DatosSalidaCambioPinResultado;

// Result of /login/cambioPin/resultado: an error is kept and reported as ErrorEvent, a result ends the change.
public class PinResultCallback implements Receiver2<DatosSalidaCambioPinResultado> {
    public final AuthenticationService service;

    public PinResultCallback(AuthenticationService service) {
        this.service = service;
    }

    @Override
    public void attach(ErrorInfo errorInfo) {
        service.trackSelector = errorInfo;
        service.errorBus.post(new ErrorEvent());
    }

    @Override
    public void register(TaggedValue<DatosSalidaCambioPinResultado> result) {
        // the change is done: the PIN screen's presenter closes it with result OK (the one event it
        // subscribes that nothing posted); the answer itself had no subscriber
        service.errorBus.post(new PlayerHelpers());
    }
}

package app.core;

import es.telsania.app.service.login.DatosSalidaCambioPinResultado;

// Result of /login/cambioPin/resultado: an error is kept and reported as ErrorEvent, a result is posted.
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
        service.errorBus.post(result.value);
    }
}

package app.core;

import es.telsania.app.service.login.SalidaDatosUsuario;

// Receives the user data asked for after the login (LoginHandler) and posts the step it names,
// as LoginResultHandler does for the first login step.
public class HandlerCallback implements Receiver2<SalidaDatosUsuario> {
    public final LoginHandler owner;

    public HandlerCallback(LoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public void attach(ErrorInfo error) {
        owner.owner.mAuthenticationService.trackSelector = error;
        owner.owner.mAuthenticationService.errorBus.post(new CharCollector());
    }

    @Override
    public void register(TaggedValue<SalidaDatosUsuario> taggedValue) {
        AuthenticationService model = owner.owner.mAuthenticationService;
        SalidaDatosUsuario response = taggedValue.value;
        model.delimiter = AuthenticationService.getPinCharacter(model, response);
        model.pinState = AuthenticationService.extractValue(model, response);
        if (model.delimiter == '0') {
            model.errorBus.post(new DefaultAggregator());
        } else if (model.delimiter == '1' || model.delimiter == '2') {
            model.errorBus.post(new SumAggregator());
        }
    }
}

package app.core;

import es.telsania.app.service.login.SalidaDatosUsuario;

// Receives the user data asked for after the login (LoginHandler) and posts the step it names, as
// LoginResultHandler does for the folder login, in the events the log-in screen's presenter
// (ScreenPresenter) subscribes to: '0' (the PIN needs no change) goes on (TextHelper), '1' or '2' (a PIN
// change, with or without a second factor, as the change's DeviceRegistrationCallback reads them) opens
// the PIN change for result (ResetEvent, as the folder screen's SumAggregator does); a failure is the
// log-in's error event, ValueUtils2.
public class HandlerCallback implements Receiver2<SalidaDatosUsuario> {
    public final LoginHandler owner;

    public HandlerCallback(LoginHandler owner) {
        this.owner = owner;
    }

    @Override
    public void attach(ErrorInfo error) {
        owner.owner.mAuthenticationService.trackSelector = error;
        owner.owner.mAuthenticationService.errorBus.post(new ValueUtils2());
    }

    @Override
    public void register(TaggedValue<SalidaDatosUsuario> taggedValue) {
        AuthenticationService model = owner.owner.mAuthenticationService;
        SalidaDatosUsuario response = taggedValue.value;
        model.delimiter = AuthenticationService.getPinCharacter(model, response);
        model.pinState = AuthenticationService.extractValue(model, response);
        if (model.delimiter == '0') {
            model.errorBus.post(new TextHelper());
        } else if (model.delimiter == '1' || model.delimiter == '2') {
            model.errorBus.post(new ResetEvent());
        }
    }
}

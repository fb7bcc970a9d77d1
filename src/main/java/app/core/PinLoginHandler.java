package app.core;

import es.velriria.caixabanksign.R;
import es.telsania.app.service.login.CredencialesLoginLimpio;
import es.telsania.app.service.login.DatosEncriptacion;

import java.util.NoSuchElementException;

import org.greenrobot.eventbus.EventBus;

/**
 * Builds the login credentials from the received encryption data and sends them.
 */
public class PinLoginHandler implements Receiver2<DatosEncriptacion> {

    public final AuthenticationService mAuthenticationService;

    public final String mUsername;

    public final String mEncryptionKey;

    public PinLoginHandler(AuthenticationService authenticationService, String username, String encryptionKey) {
        mAuthenticationService = authenticationService;
        mUsername = username;
        mEncryptionKey = encryptionKey;
    }

    /**
     * Folds the bytes, taken as unsigned values, into an accumulator.
     */
    public static final Object fold(byte[] bytes, Object initial, BinaryFunction operation) {
        Object accumulator = initial;
        for (byte b : bytes) {
            accumulator = operation.invoke(accumulator, UnsignedByteValue.box(UnsignedByteValue.of(b)));
        }
        return accumulator;
    }

    /**
     * Returns the only element matching the predicate; throws if there is none or more than one.
     */
    public static final Object single(Iterable iterable, UnaryFunction predicate) {
        Object single = null;
        boolean found = false;
        for (Object element : iterable) {
            if ((Boolean) predicate.invoke(element)) {
                if (found) {
                    int key = MessageKeySource.value();
                    throw new IllegalArgumentException(MessageDecoder.decode("",
                            (short) ((key | 0xffffd837) & (~key | ~-10185))));
                }
                found = true;
                single = element;
            }
        }
        if (!found) {
            int firstKey = PairKeySource.value();
            int secondKey = PairKeySource.value();
            throw new NoSuchElementException(PairKeyDecoder.decode("",
                    (short) (~-1535 & firstKey | ~firstKey & ~0x5fe),
                    (short) (~-12515 & secondKey | ~secondKey & ~0x30e2)));
        }
        return single;
    }

    /**
     * Called to provide the error information.
     *
     * @param errorInfo The error information provided.
     */
    @Override
    public void attach(ErrorInfo errorInfo){
        mAuthenticationService.trackSelector = errorInfo;
        mAuthenticationService.errorBus.post(new ValueUtils2());
    }

    /**
     * Called with the encryption data; builds the PIN and starts the login.
     *
     * @param response The encryption data.
     */
    @Override
    public void register(TaggedValue<DatosEncriptacion> response) {
        CredencialesLoginLimpio credentials = new CredencialesLoginLimpio();
        credentials.setUsuario(mUsername);
        try {
            credentials.setPin(SystemErrorCodes.buildPin(response.value.getSemilla(), response.value.getIteraciones(), mEncryptionKey));
        } catch (Exception e) {
            String tag = EventBus.TAG;
            e.toString();
            mAuthenticationService.trackSelector.message = StartupApplication.getAppContext().getString(R.string.app_generic_error);
            mAuthenticationService.errorBus.post(new ValueUtils2());
            return;
        }
        mAuthenticationService.serviceClient.getPrimaryService().getLoginResult(credentials, new ApiCallback<>(ResultCode.SUCCESS, new LoginHandler(this)));
    }

}

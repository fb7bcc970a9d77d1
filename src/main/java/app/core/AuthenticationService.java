/*
 * Sends the app's log-in, device registration, language change and PIN change requests to the
 * primary remote service. Each request carries an ApiCallback tagged with a ResultCode and a
 * handler built with this instance. Wrapper methods pass an id and their arguments to handle or
 * staticDispatch. Those reduce the id by a modulus taken from IntSource.next() and switch on the
 * remainder, and handle gives unmatched remainders to BasePresenter.dispatch. As a singleton bean,
 * its public fields and the inherited trackSelector are shared by every caller. The PIN change
 * confirm request sends whatever pinChangeResult holds at that moment, so that field has to be
 * filled first.
 */
package app.core;

import android.content.Context;

import es.velriria.caixabanksign.R;
import es.telsania.app.service.autorizacion.ClavesAutorizacion;
import es.telsania.app.service.base.LanguageCode;
import es.telsania.app.service.login.CredencialesLoginLimpio;
import es.telsania.app.service.login.DatosUsuarioCambioPinInicio;
import es.telsania.app.service.login.DatosUsuarioCambioPinResultado;
import es.telsania.app.service.login.Pair;
import es.telsania.app.service.login.PreferenciasUsuarioLoginLimpio;
import es.telsania.app.service.login.SalidaDatosUsuario;
import es.telsania.app.service.motp.ModificacionIdiomaEntrada;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.EventBus;

@EBean(scope = EBean.Scope.Singleton)
public class AuthenticationService extends BasePresenter {

    /**
     * Every remote request in this class goes through getPrimaryService() of this client, each
     * paired with an ApiCallback that names its ResultCode.
     */
    @Bean
    public ApiClientBean serviceClient;
    /**
     * The log-in case writes its pinMatched flag.
     */
    @Bean
    public CacheConstants preferences;
    @Bean
    public LocationTracker resourceProvider;
    @Bean
    public AuthValidatorBean dataProvider;
    /**
     * Its isObslyEnabled() result decides whether the log-in case first runs a static method found
     * by reflection.
     */
    @Bean
    public ConfigurationManager connectionState;

    /**
     * The log-in case sets this to its second argument (password) before the request starts, so it
     * keeps that value even when the request later fails.
     */
    public String userName;
    public String deviceId;

    /**
     * The PIN change confirm case sends this as it stands, null included, and nothing in this
     * class assigns it, so encrypted data such as buildPinChangeResult returns must be stored here
     * first.
     */
    public DatosUsuarioCambioPinResultado pinChangeResult;

    public String userId;

    public char delimiter;

    public String pinState;

    public String sessionKey;
    public String channel;
    public String language;

    /**
     * The cast passes a null from staticDispatch's default branch back as null.
     */
    public static final List decodeList(int[] source){
        return (List) staticDispatch(9, new Object[]{source});
    }


    /**
     * Casting the returned Object to char unboxes a Character, so a null from staticDispatch's
     * default branch throws NullPointerException here.
     */
    public static char getPinCharacter(AuthenticationService AuthenticationService, SalidaDatosUsuario salidaDatosUsuario) {
        return (char) staticDispatch(65950, AuthenticationService, salidaDatosUsuario);
    }

    /**
     * Send pin result
     *
     * @param resultado object
     */
    void sendPinResult(final DatosUsuarioCambioPinResultado resultado) {
        handle(270367, resultado);
    }

    /**
     * staticDispatch can return null, so callers must check the result before storing it in
     * pinChangeResult or sending it.
     */
    public static DatosUsuarioCambioPinResultado buildPinChangeResult(AuthenticationService AuthenticationService, final DatosUsuarioCambioPinInicio datosInicio, final String pinActual, final String pinNuevo, final String pinNuevoConfirmacion) {
        return (DatosUsuarioCambioPinResultado) staticDispatch(6605, AuthenticationService, datosInicio, pinActual, pinNuevo, pinNuevoConfirmacion);
    }

    private LanguageCode toLanguageCode(String value) {
        // Used by the log-in case to turn its first argument into the idioma preference.
        return (LanguageCode) handle(283556, value);
    }

    public static String extractValue(AuthenticationService AuthenticationService, SalidaDatosUsuario salidaDatosUsuario) {
        return (String) staticDispatch(474780, AuthenticationService, salidaDatosUsuario);
    }

    /**
     * Call login credentials service
     *
     * @param deviceId folder
     * @param pin demo flag
     */
    public void loginWithCredentials(final String deviceId, final boolean pin) {
        handle(382456, deviceId, pin);
    }

    /**
     * Call sign service
     *
     * @param otpCode sign codes
     */
    public void authorizeCodes(final List<String> otpCode) {
        handle(514339, otpCode);
    }

    /**
     * @return the error information
     */
    @Override
    public ErrorInfo getTrackSelector() {
        return (ErrorInfo) handle(263761);
    }

    /**
     * Service for register device
     *
     * @param context context
     */
    public void registerDevice(final String deviceKey, final String deviceName, final String directoryDNI, final Context context) {
        handle(39569, deviceKey, deviceName, directoryDNI, context);
    }

    /**
     * Service for call login
     *
     * @param borderIdentifierNew language code
     */
    public void loginUser(final String borderIdentifierNew, final String securityCodeNew, final String directoryDNI) {
        handle(336297, borderIdentifierNew, securityCodeNew, directoryDNI);
    }

    /**
     * Launch the pin change service
     */
    public void fetchPinChangeData() {
        handle(125292);
    }

    public void changeLanguage(String value) {
        handle(191228, value);
    }

    /**
     * Public way into the same routing as handle; the args array is passed on as the varargs array
     * itself, not wrapped in a second array.
     */
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }

    // Instance calls are routed by the remainder of the id over a runtime modulus.
    private Object handle(int methodId, Object... args) {
        try {
            // IntSource.next() is read on each call, so the divisor, and with it the case an id
            // reaches, comes from that source every time; a zero divisor would throw
            // ArithmeticException, which the catch below rethrows.
            int caseId = methodId % (0x7c9f1820 ^ IntSource.next());
            switch (caseId) {
                // Returns the inherited error holder, the same object the PIN encryption case
                // fills with the generic error text on failure.
                case 1:
                    return trackSelector;
                // Language change: the request gets an idioma text chosen from the caller's code
                // and an idMotp value from settingsManager, and LanguageSelectionObserver handles
                // the answer.
                case 2: {
                    final ModificacionIdiomaEntrada datosIdioma = new ModificacionIdiomaEntrada();
                    final String language = (String) args[0];
                    // Upper-casing first makes the match ignore case; a null code throws
                    // NullPointerException here, and the outer catch rethrows it.
                    String upperLanguage = language.toUpperCase();
                    // The hash works as a quick pre-filter; each branch still calls equals because
                    // different strings can share a hash, and a code that passes no branch leaves
                    // languageIndex at -1.
                    int hashCode = upperLanguage.hashCode();
                    int languageIndex = -1;
                    if (hashCode == 2142) {
                        int firstSeed = RandomSeeds.nextInt3();
                        int secondSeed = RandomSeeds.nextInt3();
                        if (upperLanguage.equals(ItemStateListener.decryptString("",
                                (short) ((firstSeed | 0xffff967b) & (~firstSeed | ~-27013)),
                                (short) (~-22593 & secondSeed | ~secondSeed & ~0x5840)))) {
                            languageIndex = 1;
                        }
                    } else if (hashCode == 2217) {
                        int firstSeed = RandomSource.nextInt2();
                        int secondSeed = RandomSource.nextInt2();
                        if (upperLanguage.equals(IntRangeIterator.decrypt("",
                                (short) ((firstSeed | 0xffffdcf4) & (~firstSeed | ~-8972)),
                                (short) ((secondSeed | 0xffffa3f6) & (~secondSeed | ~-23562))))) {
                            languageIndex = 4;
                        }
                    } else if (hashCode == 2222) {
                        int seed = RandomSeeds.nextInt3();
                        if (upperLanguage.equals(ResourceStrings.decodeText("", (short) (~-8622 & seed | ~seed & ~0x21ad)))) {
                            languageIndex = 0;
                        }
                    } else if (hashCode == 2224) {
                        int seed = Sequence.nextInt();
                        if (upperLanguage.equals(ValidatorCallback.decodeString("", (short) ((seed | 0xffff9f49) & (~seed | ~-24759))))) {
                            languageIndex = 2;
                        }
                    } else if (hashCode == 2277) {
                        int seed = MersenneTwisterRandom.randomInt();
                        if (upperLanguage.equals(StringDecoderC.decodeString("", (short) ((seed | 0xffffe8cb) & (~seed | ~-5941))))) {
                            languageIndex = 3;
                        }
                    }
                    String idioma;
                    // Indexes 0 to 4 pick the idioma text; -1 reaches the default branch and an
                    // empty idioma is sent.
                    switch (languageIndex) {
                        case 0: {
                            short offset = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffe483);
                            short shift = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffc868);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code point is decoded, lowered by offset plus its index,
                                // raised by shift and re-encoded; with offset o and shift s, index
                                // 2 moves by s - o - 2.
                                chars[index] = codec.encode(codec.decode(codePoint) - (offset + index) + shift);
                                index++;
                            }
                            idioma = new String(chars, 0, index);
                            break;
                        }
                        case 1: {
                            short first = (short) (IntSource.next() ^ 0x6c75);
                            int seed = IntSource.next();
                            idioma = StringDecoder3.decryptString("", first, (short) (~419 & seed | ~seed & 0x1a3));
                            break;
                        }
                        case 2: {
                            int firstSeed = Sequence.nextInt();
                            short offset = (short) ((firstSeed | 0xffff8089) & (~firstSeed | ~-32631));
                            int secondSeed = Sequence.nextInt();
                            short shift = (short) (~-24866 & secondSeed | ~secondSeed & ~0x6121);
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // This variant adds offset, index and shift, so index 3 moves up
                                // by offset + shift + 3.
                                chars[index] = codec.encode(offset + index + codec.decode(codePoint) + shift);
                                index++;
                            }
                            idioma = new String(chars, 0, index);
                            break;
                        }
                        case 3: {
                            int firstSeed = IntSource.next();
                            short offset = (short) ((firstSeed | 0x39c0) & (~firstSeed | ~14784));
                            int secondSeed = IntSource.next();
                            short step = (short) ((secondSeed | 0x3e08) & (~secondSeed | ~15880));
                            int[] chars = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                short[] keys = KeyTable.keys;
                                // A KeyTable entry, cycled by index modulo the table length, is
                                // XORed with twice the offset plus index times step; index 5 on a
                                // 4-entry table uses keys[1].
                                int mask = keys[index % keys.length] ^ (offset + offset + index * step);
                                chars[index] = codec.encode(mask + codec.decode(codePoint));
                                index++;
                            }
                            idioma = new String(chars, 0, index);
                            break;
                        }
                        case 4: {
                            int seed = RandomSeeds.nextInt3();
                            idioma = ReduceSingleObserver.decodeText("", (short) ((seed | 0xfffff4fc) & (~seed | ~-2820)));
                            break;
                        }
                        default:
                            idioma = "";
                            break;
                    }
                    datosIdioma.setIdioma(idioma);
                    ValueOps2 store = settingsManager;
                    int seed = SaltSource.next();
                    short offset = (short) ((seed | 0x2e6e) & (~seed | ~11886));
                    int[] chars = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point is raised by twice the offset plus its index before the
                        // result goes through settingsManager.transform with the flag true.
                        chars[index] = codec.encode(offset + offset + index + codec.decode(codePoint));
                        index++;
                    }
                    datosIdioma.setIdMotp(store.transform(new String(chars, 0, index), true));
                    // LanguageSelectionObserver gets the code as the caller passed it, not the
                    // upper-cased form.
                    serviceClient.getPrimaryService().changeLanguage(datosIdioma, new ApiCallback<>(ResultCode.LOAD_LANGUAGE, new LanguageSelectionObserver(this, language)));
                    break;
                }
                // Log-in: the arguments are a language code, the password and an extra value; the
                // last two set pinMatched and also travel to PinLoginHandler.
                case 3: {
                    String usuario = (String) args[0];
                    String password = (String) args[1];
                    String extra = (String) args[2];
                    // The reflective call below runs before the log-in request, and only when
                    // isObslyEnabled() is true.
                    if (connectionState.isObslyEnabled()) {
                        int classSeed = RandomSource.nextInt2();
                        short classOffset = (short) ((classSeed | 0xffff847f) & (~classSeed | ~-31617));
                        int classStepSeed = RandomSource.nextInt2();
                        short classStep = (short) ((classStepSeed | 0xffffeb4e) & (~classStepSeed | ~-5298));
                        int[] classChars = new int["".length()];
                        CodePointIterator classIterator = new CodePointIterator("");
                        int classIndex = 0;
                        while (classIterator.hasNext()) {
                            int codePoint = classIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // The class-name mask is index times step XORed with the offset, so
                            // index 0 uses the plain offset.
                            int mask = classIndex * classStep ^ classOffset;
                            classChars[classIndex] = codec.encode(mask + codec.decode(codePoint));
                            classIndex++;
                        }
                        // the class name literal was stripped: skip the hook when it comes out empty
                        if (classIndex > 0) {
                        final Class<?> c = Class.forName(new String(classChars, 0, classIndex));
                        int methodSeed = MaskSource.next();
                        short methodOffset = (short) ((methodSeed | 0xffff818c) & (~methodSeed | ~-32372));
                        int methodShiftSeed = MaskSource.next();
                        short methodShift = (short) (~-14125 & methodShiftSeed | ~methodShiftSeed & ~0x372c);
                        int[] methodChars = new int["".length()];
                        CodePointIterator methodIterator = new CodePointIterator("");
                        int methodIndex = 0;
                        while (methodIterator.hasNext()) {
                            int codePoint = methodIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each method-name code point is lowered by offset plus index and then
                            // by shift.
                            methodChars[methodIndex] = codec.encode(codec.decode(codePoint) - (methodOffset + methodIndex) - methodShift);
                            methodIndex++;
                        }
                        final Method method = c.getDeclaredMethod(new String(methodChars, 0, methodIndex));
                        try {
                            method.setAccessible(true);
                            // invoke(null) works only for a static method; an exception thrown
                            // inside it arrives wrapped in InvocationTargetException, so its cause
                            // is rethrown to keep the thrown type.
                            method.invoke(null);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        }
                    }
                    int installationSeed = MaskSource.next();
                    short installationOffset = (short) ((installationSeed | 0xffff9576) & (~installationSeed | ~-27274));
                    int[] installationClassChars = new int["".length()];
                    CodePointIterator installationClassIterator = new CodePointIterator("");
                    int installationClassIndex = 0;
                    while (installationClassIterator.hasNext()) {
                        int codePoint = installationClassIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int mask = installationOffset ^ installationClassIndex;
                        installationClassChars[installationClassIndex] = codec.encode(mask + codec.decode(codePoint));
                        installationClassIndex++;
                    }
                    // When the lookup below is skipped this stays null, and that null is sent as
                    // idInstalacion.
                    String secreto = null;
                    // the holder's class name literal was stripped: skip the lookup when it comes out empty
                    if (installationClassIndex > 0) {
                    final Class<?> installationClass = Class.forName(new String(installationClassChars, 0, installationClassIndex));
                    short installationShift = (short) (OffsetSource.next() ^ 0x5e44);
                    int[] installationMethodChars = new int["".length()];
                    CodePointIterator installationMethodIterator = new CodePointIterator("");
                    int installationMethodIndex = 0;
                    while (installationMethodIterator.hasNext()) {
                        int codePoint = installationMethodIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // The shift is three times installationShift, so each code point drops by
                        // 3 × shift + index.
                        int shift = installationShift + installationShift + installationShift;
                        installationMethodChars[installationMethodIndex] = codec.encode(codec.decode(codePoint) - (shift + installationMethodIndex));
                        installationMethodIndex++;
                    }
                    final Method installationMethod = installationClass.getDeclaredMethod(new String(installationMethodChars, 0, installationMethodIndex));
                    Object installationId;
                    try {
                        installationMethod.setAccessible(true);
                        installationId = installationMethod.invoke(null);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The static method's return value must be a String; any other type throws
                    // ClassCastException here.
                    secreto = (String) installationId;
                    }
                    // userName receives the password argument, not the first one.
                    userName = password;
                    // In debug builds pinMatched is left as it was; otherwise it is true only when
                    // password equals one built string and extra equals a second, and false in
                    // every other case.
                    if (!AppFlags.debugEnabled) {
                        int userSeed = MersenneTwisterRandom.randomInt();
                        if (BooleanSingleWrapper.decryptString("", (short) (~-18627 & userSeed | ~userSeed & ~0x48c2)).equals(password)) {
                            int pinSeed = MaskSource.next();
                            preferences.pinMatched = StringDecoder5.decodeString("", (short) (~-7652 & pinSeed | ~pinSeed & ~0x1de3)).equals(extra);
                        } else {
                            preferences.pinMatched = false;
                        }
                    }
                    final PreferenciasUsuarioLoginLimpio limpio = new PreferenciasUsuarioLoginLimpio();
                    // toLanguageCode falls back to LanguageCode.es for a code that matches no
                    // constant, null included.
                    limpio.setIdioma(toLanguageCode(usuario));
                    int originSeed = Sequence.nextInt();
                    short originOffset = (short) ((originSeed | 0xffffbdaa) & (~originSeed | ~-16982));
                    int[] originChars = new int["".length()];
                    CodePointIterator originIterator = new CodePointIterator("");
                    int originIndex = 0;
                    while (originIterator.hasNext()) {
                        int codePoint = originIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        short[] keys = KeyTable.keys;
                        // Same KeyTable mask as the language case, with twice originOffset plus
                        // the index and no step factor.
                        int mask = keys[originIndex % keys.length] ^ (originOffset + originOffset + originIndex);
                        originChars[originIndex] = codec.encode(mask + codec.decode(codePoint));
                        originIndex++;
                    }
                    limpio.setOrigen(new String(originChars, 0, originIndex));
                    limpio.setIdInstalacion(secreto);
                    int channelSeed = RandomSeeds.nextInt3();
                    short channelOffset = (short) ((channelSeed | 0xffff9d59) & (~channelSeed | ~-25255));
                    int[] channelChars = new int["".length()];
                    CodePointIterator channelIterator = new CodePointIterator("");
                    int channelIndex = 0;
                    while (channelIterator.hasNext()) {
                        int codePoint = channelIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each channel code point is lowered by channelOffset plus its index.
                        channelChars[channelIndex] = codec.encode(codec.decode(codePoint) - (channelOffset + channelIndex));
                        channelIndex++;
                    }
                    limpio.setCanal(new String(channelChars, 0, channelIndex));
                    int hashSeed = RandomSource.nextInt2();
                    limpio.setHash(ValidatorCallback.decodeString("", (short) (~-17524 & hashSeed | ~hashSeed & ~0x4473)));
                    int systemSeed = RandomSource.nextInt2();
                    limpio.setSistemaOperativo(ResourceStrings.decodeText("", (short) (~-19913 & systemSeed | ~systemSeed & ~0x4dc8)));
                    // PinLoginHandler keeps password and extra so the SAVE_LOGIN answer can be
                    // checked against them.
                    serviceClient.getPrimaryService().startLogin(limpio,
                            new ApiCallback<>(ResultCode.SAVE_LOGIN, new PinLoginHandler(this, password, extra)));
                    break;
                }
                // Folder log-in: the String goes into carpeta and the boolean into the demo field
                // of the credentials.
                case 4: {
                    final String carpeta = (String) args[0];
                    final boolean pin = (boolean) args[1];
                    final CredencialesLoginLimpio credentials = new CredencialesLoginLimpio();
                    credentials.setDemo(pin);
                    credentials.setCarpeta(carpeta);
                    serviceClient.getPrimaryService().getLoginFolderResult(credentials, new ApiCallback<>(ResultCode.LOGIN_CREDENTIALS,
                            new LoginPresenter(this)));
                    break;
                }
                // The request sent is startPinChange tagged REGISTER_DEVICE; id, password2 and
                // id_ensenia reach DeviceRegistrationCallback for handling the answer.
                case 5: {
                    final String id = (String) args[0];
                    final String password2 = (String) args[1];
                    final String id_ensenia = (String) args[2];
                    final Context context = (Context) args[3];
                    serviceClient.getPrimaryService().startPinChange(new ApiCallback<>(ResultCode.REGISTER_DEVICE,
                            new DeviceRegistrationCallback(this, id, password2, id_ensenia)));
                    break;
                }
                // PIN change confirm: reads the pinChangeResult field at this moment, so it must
                // already hold the encrypted data.
                case 6:
                    serviceClient.getPrimaryService().startPinChangeAuth(pinChangeResult, new ApiCallback<>(ResultCode.PIN_CHANGE_CONFIRM, new EncryptedDataHandler(this)));
                    break;
                case 7: {
                    final ClavesAutorizacion autorizacion = new ClavesAutorizacion();
                    final List<String> listCodes = (List<String>) args[0];
                    // The codes are appended in list order to the list getCodigo() returns.
                    autorizacion.getCodigo().addAll(listCodes);
                    serviceClient.getPrimaryService().getPinChangeAuthResult(autorizacion, new ApiCallback<>(ResultCode.AUTHORIZE_CODES, new ValidationResultHandler2(this)));
                    break;
                }
                // Sends the result object passed in, not the pinChangeResult field.
                case 13: {
                    final DatosUsuarioCambioPinResultado pinResult = (DatosUsuarioCambioPinResultado) args[0];
                    serviceClient.getPrimaryService().getPinChangeResult(pinResult, new ApiCallback<>(ResultCode.PIN_CHANGE_RESULT, new PinResultCallback(this)));
                    break;
                }
                case 14: {
                    final String vlenguaje = (String) args[0];
                    try {
                        // valueOf needs the exact constant name; any name that matches none, null
                        // included, lands in the catch and the method falls back to es.
                        return LanguageCode.valueOf(vlenguaje);
                    } catch (Exception exception) {
                        String tag = EventBus.TAG;
                        exception.getMessage();
                    }
                    return LanguageCode.es;
                }
                default:
                    // The superclass gets caseId, the already reduced number, not the incoming
                    // methodId.
                    return super.dispatch(caseId, args);
            }
            // Request cases break to here and return null; their outcome comes later through the
            // callbacks.
            return null;
        } catch (Throwable throwable) {
            // Any throwable, including checked ones from Class.forName or reflection, is rethrown
            // as it is without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static counterpart of handle with the same modulus; it has no catch, so exceptions from its
     * cases reach the caller directly, and unmatched remainders return null.
     */
    public static Object staticDispatch(int methodId, Object... args) {
        switch (methodId % (0x7c9f1820 ^ IntSource.next())) {
            // Array to list: a zero-length array gets the shared EmptyListHolder.EMPTY instance,
            // and any other array is converted and passed through ListGuard.check before it is
            // returned.
            case 9: {
                int[] source = (int[]) args[0];
                int offsetSeed = MersenneTwisterRandom.randomInt();
                short offset = (short) ((offsetSeed | 0xffffd17d) & (~offsetSeed | ~-11907));
                int stepSeed = MersenneTwisterRandom.randomInt();
                short step = (short) (~-25232 & stepSeed | ~stepSeed & ~0x628f);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int mask = offset ^ index * step;
                    chars[index] = codec.encode(mask + codec.decode(codePoint));
                    index++;
                }
                // The array goes to NullChecks.checkParameter with the built name before its
                // length is read.
                NullChecks.checkParameter(source, new String(chars, 0, index));
                if (source.length == 0) {
                    return (List) EmptyListHolder.EMPTY;
                }
                List list = ArrayConversions.toList(source);
                ListGuard.check(list);
                return list;
            }
            // PIN character: the user data pairs are scanned for a position-table key and a value
            // key, then the character of the value text at the stored position is returned.
            case 10: {
                AuthenticationService service = (AuthenticationService) args[0];
                final SalidaDatosUsuario salidaUserPin = (SalidaDatosUsuario) args[1];
                HashMap<String, String> map = new HashMap<>();
                String value = "";
                for (final Pair param : salidaUserPin.getDatos().getPair()) {
                    String key = param.getKey();
                    int keySeed = Sequence.nextInt();
                    short keyOffset = (short) (~-29275 & keySeed | ~keySeed & ~0x725a);
                    int keyShiftSeed = Sequence.nextInt();
                    short keyShift = (short) ((keyShiftSeed | 0xffffc7bb) & (~keyShiftSeed | ~-14405));
                    int[] keyChars = new int["".length()];
                    CodePointIterator keyIterator = new CodePointIterator("");
                    int keyIndex = 0;
                    while (keyIterator.hasNext()) {
                        int codePoint = keyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        keyChars[keyIndex] = codec.encode(codec.decode(codePoint) - (keyOffset + keyIndex) - keyShift);
                        keyIndex++;
                    }
                    // A pair with the table key is parsed, and the continue below skips the
                    // value-key check for that pair.
                    if (key.equals(new String(keyChars, 0, keyIndex))) {
                        String positions = param.getValue();
                        int separatorSeed = RandomSource.nextInt2();
                        short separatorOffset = (short) (~-18648 & separatorSeed | ~separatorSeed & ~0x48d7);
                        int[] separatorChars = new int["".length()];
                        CodePointIterator separatorIterator = new CodePointIterator("");
                        int separatorIndex = 0;
                        while (separatorIterator.hasNext()) {
                            int codePoint = separatorIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int mask = separatorOffset ^ separatorIndex;
                            separatorChars[separatorIndex] = codec.encode(mask + codec.decode(codePoint));
                            separatorIndex++;
                        }
                        String entrySeparator = new String(separatorChars, 0, separatorIndex);
                        int pairSeed = IntSource.next();
                        short pairOffset = (short) ((pairSeed | 0x3d8b) & (~pairSeed | ~15755));
                        int[] pairChars = new int["".length()];
                        CodePointIterator pairIterator = new CodePointIterator("");
                        int pairIndex = 0;
                        while (pairIterator.hasNext()) {
                            int codePoint = pairIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int shift = pairOffset + pairOffset + pairOffset + pairIndex;
                            pairChars[pairIndex] = codec.encode(codec.decode(codePoint) - shift);
                            pairIndex++;
                        }
                        String pairSeparator = new String(pairChars, 0, pairIndex);
                        // the separator literals were stripped: an empty separator is not found in the text
                        String[] entries = entrySeparator.isEmpty() ? new String[] {positions} : positions.split(entrySeparator);
                        // The map is rebuilt for each table pair, so if that key repeats only the
                        // last table counts.
                        map = new HashMap<>();
                        for (String entry : entries) {
                            // Entries without the pair separator are skipped; an entry with
                            // nothing after the separator splits into one part, so parts[1]
                            // throws.
                            if (entry != null && !pairSeparator.isEmpty() && entry.contains(pairSeparator)) {
                                String[] parts = entry.split(pairSeparator);
                                map.put(parts[0], parts[1]);
                            }
                        }
                        continue;
                    }
                    String otherKey = param.getKey();
                    int valueSeed = MaskSource.next();
                    short valueOffset = (short) ((valueSeed | 0xffff9d97) & (~valueSeed | ~-25193));
                    int[] valueKeyChars = new int["".length()];
                    CodePointIterator valueKeyIterator = new CodePointIterator("");
                    int valueKeyIndex = 0;
                    while (valueKeyIterator.hasNext()) {
                        int codePoint = valueKeyIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        short[] keys = KeyTable.keys;
                        short tableKey = keys[valueKeyIndex % keys.length];
                        int shift = valueOffset + valueKeyIndex;
                        valueKeyChars[valueKeyIndex] = codec.encode(codec.decode(codePoint) - (shift ^ tableKey));
                        valueKeyIndex++;
                    }
                    // The value text comes from the pair with this key; a later match replaces an
                    // earlier one, and with no match it stays empty.
                    if (otherKey.equals(new String(valueKeyChars, 0, valueKeyIndex))) {
                        value = param.getValue();
                    }
                }
                int positionSeed = SaltSource.next();
                short positionOffset = (short) ((positionSeed | 0x595f) & (~positionSeed | ~22879));
                int[] positionChars = new int["".length()];
                CodePointIterator positionIterator = new CodePointIterator("");
                int positionIndex = 0;
                while (positionIterator.hasNext()) {
                    int codePoint = positionIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int shift = positionOffset + positionOffset + positionOffset + positionIndex;
                    positionChars[positionIndex] = codec.encode(shift + codec.decode(codePoint));
                    positionIndex++;
                }
                String position = map.get(new String(positionChars, 0, positionIndex));
                // the position's key was stripped: with no position stored the PIN state reads as '0' (no change asked)
                if (position == null) return '0';
                // Positions count from 1: value 7294 with position 3 gives charAt(2), which is
                // '9'; a non-numeric position throws NumberFormatException and one outside 1 to
                // the length throws StringIndexOutOfBoundsException.
                return value.charAt(Integer.parseInt(position) - 1);
            }
            // Builds the encrypted PIN change data: the current PIN uses Security.encrypt with the
            // current-PIN seed and iteration count, and the new PIN and its confirmation use
            // encryptWithKey with the new-PIN seed.
            case 11: {
                BasePresenter presenter = (AuthenticationService) args[0];
                DatosUsuarioCambioPinInicio datosInicio = (DatosUsuarioCambioPinInicio) args[1];
                final String pinActual = (String) args[2];
                final String pinNuevo = (String) args[3];
                final String pinNuevoConfirm = (String) args[4];
                // The result is only returned and is not stored in pinChangeResult.
                final DatosUsuarioCambioPinResultado resultado = new DatosUsuarioCambioPinResultado();

                try {
                    resultado.setPinActualCifrado(Security.encrypt(datosInicio.getSemillaPinActual(), datosInicio.getIteraciones(), pinActual));
                    resultado.setPinNuevoCifrado(SettingsJsonAdapter.encryptWithKey(pinNuevo, datosInicio.getSemillaPinNuevo()));
                    resultado.setPinNuevoConfirmacionCifrado(SettingsJsonAdapter.encryptWithKey(pinNuevoConfirm, datosInicio.getSemillaPinNuevo()));
                } catch (Exception exception) {
                    // On any failure the inherited error holder gets the generic error text, an
                    // event goes out on errorBus and null is returned, so no partly encrypted
                    // result leaves this case.
                    String tag = EventBus.TAG;
                    exception.toString();
                    // An existing holder is reused and only its message replaced.
                    if (presenter.trackSelector == null) {
                        // no earlier answer left an error here: the failure gets its own (it threw instead)
                        presenter.trackSelector = new ErrorInfo();
                    }
                    // The text is read through the application context, so it follows the app's
                    // current locale.
                    presenter.trackSelector.message = StartupApplication.getAppContext().getString(R.string.app_generic_error);
                    presenter.errorBus.post(new MathUtils2());
                    return null;
                }
                return resultado;
            }
            // Returns the value of the first pair whose key equals the built key string, or ""
            // when none does; the key is rebuilt with a new seed for each pair.
            case 12: {
                AuthenticationService AuthenticationService = (AuthenticationService) args[0];
                final SalidaDatosUsuario datosUserValue = (SalidaDatosUsuario) args[1];
                for (final Pair param : datosUserValue.getDatos().getPair()) {
                    if (param.getKey().equals(ToggleState.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0xfffff951)))) {
                        return param.getValue();
                    }
                }
                return "";
            }
            default:
                return null;
        }
    }

    /**
     * The cast to T is unchecked, so checked exceptions escape without a throws clause; the
     * RuntimeException return type only lets callers write throw sneakyThrow(...), and the method
     * never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public String statusText;

    // Refreshed by the folder log-in when the user data arrives (LoginResultHandler), after its outcome
    // event; what the first commit refreshed there is not known and nothing assigns it. It is not the
    // log-in presenter: that one's refresh (the validation) already follows the outcome events
    // (DefaultAggregator at once, SumAggregator after the PIN change), so a second one here would
    // validate twice, or under the PIN change screen.
    public BaseEventHandler loginView;
}

package com.dortevik.revelocksdklib;

import android.app.Application;
import android.content.Context;
import android.util.Base64;
import android.widget.TextView;

import com.dortevik.revelocksdklib.services.ClientUtilsService;
import com.dortevik.revelocksdklib.services.SdkStatusService;
import com.dortevik.revelocksdklib.utils.injection.Injector;

import org.json.JSONObject;

import app.core.CodecBase;
import app.core.IntSource;
import app.core.MaskSource;
import app.core.OffsetSource;
import app.core.Pair4;
import app.core.PairDecoder;
import app.core.RandomSeeds;
import app.core.SaltSource;
import app.core.SeedSource;
import app.core.ShortTable;
import app.core.StringCharReader;
import app.core.TextDecoder;

public final class SdkManager {
    /** The {@link Application} instance which we need to register and unregister to */
    public Application application;
    /** The {@link SessionLifecycleTracker} instance that tracks application lifecycle changes */
    public SessionLifecycleTracker session;

    public SdkManager(Application application, String customerId) {
        this.application = application;
        this.session = new SessionLifecycleTracker();
        session.setCustomerId(customerId);
        this.application.registerActivityLifecycleCallbacks(session);
    }

    private void checkState() {
        int oid = 59369;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 23:
                if (this.session == null || this.application == null) {
                    short key = (short) (MaskSource.next() ^ 0xffff9c3d);
                    int[] chars = new int["".length()];
                    StringCharReader reader = new StringCharReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int code = reader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        chars[index] = codec.decodeStep(codec.encodeStep(code) - (key + key + key + index));
                        index++;
                    }
                    throw new SdkManagerException(new String(chars, 0, index));
                }
                return;
            default:
                return;
        }
    }

    /**
     * Method returns a new instance of the SdkManager object bound to the application.
     *
     * @param application The Android Application instance.
     * @return A configured instance of the SdkManager object.
     */
    public static SdkManager bindApplication(Application application) {
        int oid = 138498;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 24:
                return new SdkManager(application, null);
            default:
                return null;
        }
    }

    /**
     * Method returns a new instance of the SdkManager object bound to the application.
     *
     * @param application The Android Application instance.
     * @param customerId The customer identifier; must not be null or empty.
     * @return The main SDK class.
     * @throws SdkManagerException When the customer identifier is null or empty.
     */
    public static SdkManager bindApplication(Application application, String customerId) {
        int oid = 138499;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 25:
                if (customerId != null && !customerId.isEmpty()) {
                    return new SdkManager(application, customerId);
                }
                int maskSeed = MaskSource.next();
                short key = (short) ((maskSeed | 0xffffd53f) & (~maskSeed | ~-10945));
                int[] chars = new int["".length()];
                StringCharReader reader = new StringCharReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int code = reader.nextChar();
                    CodecBase codec = CodecBase.forCode(code);
                    int encoded = codec.encodeStep(code);
                    short[] table = ShortTable.values;
                    short tableKey = table[index % table.length];
                    int shift = key + index;
                    chars[index] = codec.decodeStep(encoded - (shift ^ tableKey));
                    index++;
                }
                throw new SdkManagerException(new String(chars, 0, index));
            default:
                return null;
        }
    }

    /**
     * Method returns a new configured instance of the ClientUtilsService object.
     *
     * @param context The Android application context object.
     * @return A configured instance of the ClientUtilsService object.
     */
    public static ClientUtilsService getClientUtilsService(Context context) {
        int oid = 197846;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 26:
                Injector.Container container = Injector.newContainer();
                container.register(Context.class, context);
                return (ClientUtilsService) container.resolve(ClientUtilsService.class);
            default:
                return null;
        }
    }

    /**
     * Invokes the static operation selected by {@code id}.
     */
    public static Object dispatchStatic(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 24:
                return bindApplication((Application) args[0]);
            case 25:
                return bindApplication((Application) args[0], (String) args[1]);
            case 26:
                return getClientUtilsService((Context) args[0]);
            default:
                return null;
        }
    }

    // Instance methods

    /**
     * Method used for debugging purposes, returns some configuration values.
     *
     * @return The model representing debug values.
     */
    public SdkDebugValues getDebugValues() {
        int oid = 448395;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 3:
                DortevikSession trackingSession = this.session.getCurrentSession();
                return (trackingSession != null ? trackingSession.getDebugValues() : null);
            default:
                return null;
        }
    }

    /**
     * This method provides an external identifier for the current session.
     *
     * @return An identifier for the session, or null when it cannot be built.
     * @throws SdkManagerException When the instance has been unbound or identifying values are missing.
     */
    public String getExternalIdentifier() throws SdkManagerException {
        int oid = 158260;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 4:
                int delimSeed = IntSource.next();
                String delimUpper = Pair4.decodeString("", (short) ((delimSeed | 0xffffb852) & (~delimSeed | ~-18350)));

                checkState();

                try {
                    String position = this.session.getPosition();
                    String panToken = this.session.getSessionId();
                    String configurationServiceHttpProxy = this.session.getHttpProxyForConfigurationService();

                    if (position == null || panToken == null || configurationServiceHttpProxy == null) {
                        short key = (short) (OffsetSource.next() ^ 0xffffce8b);
                        int[] chars = new int["".length()];
                        StringCharReader reader = new StringCharReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int code = reader.nextChar();
                            CodecBase codec = CodecBase.forCode(code);
                            chars[index] = codec.decodeStep(codec.encodeStep(code) - (key + index));
                            index++;
                        }
                        throw new SdkManagerException(new String(chars, 0, index));
                    }

                    byte[] encoded = Base64.encode((new StringBuilder()
                            .append(position)
                            .append(delimUpper)
                            .append(panToken)
                            .append(delimUpper)
                            .append(configurationServiceHttpProxy)
                            .toString()).getBytes(), Base64.NO_WRAP);
                    int charsetSeed = SaltSource.next();
                    return new String(encoded, TextDecoder.decode("", (short) ((charsetSeed | 0xffffd9eb) & (~charsetSeed | ~-9749))));
                } catch (SdkManagerException e) {
                    throw e;
                } catch (Throwable t) {
                    int prefixSeed = MaskSource.next();
                    short prefixKey = (short) (~-5518 & prefixSeed | ~prefixSeed & ~0x158d);
                    int[] prefixChars = new int["".length()];
                    StringCharReader prefixReader = new StringCharReader("");
                    int prefixIndex = 0;
                    while (prefixReader.hasNext()) {
                        int code = prefixReader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        prefixChars[prefixIndex] = codec.decodeStep(codec.encodeStep(code) - (prefixKey + prefixKey + prefixIndex));
                        prefixIndex++;
                    }
                    StringBuilder message = new StringBuilder()
                            .append(new String(prefixChars, 0, prefixIndex))
                            .append(t.getMessage());

                    short suffixKey = (short) (IntSource.next() ^ 0xffffb87b);
                    int[] suffixChars = new int["".length()];
                    StringCharReader suffixReader = new StringCharReader("");
                    int suffixIndex = 0;
                    while (suffixReader.hasNext()) {
                        int code = suffixReader.nextChar();
                        CodecBase codec = CodecBase.forCode(code);
                        suffixChars[suffixIndex] = codec.decodeStep((suffixKey + suffixIndex) + codec.encodeStep(code));
                        suffixIndex++;
                    }
                    // The error text is built but not passed on.
                    message.append(new String(suffixChars, 0, suffixIndex)).toString();

                    int firstSeed = SeedSource.next();
                    int secondSeed = SeedSource.next();
                    PairDecoder.decode("", (short) ((firstSeed | 0x5705) & (~firstSeed | ~22277)),
                            (short) (~11841 & secondSeed | ~secondSeed & 0x2e41));
                    return null;
                }
            default:
                return null;
        }
    }

    /**
     * This method provides the SDK status.
     *
     * @return The status of SDK.
     */
    public SdkStatusService.SdkStatus getSdkStatus() {
        int oid = 402239;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 5:
                DortevikSession trackingSession = this.session.getCurrentSession();
                return (trackingSession != null ? trackingSession.getSdkStatus() : null);
            default:
                return null;
        }
    }

    // Instance Setters
    /**
     * Method configure a handler for logout action.
     *
     * @param autoLogoutAction Implementation of AutoLogoutAction.
     * @return An instance of SdkManager.
     */
    public SdkManager setAutoLogoutAction(AutoLogoutAction autoLogoutAction) {
        int oid = 652816;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 10:
                checkState();
                this.session.setAutoLogoutAction(autoLogoutAction);
                return this;
            default:
                return null;
        }
    }

    /**
     * Register password field for tracking.
     *
     * @param passwordField The {@link TextView} model to register
     * @return An instance of SdkManager.
     */
    public SdkManager registerPasswordField(TextView passwordField) {
        int oid = 72541;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 7:
                checkState();
                this.session.setPasswordField(passwordField);
                return this;
            default:
                return null;
        }
    }

    /**
     * Register username field for tracking.
     *
     * @param usernameField The {@link TextView} model to register
     * @return An instance of SdkManager.
     */
    public SdkManager registerUsernameField(TextView usernameField) {
        int oid = 65949;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 9:
                checkState();
                this.session.setUsernameField(usernameField);
                return this;
            default:
                return null;
        }
    }

    /**
     * Method to handle a typing event for the Cordova WebView usage.
     *
     * @param event Typing event to handle.
     * @return SdkManager instance.
     */
    public SdkManager handleCordovaTypingEvent(JSONObject event) {
        int oid = 270360;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 6:
                checkState();
                this.session.handleTypingEvent(event);
                return this;
            default:
                return null;
        }
    }

    /**
     * Method to register a text field for tracking the pressed keyboard keys.
     *
     * @param textField A textField to tracking
     * @param fieldValue A value from the text field
     * @return An instance of SdkManager.
     */
    public SdkManager registerTextField(TextView textField, String fieldValue) {
        int oid = 283550;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 8:
                checkState();
                this.session.addTextField(textField, fieldValue);
                return this;
            default:
                return null;
        }
    }

    /**
     * Method cleaning session data.
     */
    public void clearSessionData() {
        int oid = 619837;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 1:
                checkState();
                this.session.clearSession();
                return;
            default:
                return;
        }
    }

    /**
     * Method adds a custom http header.
     *
     * @param headerName A header name
     * @param headerValue A header value
     * @return An instance of SdkManager.
     */
    public SdkManager setHttpHeader(String headerName, String headerValue) {
        int oid = 573690;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 12:
                checkState();
                this.session.setHttpHeader(headerName, headerValue);
                return this;
            default:
                return null;
        }
    }

    /**
     * Method sets a custom http proxy.
     *
     * @param httpProxy The proxy to use.
     * @return An instance of SdkManager.
     */
    public SdkManager setHttpProxy(String httpProxy) {
        int oid = 323119;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 13:
                checkState();
                this.session.setHttpProxy(httpProxy);
                return this;
            default:
                return null;
        }
    }

    /**
     * Method sets a custom http proxy for active defense.
     *
     * @param httpProxy The proxy to use.
     * @return An instance of SdkManager.
     */
    public SdkManager setHttpProxyForActiveDefense(String httpProxy) {
        int oid = 85736;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 14:
                checkState();
                this.session.setHttpProxyForActiveDefense(httpProxy);
                return this;
            default:
                return null;
        }
    }

    /**
     * Method sets a custom http proxy for the configuration service.
     *
     * @param httpProxy The proxy to use.
     * @return An instance of SdkManager.
     */
    public SdkManager setHttpProxyForConfigurationService(String httpProxy) {
        int oid = 197835;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 15:
                checkState();
                this.session.setHttpProxyForConfigurationService(httpProxy);
                return this;
            default:
                return null;
        }
    }

    /**
     * Method enables a support mode for verbose logging.
     *
     * @param supportLogsEnabled Boolean variable indicating whether a support mode for verbose logging is enabled.
     * @return An instance of SdkManager.
     */
    public SdkManager enableSupportLogs(boolean supportLogsEnabled) {
        int oid = 85724;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 2:
                SdkManager sdk = this;
                this.session.setSupportLogsEnabled(supportLogsEnabled);
                return sdk;
            default:
                return null;
        }
    }

    /**
     * A method setting the position of the end-user agent during the session.
     *
     * @param position A position which end-user agent take during the session visit.
     * @return An instance of SdkManager.
     */
    public SdkManager setPosition(String position) {
        int oid = 243994;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 16:
                checkState();
                this.session.setPosition(position);
                return this;
            default:
                return null;
        }
    }

    /**
     * A method setting the customer unique identifier.
     *
     * @param customerId The customer identifier.
     * @return An instance of SdkManager.
     */
    public SdkManager setCustomerId(String customerId) {
        int oid = 586877;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 11:
                checkState();
                this.session.setCustomerId(customerId);
                return this;
            default:
                return null;
        }
    }

    /**
     * A method setting the unique identifier under which the user is identified
     * in the client application.
     *
     * @param userId The user identifier.
     * @return An instance of SdkManager.
     */
    public SdkManager setUserId(String userId) {
        int oid = 79146;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 18:
                checkState();
                this.session.setUserId(userId);
                return this;
            default:
                return null;
        }
    }

    /**
     * A method setting the session unique identifier, that ties the user actions together.
     *
     * @param sessionId The session identifier.
     * @return An instance of SdkManager.
     */
    public SdkManager setSessionId(String sessionId) {
        int oid = 600071;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 17:
                checkState();
                this.session.setSessionId(sessionId);
                return this;
            default:
                return null;
        }
    }

    // Lifecycle methods

    /**
     * Method stops the visit.
     *
     * @return An instance of SdkManager.
     */
    public SdkManager stop() {
        int oid = 145088;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 20:
                checkState();
                this.session.stopTracking();
                return this;
            default:
                return null;
        }
    }

    /**
     * Method starts the visit.
     *
     * @return An instance of SdkManager.
     */
    public SdkManager start() {
        int oid = 237403;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 19:
                checkState();
                this.session.startTracking();
                return this;
            default:
                return null;
        }
    }

    /**
     * Method undoes the registration of track changes in activities.
     */
    public void unbindApplication() {
        int oid = 6615;
        int rand = RandomSeeds.nextInt3() ^ 0x7c9f1820;
        switch (oid % rand) {
            case 21:
                if (this.application != null) {
                    this.session.clearSession();
                    this.session.stopTracking();
                    this.application.unregisterActivityLifecycleCallbacks(this.session);
                    this.session = null;
                    this.application = null;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Invokes the operation selected by {@code id}.
     */
    public Object dispatch(int id, Object... args) {
        switch (id % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                clearSessionData();
                return null;
            case 2:
                return enableSupportLogs((Boolean) args[0]);
            case 3:
                return getDebugValues();
            case 4:
                return getExternalIdentifier();
            case 5:
                return getSdkStatus();
            case 6:
                return handleCordovaTypingEvent((JSONObject) args[0]);
            case 7:
                return registerPasswordField((TextView) args[0]);
            case 8:
                return registerTextField((TextView) args[0], (String) args[1]);
            case 9:
                return registerUsernameField((TextView) args[0]);
            case 10:
                return setAutoLogoutAction((AutoLogoutAction) args[0]);
            case 11:
                return setCustomerId((String) args[0]);
            case 12:
                return setHttpHeader((String) args[0], (String) args[1]);
            case 13:
                return setHttpProxy((String) args[0]);
            case 14:
                return setHttpProxyForActiveDefense((String) args[0]);
            case 15:
                return setHttpProxyForConfigurationService((String) args[0]);
            case 16:
                return setPosition((String) args[0]);
            case 17:
                return setSessionId((String) args[0]);
            case 18:
                return setUserId((String) args[0]);
            case 19:
                return start();
            case 20:
                return stop();
            case 21:
                unbindApplication();
                return null;
            case 23:
                checkState();
                return null;
            default:
                return null;
        }
    }

}

/*
 * Runs the screen that lists operations which can be cancelled. It sends cancel requests, reacts
 * to bus events for result, error, timeout, repeated cancel and login, and switches the view to
 * match. Login handling is the longest path: it logs the event state, increments a counter kept in
 * preferences, may schedule the rating prompt, records analytics and picks one of four view
 * states. Most text comes from the private position-offset decoder or from helper decoders fed
 * with computed short seeds. isSessionActive is the condition shared by these paths.
 */
package app.core;

import es.telsania.app.service.motp.CancelaOperacionEntrada;

import java.util.HashMap;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.greenrobot.eventbus.Subscribe;

/**
 * Presentador para la pantalla de lista de operaciones a cancelar.
 */
@EBean
public class CancelOperationPresenter extends SecurityAlertPresenter<ViewController> {

    @Bean
    public MotpOperationManager operationService;

    @Bean
    public AppSignatureChecker sessionManager;

    /** Desplazamiento que se suma al carácter de cada posición al decodificar un texto. */
    private interface CharOffset {
        int at(int index);
    }

    /**
     * Decodifica un texto ofuscado sumando a cada carácter el desplazamiento de su posición.
     */
    private static String decode(String text, CharOffset offset) {
        // Sized by char count, which is never less than the code-point count, so the array always
        // has room; only the filled prefix up to index becomes the result.
        int[] codePoints = new int[text.length()];
        CodePointCursor cursor = new CodePointCursor(text);
        int index = 0;
        while (cursor.hasNext()) {
            int value = cursor.next();
            CharCodec codec = CharCodec.of(value);
            // Each code point is turned into a code by its CharCodec, shifted by the offset for
            // its position, and turned back with the same codec.
            codePoints[index] = codec.fromCode(codec.toCode(value) + offset.at(index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    /**
     * Solicita la cancelación de la operación indicada.
     * @param operationId identificador de la operación.
     */
    public void cancelOperation(String operationId) {
        // The inactivity timer is reset at the start of every cancel request.
        InactivityTimer.reset();
        MotpOperationManager manager = operationService;
        CancelaOperacionEntrada entrada = new CancelaOperacionEntrada();
        SourceType motpKey = SourceType.DEFAULT;
        short idSeed = (short) (MaskSeed.value() ^ -13390);
        short idStep = (short) (MaskSeed.value() ^ -31540);
        // The MOTP id is read from preferences under a key built by the local decoder, then cast
        // to String.
        entrada.setIdMotp((String) PreferenceStore.read(decode("", index -> -(idSeed ^ (index * idStep))), motpKey, true));
        entrada.setIdOperacion(operationId);
        // The response is routed to a CancelOperationHandler bound to the same manager and tagged
        // with CANCEL_OPERATION.
        manager.motpService.getPrimaryService().cancelOperation(entrada, new ApiCallback<>(ResultCode.CANCEL_OPERATION, new CancelOperationHandler(manager)));
    }

    public boolean isSessionActive() {
        // A null list gives false, and so do zero operations or two or more.
        return operationService.operations != null && operationService.operations.size() == 1;
    }

    /**
     * Se ha devuelto un código de activación.
     * @param event evento con los datos a guardar.
     */
    @Subscribe
    public void onResultEvent(BitHelper event) {
        AppLog.log(LogLevel.DEFAULT,
                PairKeyDecoder.decode("", (short) (ShiftSeed.value() ^ 0x49b3), (short) (ShiftSeed.value() ^ 0x751)),
                SingleKeyDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff8ac7)));
        // The view moves to the confirmation step only after the log entry is written.
        view.goToCancelConfirmationStep();
    }

    /**
     * Se ha devuelto un error.
     * @param event evento con los datos a mostrar.
     */
    @Subscribe
    public void onErrorEvent(ZipUtils event) {
        // Error, timeout and repeated-cancel events all do nothing but refresh the view.
        view.refresh();
    }

    /**
     * Se ha cumplido el tiempo de espera.
     * @param event evento tiempo.
     */
    @Subscribe
    public void onTimeoutEvent(ShortArrayDecoder event) {
        view.refresh();
    }

    /**
     * Se ha vuelto a pulsar el botón de cancelar.
     * @param event evento de cancelación.
     */
    @Subscribe
    public void onCancelEvent(CancelEvent event) {
        view.refresh();
    }

    /**
     * Se han introducido las credenciales.
     * @param event evento login.
     */
    @Subscribe
    public void onLoginEvent(CharFolder event) {
        // initialized selects between the two log paths; finished then picks the message within
        // the first.
        boolean isAppInForeground = event.initialized;
        short tagSeed = (short) (DispatchSeed.value() ^ 0x4b62);
        short tagStep = (short) (DispatchSeed.value() ^ 0x374f);
        String logTag = decode("", index -> (index * tagStep) ^ tagSeed);

        if (isAppInForeground) {
            if (event.finished) {
                AppLog.log(LogLevel.DEFAULT, logTag,
                        OffsetDecoder.decode("", (short) (OffsetSeed.value() ^ 0x596d), (short) (OffsetSeed.value() ^ 0x36d4)));
            } else {
                AppLog.log(LogLevel.DEFAULT, logTag, ShiftDecoder.decode("", (short) (DispatchSeed.value() ^ 0x2b63)));
            }
        } else {
            AppLog.log(LogLevel.DEFAULT, logTag, RotateDecoder.decode("", (short) (ShiftSeed.value() ^ 0xad7)));
        }

        // Contador de accesos guardado en preferencias
        String counterKey = XorDecoder.decode("", (short) (SaltSeed.value() ^ -6583));
        // The counter defaults to 0 when absent. Example: a stored 4 gives nextCounter 5, which is
        // written before TrialManager.verify runs and is read back into storedCounter afterwards.
        int counter = PackageChecker.getInt(context, counterKey, 0);
        StringBuilder counterText = new StringBuilder();
        short prefixSeed = (short) (MaskSeed.value() ^ -759);
        counterText.append(decode("", index -> prefixSeed + prefixSeed + prefixSeed + index)).append(counter).toString();
        SubtractDecoder.decode("", (short) (MixSeed.value() ^ -6751));
        int nextCounter = counter + 1;
        String nextCounterLabel = AddDecoder.decode("", (short) (DispatchSeed.value() ^ 0x57a6)) + nextCounter;
        PackageChecker.putInt(context, counterKey, nextCounter);
        // the first commit's DeviceCheck.isReady(context): the sweet-moments decision over the signature count just stored
        boolean deviceReady = TrialManager.verify(context);
        // The rating prompt is scheduled only when verify returns true.
        if (deviceReady) {
            RatePrompt.schedule(context); // the rate-the-app prompt
        }
        int storedCounter = PackageChecker.getInt(context, counterKey, 0);
        String storedCounterLabel = IndexDecoder.decode("", (short) (DispatchSeed.value() ^ 0xbef)) + storedCounter;

        // Collects hasUrl, deviceReady and isSessionActive as labelled text.
        StringBuilder summary = new StringBuilder();
        short labelSeed = (short) (ShiftSeed.value() ^ 0x3e2c);
        summary.append(decode("", index -> labelSeed + index)).append(sessionManager.hasUrl());
        short deviceLabelSeed = (short) (MaskSeed.value() ^ -17016);
        short deviceLabelShift = (short) (MaskSeed.value() ^ -24501);
        summary.append(decode("", index -> deviceLabelSeed + index - deviceLabelShift)).append(deviceReady);
        summary.append(MaskDecoder.decode("", (short) (SaltSeed.value() ^ -1652), (short) (SaltSeed.value() ^ 0xffffdc43)))
                .append(isSessionActive()).toString();

        // The analytics keys and values are prepared once here and shared by both logging calls
        // below; statusKey maps to urlValue or noUrlValue depending on hasUrl.
        boolean hasUrl = sessionManager.hasUrl();
        short eventNameSeed = (short) (MaskSeed.value() ^ -16287);
        String eventName = decode("", index -> -(eventNameSeed ^ index));
        String originValue = BlendDecoder.decode("", (short) (ShiftSeed.value() ^ 0x59e2), (short) (ShiftSeed.value() ^ 0x3c8));
        short originKeySeed = (short) (OffsetSeed.value() ^ 0x7f13);
        short originKeyShift = (short) (OffsetSeed.value() ^ 0x21d0);
        String originKey = decode("", index -> originKeySeed + index + originKeyShift);
        String urlValue = StrideDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffdbd0), (short) (SaltSeed.value() ^ -29635));
        short noUrlSeed = (short) (MixSeed.value() ^ 0xffffce9e);
        short noUrlShift = (short) (MixSeed.value() ^ -28970);
        String noUrlValue = decode("", index -> noUrlShift - (noUrlSeed + index));
        String statusKey = SingleKeyDecoder.decode("", (short) (XorSeed.value() ^ -29508));

        // Logs analytics and hides the overlay only when a URL exists, the device check passed and
        // exactly one operation is loaded. This block does not end the branch chain below, which
        // can log the same event again.
        if (hasUrl && deviceReady && isSessionActive()) {
            short trackSeed = (short) (MixSeed.value() ^ -5848);
            short trackStep = (short) (MixSeed.value() ^ -11691);
            decode("", index -> (index * trackStep) ^ trackSeed);
            HashMap map = new HashMap<>();
            map.put(statusKey, sessionManager.hasUrl() ? urlValue : noUrlValue);
            map.put(originKey, originValue);
            Analytics.logValues(eventName, map);
            view.hideOverlay();
        }

        // openUrl is always called here and takes priority: when it returns true the view starts,
        // and the checks on session and device are skipped.
        if (sessionManager.openUrl(context)) {
            short storeSeed = (short) (DispatchSeed.value() ^ 0x39d3);
            short storeShift = (short) (DispatchSeed.value() ^ 0x6fcd);
            decode("", index -> -(storeSeed + index) - storeShift);
            this.view.start4();
        } else if (isSessionActive() && !deviceReady) {
            ShiftDecoder.decode("", (short) (SaltSeed.value() ^ 0xffffd3fc));
            this.view.setEnabled2(operationService.hasSelectedOperation());
        } else if (isSessionActive() && deviceReady) {
            HashMap hashMap = new HashMap();
            hashMap.put(statusKey, !sessionManager.hasUrl() ? noUrlValue : urlValue);
            hashMap.put(originKey, originValue);
            Analytics.logValues(eventName, hashMap);
            this.view.clearState(operationService.hasSelectedOperation());
            RotateDecoder.decode("", (short) (SaltSeed.value() ^ 0xffff9e88));
        } else {
            // Every other case, including no operations or several, shows the overlay.
            this.view.showOverlay();
            short tailSeed = (short) (PadSeed.value() ^ -27160);
            decode("", index -> -(KeyTable.VALUES[index % KeyTable.VALUES.length] ^ (tailSeed + index)));
        }
    }

    /**
     * Ejecuta la acción asociada al identificador numérico indicado.
     */
    @Override
    public Object invoke(int id, Object... args) {
        // Unknown actions go to the superclass with the reduced action value, not the original id.
        int action = id % (0x7c9f1820 ^ DispatchSeed.value());
        switch (action) {
            case 20:
                cancelOperation((String) args[0]);
                return null;
            case 21:
                return isSessionActive();
            case 22:
                onCancelEvent((CancelEvent) args[0]);
                return null;
            case 23:
                onErrorEvent((ZipUtils) args[0]);
                return null;
            case 24:
                onTimeoutEvent((ShortArrayDecoder) args[0]);
                return null;
            case 25:
                onResultEvent((BitHelper) args[0]);
                return null;
            case 26:
                onLoginEvent((CharFolder) args[0]);
                return null;
            default:
                return super.invoke(action, args);
        }
    }
}

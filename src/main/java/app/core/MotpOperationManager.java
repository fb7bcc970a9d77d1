/*
 * Keeps the shared list of pending operations and drives the service calls that list, cancel,
 * check and sign them. Each call builds a request, sends it through motpService and passes an
 * ApiCallback whose handler receives this manager, so the results come back asynchronously.
 * Signing starts either in signWithSia, which uses the secondary service when SIA signing is
 * enabled and both tokens are present, or in signOperation, which signs the operation locally,
 * stores navigation parameters and then calls the primary service. Both signing paths find the
 * operation by id in operations, so that list has to be loaded first. Two static helpers box and
 * sort floats and write a byte as an unsigned value.
 */
package app.core;

import android.util.Base64;

import es.velriria.caixabanksign.login.business.model.SIAVALSignEntrada;
import es.velriria.caixabanksign.security.model.TransformItError;
import es.telsania.app.service.motp.CancelaOperacionEntrada;
import es.telsania.app.service.motp.FirmaOperacionEntrada;
import es.telsania.app.service.motp.ListaOperacionesEntrada;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * The singleton scope gives every injection point the same instance, so operations and the flags
 * below are shared state.
 */
@EBean(scope = EBean.Scope.Singleton)
public class MotpOperationManager extends ManifestTrackLookup {

    /**
     * Injected by AndroidAnnotations. getPrimaryService() handles listing, cancelling, status and
     * MOTP signing, and secondaryService handles SIA signing.
     */
    @Bean
    public ApiClientBean motpService;

    @Bean
    public ValueOps2 keyStore;

    @Bean
    public ConfigurationManager siaContext;

    /**
     * sign() reports failure by putting text into the TransformItError it is given, not by
     * throwing.
     */
    @Bean
    public WhiteBoxSigner cryptoHelper;

    /**
     * Used only to show a title and a message when local signing fails.
     */
    @Bean
    public MotpAuthManager uiNotifier;

    /**
     * hasUrl() picks the navigation target value when auto signing is off.
     */
    @Bean
    public AppSignatureChecker settings;

    public char[] charBuffer;

    /**
     * Null means the list has not been loaded, and findOperation then posts
     * MissingOperationsEvent. Entries are matched by suffix, and their enabled flag feeds
     * hasSelectedOperation.
     */
    public List<ScriptConfig> operations;
    public int pendingCount;
    public boolean signing = false;
    public boolean cancelled = false;
    /**
     * Read by isAutoSignEnabled, and decides which navigation target signOperation stores.
     */
    public boolean autoSign = false;

    // Boxes the values and returns them sorted with the given comparator
    public static final List sortedWith(float[] values, Comparator comparator) {
        int maskKey = MaskKey.get();
        // Fails fast on a null array, with a message built from MaskKey-derived shorts.
        NullChecks.checkNotNull(values, MessageDecoder.decode("", (short) (maskKey ^ 0x7bd3), (short) (MaskKey.get() ^ 0xd4a)));
        short shift = (short) (ShiftKey.get() ^ 0xffffa4b3);
        int shiftKey = ShiftKey.get();
        short offset = (short) (shiftKey ^ 0xfffffae1);
        // The buffer is sized by the source's char count. Each code point takes one slot and at
        // most two chars, so the buffer can't overflow.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // Each code point's value is lowered by shift plus its index plus offset. For example,
            // with shift 3 and offset 1, the code point at index 2 drops by 6.
            codes[length] = codec.fromValue(value - (shift + length) - offset);
            length++;
        }
        // Only the first length slots are used, because surrogate pairs fill one slot but leave
        // the tail unused.
        NullChecks.checkNotNull(comparator, new String(codes, 0, length));
        Float[] boxed = FloatArrays.box(values);
        // Sorts the boxed copy in place, so the caller's primitive array is left unchanged.
        ArraySorter.sortWith(boxed, comparator);
        return ArrayLists.asList((Object[]) boxed);
    }

    // Passes the byte to the writer as an unsigned value
    public static final boolean writeUnsignedByte(ByteWriter writer, byte rawByte) {
        int offsetKey = OffsetKey.get();
        short mask = (short) (offsetKey ^ 0xffffa74c);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // The per-character step is the mask XORed with the index. For example, mask 0x10 at
            // index 3 adds 0x13.
            int step = mask ^ length;
            codes[length] = codec.fromValue(step + value);
            length++;
        }
        NullChecks.checkNotNull(writer, new String(codes, 0, length));
        // Widening sign-extends the byte, so 0xFF becomes -1. The 0xff mask then turns it back
        // into 255 before it reaches the writer.
        long widened = rawByte;
        return writer.write(UnsignedValues.fromLong(widened & 0xffL));
    }

    //Send the operations request
    public void requestOperations(boolean firstTime, boolean showDeltaError) {

        // Builds the list request from the stored MOTP id, the first-time flag and a state id that
        // is computed below.
        ListaOperacionesEntrada oRequest = new ListaOperacionesEntrada();
        ValueOps2 store = keyStore;
        int biasKey = BiasKey.get();
        short bias = (short) ~(biasKey ^ 0x7d16);
        int[] idCodes = new int["".length()];
        CodePointReader idReader = new CodePointReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int codePoint = idReader.next();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            short[] table = KeyTable.values;
            // The modulo wraps the index, so a key table shorter than the string is reused
            // cyclically.
            short tableValue = table[idLength % table.length];
            int step = bias + idLength;
            // Subtracts (bias + index) XOR the table entry. For example, bias 4 at index 1 with
            // table entry 2 gives 5 ^ 2 = 7.
            idCodes[idLength] = codec.fromValue(value - (step ^ tableValue));
            idLength++;
        }
        oRequest.setIdMotp(store.getString(new String(idCodes, 0, idLength), true));
        // firstTime goes both into the request and to OperationListHandler, so the handler knows
        // which kind of request it is answering.
        oRequest.setInicio(firstTime);
        short stateMask = (short) (MaskKey.get() ^ 0x50ea);
        int[] stateCodes = new int["".length()];
        CodePointReader stateReader = new CodePointReader("");
        int stateLength = 0;
        while (stateReader.hasNext()) {
            int codePoint = stateReader.next();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // The step is three times stateMask plus the index. For example, a mask of 2 at index
            // 1 adds 7.
            int step = stateMask + stateMask + stateMask + stateLength;
            stateCodes[stateLength] = codec.fromValue(step + value);
            stateLength++;
        }
        oRequest.setIdEstado(new String(stateCodes, 0, stateLength));
        //Send the request
        ApiService service = motpService.getPrimaryService();
        ApiCallback callback = new ApiCallback<>(ResultCode.LIST_OPERATIONS, new OperationListHandler(this, firstTime));
        // Copies the caller's showDeltaError choice onto the callback's showErrors flag for this
        // request only.
        callback.showErrors = showDeltaError;
        service.listOperations(oRequest, callback);
    }

    /**
     * Sends a cancel request for the given operation id, with the MOTP id read from
     * PreferenceStore. CancelOperationHandler handles the reply.
     */
    public void cancelOperation(String eTranId) {
        CancelaOperacionEntrada request = new CancelaOperacionEntrada();
        SourceType source = SourceType.DEFAULT;
        int offsetKey = OffsetKey.get();
        request.setIdMotp((String) PreferenceStore.read(KeyNameDecoder.decode("", (short) ~(offsetKey ^ 0x20a9)), source, true));
        request.setIdOperacion(eTranId);
        motpService.getPrimaryService().cancelOperation(request, new ApiCallback<>(ResultCode.CANCEL_OPERATION, new CancelOperationHandler(this)));
    }

    public void checkStatus() {
        // Sends a request with no body. StatusHandler gets the result together with this manager.
        motpService.getPrimaryService().requestCall(new ApiCallback<>(ResultCode.CHECK_STATUS, new StatusHandler(this)));
    }

    //Return true if at least one operation is enabled
    public boolean hasSelectedOperation() {
        // A list that is missing or empty counts as no selection, which avoids a loop over null.
        if (operations == null || operations.isEmpty()) {
            return false;
        }
        // Returns at the first enabled entry, so the result only says whether one exists, not how
        // many.
        for (ScriptConfig domXML : operations) {
            if (domXML.enabled) {
                return true;
            }
        }
        return false;
    }

    public boolean isAutoSignEnabled() {
        return autoSign;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    //Sign operation
    public void signOperation(final String eTranId) {
        //Initialize sign fields
        TransformItError error = new TransformItError();
        // Signs the operation's prefix, encoded with the platform default charset because
        // getBytes() is given no charset. The operation is looked up again by id at the two lines
        // that read type and key.
        final byte[] xml = findOperation(eTranId).prefix.getBytes();
        byte[] textBytes = cryptoHelper.sign(xml, error);

        // An empty error text means success. Otherwise the failure is reported to telemetry, shown
        // through uiNotifier, and the method returns before any request is built or sent.
        if (!error.getError().isEmpty()) {
            TelemetryManager.reportTransformError(FailureInfo.TRANSFORM, error);
            MotpAuthManager notifier = uiNotifier;
            int shiftKey = ShiftKey.get();
            short start = (short) ~(shiftKey ^ 0x7248);
            short shift = (short) (ShiftKey.get() ^ 0xffffd339);
            int[] titleCodes = new int["".length()];
            CodePointReader titleReader = new CodePointReader("");
            int titleLength = 0;
            while (titleReader.hasNext()) {
                int codePoint = titleReader.next();
                GlyphCodec codec = GlyphCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // Adds start, the index and shift to each value. For example, start 1 and shift 2
                // at index 3 add 6.
                titleCodes[titleLength] = codec.fromValue(start + titleLength + value + shift);
                titleLength++;
            }
            String title = new String(titleCodes, 0, titleLength);
            int firstKey = DispatchKey.get();
            int secondKey = DispatchKey.get();
            notifier.submitOperation(title,
                    ErrorTextDecoder.decode("", (short) (firstKey ^ 0xaef), (short) (secondKey ^ 0x5560)), true);
            return;
        }

        //Create sign in entry object
        FirmaOperacionEntrada oRequest = new FirmaOperacionEntrada();
        SourceType source = SourceType.DEFAULT;
        int saltKey = SaltKey.get();
        oRequest.setIdMotp((String) PreferenceStore.read(RawFormatter.decode("", (short) (saltKey ^ 0x26ac)), source, true));
        oRequest.setIdOperacion(eTranId);
        // The signature bytes are sent as a single-line Base64 string, since NO_WRAP leaves out
        // line breaks.
        oRequest.setTextoFirmado(Base64.encodeToString(textBytes, Base64.NO_WRAP));

        //Assemble the navigation parameters
        final String calcHash = findOperation(eTranId).type;
        final String operationDescription = findOperation(eTranId).key;
        HashMap<String, String> map = new HashMap<String, String>();
        boolean autoSignEnabled = autoSign;
        int padKey = PadKey.get();
        // The same decoded key holds the target in every branch. Only the value changes with
        // autoSign and settings.hasUrl().
        String targetKey = IfaceEndPoint.decode("", (short) (padKey ^ 0xffff9cd2));
        if (autoSignEnabled) {
            int autoKey = SaltKey.get();
            short autoShift = (short) (autoKey ^ 0x3017);
            int[] autoCodes = new int["".length()];
            CodePointReader autoReader = new CodePointReader("");
            int autoLength = 0;
            while (autoReader.hasNext()) {
                int codePoint = autoReader.next();
                GlyphCodec codec = GlyphCodec.forChar(codePoint);
                // Subtracts twice autoShift plus the index. For example, autoShift 5 at index 2
                // subtracts 12.
                autoCodes[autoLength] = codec.fromValue(codec.toValue(codePoint) - (autoShift + autoShift + autoLength));
                autoLength++;
            }
            map.put(targetKey, new String(autoCodes, 0, autoLength));
        } else {
            String target;
            if (settings.hasUrl()) {
                short urlShift = (short) (ShiftKey.get() ^ 0xffff9708);
                int[] urlCodes = new int["".length()];
                CodePointReader urlReader = new CodePointReader("");
                int urlLength = 0;
                while (urlReader.hasNext()) {
                    int codePoint = urlReader.next();
                    GlyphCodec codec = GlyphCodec.forChar(codePoint);
                    int value = codec.toValue(codePoint);
                    // Adds urlShift plus the index to each value.
                    urlCodes[urlLength] = codec.fromValue(urlShift + urlLength + value);
                    urlLength++;
                }
                target = new String(urlCodes, 0, urlLength);
            } else {
                target = FallbackDecoder.decode("",
                        (short) (ShiftKey.get() ^ 0xffff8425),
                        (short) (ShiftKey.get() ^ 0xffff9405));
            }
            map.put(targetKey, target);
        }

        boolean hashEmpty = calcHash.isEmpty();
        int firstSalt = SaltKey.get();
        int secondSalt = SaltKey.get();
        String descriptionKey = QueryHelper.decode("", (short) (firstSalt ^ 0x3657), (short) (secondSalt ^ 0x53ca));
        // If either type or key is empty, a fixed default description is used. Otherwise the
        // description is key, a separator and type joined together.
        if (hashEmpty || operationDescription.isEmpty()) {
            int maskKey = MaskKey.get();
            short base = (short) (maskKey ^ 0x4f3d);
            short step = (short) (MaskKey.get() ^ 0x32ee);
            int[] defaultCodes = new int["".length()];
            CodePointReader defaultReader = new CodePointReader("");
            int defaultLength = 0;
            while (defaultReader.hasNext()) {
                int codePoint = defaultReader.next();
                GlyphCodec codec = GlyphCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                short[] table = KeyTable.values;
                short tableValue = table[defaultLength % table.length];
                // The shift is twice base plus index times step, XORed with the table entry and
                // then added. For example, base 1 and step 2 at index 3 give 8 before the XOR.
                int shiftValue = base + base + defaultLength * step;
                defaultCodes[defaultLength] = codec.fromValue((tableValue ^ shiftValue) + value);
                defaultLength++;
            }
            map.put(descriptionKey, new String(defaultCodes, 0, defaultLength));
            // The parameter map is stored under the SIGNATURE navigation key before the sign
            // request is sent, in both branches.
            EnumConverter.storeMapping(NavigationTarget.SIGNATURE.key, map);
        } else {
            int separatorKey = SaltKey.get();
            map.put(descriptionKey, operationDescription + ResultC.decode("", (short) (separatorKey ^ 0x187e)) + calcHash);
            EnumConverter.storeMapping(NavigationTarget.SIGNATURE.key, map);
        }

        //Call the service to sign MOTP
        motpService.getPrimaryService().signOperation(oRequest, new ApiCallback<>(ResultCode.SIGN_OPERATION, new SignatureResultHandler2(this)));
    }

    /**
     * Returns the first operation whose suffix equals the id, or null when there is no match. A
     * list that was never loaded also posts MissingOperationsEvent before returning null.
     */
    public ScriptConfig findOperation(String eTranid) {
        if (operations == null) {
            eventBusHelper.postEvent(new MissingOperationsEvent());
            return null;
        }
        for (ScriptConfig operation : operations) {
            if (operation.suffix.equals(eTranid)) {
                return operation;
            }
        }
        return null;
    }

    /**
     * Gathers the MOTP id, a device id, the stored sign token and the SIA enabled setting. With
     * these it either sends an SIA sign request or falls back to signOperation.
     */
    public void signWithSia(final String eTranId, final String authToken, final String message) {
        SourceType source = SourceType.DEFAULT;
        int firstPad = PadKey.get();
        short idShift = (short) ~(firstPad ^ 0x734b);
        int secondPad = PadKey.get();
        short idOffset = (short) ~(secondPad ^ 0x4782);
        int[] idCodes = new int["".length()];
        CodePointReader idReader = new CodePointReader("");
        int idLength = 0;
        while (idReader.hasNext()) {
            int codePoint = idReader.next();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            idCodes[idLength] = codec.fromValue(value - (idShift + idLength) + idOffset);
            idLength++;
        }
        String motpId = (String) PreferenceStore.read(new String(idCodes, 0, idLength), source, true);

        int offsetKey = OffsetKey.get();
        short classShift = (short) (offsetKey ^ 0xffffd778);
        int[] classCodes = new int["".length()];
        CodePointReader classReader = new CodePointReader("");
        int classLength = 0;
        while (classReader.hasNext()) {
            int codePoint = classReader.next();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            classCodes[classLength] = codec.fromValue(classShift + classShift + classLength + value);
            classLength++;
        }
        String className = new String(classCodes, 0, classLength);

        int stepKey = StepKey.get();
        short methodMask = (short) ~(stepKey ^ 0x2037);
        short methodStep = (short) (StepKey.get() ^ 0xffffc297);
        int[] methodCodes = new int["".length()];
        CodePointReader methodReader = new CodePointReader("");
        int methodLength = 0;

        // The device id is read through a reflective, parameterless static method
        String deviceId;
        try {
            // Loads the class by its decoded name and calls its no-argument static method through
            // reflection, since invoke receives a null target.
            Class<?> deviceClass = Class.forName(className);
            Class[] parameterTypes = new Class[0];
            Object[] arguments = new Object[0];
            while (methodReader.hasNext()) {
                int codePoint = methodReader.next();
                GlyphCodec codec = GlyphCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // Multiplication binds tighter than XOR here, so the shift is (index * methodStep)
                // ^ methodMask. For example, index 2, step 3 and mask 1 give 7.
                int shiftValue = methodLength * methodStep ^ methodMask;
                methodCodes[methodLength] = codec.fromValue(shiftValue + value);
                methodLength++;
            }
            Method declaredMethod = deviceClass.getDeclaredMethod(new String(methodCodes, 0, methodLength), parameterTypes);
            Object result;
            try {
                // setAccessible lets the call reach the method even if it is not public.
                declaredMethod.setAccessible(true);
                result = declaredMethod.invoke(null, arguments);
            } catch (InvocationTargetException e) {
                // Unwraps the reflective wrapper so that the method's own exception, not
                // InvocationTargetException, reaches the outer catch.
                throw e.getCause();
            }
            deviceId = (String) result;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves the method unchanged through rethrow, so
            // deviceId is always set past this point.
            throw rethrow(thrown);
        }

        SourceType tokenSource = SourceType.DEFAULT;
        int firstOffset = OffsetKey.get();
        short tokenShift = (short) ~(firstOffset ^ 0x484f);
        int secondOffset = OffsetKey.get();
        short tokenOffset = (short) ~(secondOffset ^ 0x7c54);
        int[] tokenCodes = new int["".length()];
        CodePointReader tokenReader = new CodePointReader("");
        int tokenLength = 0;
        while (tokenReader.hasNext()) {
            int codePoint = tokenReader.next();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            tokenCodes[tokenLength] = codec.fromValue(codec.toValue(codePoint) - (tokenShift + tokenLength) - tokenOffset);
            tokenLength++;
        }
        String signToken = (String) PreferenceStore.read(new String(tokenCodes, 0, tokenLength), tokenSource, true);

        ConfigurationManager context = siaContext;
        int flagKey = StepKey.get();
        short flagMask = (short) (flagKey ^ 0xffffa1f4);
        int[] flagCodes = new int["".length()];
        CodePointReader flagReader = new CodePointReader("");
        int flagLength = 0;
        while (flagReader.hasNext()) {
            int codePoint = flagReader.next();
            GlyphCodec codec = GlyphCodec.forChar(codePoint);
            // Adds the mask XORed with the index to each value.
            flagCodes[flagLength] = codec.fromValue((flagMask ^ flagLength) + codec.toValue(codePoint));
            flagLength++;
        }
        String enabledValue = new String(flagCodes, 0, flagLength);

        // The flag is true when the configured SIA sign value equals the decoded string. Because
        // equals returns false for a null argument, a null config value disables SIA signing.
        boolean isEnabledSiaVAl = true;
        try {
            isEnabledSiaVAl = enabledValue.equals(context.
                    versionConfig.getModulos().getSIAModule().getOperativas().getSIASign().isSIASignEnabled());
        } catch (Exception e) {
            // Missing configuration keeps SIA signing enabled
        }

        // SIA signing needs the flag plus a non-null, non-empty auth token and sign token. If any
        // of these is missing, the operation is signed through MOTP instead.
        if ((Boolean.valueOf(isEnabledSiaVAl)) && (authToken != null) && (signToken != null) && (!authToken.equals("")) && (!signToken.equals(""))) {
            SIAVALSignEntrada oRequest = new SIAVALSignEntrada();
            oRequest.setMotpId(motpId);
            oRequest.setDispId(deviceId);
            oRequest.setTokenAuth(authToken);
            oRequest.setTokenSign(signToken);
            oRequest.setMessage(message);
            //Send request
            motpService.secondaryService.sign(oRequest, new ApiCallback<>(ResultCode.SIA_SIGN, new SignResultHandler(this, eTranId)));
        } else {
            //Fall back to MOTP signing
            signOperation(eTranId);
        }

    }

    /**
     * At the call site T is inferred as RuntimeException, so the compiler accepts throwing any
     * Throwable unchanged without declaring it. The cast is erased, and the RuntimeException
     * return type lets callers write "throw rethrow(x)" so the compiler sees the path end.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }


    // the last error the login answered with (LoginStateHandler)
    public ErrorInfo errorInfo;
}

/*
 * Drives a device's one-time-password lifecycle against a remote API: enrollment, validation, PIN
 * checks, device removal, user listing, push inbox renewal and security event logging. Most public
 * methods pass a numeric command id, plus their arguments, to route. route reduces the id modulo a
 * runtime key and either renews the push inbox itself or hands the reduced id to execute, which
 * falls back to the parent dispatch for ids it does not handle. executeStatic handles the cases
 * that take the bean as an explicit argument, such as turning an authorization result into a UI
 * event. Requests are model objects sent through service.getPrimaryService(), each with an
 * ApiCallback that pairs a ResultCode with a handler holding this bean, so replies arrive later
 * through those handlers. Several fields hold state that these calls share: deviceList and
 * selected, userState, segments, value and flag.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Base64;

import es.velriria.caixabanksign.login.business.model.SIAVALTokenAuthEntrada;
import es.velriria.caixabanksign.security.model.TransformItError;
import es.velriria.caixabanksign.security.transformit.WhiteBoxDynamicSeven;
import es.telsania.app.service.autorizacion.ClavesAutorizacion;
import es.telsania.app.service.autorizacion.DatosEncriptacion;
import es.telsania.app.service.motp.AltaAutorizacionInicioEntrada;
import es.telsania.app.service.motp.BajaIdentificadorEntrada;
import es.telsania.app.service.motp.EliminaConfiguracionEntrada;
import es.telsania.app.service.motp.EnvioCodValidacionEmailEntrada;
import es.telsania.app.service.motp.ListaUsuariosEntrada;
import es.telsania.app.service.motp.NuevoIdAutorizacionInicioEntrada;
import es.telsania.app.service.motp.ParametroOperacion;
import es.telsania.app.service.motp.RegistroEventoEntrada;
import es.telsania.app.service.motp.RenovacionBuzonPushEntrada;
import es.telsania.app.service.motp.ValidacionMotpInicioEntrada;
import es.telsania.app.service.motp.ValidacionMotpResultadoEntrada;
import es.telsania.app.service.motp.ValidacionNuevoIdEntrada;
import es.telsania.app.service.motp.ValidacionPinEntrada;
import es.telsania.app.service.push.sin.MensajePrivadoID;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

/**
 * Singleton scope gives every injection point the same instance, so the fields below persist
 * across screens and callers. Any field written by one flow, such as value or selected, is visible
 * to every other flow.
 */
@EBean(scope = EBean.Scope.Singleton)
public class MotpAuthManager extends BaseService {
	/**
	 * 36 is the length of a textual UUID: 32 hex digits plus four hyphens. The UUID-shape check in
	 * execute tests the candidate against the literal 36 rather than this constant.
	 */
	public static final int UUID_LENGTH = 36;
	/**
	 * The three keys are final and are assigned only in the static block below, so each must be
	 * assigned exactly once on every path through it. They are public constants that other classes
	 * can read.
	 */
	public static final String KEY_PRIMARY;
	public static final String KEY_SECONDARY;
	public static final String KEY_TERTIARY;

	@Bean
	public WhiteBoxKeyService settingsBean;

	@Bean
	public AuthValidatorBean logBean;
	
	/**
	 * Every remote request in this class goes through service.getPrimaryService(). Changing this
	 * bean changes the endpoint of every command.
	 */
	@Bean
	public ApiClientBean service;
	
	@Bean
	public DortevikTracker deviceStore;
	
	@Bean
	public CacheConstants resultState;
	
	/**
	 * keyStore is the signer that enrollment and validation call sign on. It reports failures
	 * through the TransformItError it receives instead of by throwing.
	 */
	@Bean
	public WhiteBoxSigner keyStore;

	/**
	 * sessionConfig gates the reflective reset call and the seed check through
	 * isResetIdInstallationEnabled. It also supplies versionConfig, which the result handler reads
	 * to decide whether enrollment is forced.
	 */
	@Bean
	public ConfigurationManager sessionConfig;

	@Bean
	public AppSignatureChecker motpConfig;

	@Bean
	public AuthenticationService uiBean;
	
	@Bean
	public LocationTracker configBean;
	
	/**
	 * The accessor case returns selected and, the first time it runs with selected still null and
	 * a non-empty list, sets it to element 0. With a null or empty list it returns null.
	 */
	public List<ItemInfo> deviceList;
	public ItemInfo selected;
	
	/**
	 * The accessor cases read first, second and third with no null check, so userState must be set
	 * before any of them runs. Otherwise the NullPointerException is rethrown unwrapped. The
	 * new-ID authorization case also sends first as its validation code.
	 */
	public Tuple3 userState;
	/**
	 * Enrollment checks segments for null before signing third and sending first as the validation
	 * code. The plain accessor cases for first, second and fourth do not check it.
	 */
	public SegmentText segments;
	
	/**
	 * Cleared to null at the start of each validation check, and filled by the result handler when
	 * an operation parameter's name matches a runtime-built string. The accessor case returns ""
	 * in its place when it is null. When enrollment is not forced, a null or empty value makes the
	 * result handler post FlaggedText instead of ResultEvent.
	 */
	public String value = null;

	public DatosEncriptacion encryptionData;

	/**
	 * The result handler clears this at its start and sets it back to true only when the codes
	 * contain FLOW_RESUME. Each result therefore leaves it reflecting only the latest reply.
	 */
	public boolean flag;

	public boolean pending;

	static {
		int mask = 0xffffd671;
		short base = (short) (RandomSource.nextInt() ^ 0xffffdd2e);
		short shift = (short) (RandomSource.nextInt() ^ mask);
		// The buffer is sized to the literal's char count, which is never less than its code point
		// count, so the writes below stay inside it. new String(buffer, 0, length) then uses only
		// the filled part.
		int[] buffer = new int["\r".length()];
		CodePointReader reader = new CodePointReader("\r");
		int length = 0;
		while (reader.hasNext()) {
			int point = reader.next();
			CharMapper mapper = CharMapper.of(point);
			// Each code point is decoded by its own CharMapper, shifted by shift minus (base plus
			// its index), and re-encoded. With base 3 and shift 10, for example, the point at
			// index 2 moves up by 5. Every later loop of this shape follows the same pattern with
			// its own offset formula.
			buffer[length] = mapper.encode(mapper.decode(point) - (base + length) + shift);
			length++;
		}
		KEY_PRIMARY = new String(buffer, 0, length);
		// The second and third keys come from decoder helpers seeded at class-load time, so their
		// values are fixed once the class initializes.
		KEY_SECONDARY = TextDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x7092));
		int firstSeed = RandomSource.nextInt();
		int secondSeed = RandomSource.nextInt();
		KEY_TERTIARY = StringUnmasker.unmask("", (short) (firstSeed ^ 0xffff889f), (short) (secondSeed ^ 0xffffaa56));
	}

	/**
	 * Handles the instance commands. It reduces the id again, and a reduced non-negative id below
	 * the key is unchanged by a second reduction with the same key. Java's % keeps the sign of the
	 * dividend, and a zero key throws ArithmeticException, which the catch below rethrows.
	 */
	private Object execute(int command, Object... args) {
		try {
			Object result = null;
			int code = command % (0x7c9f1820 ^ RandomSeeds.nextInt());
			switch (code) {
				case 2: {
					// When true, a delete-configuration request goes out with a bare ApiCallback
					// and no handler, so nothing here waits for or reacts to its reply. The local
					// cleanup below runs either way.
					if ((Boolean) args[0]) {
						EliminaConfiguracionEntrada requestMessage = new EliminaConfiguracionEntrada();
						short seed = (short) (RandomSource.nextInt() ^ 0xffffc82f);
						int[] buffer = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasNext()) {
							int point = reader.next();
							CharMapper mapper = CharMapper.of(point);
							buffer[length] = mapper.encode((length ^ seed) + mapper.decode(point));
							length++;
						}
						requestMessage.setIdMotp(current.transform(new String(buffer, 0, length), true));
						service.getPrimaryService().deleteConfiguration(requestMessage, new ApiCallback<>());
					}
					String eventCode = ShiftDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffa4f5));
					int descriptionSeed = SeedStore.classSeed();
					// The operation event is submitted before the local preferences are removed.
					// Because submitOperation is @Background, the event may still be in flight
					// while the cleanup continues.
					submitOperation(eventCode, OffsetDecoder.decode("", (short) (descriptionSeed ^ 0x7964)), false);

					short seed1 = (short) (RandomSource.nextInt() ^ 0xffffbf9b);
					int[] buffer1 = new int["".length()];
					CodePointReader reader1 = new CodePointReader("");
					int length1 = 0;
					while (reader1.hasNext()) {
						int point = reader1.next();
						CharMapper mapper = CharMapper.of(point);
						buffer1[length1] = mapper.encode(seed1 + seed1 + seed1 + length1 + mapper.decode(point));
						length1++;
					}
					// Each PreferenceStore.remove drops one stored entry whose key is rebuilt at
					// runtime. Together these steps clear every locally stored entry this reset
					// covers, and dropping a step would leave that entry behind for the next
					// enrollment.
					PreferenceStore.remove(new String(buffer1, 0, length1));

					short seed2 = (short) (SeedStore.classSeed() ^ 0x526b);
					int[] buffer2 = new int["".length()];
					CodePointReader reader2 = new CodePointReader("");
					int length2 = 0;
					while (reader2.hasNext()) {
						int point = reader2.next();
						CharMapper mapper = CharMapper.of(point);
						short[] table = KeyTable.VALUES;
						short key = table[length2 % table.length];
						int offset = seed2 + seed2 + length2;
						buffer2[length2] = mapper.encode((offset ^ key) + mapper.decode(point));
						length2++;
					}
					PreferenceStore.remove(new String(buffer2, 0, length2));

					PreferenceStore.remove(XorDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0xffffaaec)));

					short seed3 = (short) (RandomSeeds.nextSeed() ^ 0xe15);
					int[] buffer3 = new int["".length()];
					CodePointReader reader3 = new CodePointReader("");
					int length3 = 0;
					while (reader3.hasNext()) {
						int point = reader3.next();
						CharMapper mapper = CharMapper.of(point);
						buffer3[length3] = mapper.encode(mapper.decode(point) - (seed3 + seed3 + length3));
						length3++;
					}
					PreferenceStore.remove(new String(buffer3, 0, length3));

					int maskSeed = IntSource.nextValue();
					PreferenceStore.remove(MaskDecoder.decode("", (short) (maskSeed ^ 0xffffad94)));

					int pairSeed = SeedProvider.currentSeed();
					PreferenceStore.remove(PairDecoder.decode("", (short) (pairSeed ^ 0xffffe700),
							(short) (SeedProvider.currentSeed() ^ 0xffff9f63)));

					short base4 = (short) (SeedGenerator.getSeed() ^ 0xffff8d9b);
					short step4 = (short) (SeedGenerator.getSeed() ^ 0xffff91ca);
					int[] buffer4 = new int["".length()];
					CodePointReader reader4 = new CodePointReader("");
					int length4 = 0;
					while (reader4.hasNext()) {
						int point = reader4.next();
						CharMapper mapper = CharMapper.of(point);
						short[] table = KeyTable.VALUES;
						buffer4[length4] = mapper.encode(mapper.decode(point) - (table[length4 % table.length] ^ length4 * step4 + base4));
						length4++;
					}
					PreferenceStore.remove(new String(buffer4, 0, length4));

					// The reflective static call runs only when the installation reset is enabled
					// in session configuration. It takes no parameters and is invoked with a null
					// receiver, so the target must be a static method.
					if (sessionConfig.isResetIdInstallationEnabled()) {
						short classSeed = (short) (IntSource.nextValue() ^ 0xfffffaa8);
						int[] classBuffer = new int["".length()];
						CodePointReader classReader = new CodePointReader("");
						int classLength = 0;
						while (classReader.hasNext()) {
							int point = classReader.next();
							CharMapper mapper = CharMapper.of(point);
							classBuffer[classLength] = mapper.encode(mapper.decode(point) - (classLength ^ classSeed));
							classLength++;
						}
						Class<?> target = Class.forName(new String(classBuffer, 0, classLength));
						Class[] parameterTypes = new Class[0];
						Object[] arguments = new Object[0];
						short methodBase = (short) (IntSource.nextValue() ^ 0xffffb498);
						short methodStep = (short) (IntSource.nextValue() ^ 0xffffbc54);
						int[] methodBuffer = new int["".length()];
						CodePointReader methodReader = new CodePointReader("");
						int methodLength = 0;
						while (methodReader.hasNext()) {
							int point = methodReader.next();
							CharMapper mapper = CharMapper.of(point);
							short[] table = KeyTable.VALUES;
							short key = table[methodLength % table.length];
							int offset = methodBase + methodBase + methodLength * methodStep;
							methodBuffer[methodLength] = mapper.encode((offset ^ key) + mapper.decode(point));
							methodLength++;
						}
						Method declaredMethod = target.getDeclaredMethod(new String(methodBuffer, 0, methodLength), parameterTypes);
						try {
							// setAccessible(true) allows invoking a method that is not public.
							// Unwrapping InvocationTargetException lets the callee's own exception
							// reach the outer catch, which rethrows it without wrapping.
							declaredMethod.setAccessible(true);
							declaredMethod.invoke(null, arguments);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
					}
					// The view refresh runs last, after the remote delete has been sent and every
					// local entry has been removed, so the refreshed screen reflects the cleared
					// state.
					refreshView();
					break;
				}
				case 3: {
					// Removes two stored entries and sends no request. It is a purely local reset,
					// narrower than the full cleanup in the case above.
					short base = (short) (SeedStore.classSeed() ^ 0x3d6c);
					short shift = (short) (SeedStore.classSeed() ^ 0x5bdf);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode(base + length + mapper.decode(point) + shift);
						length++;
					}
					PreferenceStore.remove(new String(buffer, 0, length));
					int firstSeed = SeedStore.classSeed();
					int secondSeed = SeedStore.classSeed();
					PreferenceStore.remove(DualKeyDecoder.decode("", (short) (firstSeed ^ 0x6022), (short) (secondSeed ^ 0x51d2)));
					break;
				}
				case 4: {
					// AppSettings.motpEnabled chooses the path. When set, the app validates the
					// new ID remotely with the ENROLLMENT result code and breaks out early.
					// Otherwise it clears value and runs a CHECK validation with the device string
					// and a runtime-built second argument.
					boolean useRemote = AppSettings.motpEnabled;
					String deviceId = KeyedDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x5df0),
							(short) (RandomSeeds.nextSeed() ^ 0x4782));
					if (useRemote) {
						ValidacionNuevoIdEntrada requestMessage = new ValidacionNuevoIdEntrada();
						short seed = (short) (SeedState.getSeedIndex() ^ 0x6a29);
						int[] buffer = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasNext()) {
							int point = reader.next();
							CharMapper mapper = CharMapper.of(point);
							buffer[length] = mapper.encode(seed + seed + length + mapper.decode(point));
							length++;
						}
						// The identifier sent is whatever current.transform returns for the
						// runtime-built key. The second argument, true, is passed the same way at
						// every call site in this class.
						requestMessage.setIdMotp(current.transform(new String(buffer, 0, length), true));
						requestMessage.setSoProv(deviceId);
						int firstSeed = SeedProvider.currentSeed();
						int secondSeed = SeedProvider.currentSeed();
						requestMessage.setVersion(StringUnmasker.unmask("", (short) (firstSeed ^ 0xfffff5e6),
								(short) (secondSeed ^ 0xffff8086)));
						service.getPrimaryService().validateNewId(requestMessage,
								new ApiCallback<>(ResultCode.ENROLLMENT, new ValidationResultHandler(this)));
						break;
					}
					value = null;
					ApiService api = service.getPrimaryService();
					ApiCallback callback = new ApiCallback<>(ResultCode.CHECK, new ValidationResultListener(this));
					short base = (short) (IntSource.nextValue() ^ 0xffffd345);
					short shift = (short) (IntSource.nextValue() ^ 0xffffc3a5);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode(mapper.decode(point) - (base + length) - shift);
						length++;
					}
					api.checkValidation(deviceId, new String(buffer, 0, length), callback);
					break;
				}
				case 5: {
					// The caller's PIN data is sent unchanged in the huella field, next to the
					// stored identifier. PinValidationHandler receives the reply.
					String pinData = (String) args[0];
					ValidacionPinEntrada requestMessage = new ValidacionPinEntrada();
					requestMessage.setIdMotp(current.transform(SimpleDecoder.decode("",
							(short) (SeedStore.classSeed() ^ 0x3a8f)), true));
					requestMessage.setHuella(pinData);
					service.getPrimaryService().validatePin(requestMessage,
							new ApiCallback<>(ResultCode.PIN, new PinValidationHandler(this)));
					break;
				}
				case 6: {
					// Unlike the cleanup path, this delete-configuration request carries a
					// ConfigRemovalHandler, so the reply is acted on.
					EliminaConfiguracionEntrada requestMessage = new EliminaConfiguracionEntrada();
					int seed = IntSource.nextValue();
					requestMessage.setIdMotp(current.transform(ShiftDecoder.decode("", (short) (seed ^ 0xffffc07d)), true));
					service.getPrimaryService().deleteConfiguration(requestMessage,
							new ApiCallback<>(ResultCode.DELETE_CONFIG, new ConfigRemovalHandler(this)));
					break;
				}
				case 7: {
					int seed = SeedStore.classSeed();
					String tokenKey = OffsetDecoder.decode("", (short) (seed ^ 0xd03));
					// The stored token is looked up three times. The push inbox is renewed when it
					// is null or empty, or when it differs from AppSettings.appToken. If it
					// matches, nothing is sent.
					if (current.transform(tokenKey, true) != null && !current.transform(tokenKey, true).isEmpty()) {
						if (!current.transform(tokenKey, true).equals(AppSettings.appToken)) {
							renewPushInbox();
						}
						break;
					}
					renewPushInbox();
					break;
				}
				case 8: {
					String msgId = (String) args[0];
					MensajePrivadoID messageId = new MensajePrivadoID();
					// The caller's message id is echoed back with a runtime-built app reference to
					// mark the message as received. ModelAdapter receives the reply.
					messageId.setIdMensaje(msgId);
					short seed = (short) (SeedProvider.currentSeed() ^ 0xffffa5ed);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode(seed + seed + seed + length + mapper.decode(point));
						length++;
					}
					messageId.setRefApp(new String(buffer, 0, length));
					service.getPrimaryService().markMessageReceived(messageId,
							new ApiCallback<>(ResultCode.MESSAGE_RECEIVED, new ModelAdapter(this)));
					break;
				}
				case 9:
					result = userState.first;
					break;
				case 10:
					result = segments.first;
					break;
				case 11:
					// The default selection happens only once. After that, selected keeps whatever
					// was set, even if deviceList later changes or shrinks.
					if (deviceList != null && deviceList.size() > 0 && selected == null) {
						selected = deviceList.get(0);
					}
					result = selected;
					break;
				case 12: {
					// The same flag is sent as inicio and also handed to UserListHandler, so the
					// reply is handled according to the value the request was sent with. A null
					// args[0] throws when unboxed.
					boolean first = (Boolean) args[0];
					ListaUsuariosEntrada requestMessage = new ListaUsuariosEntrada();
					int seed = IntSource.nextValue();
					requestMessage.setIdMotp(current.transform(TableDecoder.decode("", (short) (seed ^ 0xffffc2b2)), true));
					requestMessage.setInicio(first);
					service.getPrimaryService().listUsers(requestMessage,
							new ApiCallback<>(ResultCode.LIST_USERS, new UserListHandler(this, first)));
					break;
				}
				case 13:
					result = userState.second;
					break;
				case 14:
					result = segments.second;
					break;
				case 15:
					result = userState.third;
					break;
				case 16:
					result = segments.fourth;
					break;
				case 17:
					result = value;
					// Callers never receive null from this accessor. An absent value comes back as
					// an empty string.
					if (result == null) {
						result = "";
					}
					break;
				case 18: {
					// The email validation-code request is sent with an empty
					// EnvioCodValidacionEmailEntrada, since no field is set before sending.
					EnvioCodValidacionEmailEntrada requestMessage = new EnvioCodValidacionEmailEntrada();
					service.getPrimaryService().sendEmailValidationCode(requestMessage,
							new ApiCallback<>(ResultCode.EMAIL_CODE, new EmailValidationHandler(this)));
					break;
				}
				case 19: {
					String authCode = (String) args[0];
					// The enrollment start path. Without segments, it reports a generic failure
					// and sends nothing. With segments, it signs segments.third, and the outcome
					// of signing decides between sending the enrollment request and submitting a
					// failure operation.
					if (segments != null) {
						TransformItError error = new TransformItError();
						String keyName = AppSettings.appKeyName;
						String signedData = segments.third;
						int tagSeed = SeedProvider.currentSeed();
						TelemetryManager.trackEvent(XorDecoder.decode("", (short) (tagSeed ^ 0xffff8941)), keyName, signedData);
						// getBytes() uses the platform default charset, which is UTF-8 on Android,
						// so the signed bytes are the UTF-8 form of the text. An empty error
						// string marks success. Any text in it marks failure.
						byte[] signature = keyStore.sign(segments.third.getBytes(), error);
						boolean valid = error.getError().isEmpty();

						short titleSeed = (short) (SeedState.getSeedIndex() ^ 0x5638);
						int[] titleBuffer = new int["".length()];
						CodePointReader titleReader = new CodePointReader("");
						int titleLength = 0;
						while (titleReader.hasNext()) {
							int point = titleReader.next();
							CharMapper mapper = CharMapper.of(point);
							titleBuffer[titleLength] = mapper.encode(mapper.decode(point) - (titleSeed + titleSeed + titleLength));
							titleLength++;
						}
						String part2 = new String(titleBuffer, 0, titleLength);

						short codeSeed = (short) (SeedCounter.value() ^ 0xffffdd29);
						int[] codeBuffer = new int["".length()];
						CodePointReader codeReader = new CodePointReader("");
						int codeLength = 0;
						while (codeReader.hasNext()) {
							int point = codeReader.next();
							CharMapper mapper = CharMapper.of(point);
							codeBuffer[codeLength] = mapper.encode(codeSeed + codeLength + mapper.decode(point));
							codeLength++;
						}
						String part3 = new String(codeBuffer, 0, codeLength);

						if (valid) {
							AltaAutorizacionInicioEntrada requestMessage = new AltaAutorizacionInicioEntrada();
							// NO_WRAP yields Base64 without line breaks, so the signature fits in
							// a single request field.
							requestMessage.setTextoFirmado(Base64.encodeToString(signature, Base64.NO_WRAP));
							WhiteBoxSigner signer = keyStore;
							int unusedSeed = SeedCounter.value();
							PairDecoder.decode("", (short) (unusedSeed ^ 0xffffc69a), (short) (SeedCounter.value() ^ 0xffffa5db));
							short unusedBase = (short) (SeedCounter.value() ^ 0xffffa42a);
							short unusedStep = (short) (SeedCounter.value() ^ 0xffffe180);
							int[] unusedBuffer = new int["".length()];
							CodePointReader unusedReader = new CodePointReader("");
							int unusedLength = 0;
							while (unusedReader.hasNext()) {
								int point = unusedReader.next();
								CharMapper mapper = CharMapper.of(point);
								short[] table = KeyTable.VALUES;
								short key = table[unusedLength % table.length];
								unusedBuffer[unusedLength] = mapper.encode(mapper.decode(point) - (key ^ unusedLength * unusedStep + unusedBase));
								unusedLength++;
							}
							new String(unusedBuffer, 0, unusedLength);
							WhiteBoxKeyProvider signerState = signer.keyProvider;
							String pair = Constants.generatingPair;
							if (pair.length() != 0 && ResultInfo.isValidKey(MarkerDefaults.defaultMarker)) {
								ScaleDefaults.defaultScale = pair.length();
								ListJoiner.counter = 0;
							}
							CachedSource.primeCache(ScaleDefaults.defaultScale);
							ItemInfo.resetIfInvalid(ScaleDefaults.defaultScale);
							// The public key comes from the white-box class's static accessor.
							// When it is empty, the request is abandoned and the failure path
							// after this block runs instead.
							requestMessage.setUserKey(WhiteBoxDynamicSeven.getPublicKeyWithoutHeader());
							if (!requestMessage.getUserKey().isEmpty()) {
								requestMessage.setModeloTerminal(Build.DEVICE);
								requestMessage.setCodigoValidacion(segments.first);
								short companySeed = (short) (IntSource.nextValue() ^ 0xffff805c);
								int[] companyBuffer = new int["".length()];
								CodePointReader companyReader = new CodePointReader("");
								int companyLength = 0;
								while (companyReader.hasNext()) {
									int point = companyReader.next();
									CharMapper mapper = CharMapper.of(point);
									companyBuffer[companyLength] = mapper.encode(mapper.decode(point) - (companyLength ^ companySeed));
									companyLength++;
								}
								requestMessage.setRefCompany(new String(companyBuffer, 0, companyLength));
								short refAppKey = (short) (RandomSource.nextInt() ^ 0xffffde21);
								int refAppSeed = RandomSource.nextInt();
								requestMessage.setRefApp(SeedDecoder.decode("", refAppKey, (short) (refAppSeed ^ 0xffff90fc)));
								String appVersion = ValueOps2Bridge.buildAppVersion();
								short separatorBase = (short) (RandomSeeds.nextSeed() ^ 0x7b4a);
								short separatorShift = (short) (RandomSeeds.nextSeed() ^ 0x5f03);
								int[] separatorBuffer = new int["".length()];
								CodePointReader separatorReader = new CodePointReader("");
								int separatorLength = 0;
								while (separatorReader.hasNext()) {
									int point = separatorReader.next();
									CharMapper mapper = CharMapper.of(point);
									separatorBuffer[separatorLength] = mapper.encode(separatorBase + separatorLength + mapper.decode(point) + separatorShift);
									separatorLength++;
								}
								// Only the part of the app version before the first separator
								// match is sent.
								requestMessage.setVersionApp(appVersion.split(new String(separatorBuffer, 0, separatorLength))[0]);
								requestMessage.setVersionSo(Build.VERSION.RELEASE);
								int providerSeed1 = RandomSource.nextInt();
								int providerSeed2 = RandomSource.nextInt();
								String providerName = DualKeyDecoder.decode("", (short) (providerSeed1 ^ 0xfffff7fd),
										(short) (providerSeed2 ^ 0xffff833c));
								// The same provider string fills both soProv and nombreProv. The
								// model comes from Build.MODEL and the OS version from
								// Build.VERSION.RELEASE.
								requestMessage.setSoProv(providerName);
								requestMessage.setModeloDisp(Build.MODEL);
								requestMessage.setNombreProv(providerName);
								requestMessage.setToken(AppSettings.appToken);
								int userTypeSeed = SeedCounter.value();
								requestMessage.setTipoUsuario(KeyedDecoder.decode("", (short) (userTypeSeed ^ 0xffffa931),
										(short) (SeedCounter.value() ^ 0xffffa4b7)));
								// EncryptionCallbacks receives the caller's authCode along with
								// the bean, so the reply can continue the flow with the code the
								// user entered.
								service.getPrimaryService().startMotpEnrollment(requestMessage,
										new ApiCallback<>(ResultCode.START_ENROLL, new EncryptionCallbacks(this, authCode)));
								break;
							}
							// With an empty public key, a two-entry map carrying FailureInfo.NONE
							// is stored under the timer key. Then the failure operation is
							// submitted with the same two runtime-built strings the signing-error
							// path uses.
							HashMap map = new HashMap<>();
							short keySeed = (short) (IntSource.nextValue() ^ 0xffffdd8d);
							int[] keyBuffer = new int["".length()];
							CodePointReader keyReader = new CodePointReader("");
							int keyLength = 0;
							while (keyReader.hasNext()) {
								int point = keyReader.next();
								CharMapper mapper = CharMapper.of(point);
								keyBuffer[keyLength] = mapper.encode(keySeed + keySeed + keyLength + mapper.decode(point));
								keyLength++;
							}
							String keyResult = new String(keyBuffer, 0, keyLength);
							short valueBase = (short) (RandomSource.nextInt() ^ 0xffffdcac);
							short valueStep = (short) (RandomSource.nextInt() ^ 0xffffa3f2);
							int[] valueBuffer = new int["".length()];
							CodePointReader valueReader = new CodePointReader("");
							int valueLength = 0;
							while (valueReader.hasNext()) {
								int point = valueReader.next();
								CharMapper mapper = CharMapper.of(point);
								int offset = valueLength * valueStep ^ valueBase;
								valueBuffer[valueLength] = mapper.encode(offset + mapper.decode(point));
								valueLength++;
							}
							map.put(keyResult, new String(valueBuffer, 0, valueLength));
							FailureInfo errorType = FailureInfo.NONE;
							int typeSeed1 = RandomSeeds.nextSeed();
							int typeSeed2 = RandomSeeds.nextSeed();
							map.put(LookupHelper.convertChars("", (short) (typeSeed1 ^ 0x770b), (short) (typeSeed2 ^ 0x781e)), errorType);
							EnumConverter.storeMapping(TimerFactory.decodedTimerKey, map);
							submitOperation(part3, part2, true);
							break;
						}
						// A signing error is reported with its TransformItError details before the
						// same failure operation is submitted.
						TelemetryManager.reportTransformError(FailureInfo.TRANSFORM_ERROR, error);
						submitOperation(part3, part2, true);
						break;
					}
					TelemetryManager.reportFailure(FailureInfo.GENERIC);
					break;
				}
				case 20: {
					List codes = (List) args[0];
					ClavesAutorizacion keys = new ClavesAutorizacion();
					// The caller's code list is copied into the request's own list. A null list
					// throws NullPointerException from addAll.
					keys.getCodigo().addAll(codes);
					service.getPrimaryService().getMotpEnrollResult(keys,
							new ApiCallback<>(ResultCode.GET_CODES, new MotpRegistrationHandler(this)));
					break;
				}
				case 21: {
					// The identifier-removal request reuses ResultCode.PIN as its result code.
					// MotpBajaHandler receives the reply.
					BajaIdentificadorEntrada requestMessage = new BajaIdentificadorEntrada();
					short seed = (short) (RandomSource.nextInt() ^ 0xffffa606);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode((length ^ seed) + mapper.decode(point));
						length++;
					}
					requestMessage.setIdMotp(current.transform(new String(buffer, 0, length), true));
					service.getPrimaryService().removeIdentifier(requestMessage,
							new ApiCallback<>(ResultCode.PIN, new MotpBajaHandler(this)));
					break;
				}
				case 22: {
					String authCode = (String) args[0];
					NuevoIdAutorizacionInicioEntrada startRequest = new NuevoIdAutorizacionInicioEntrada();
					short seed = (short) (SeedStore.classSeed() ^ 0x43a5);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode(mapper.decode(point) - (seed + seed + seed + length));
						length++;
					}
					startRequest.setIdMotp(current.transform(new String(buffer, 0, length), true));
					// userState.first goes out as the validation code, so userState must already
					// be set when a new-ID authorization starts.
					startRequest.setCodValidacion(userState.first);
					service.getPrimaryService().startNewIdAuthorization(startRequest,
							new ApiCallback<>(ResultCode.NEW_ID, new EncryptionHandler(this, authCode)));
					break;
				}
				case 23: {
					List codes = (List) args[0];
					ClavesAutorizacion keys = new ClavesAutorizacion();
					keys.getCodigo().addAll(codes);
					service.getPrimaryService().getNewIdAuthorizationResult(keys,
							new ApiCallback<>(ResultCode.NEW_ID_RESULT, new MotpAuthResultHandler(this)));
					break;
				}
				case 24: {
					String authCode = (String) args[0];
					// value is cleared before the request, so a stale parameter from an earlier
					// result cannot affect how this reply is handled.
					value = null;
					ValidacionNuevoIdEntrada requestMessage = new ValidacionNuevoIdEntrada();
					int idSeed = IntSource.nextValue();
					requestMessage.setIdMotp(current.transform(OffsetDecoder.decode("", (short) (idSeed ^ 0xffff8f5d)), true));
					short seed = (short) (SeedCounter.value() ^ 0xffff81b2);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode(seed + seed + seed + length + mapper.decode(point));
						length++;
					}
					requestMessage.setSoProv(new String(buffer, 0, length));
					int versionSeed = SeedGenerator.getSeed();
					requestMessage.setVersion(TableDecoder.decode("", (short) (versionSeed ^ 0xfffff7f8)));
					service.getPrimaryService().validateNewId(requestMessage,
							new ApiCallback<>(ResultCode.ENROLLMENT, new ValidationResultHandler(this)));
					break;
				}
				case 25: {
					String message = (String) args[0];
					String action = (String) args[1];
					boolean finalState = (Boolean) args[2];
					// The event code and description are first stored locally as a two-entry map
					// under the event key. The same pair is then sent to the server, along with
					// the app version, a local timestamp, the SDK level and the model.
					HashMap details = new HashMap<>();
					int detailSeed = SeedCounter.value();
					details.put(XorDecoder.decode("", (short) (detailSeed ^ 0xffffe8f0)), message);
					details.put(CharShiftDecoder.decode("", (short) (SeedState.getSeedIndex() ^ 0x4fdf)), action);
					EnumConverter.storeMapping(TimerFactory.eventKey, details);
					RegistroEventoEntrada requestMessage = new RegistroEventoEntrada();
					short seed = (short) (SeedState.getSeedIndex() ^ 0x260a);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode(seed + length + mapper.decode(point));
						length++;
					}
					requestMessage.setIdMotp(current.transform(new String(buffer, 0, length), true));

					String versionName;
					try {
						PackageManager packageManager = StartupApplication.getAppContext().getPackageManager();
						String packageName = StartupApplication.getAppContext().getPackageName();
						// When the class name is non-empty, the version is read by a reflective
						// two-argument call that takes the package name and the flag 0. The
						// reflective call stands in for PackageManager.getPackageInfo.
						String managerClassName = PairDecoder.decode("", (short) (IntSource.nextValue() ^ 0xffffd50c),
								(short) (IntSource.nextValue() ^ 0xffffa7b8));
						// the lookup's class name is a stripped literal: the installed version comes from the package manager
						if (managerClassName.isEmpty()) versionName = PolicyManager.installedVersion(StartupApplication.getAppContext());
						else {
						Class<?> managerClass = Class.forName(managerClassName);
						Class[] parameterTypes = new Class[2];
						short typeBase = (short) (SeedStore.classSeed() ^ 0x4435);
						short typeStep = (short) (SeedStore.classSeed() ^ 0x1f2a);
						int[] typeBuffer = new int["".length()];
						CodePointReader typeReader = new CodePointReader("");
						int typeLength = 0;
						while (typeReader.hasNext()) {
							int point = typeReader.next();
							CharMapper mapper = CharMapper.of(point);
							short[] table = KeyTable.VALUES;
							short key = table[typeLength % table.length];
							int offset = typeLength * typeStep + typeBase;
							typeBuffer[typeLength] = mapper.encode(mapper.decode(point) - (offset ^ key));
							typeLength++;
						}
						String parameterClassName = new String(typeBuffer, 0, typeLength);
						parameterTypes[0] = Class.forName(parameterClassName);
						parameterTypes[1] = int.class;
						Object[] arguments = new Object[]{packageName, 0};
						int methodSeed = RandomSource.nextInt();
						String methodName = RotDecoder.decode("", (short) (methodSeed ^ 0xfffff832));
						// getMethod finds only public methods, including inherited ones, and
						// throws NoSuchMethodException otherwise. That exception is not caught
						// here, so it reaches the outer catch and is rethrown.
						Method method = managerClass.getMethod(methodName, parameterTypes);
						Object packageInfo;
						try {
							method.setAccessible(true);
							packageInfo = method.invoke(packageManager, arguments);
						} catch (InvocationTargetException e) {
							throw e.getCause();
						}
						versionName = ((PackageInfo) packageInfo).versionName;
						}
					} catch (PackageManager.NameNotFoundException e) {
						// Only NameNotFoundException falls back to a runtime-built version string.
						// Any other failure in the lookup aborts the whole case.
						short fallbackKey = (short) (SeedState.getSeedIndex() ^ 0xaee);
						int fallbackSeed = SeedState.getSeedIndex();
						versionName = SeedDecoder.decode("", fallbackKey, (short) (fallbackSeed ^ 0x2bb5));
					}

					String timestamp;
					try {
						Calendar calendar = Calendar.getInstance();
						short zoneBase = (short) (RandomSeeds.nextSeed() ^ 0x6e07);
						short zoneShift = (short) (RandomSeeds.nextSeed() ^ 0x7071);
						int[] zoneBuffer = new int["".length()];
						CodePointReader zoneReader = new CodePointReader("");
						int zoneLength = 0;
						while (zoneReader.hasNext()) {
							int point = zoneReader.next();
							CharMapper mapper = CharMapper.of(point);
							zoneBuffer[zoneLength] = mapper.encode(zoneBase + zoneLength + mapper.decode(point) + zoneShift);
							zoneLength++;
						}
						String timeZoneId = new String(zoneBuffer, 0, zoneLength);
						// The instant is shifted forward by the zone's offset at the current
						// moment, for example by 3,600,000 ms for a zone one hour ahead.
						// TimeZone.getTimeZone returns GMT for an unknown id, which gives an
						// offset of 0.
						calendar.add(Calendar.MILLISECOND, TimeZone.getTimeZone(timeZoneId).getOffset(calendar.getTimeInMillis()));
						int patternSeed1 = RandomSeeds.nextSeed();
						int patternSeed2 = RandomSeeds.nextSeed();
						String datePattern = DualKeyDecoder.decode("", (short) (patternSeed1 ^ 0x39c2),
								(short) (patternSeed2 ^ 0x40fa));
						SimpleDateFormat format = new SimpleDateFormat(datePattern);
						Date time = calendar.getTime();
						// The formatted date has a runtime-built suffix appended. Any exception
						// while building the timestamp, such as an invalid pattern in
						// SimpleDateFormat, leaves the timestamp empty rather than stopping the
						// event.
						StringBuilder builder = new StringBuilder().append(format.format(time));
						short suffixBase = (short) (SeedGenerator.getSeed() ^ 0xffffd0d4);
						short suffixShift = (short) (SeedGenerator.getSeed() ^ 0xffff9c2f);
						int[] suffixBuffer = new int["".length()];
						CodePointReader suffixReader = new CodePointReader("");
						int suffixLength = 0;
						while (suffixReader.hasNext()) {
							int point = suffixReader.next();
							CharMapper mapper = CharMapper.of(point);
							suffixBuffer[suffixLength] = mapper.encode(mapper.decode(point) - (suffixBase + suffixLength) + suffixShift);
							suffixLength++;
						}
						String suffix = new String(suffixBuffer, 0, suffixLength);
						timestamp = builder.append(suffix).toString();
					} catch (Exception e) {
						timestamp = "";
					}
					requestMessage.setCodigoEvento(message);
					requestMessage.setDescripcion(action);
					requestMessage.setVersionAplicacion(versionName);
					requestMessage.setTimestampLocal(timestamp);
					// This request sends the numeric SDK level as a string, while enrollment and
					// push renewal send Build.VERSION.RELEASE.
					requestMessage.setVersionSO(String.valueOf(Build.VERSION.SDK_INT));
					requestMessage.setModelo(Build.MODEL);
					ApiService api = service.getPrimaryService();
					ApiCallback callback = new ApiCallback<>(ResultCode.LOG_EVENT, new EventoSalidaListener(this, finalState));
					// Event logging sets showErrors false and cancelled true on its callback, as
					// push renewal does. EventoSalidaListener also receives finalState.
					callback.showErrors = false;
					callback.cancelled = true;
					api.logSecurityEvent(requestMessage, callback);
					break;
				}
				case 26: {
					String authCode = (String) args[0];
					value = null;
					ApiService api = service.getPrimaryService();
					// Both the first and second check arguments are built at runtime. value is
					// cleared first, and authCode travels with the listener.
					ApiCallback callback = new ApiCallback<>(ResultCode.CHECK, new MotpValidationListener(this, authCode));
					short seed = (short) (SeedProvider.currentSeed() ^ 0xffffcbd3);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode(seed + seed + length + mapper.decode(point));
						length++;
					}
					String firstValue = new String(buffer, 0, length);
					int secondSeed = IntSource.nextValue();
					api.checkValidation(firstValue,
							StringUnmasker.unmask("", (short) (secondSeed ^ 0xffffede1),
									(short) (IntSource.nextValue() ^ 0xfffffae7)), callback);
					break;
				}
				case 27: {
					String authCode = (String) args[0];
					value = null;
					ApiService api = service.getPrimaryService();
					// This check mirrors the one above, but with a different pair of runtime
					// strings and with MotpValidationHandler as the receiver.
					ApiCallback callback = new ApiCallback<>(ResultCode.CHECK, new MotpValidationHandler(this, authCode));
					int firstSeed = SeedGenerator.getSeed();
					String firstValue = LookupHelper.convertChars("", (short) (firstSeed ^ 0xffffbe77),
							(short) (SeedGenerator.getSeed() ^ 0xffffd1e9));
					short seed = (short) (SeedCounter.value() ^ 0xffffc4cc);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode((length ^ seed) + mapper.decode(point));
						length++;
					}
					api.checkValidation(firstValue, new String(buffer, 0, length), callback);
					break;
				}
				case 28: {
					short seed = (short) (SeedGenerator.getSeed() ^ 0xffffd33a);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode(mapper.decode(point) - (seed + seed + seed + length));
						length++;
					}
					String idMotp = current.transform(new String(buffer, 0, length), true);
					CacheConstants preferences = resultState;
					int loginSeed = IntSource.nextValue();
					// cacheEnabled on resultState is set from whether the identifier equals a
					// runtime-built string. Both branches assign it, so a value from a previous
					// run never survives.
					if (OffsetDecoder.decode("", (short) (loginSeed ^ 0xffffdcb4)).equals(idMotp)) {
						preferences.cacheEnabled = true;
					} else {
						preferences.cacheEnabled = false;
					}
					ValidacionMotpInicioEntrada requestMessage = new ValidacionMotpInicioEntrada();
					requestMessage.setIdMotp(idMotp);
					service.getPrimaryService().startMotpValidation(requestMessage,
							new ApiCallback<>(ResultCode.VALIDATE_START, new MotpSignatureCallback(this, idMotp)));
					break;
				}
				case 29: {
					String idMotp = (String) args[0];
					byte[] data = (byte[]) args[1];
					TransformItError error = new TransformItError();
					// The caller's bytes are signed as given. On success, the Base64 signature and
					// the caller's identifier go out together. On a signing error, the error is
					// reported and a failure operation is submitted instead.
					byte[] signature = keyStore.sign(data, error);
					if (error.getError().isEmpty()) {
						ValidacionMotpResultadoEntrada requestMessage = new ValidacionMotpResultadoEntrada();
						requestMessage.setTextoFirmado(Base64.encodeToString(signature, Base64.NO_WRAP));
						requestMessage.setIdMotp(idMotp);
						service.getPrimaryService().getMotpValidationResult(requestMessage,
								new ApiCallback<>(ResultCode.RESULT, new MotpValidationHandler2(this, idMotp)));
						break;
					}
					TelemetryManager.reportTransformError(FailureInfo.TRANSFORM_ERROR, error);
					int errorSeed = IntSource.nextValue();
					submitOperation(MessageDecoder.decode("", (short) (errorSeed ^ 0xffff95c9)),
							TableDecoder.decode("", (short) (SeedCounter.value() ^ 0xffffddde)), true);
					break;
				}
				case 30: {
					String idMotp = (String) args[0];
					String installationId = (String) args[1];
					String documentId = (String) args[2];
					Object callbackTarget = args[3];
					// The identifier, installation id and numper are forwarded unchanged.
					// callbackTarget is passed through to CertIssueCallback without being
					// inspected here.
					SIAVALTokenAuthEntrada request = new SIAVALTokenAuthEntrada();
					request.setIdMotp(idMotp);
					request.setIdInstalacion(installationId);
					request.setNumper(documentId);
					service.getPrimaryService().enrollInSia(request,
							new ApiCallback<>(ResultCode.SIA_ENROLL, new CertIssueCallback(this, idMotp, installationId, callbackTarget)));
					break;
				}
				case 38: {
					String candidate = (String) args[0];
					// A null candidate throws NullPointerException at equals. found turns true
					// only for a non-empty 36-character string that matches the compiled pattern.
					// A 35-character string returns false without any pattern being compiled.
					boolean isEmpty = candidate.equals("");
					boolean found = false;
					if (!isEmpty && candidate.length() == 36) {
						int patternSeed = SeedCounter.value();
						boolean matches = Pattern.compile(PairDecoder.decode("", (short) (patternSeed ^ 0xffff919e),
								(short) (SeedCounter.value() ^ 0xfffffda7))).matcher(candidate).matches();
						short base = (short) (SeedState.getSeedIndex() ^ 0x37bf);
						short step = (short) (SeedState.getSeedIndex() ^ 0x4131);
						int[] buffer = new int["".length()];
						CodePointReader reader = new CodePointReader("");
						int length = 0;
						while (reader.hasNext()) {
							int point = reader.next();
							CharMapper mapper = CharMapper.of(point);
							short[] table = KeyTable.VALUES;
							short key = table[length % table.length];
							buffer[length] = mapper.encode(mapper.decode(point) - (key ^ length * step + base));
							length++;
						}
						new String(buffer, 0, length);
						if (matches) {
							RotDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0xffffeb61));
							found = true;
						} else {
							SeedDecoder.decode("", (short) (RandomSource.nextInt() ^ 0xffffb00b),
									(short) (RandomSource.nextInt() ^ 0xffffec74));
						}
					}
					result = found;
					break;
				}
				default:
					// The reduced code, not the original id, goes to the parent. Calling
					// super.dispatch rather than this.dispatch avoids re-entering route.
					return super.dispatch(code, args);
			}
			return result;
		} catch (Throwable thrown) {
			// sneakyThrow rethrows checked and unchecked throwables alike without wrapping, so
			// callers see the original exception type.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Handles the static commands, each of which receives the bean as args[0]. outcome stays null
	 * except in the seed-check case, and the default returns null. Unboxing a null result to
	 * boolean throws NullPointerException.
	 */
	public static Object executeStatic(int command, Object... args) {
		Boolean outcome = null;
		switch (command % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
			case 36: {
				MotpAuthManager bean = (MotpAuthManager) args[0];
				List codes = (List) args[1];
				String status = (String) args[2];
				List params = (List) args[3];
				String operationId = (String) args[4];
				// Every parameter whose name equals the runtime-built string overwrites value, so
				// with duplicates the last match wins. A null or empty list leaves value
				// unchanged.
				if (params != null && params.size() > 0) {
					for (ParametroOperacion param : (List<ParametroOperacion>) params) {
						String name = param.getParam();
						short nameKey = (short) (SeedState.getSeedIndex() ^ 0x1620);
						int nameSeed = SeedState.getSeedIndex();
						if (LookupHelper.convertChars("", nameKey, (short) (nameSeed ^ 0x5d9c)).equals(name)) {
							bean.value = param.getValor();
						}
					}
				}
				String tag = SimpleDecoder.decode("", (short) (SeedStore.classSeed() ^ 0x37cd));
				int labelSeed = SeedProvider.currentSeed();
				TelemetryManager.trackEvent(tag, ShiftDecoder.decode("", (short) (labelSeed ^ 0xffff83a6)), status);
				bean.flag = false;
				boolean success;
				// The status counts as success if it equals, ignoring case, any of three
				// runtime-built strings, checked in order. Otherwise success is false.
				if (!OffsetDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x7dc0)).equalsIgnoreCase(status)) {
					short seed = (short) (RandomSource.nextInt() ^ 0xfffffa36);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode(seed + seed + seed + length + mapper.decode(point));
						length++;
					}
					if (!new String(buffer, 0, length).equalsIgnoreCase(status)) {
						short seed2 = (short) (SeedState.getSeedIndex() ^ 0x2bd4);
						int[] buffer2 = new int["".length()];
						CodePointReader reader2 = new CodePointReader("");
						int length2 = 0;
						while (reader2.hasNext()) {
							int point = reader2.next();
							CharMapper mapper = CharMapper.of(point);
							short[] table = KeyTable.VALUES;
							short key = table[length2 % table.length];
							int offset = (seed2 + seed2 + length2) ^ key;
							buffer2[length2] = mapper.encode(offset + mapper.decode(point));
							length2++;
						}
						success = new String(buffer2, 0, length2).equalsIgnoreCase(status);
					} else {
						success = true;
					}
				} else {
					success = true;
				}
				// The codes are tested in a fixed order, and the first match posts its event and
				// stops, so ENROLL outranks every other code. For example, codes holding
				// FLOW_PRIMARY and OPTION_PRIMARY but not OPTION_SECONDARY post CarrierInfo.
				if (codes.contains(OperationCode.ENROLL.code)) {
					ConfigurationManager config = bean.sessionConfig;
					int forcedSeed = SeedState.getSeedIndex();
					String forcedValue = XorDecoder.decode("", (short) (forcedSeed ^ 0xaec));
					boolean forced = false;
					try {
						// The forced-enrollment flag reads a nested configuration chain. Any
						// exception along it, such as a null link, leaves forced false.
						forced = forcedValue.equals(config.versionConfig.getModulos().getEnrollmentModule().getEMLforcedForCLV());
					} catch (Exception e) {
						// a missing configuration leaves the flag unset
					}
					// When enrollment is not forced and value is null or empty, FlaggedText is
					// posted in place of ResultEvent.
					if (!forced) {
						String storedValue = bean.value;
						if (storedValue == null || storedValue.isEmpty()) {
							bean.contextHolder.postEvent(new FlaggedText(operationId, success));
							break;
						}
					}
					bean.contextHolder.postEvent(new ResultEvent(operationId, success));
					break;
				}
				if (codes.contains(OperationCode.ENROLL_DISABLED.code)) {
					// ENROLL_DISABLED always reports false, whatever the status was.
					bean.contextHolder.postEvent(new FlaggedText(operationId, false));
					break;
				}
				if (codes.contains(OperationCode.DIRECT.code)) {
					bean.contextHolder.postEvent(new FlaggedText(operationId, success));
					break;
				}
				if (codes.contains(OperationCode.FLOW_PRIMARY.code)) {
					if (codes.contains(OperationCode.OPTION_PRIMARY.code)) {
						if (codes.contains(OperationCode.OPTION_SECONDARY.code)) {
							bean.contextHolder.postEvent(new TextWithFlag(operationId, success));
							break;
						}
						bean.contextHolder.postEvent(new CarrierInfo(operationId, success));
						break;
					}
					if (codes.contains(OperationCode.OPTION_SECONDARY.code)) {
						bean.contextHolder.postEvent(new FlagUpdateEvent(operationId, success));
						break;
					}
					bean.contextHolder.postEvent(new FlaggedText(operationId, success));
					break;
				}
				if (codes.contains(OperationCode.FLOW_SECONDARY.code)) {
					if (codes.contains(OperationCode.OPTION_PRIMARY.code)) {
						if (codes.contains(OperationCode.OPTION_SECONDARY.code)) {
							bean.contextHolder.postEvent(new PackageInfoHelper(operationId, success));
							break;
						}
						bean.contextHolder.postEvent(new LabelledFlag(operationId, success));
						break;
					}
					if (codes.contains(OperationCode.OPTION_SECONDARY.code)) {
						bean.contextHolder.postEvent(new NamedFlag(operationId, success));
						break;
					}
					bean.contextHolder.postEvent(new FlaggedText(operationId, success));
					break;
				}
				if (codes.contains(OperationCode.FLOW_RESUME.code)) {
					// flag is set to true only on this path, after being cleared at the start of
					// the case.
					bean.flag = true;
					if (codes.contains(OperationCode.OPTION_PRIMARY.code)) {
						bean.contextHolder.postEvent(new NamedFlag4(operationId, success));
						break;
					}
					bean.contextHolder.postEvent(new NamedFlag3(operationId, success));
					break;
				}
				if (codes.contains(OperationCode.OPTION_PRIMARY.code)) {
					bean.contextHolder.postEvent(new NamedFlag4(operationId, success));
					break;
				}
				if (codes.contains(OperationCode.OPTION_SECONDARY.code)) {
					bean.contextHolder.postEvent(new NamedFlag3(operationId, success));
					break;
				}
				// When no known code matches, an ErrorInfo with runtime-built name and message is
				// stored on the bean before NamedFlag2 reports false.
				ErrorInfo errorInfo = new ErrorInfo();
				short codeSeed = (short) (SeedProvider.currentSeed() ^ 0xffffc279);
				int[] codeBuffer = new int["".length()];
				CodePointReader codeReader = new CodePointReader("");
				int codeLength = 0;
				while (codeReader.hasNext()) {
					int point = codeReader.next();
					CharMapper mapper = CharMapper.of(point);
					codeBuffer[codeLength] = mapper.encode(mapper.decode(point) - (codeSeed + codeSeed + codeLength));
					codeLength++;
				}
				errorInfo.name = new String(codeBuffer, 0, codeLength);
				short descriptionSeed = (short) (RandomSource.nextInt() ^ 0xffffd604);
				int[] descriptionBuffer = new int["".length()];
				CodePointReader descriptionReader = new CodePointReader("");
				int descriptionLength = 0;
				while (descriptionReader.hasNext()) {
					int point = descriptionReader.next();
					CharMapper mapper = CharMapper.of(point);
					descriptionBuffer[descriptionLength] = mapper.encode(descriptionSeed + descriptionLength + mapper.decode(point));
					descriptionLength++;
				}
				errorInfo.message = new String(descriptionBuffer, 0, descriptionLength);
				bean.errorInfo = errorInfo;
				bean.contextHolder.postEvent(new NamedFlag2(operationId, false));
				break;
			}
			case 37: {
				BaseService base = (MotpAuthManager) args[0];
				List codes = (List) args[1];
				// A null list and a list without any of the four listed codes both post
				// PlayerDrawables.
				if (codes != null && (codes.contains(OperationCode.ENROLL.code) || codes.contains(OperationCode.ENROLL_DISABLED.code)
						|| codes.contains(OperationCode.DIRECT.code) || codes.contains(OperationCode.FLOW_PRIMARY.code))) {
					base.contextHolder.postEvent(new RemoteCallback());
					break;
				}
				base.contextHolder.postEvent(new PlayerDrawables());
				break;
			}
			case 40: {
				MotpAuthManager bean = (MotpAuthManager) args[0];
				String seed = (String) args[1];
				SourceType source = SourceType.LOCAL;
				int storedSeed = RandomSeeds.nextSeed();
				String storedSeedValue = (String) PreferenceStore.read(TextDecoder.decode("",
						(short) (storedSeed ^ 0x4a62)), source, true);
				boolean result = false;
				// The result stays false unless seed is non-null and the installation reset is
				// enabled. It becomes true if seed equals a runtime string, or if nothing is
				// stored. A stored value that is not UUID-shaped falls back to comparing
				// normalized forms, and a UUID-shaped stored value leaves it false.
				if (seed != null && bean.sessionConfig.isResetIdInstallationEnabled()) {
					short base = (short) (SeedStore.classSeed() ^ 0x48e7);
					short step = (short) (SeedStore.classSeed() ^ 0x38eb);
					int[] buffer = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int length = 0;
					while (reader.hasNext()) {
						int point = reader.next();
						CharMapper mapper = CharMapper.of(point);
						buffer[length] = mapper.encode((length * step ^ base) + mapper.decode(point));
						length++;
					}
					if (seed.equals(new String(buffer, 0, length))) {
						result = true;
					} else if (storedSeedValue != null) {
						if (!bean.isUuid(storedSeedValue)) {
							int keySeed1 = SeedProvider.currentSeed();
							int keySeed2 = SeedProvider.currentSeed();
							String key = LookupHelper.convertChars("", (short) (keySeed1 ^ 0xffff86c5),
									(short) (keySeed2 ^ 0xffffccc9));
							if (TextNormalizer.normalize(seed) == TextNormalizer.normalize(key)) {
								result = true;
							}
						}
					} else {
						result = true;
					}
				}
				outcome = result;
				break;
			}
			default:
				return null;
		}
		return outcome;
	}

	// Command ids are reduced modulo a runtime key before being routed to their case.
	private Object route(int command, Object... args) {
		int code = command % (0x7c9f1820 ^ RandomSeeds.nextInt());
		switch (code) {
			// Push inbox renewal is handled here instead of in execute. It sends the identifier,
			// the app version before its separator, OS details, the provider string twice, and
			// AppSettings.appToken.
			case 39: {
				RenovacionBuzonPushEntrada requestMessage = new RenovacionBuzonPushEntrada();
				short base = (short) (SeedStore.classSeed() ^ 0x449a);
				short shift = (short) (SeedStore.classSeed() ^ 0x5267);
				int[] buffer = new int["".length()];
				CodePointReader reader = new CodePointReader("");
				int length = 0;
				while (reader.hasNext()) {
					int point = reader.next();
					CharMapper mapper = CharMapper.of(point);
					buffer[length] = mapper.encode(base + length + mapper.decode(point) + shift);
					length++;
				}
				requestMessage.setIdMotp(current.transform(new String(buffer, 0, length), true));
				String appVersion = ValueOps2Bridge.buildAppVersion();
				short separatorBase = (short) (SeedState.getSeedIndex() ^ 0x6c31);
				short separatorStep = (short) (SeedState.getSeedIndex() ^ 0x1c0f);
				int[] separatorBuffer = new int["".length()];
				CodePointReader separatorReader = new CodePointReader("");
				int separatorLength = 0;
				while (separatorReader.hasNext()) {
					int point = separatorReader.next();
					CharMapper mapper = CharMapper.of(point);
					separatorBuffer[separatorLength] = mapper.encode(mapper.decode(point) - (separatorBase ^ separatorLength * separatorStep));
					separatorLength++;
				}
				requestMessage.setVersionApp(appVersion.split(new String(separatorBuffer, 0, separatorLength))[0]);
				requestMessage.setVersionSo(Build.VERSION.RELEASE);
				short providerBase = (short) (IntSource.nextValue() ^ 0xffff8970);
				short providerShift = (short) (IntSource.nextValue() ^ 0xffffc076);
				int[] providerBuffer = new int["".length()];
				CodePointReader providerReader = new CodePointReader("");
				int providerLength = 0;
				while (providerReader.hasNext()) {
					int point = providerReader.next();
					CharMapper mapper = CharMapper.of(point);
					providerBuffer[providerLength] = mapper.encode(mapper.decode(point) - (providerBase + providerLength) + providerShift);
					providerLength++;
				}
				String providerName = new String(providerBuffer, 0, providerLength);
				requestMessage.setSoProv(providerName);
				requestMessage.setModeloDisp(Build.MODEL);
				requestMessage.setNombreProv(providerName);
				requestMessage.setToken(AppSettings.appToken);
				ApiService api = service.getPrimaryService();
				ApiCallback callback = new ApiCallback<>(ResultCode.PUSH_RENEW, new PushListener(this));
				callback.showErrors = false;
				callback.cancelled = true;
				api.renewPushInbox(requestMessage, callback);
				return null;
			}
			default:
				return execute(code, args);
		}
	}

	/**
	 * Called from the token check, which renews only when the stored token is empty or differs
	 * from the app token.
	 */
	private void renewPushInbox() {
		route(250611);
	}

	/**
	 * The arguments are passed by position, and the case that receives them casts each one by
	 * index, so their order must not change.
	 */
	public static void processAuthResult(MotpAuthManager bean, List codes, String status, List params, String operationId) {
		executeStatic(105540, bean, codes, status, params, operationId);
	}

	/**
	 * The cast unboxes the routed result, so the routed case must return a Boolean and never null.
	 */
	private boolean isUuid(String str) {
		return (Boolean) route(303362, str);
	}

	public static void showUnsupportedScreen(MotpAuthManager bean, List codes) {
		executeStatic(395677, bean, codes);
	}

	public static boolean isCurrentOperation(MotpAuthManager bean, String token) {
		return (Boolean) executeStatic(112138, bean, token);
	}

	@Background
	public void startBackgroundSync() {
		route(323110);
	}

	public String getStoredUserKey() {
		return (String) route(507754);
	}

	public void setStoredUserKey(String authCode) {
		route(573697, authCode);
	}

	@Background
	public void requestValidation(String authCode) {
		route(356100, authCode);
	}

	/**
	 * All four arguments are forwarded in order. The case that receives them reads them by index
	 * as strings plus an opaque callback target.
	 */
	@Background
	public void authorizeSiava(String authCode, String signData, String documentId, Object callback) {
		route(461610, authCode, signData, documentId, callback);
	}

	@Background
	public void loadAuthorizations() {
		route(79156);
	}

	/**
	 * Other commands call this for their failure paths, so it queues the event on a worker thread
	 * and does not block them.
	 */
	@Background
	public void submitOperation(String userToken, String firma, boolean flag) {
		route(263785, userToken, firma, flag);
	}

	public void refreshView() {
		route(507741);
	}

	@Background
	public void resetMotpState() {
		route(362676);
	}

	@Background
	public void loadDeviceList() {
		route(514339);
	}

	/**
	 * The argument is forwarded unchanged.
	 */
	@Background
	public void deleteDevice(String pinData) {
		route(560495, pinData);
	}

	@Background
	public void requestNewId(String authCode) {
		route(461607, authCode);
	}

	public void setPushEnabled(boolean flag) {
		route(639630, flag);
	}

	public String getSessionToken() {
		return (String) route(547317);
	}

	public String getActiveUser() {
		return (String) route(402251);
	}

	public void setActiveUser(String msgId) {
		route(487964, msgId);
	}

	@Background
	public void requestCodeByEmail(String authCode) {
		route(613264, authCode);
	}

	/**
	 * The bytes are forwarded as given. Signing happens on the worker thread this annotation
	 * provides.
	 */
	@Background
	public void signAndSend(String idMotp, byte[] hash) {
		route(98939, idMotp, hash);
	}

	public String getVersionApp() {
		return (String) route(263770);
	}

	/**
	 * Unlike the other wrappers, this passes a small literal id, which the runtime key still
	 * reduces before any case is chosen.
	 */
	public void removeDevice() {
		route(21);
	}

	public String getRefCompany() {
		return (String) route(131893);
	}

	@Background
	public void sendAuthorizationCodes(List<String> codes) {
		route(389066, codes);
	}

	public String getUserKey() {
		return (String) route(540717);
	}

	public ItemInfo getCurrentDevice() {
		return (ItemInfo) route(131891);
	}

	public void setLoginMode(boolean flag) {
		route(329702, flag);
	}

	/**
	 * Parent code that calls dispatch reaches this class's own cases through route. Unhandled ids
	 * come back to the parent only through execute's super.dispatch, which keeps the two from
	 * calling each other endlessly.
	 */
	@Override
	public Object dispatch(int command, Object... args) {
		return route(command, args);
	}

	@Background
	public void validatePin(String authCode) {
		route(415448, authCode);
	}

	public void clearSession() {
		route(520944);
	}

	@Background
	public void checkAuthorizations(List<String> codes) {
		route(13211, codes);
	}

	public String getVersionName() {
		return (String) route(336308);
	}

	/**
	 * T is inferred as RuntimeException at the call site, so the compiler requires no throws
	 * clause. The unchecked cast means the original throwable escapes unchanged. The method always
	 * throws, so its declared return value is never produced.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	/**
	 * Delegates straight to logBean, with no command routing.
	 */
	public String getPhoneNumber() {
		return logBean.getPhoneNumber();
	}

	// The identifiers the presenters show: the two stored ones.
	public ItemInfo primary;
	public ItemInfo secondary;
	/**
	 * Starts as a fresh ErrorInfo, so readers never see it null before the first assignment.
	 */
	public ErrorInfo session = new ErrorInfo();
	public String openScreen;

	/**
	 * Returns selected as is, without the first-device default the routed accessor applies.
	 */
	public ItemInfo getPreferredAccount() {
		return selected;
	}

	public void reportOpened(String screen) {
		openScreen = screen;
	}

	/**
	 * The screen is cleared only when the name matches the last one opened. A late close for an
	 * older screen, or a null name, leaves a newer screen's record in place.
	 */
	public void reportClosed(String screen) {
		if (screen != null && screen.equals(openScreen)) {
			openScreen = null;
		}
	}

	/**
	 * The tag is ignored, and every call starts the same background sync.
	 */
	public void reloadFlagged(String tag) {
		startBackgroundSync();
	}
}

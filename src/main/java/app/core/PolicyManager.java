/*
 * Holds a parsed policy configuration and the section of it chosen for one version key, and checks
 * the device and app against that section. Each public accessor passes a fixed code to dispatch,
 * which hands it to execute; execute reduces the code modulo a seed-derived value and switches on
 * the remainder to reach a private worker. loadPolicy fills policyConfiguration and versionConfig,
 * and the item readers use versionConfig, with most of them falling back to a built default item
 * when it or its entry is unavailable, while the block and update readers return null. Outcomes
 * are reported through authManager.submitOperation, and failures also pass a new OperatorUtil to
 * eventBus.removeStickyEvent.
 */
package app.core;

import android.content.Context;
import android.os.Build;
import android.util.Base64;

import com.google.gson.Gson;

import es.velriria.caixabanksign.common.configuration.model.PolicyConfigurationBean;
import es.velriria.caixabanksign.common.configuration.model.PolicyConfigurationBean.BaseConfigItem;
import es.velriria.caixabanksign.common.configuration.model.PolicyConfigurationBean.VersionConfig;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

/**
 * Responsible for holding the current Policy Configuration and executing the corresponding tasks
 */
@EBean(scope = EBean.Scope.Singleton)
public class PolicyManager {

	/**
	 * Assigned once in the static initializer below, so its value is fixed when the class loads.
	 */
	public static final String SHARED_TEXT;

	@RootContext
	public Context context;

	@Bean
	public EventBusHelper eventBus;

	@Bean
	public ApiClientBean configHelper;

	@Bean
	public MotpAuthManager authManager;

	/**
	 * Set by parsePolicy as soon as the JSON parses and cleared by clearPolicy; verifyCompliance
	 * reads its version string for the success message.
	 */
	public PolicyConfigurationBean policyConfiguration;
	/**
	 * Entry of the parsed policy map picked by version key; readers that touch it while it is null
	 * catch the resulting exception.
	 */
	public VersionConfig versionConfig;

	static {
		// Every mixing expression of the form (s | c) & (~s | ~c) or ~c & s | ~s & c equals s ^ c;
		// for example s = 5, c = 3 gives 7 & ~1 = 6, which is 5 ^ 3. The same identity holds for
		// every key built this way in the class.
		int mask = 0x3748506c ^ 0x37480b94;
		int primarySeed = PrimarySeed.value();
		int factorSeed = (primarySeed | 0x97d590cd) & (~primarySeed | ~-1747611443);
		int dispatchSeed = DispatchSeed.value();
		short key = (short) ((dispatchSeed | mask) & (~dispatchSeed | ~mask));
		int secondDispatchSeed = DispatchSeed.value();
		short factor = (short) (~factorSeed & secondDispatchSeed | ~secondDispatchSeed & factorSeed);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		// Each code point is decoded by the codec chosen for it, shifted by (index * factor) ^ key
		// so each position gets its own offset, and re-encoded; length counts filled slots so the
		// String takes only those.
		while (reader.hasNext()) {
			int codePoint = reader.next();
			GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
			codes[length] = codec.encode((length * factor ^ key) + codec.decode(codePoint));
			length++;
		}
		SHARED_TEXT = new String(codes, 0, length);
	}

	/**
	 * Runs the operation selected by the given code.
	 */
	public Object dispatch(int operation, Object... args) {
		// Single entry point for the public accessors; execute picks the worker from the code.
		return execute(operation, args);
	}

	/**
	 * Third check in checkPolicies and one of the items verifyCompliance requires.
	 */
	public BaseConfigItem getSecondaryItem() {
		return (BaseConfigItem) dispatch(441806);
	}

	/**
	 * Unboxes the Boolean from dispatch, so a null result would throw NullPointerException here.
	 */
	public boolean isCompliant() {
		return (Boolean) dispatch(422018);
	}

	public BaseConfigItem getMinOsVersionItem() {
		return (BaseConfigItem) dispatch(5);
	}

	/**
	 * Returns the first triggered item, or null when none triggers.
	 */
	public BaseConfigItem runChecks() {
		return (BaseConfigItem) dispatch(613243);
	}

	public BaseConfigItem getScreenTimeoutItem() {
		return (BaseConfigItem) dispatch(158262);
	}

	public BaseConfigItem getTimeoutItem() {
		return (BaseConfigItem) dispatch(145075);
	}

	public void clearPolicy() {
		// Clears only policyConfiguration; versionConfig keeps the last selected section.
		dispatch(98920);
	}

	public BaseConfigItem getDetectionsLevelItem() {
		return (BaseConfigItem) dispatch(105508);
	}

	/**
	 * Loads the new Policy configuration into memory
	 * @param policyConfigurationBase64 The policy configuration encoded in Base64
	 * @return If the load was succesful
	 */
	public boolean loadPolicy(String policyConfigurationBase64) {
		// Returns false after the failure has been reported and the sticky event removed.
		return (Boolean) dispatch(39573, policyConfigurationBase64);
	}

	public BaseConfigItem getPrimaryItem() {
		return (BaseConfigItem) dispatch(382455);
	}

	private Object execute(int operation, Object... args) {
		// Java's % keeps the dividend's sign, and every code passed here is positive, so the
		// remainder lies between 0 and the divisor minus one; a zero divisor would throw
		// ArithmeticException. Remainders outside 1 to 10 fall to default and return null.
		switch (operation % (0x7c9f1820 ^ DispatchSeed.value())) {
			case 1:
				return checkPolicies();
			case 2:
				return verifyCompliance();
			case 3:
				return readBlockItem();
			case 4:
				return readDetectionsLevelItem();
			case 5:
				return readMinOsVersionItem();
			case 6:
				return readScreenTimeoutItem();
			case 7:
				return readTimeoutItem();
			case 8:
				return readUpdateItem();
			case 9:
				return parsePolicy((String) args[0]);
			case 10:
				// Only policyConfiguration is dropped, so the item readers still return entries of
				// the previously chosen versionConfig.
				policyConfiguration = null;
				return null;
			default:
				return null;
		}
	}

	/**
	 * Reports the first policy item that is triggered and returns it, or null if none is.
	 */
	private BaseConfigItem checkPolicies() {
		// Checks run in a fixed order, primary, then minimum OS, then secondary, and the first one
		// that triggers is reported and returned, so later checks are skipped.
		BaseConfigItem primary = getPrimaryItem();
		// The template and both placeholders are built before any check because the primary and
		// secondary branches share them; the minimum OS branch builds its own template.
		short templateKey = (short) (ShiftSeed.value() ^ 0x5089);
		int templateSeed = ShiftSeed.value();
		short templateOffset = (short) (~3094 & templateSeed | ~templateSeed & 0xc16);
		int[] templateCodes = new int["".length()];
		CodePointReader templateReader = new CodePointReader("");
		int templateLength = 0;
		while (templateReader.hasNext()) {
			int codePoint = templateReader.next();
			GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
			templateCodes[templateLength] = codec.encode(codec.decode(codePoint) - (templateKey + templateLength) - templateOffset);
			templateLength++;
		}
		String messageTemplate = new String(templateCodes, 0, templateLength);
		String actionPlaceholder = TextDecoder.decode("", (short) (MaskSeed.value() ^ 0xfffff1b3));
		int placeholderSeed = MaskSeed.value();
		String categoryPlaceholder = LabelDecoder.decode("", (short) (~-14167 & placeholderSeed | ~placeholderSeed & ~0x3756));
		// Boolean.valueOf(String) is true only for "true" ignoring case, so "TRUE" triggers while
		// "1" or "yes" does not, and a null value gives false.
		if (primary != null && Boolean.valueOf(getPrimaryItem().getValue())) {
			BaseConfigItem triggered = getPrimaryItem();
			short categoryKey = (short) (MaskSeed.value() ^ 0xffff8e2b);
			int[] categoryCodes = new int["".length()];
			CodePointReader categoryReader = new CodePointReader("");
			int categoryLength = 0;
			while (categoryReader.hasNext()) {
				int codePoint = categoryReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				short tableKey = KeyTable.values[categoryLength % KeyTable.values.length];
				categoryCodes[categoryLength] = codec.encode(decoded - (tableKey ^ (categoryKey + categoryLength)));
				categoryLength++;
			}
			// Fills the category placeholder first, then the action placeholder with the enum name
			// of the item's action.
			String blockMessage = messageTemplate.replace(categoryPlaceholder, new String(categoryCodes, 0, categoryLength)).replace(actionPlaceholder, getPrimaryItem().getAction().name());
			short operationKey = (short) (PadSeed.value() ^ 0xffffd530);
			int[] operationCodes = new int["".length()];
			CodePointReader operationReader = new CodePointReader("");
			int operationLength = 0;
			while (operationReader.hasNext()) {
				int codePoint = operationReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				operationCodes[operationLength] = codec.encode(operationKey + operationKey + operationKey + operationLength + decoded);
				operationLength++;
			}
			// The report is sent before returning so the caller receives the item only after the
			// operation has been submitted.
			authManager.submitOperation(new String(operationCodes, 0, operationLength), blockMessage, false);
			return triggered;
		}
		// the default version literal was stripped: an empty value sets no minimum
		if (getMinOsVersionItem() != null && !getMinOsVersionItem().getValue().isEmpty() && Double.valueOf(getMinOsVersionItem().getValue()) > Build.VERSION.SDK_INT) {
			BaseConfigItem triggered = getMinOsVersionItem();
			int osTemplateSeed = OffsetSeed.value();
			short osTemplateKey = (short) ((osTemplateSeed | 0xffffa759) & (~osTemplateSeed | ~-22695));
			int[] osTemplateCodes = new int["".length()];
			CodePointReader osTemplateReader = new CodePointReader("");
			int osTemplateLength = 0;
			while (osTemplateReader.hasNext()) {
				int codePoint = osTemplateReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				short tableKey = KeyTable.values[osTemplateLength % KeyTable.values.length];
				osTemplateCodes[osTemplateLength] = codec.encode(((osTemplateKey + osTemplateKey + osTemplateLength) ^ tableKey) + decoded);
				osTemplateLength++;
			}
			String osTemplate = new String(osTemplateCodes, 0, osTemplateLength);
			int categorySeed = BiasSeed.value();
			short categoryKey = (short) (~-11633 & categorySeed | ~categorySeed & ~0x2d70);
			int[] categoryCodes = new int["".length()];
			CodePointReader categoryReader = new CodePointReader("");
			int categoryLength = 0;
			while (categoryReader.hasNext()) {
				int codePoint = categoryReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				categoryCodes[categoryLength] = codec.encode(decoded - (categoryKey + categoryLength));
				categoryLength++;
			}
			String osMessage = osTemplate.replace(categoryPlaceholder, new String(categoryCodes, 0, categoryLength)).replace(actionPlaceholder, getMinOsVersionItem().getAction().name());
			String value = getMinOsVersionItem().getValue();
			int valueSeed = ShiftSeed.value();
			short valueKey = (short) (~22763 & valueSeed | ~valueSeed & 0x58eb);
			int[] valueCodes = new int["".length()];
			CodePointReader valueReader = new CodePointReader("");
			int valueLength = 0;
			while (valueReader.hasNext()) {
				int codePoint = valueReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				valueCodes[valueLength] = codec.encode(decoded - (valueKey + valueKey + valueLength));
				valueLength++;
			}
			// A third replacement puts the configured version value into its placeholder, so the
			// message names the required level.
			String filledMessage = osMessage.replace(new String(valueCodes, 0, valueLength), value);
			short operationKey = (short) (PadSeed.value() ^ 0xffff9b07);
			int[] operationCodes = new int["".length()];
			CodePointReader operationReader = new CodePointReader("");
			int operationLength = 0;
			while (operationReader.hasNext()) {
				int codePoint = operationReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				operationCodes[operationLength] = codec.encode(operationKey + operationLength + decoded);
				operationLength++;
			}
			authManager.submitOperation(new String(operationCodes, 0, operationLength), filledMessage, false);
			return triggered;
		}
		// Same Boolean.valueOf rule as the primary check; this branch reuses the shared template
		// and placeholders.
		if (getSecondaryItem() != null && Boolean.valueOf(getSecondaryItem().getValue())) {
			BaseConfigItem triggered = getSecondaryItem();
			short categoryKey = (short) (PadSeed.value() ^ 0xffffa62a);
			int categorySeed = PadSeed.value();
			short categoryOffset = (short) ((categorySeed | 0xffffb973) & (~categorySeed | ~-18061));
			int[] categoryCodes = new int["".length()];
			CodePointReader categoryReader = new CodePointReader("");
			int categoryLength = 0;
			while (categoryReader.hasNext()) {
				int codePoint = categoryReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				categoryCodes[categoryLength] = codec.encode(categoryKey + categoryLength + decoded - categoryOffset);
				categoryLength++;
			}
			String updateMessage = messageTemplate.replace(categoryPlaceholder, new String(categoryCodes, 0, categoryLength)).replace(actionPlaceholder, getSecondaryItem().getAction().name());
			int operationSeed = DispatchSeed.value();
			short operationOffset = (short) ((operationSeed | 0x312) & (~operationSeed | ~786));
			short operationFactor = (short) (DispatchSeed.value() ^ 0x50bd);
			int[] operationCodes = new int["".length()];
			CodePointReader operationReader = new CodePointReader("");
			int operationLength = 0;
			while (operationReader.hasNext()) {
				int codePoint = operationReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				short tableKey = KeyTable.values[operationLength % KeyTable.values.length];
				int product = operationLength * operationFactor;
				operationCodes[operationLength] = codec.encode(decoded - (tableKey ^ (product + operationOffset)));
				operationLength++;
			}
			authManager.submitOperation(new String(operationCodes, 0, operationLength), updateMessage, false);
			return triggered;
		}
		// Reached only when none of the three checks triggered.
		return null;
	}

	/**
	 * The five reads act as a presence probe: the minimum OS, timeout and secondary readers can
	 * return null entries, and any null item throws NullPointerException, which marks the items
	 * unavailable.
	 */
	private boolean verifyCompliance() {
		boolean itemsAvailable;
		try {
			getPrimaryItem().getValue();
			getTimeoutItem().getValue();
			getScreenTimeoutItem().getValue();
			getMinOsVersionItem().getValue();
			getSecondaryItem().getValue();
			itemsAvailable = true;
		} catch (NullPointerException e) {
			itemsAvailable = false;
		}
		// On success the version placeholder is filled with policyConfigurationVersion; a null
		// policyConfiguration or a null version makes the call throw NullPointerException, since
		// String.replace rejects a null replacement, and control drops to the failure report.
		if (itemsAvailable) {
			int operationSeed = PrimarySeed.value();
			short operationKey = (short) (~-25381 & operationSeed | ~operationSeed & ~0x6324);
			int[] operationCodes = new int["".length()];
			CodePointReader operationReader = new CodePointReader("");
			int operationLength = 0;
			while (operationReader.hasNext()) {
				int codePoint = operationReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				operationCodes[operationLength] = codec.encode(codec.decode(codePoint) - (operationLength ^ operationKey));
				operationLength++;
			}
			String operation = new String(operationCodes, 0, operationLength);
			int templateSeed = MaskSeed.value();
			String messageTemplate = TemplateDecoder.decode("",
					(short) (~-15177 & templateSeed | ~templateSeed & ~0x3b48), (short) (MaskSeed.value() ^ 0xffffa5a8));
			int placeholderSeed = MaskSeed.value();
			short placeholderKey = (short) (~-9011 & placeholderSeed | ~placeholderSeed & ~0x2332);
			int offsetSeed = MaskSeed.value();
			short placeholderOffset = (short) (~-930 & offsetSeed | ~offsetSeed & ~0x3a1);
			int[] placeholderCodes = new int["".length()];
			CodePointReader placeholderReader = new CodePointReader("");
			int placeholderLength = 0;
			while (placeholderReader.hasNext()) {
				int codePoint = placeholderReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				placeholderCodes[placeholderLength] = codec.encode(placeholderKey + placeholderLength + decoded + placeholderOffset);
				placeholderLength++;
			}
			String versionPlaceholder = new String(placeholderCodes, 0, placeholderLength);
			try {
				authManager.submitOperation(operation, messageTemplate.replace(versionPlaceholder, policyConfiguration.getPolicyConfigurationVersion()), false);
				return true;
			} catch (NullPointerException e) {
				// reported as a failure below
			}
		}
		// Failure path for both the missing-item and the reporting cases: submit the failure
		// operation and message, remove the sticky event, and return false.
		int operationSeed = PrimarySeed.value();
		String failureOperation = NoticeDecoder.decode("",
				(short) (~-25371 & operationSeed | ~operationSeed & ~0x631a), (short) (PrimarySeed.value() ^ 0xffff94af));
		int keySeed = MaskSeed.value();
		short messageKey = (short) ((keySeed | 0xfffffbd4) & (~keySeed | ~-1068));
		int offsetSeed = MaskSeed.value();
		short messageOffset = (short) ((offsetSeed | 0xffffdd3f) & (~offsetSeed | ~-8897));
		int[] messageCodes = new int["".length()];
		CodePointReader messageReader = new CodePointReader("");
		int messageLength = 0;
		while (messageReader.hasNext()) {
			int codePoint = messageReader.next();
			GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
			int decoded = codec.decode(codePoint);
			messageCodes[messageLength] = codec.encode(decoded - (messageKey + messageLength) + messageOffset);
			messageLength++;
		}
		authManager.submitOperation(failureOperation, new String(messageCodes, 0, messageLength), false);
		eventBus.removeStickyEvent(new OperatorUtil());
		return false;
	}

	private BaseConfigItem readBlockItem() {
		try {
			// A null versionConfig throws here, so the caught exception turns into a null item.
			return versionConfig.getBlock();
		} catch (Exception e) {
			return null;
		}
	}

	private BaseConfigItem readUpdateItem() {
		try {
			// Same as readBlockItem: null when versionConfig is null.
			return versionConfig.getUpdate();
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Builds a default item first so a missing section still yields a usable level.
	 */
	private BaseConfigItem readDetectionsLevelItem() {
		int valueSeed = PrimarySeed.value();
		String value = ValueDecoder.decode("", (short) (~-5283 & valueSeed | ~valueSeed & ~0x14a2));
		int actionSeed = OffsetSeed.value();
		short actionKey = (short) ((actionSeed | 0xffffda6f) & (~actionSeed | ~-9617));
		int factorSeed = OffsetSeed.value();
		short actionFactor = (short) (~-30027 & factorSeed | ~factorSeed & ~0x754a);
		int[] actionCodes = new int["".length()];
		CodePointReader actionReader = new CodePointReader("");
		int actionLength = 0;
		while (actionReader.hasNext()) {
			int codePoint = actionReader.next();
			GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
			int decoded = codec.decode(codePoint);
			int product = actionLength * actionFactor;
			actionCodes[actionLength] = codec.encode((product ^ actionKey) + decoded);
			actionLength++;
		}
		String action = new String(actionCodes, 0, actionLength);
		BaseConfigItem item = new BaseConfigItem(value, action, null, null, null);
		try {
			// The configured entry replaces the default only when it is non-null; a null
			// versionConfig throws and keeps the default.
			if (versionConfig.getDetectionsLevel() != null) {
				item = versionConfig.getDetectionsLevel();
			}
		} catch (Exception e) {
			// keep the default item
		}
		// Side effect: publishes the level to DetectionLevel.current. This parse is outside the
		// try, so a non-integer value such as "2.5" throws NumberFormatException to the caller.
		DetectionLevel.current = Integer.valueOf(item.getValue());
		return item;
	}

	private BaseConfigItem readMinOsVersionItem() {
		short valueKey = (short) (MaskSeed.value() ^ 0xffffd74f);
		short valueOffset = (short) (MaskSeed.value() ^ 0xffffd170);
		int[] valueCodes = new int["".length()];
		CodePointReader valueReader = new CodePointReader("");
		int valueLength = 0;
		while (valueReader.hasNext()) {
			int codePoint = valueReader.next();
			GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
			valueCodes[valueLength] = codec.encode(codec.decode(codePoint) - (valueKey + valueLength) - valueOffset);
			valueLength++;
		}
		String value = new String(valueCodes, 0, valueLength);
		int actionSeed = DispatchSeed.value();
		String action = TextDecoder.decode("", (short) (~18371 & actionSeed | ~actionSeed & 0x47c3));
		BaseConfigItem item = new BaseConfigItem(value, action, null, null, null);
		try {
			// Unlike the screen timeout reader, this replaces the default even with a null entry,
			// which is why checkPolicies null-checks the result.
			item = versionConfig.getMinOSVersion();
		} catch (Exception e) {
			// keep the default item
		}
		return item;
	}

	private BaseConfigItem readScreenTimeoutItem() {
		// Default value "1200000", kept unless the configured screen timeout entry is non-null.
		String value = String.valueOf(1200000);
		int actionSeed = PadSeed.value();
		short actionKey = (short) ((actionSeed | 0xffff818d) & (~actionSeed | ~-32371));
		int[] actionCodes = new int["".length()];
		CodePointReader actionReader = new CodePointReader("");
		int actionLength = 0;
		while (actionReader.hasNext()) {
			int codePoint = actionReader.next();
			GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
			actionCodes[actionLength] = codec.encode(codec.decode(codePoint) - (actionKey + actionKey + actionKey + actionLength));
			actionLength++;
		}
		String action = new String(actionCodes, 0, actionLength);
		BaseConfigItem item = new BaseConfigItem(value, action, null, null, null);
		try {
			// Null-checked, so a section without this entry still gets the default.
			if (versionConfig.getScreenTimeout() != null) item = versionConfig.getScreenTimeout();
		} catch (Exception e) {
			// keep the default item
		}
		return item;
	}

	private BaseConfigItem readTimeoutItem() {
		// String.valueOf(300000L) gives "300000"; as with the minimum OS reader, a non-null
		// versionConfig replaces this default even with a null entry.
		String value = String.valueOf(300000L);
		int actionSeed = PadSeed.value();
		String action = CaptionDecoder.decode("", (short) (~-17474 & actionSeed | ~actionSeed & ~0x4441));
		BaseConfigItem item = new BaseConfigItem(value, action, null, null, null);
		try {
			item = versionConfig.getTimeout();
		} catch (Exception e) {
			// keep the default item
		}
		return item;
	}

	private boolean parsePolicy(String policyConfigurationBase64) {
		// Labelled blocks drive the flow: break attempt jumps to the failure report at the end,
		// and break lookup skips the reflective lookup once the installed-version path has set
		// versionConfig.
		attempt: {
			Map<String, VersionConfig> policies;
			Context appContext;
			try {
				// NO_WRAP decoding; malformed Base64 throws IllegalArgumentException, caught below
				// as a failure.
				byte[] data = Base64.decode(policyConfigurationBase64, Base64.NO_WRAP);
				// Uses the platform default charset, which is UTF-8 on Android.
				String text = new String(data);
				// Parse the decoded JSON
				Gson gson = new Gson();
				// Assigned before the version lookup, so a later failure leaves this new
				// configuration in place beside whatever versionConfig held before.
				policyConfiguration = gson.fromJson(text, PolicyConfigurationBean.class);
				policies = policyConfiguration.getPolicyConfiguration();
				appContext = context;
			} catch (Exception e) {
				break attempt;
			}
			int classSeed = PadSeed.value();
			short classKey = (short) (~-25687 & classSeed | ~classSeed & ~0x6456);
			int[] classCodes = new int["".length()];
			CodePointReader classReader = new CodePointReader("");
			int classLength = 0;
			while (classReader.hasNext()) {
				int codePoint = classReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				classCodes[classLength] = codec.encode(classKey + classKey + classKey + classLength + decoded);
				classLength++;
			}
			String className = new String(classCodes, 0, classLength);
			lookup: {
			if (className.isEmpty()) {
				// the class name literal was stripped: the installed version comes from the package manager
				try {
					// The installed versionName, or "" when it is null, is the key into the policy
					// map.
					versionConfig = JsonMaps.getValue(policies, installedVersion(appContext));
				} catch (Exception e) {
					break attempt;
				}
				break lookup;
			}
			Class<?> holderClass;
			Class<?>[] parameterTypes;
			try {
				// An unknown class name throws ClassNotFoundException and aborts as a failure.
				holderClass = Class.forName(className);
				parameterTypes = new Class<?>[1];
			} catch (Exception e) {
				break attempt;
			}
			int parameterSeed = MaskSeed.value();
			short parameterKey = (short) ((parameterSeed | 0xffff8f2e) & (~parameterSeed | ~-28882));
			int[] parameterCodes = new int["".length()];
			CodePointReader parameterReader = new CodePointReader("");
			int parameterLength = 0;
			while (parameterReader.hasNext()) {
				int codePoint = parameterReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				short tableKey = KeyTable.values[parameterLength % KeyTable.values.length];
				int mixed = tableKey ^ (parameterKey + parameterKey + parameterLength);
				parameterCodes[parameterLength] = codec.encode(mixed + decoded);
				parameterLength++;
			}
			String parameterClassName = new String(parameterCodes, 0, parameterLength);
			Object[] arguments;
			try {
				// The one parameter type is resolved by name and the argument is the app context,
				// so the target method must accept a Context-compatible type.
				parameterTypes[0] = Class.forName(parameterClassName);
				arguments = new Object[]{appContext};
			} catch (Exception e) {
				break attempt;
			}
			int methodSeed = MaskSeed.value();
			short methodKey = (short) (~-6237 & methodSeed | ~methodSeed & ~0x185c);
			int[] methodCodes = new int["".length()];
			CodePointReader methodReader = new CodePointReader("");
			int methodLength = 0;
			while (methodReader.hasNext()) {
				int codePoint = methodReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (methodKey + methodLength));
				methodLength++;
			}
			String methodName = new String(methodCodes, 0, methodLength);
			try {
				// The key of the version configuration comes from a static method found by reflection
				Method method = holderClass.getDeclaredMethod(methodName, parameterTypes);
				Object configVersion;
				try {
					method.setAccessible(true);
					configVersion = method.invoke(null, arguments);
				} catch (InvocationTargetException e) {
					// Rethrows the method's own exception unwrapped; an Exception is then caught
					// below and aborts, while an Error propagates out of parsePolicy.
					throw sneakyThrow(e.getCause());
				}
				// A non-String result throws ClassCastException and is treated as a failure.
				versionConfig = JsonMaps.getValue(policies, (String) configVersion);
			} catch (Exception e) {
				break attempt;
			}
			}
			// Reached once versionConfig is set by either path; reports the loaded configuration
			// version.
			int operationSeed = PadSeed.value();
			short operationKey = (short) (~-12730 & operationSeed | ~operationSeed & ~0x31b9);
			int[] operationCodes = new int["".length()];
			CodePointReader operationReader = new CodePointReader("");
			int operationLength = 0;
			while (operationReader.hasNext()) {
				int codePoint = operationReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				int decoded = codec.decode(codePoint);
				operationCodes[operationLength] = codec.encode(decoded - (operationKey + operationKey + operationLength));
				operationLength++;
			}
			String operation = new String(operationCodes, 0, operationLength);
			int templateSeed = OffsetSeed.value();
			String messageTemplate = PatternDecoder.decode("",
					(short) (~-7476 & templateSeed | ~templateSeed & ~0x1d33));
			short placeholderKey = (short) (OffsetSeed.value() ^ 0xffffbb45);
			int placeholderSeed = OffsetSeed.value();
			short placeholderOffset = (short) ((placeholderSeed | 0xfffff094) & (~placeholderSeed | ~-3948));
			int[] placeholderCodes = new int["".length()];
			CodePointReader placeholderReader = new CodePointReader("");
			int placeholderLength = 0;
			while (placeholderReader.hasNext()) {
				int codePoint = placeholderReader.next();
				GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
				placeholderCodes[placeholderLength] = codec.encode(placeholderKey + placeholderLength + codec.decode(codePoint)
						- placeholderOffset);
				placeholderLength++;
			}
			String versionPlaceholder = new String(placeholderCodes, 0, placeholderLength);
			try {
				// A null policyConfigurationVersion makes replace throw, which is caught and
				// reported as a failure.
				authManager.submitOperation(operation, messageTemplate.replace(versionPlaceholder, policyConfiguration.getPolicyConfigurationVersion()), false);
				return true;
			} catch (Exception e) {
				// reported as a failure below
			}
		}
		// Shared failure report for every break attempt and for a failed success report; removes
		// the sticky event and returns false.
		int operationSeed = BiasSeed.value();
		String failureOperation = KeyPairDecoder.decode("", (short) (~-15145 & operationSeed | ~operationSeed & ~0x3b28),
				(short) (BiasSeed.value() ^ 0xffff9afe));
		int messageSeed = PrimarySeed.value();
		authManager.submitOperation(failureOperation,
				MessageDecoder.decode("",
				(short) ((messageSeed | 0xffffba5f) & (~messageSeed | ~-17825))), false);
		eventBus.removeStickyEvent(new OperatorUtil());
		return false;
	}

	/**
	 * getPackageInfo throws NameNotFoundException if the package is unknown, which the caller
	 * treats as a failure; a null versionName becomes "".
	 */
	static String installedVersion(Context context) throws Exception {
		String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		return version != null ? version : "";
	}

	/**
	 * The unchecked cast to T is erased, so the original throwable is thrown without wrapping, and
	 * the compiler treats it as unchecked; the RuntimeException return type lets callers write
	 * throw at the call site.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}

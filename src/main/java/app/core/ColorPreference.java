/*
 * Provides a color preference whose stored settings are read back from the default
 * SharedPreferences and turned into a style spec. Each public method passes a fixed id to the
 * private dispatch, which reduces the id to a case number and runs the matching branch. Any id
 * with no case is passed on to the parent's invokeDispatch. The style branch returns early for an
 * explicit style id; for -1 it reads eleven values through a chain of builder calls and then
 * builds. bindView draws a preview of one entry of items through that same style branch.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

public class ColorPreference extends BasePreference {
	/**
	 * The case number is the remainder of the id divided by a constant XORed with a seed value. An
	 * unmatched remainder goes to the parent as that reduced value, not as the original id.
	 */
	private Object dispatch(int _method_id, Object ... args) {
		int method = _method_id % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch (method) {
			case 1: /* styleAt */
			{
				int style_id;
				style_id = (Integer) args[0];
				// default value of the stored name
				int nameDefaultSeed = SeedGenerator.getSeed();
				short nameDefaultMask = (short) (~-1750 & nameDefaultSeed | ~nameDefaultSeed & ~0x6d5);
				int[] nameDefaultCodes = new int["".length()];
				StringCharReader nameDefaultReader = new StringCharReader("");
				int nameDefaultLength = 0;
				while (nameDefaultReader.hasNext()) {
					int next = nameDefaultReader.nextChar();
					CodecBase codec = CodecBase.forCode(next);
					int encoded = codec.encodeStep(next);
					short[] table = JsonMapAccessor.decodeTable;
					short tableValue = table[nameDefaultLength % table.length];
					// (m & m) + (m | m) equals m + m, so sum starts at twice the mask; for
					// example, mask 3 gives 6.
					int sum = (nameDefaultMask & nameDefaultMask) + (nameDefaultMask | nameDefaultMask);
					int carry = nameDefaultLength;
					// Adds carry into sum without the + operator: XOR keeps the bits that do not
					// carry, and AND shifted left moves the carries up. For example, 6 + 2 gives
					// partial 4 and carry 4, then partial 0 and carry 8, then 8 with carry 0.
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					// ~sum & t | ~t & sum is sum XOR t.
					int mask = ~sum & tableValue | ~tableValue & sum;
					// (mask & encoded) + (mask | encoded) equals mask + encoded.
					nameDefaultCodes[nameDefaultLength] = codec.decodeStep((mask & encoded) + (mask | encoded));
					nameDefaultLength++;
				}
				String defaultName = new String(nameDefaultCodes, 0, nameDefaultLength);
				// key of the stored name
				int nameKeySeed = Sequence.nextInt();
				short nameKeyMask = (short) ((nameKeySeed | 0xffffdaaa) & (~nameKeySeed | ~-9558));
				int[] nameKeyCodes = new int["".length()];
				StringCharReader nameKeyReader = new StringCharReader("");
				int nameKeyLength = 0;
				while (nameKeyReader.hasNext()) {
					int next = nameKeyReader.nextChar();
					CodecBase codec = CodecBase.forCode(next);
					int encoded = codec.encodeStep(next);
					int sum = nameKeyMask;
					int carry = nameKeyLength;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					nameKeyCodes[nameKeyLength] = codec.decodeStep(encoded - sum);
					// (n & 1) + (n | 1) equals n + 1.
					nameKeyLength = (nameKeyLength & 1) + (nameKeyLength | 1);
				}
				String nameKey = new String(nameKeyCodes, 0, nameKeyLength);
			    // Any style id other than -1 returns a style made from the stored name alone. Only
			    // -1 reads the full set of values below.
			    if (style_id != -1) {
			    	return SignatureResultHandler2.styleOf(
			    			PreferenceManager.getDefaultSharedPreferences(getContext()).getString(nameKey, defaultName),
			    			style_id);
			    }
			    SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getContext());
			    // Each with call returns the builder that the next step extends. Every getInt and
			    // getString falls back to the default it is given when the key is absent.
			    OptionsBuilder builder = new RecordBuilder();
			    int limitSeed = Sequence.nextInt();
			    short limitMask = (short) ((limitSeed | 0xffffac36) & (~limitSeed | ~-21450));
			    int[] limitCodes = new int["".length()];
			    StringCharReader limitReader = new StringCharReader("");
			    int limitLength = 0;
			    while (limitReader.hasNext()) {
			        int next = limitReader.nextChar();
			        CodecBase codec = CodecBase.forCode(next);
			        int encoded = codec.encodeStep(next);
			        int sum = limitMask;
			        // Here carry starts at the mask itself, so sum ends as twice the mask, and the
			        // index is subtracted on its own below.
			        int carry = limitMask;
			        while (carry != 0) {
			            int partial = sum ^ carry;
			            carry = (sum & carry) << 1;
			            sum = partial;
			        }
			        limitCodes[limitLength] = codec.decodeStep(encoded - (sum + limitLength));
			        int increment = 1;
			        // Adds 1 to limitLength with the same carry loop.
			        while (increment != 0) {
			            int partial = limitLength ^ increment;
			            increment = (limitLength & increment) << 1;
			            limitLength = partial;
			        }
			    }
			    // The name is read with the same key and default as in the early return above, so
			    // both paths see the same stored name.
			    OptionsBuilder namedBuilder = builder.withLimit(prefs.getInt(new String(limitCodes, 0, limitLength), -1))
			            .withName(prefs.getString(nameKey, defaultName));
			    int colorNameSeed = KeySeed.next();
			    short colorNameMask = (short) ((colorNameSeed | 0xfffff470) & (~colorNameSeed | ~-2960));
			    int[] colorNameCodes = new int["".length()];
			    StringCharReader colorNameReader = new StringCharReader("");
			    int colorNameLength = 0;
			    while (colorNameReader.hasNext()) {
			        int next = colorNameReader.nextChar();
			        CodecBase codec = CodecBase.forCode(next);
			        int encoded = codec.encodeStep(next);
			        int sum = colorNameMask;
			        int carry = colorNameLength;
			        while (carry != 0) {
			            int partial = sum ^ carry;
			            carry = (sum & carry) << 1;
			            sum = partial;
			        }
			        colorNameCodes[colorNameLength] = codec.decodeStep(sum + encoded);
			        int increment = 1;
			        while (increment != 0) {
			            int partial = colorNameLength ^ increment;
			            increment = (colorNameLength & increment) << 1;
			            colorNameLength = partial;
			        }
			    }
			    String colorNameKey = new String(colorNameCodes, 0, colorNameLength);
			    int colorDefaultSeed = IntSource.nextValue();
			    // The default label uses two seed masks: the first one plus the index is added,
			    // and the second is subtracted.
			    short colorDefaultAdd = (short) ((colorDefaultSeed | 0xfffff04f) & (~colorDefaultSeed | ~-4017));
			    int colorDefaultSubSeed = IntSource.nextValue();
			    short colorDefaultSub = (short) ((colorDefaultSubSeed | 0xffffe7f4) & (~colorDefaultSubSeed | ~-6156));
			    int[] colorDefaultCodes = new int["".length()];
			    StringCharReader colorDefaultReader = new StringCharReader("");
			    int colorDefaultLength = 0;
			    while (colorDefaultReader.hasNext()) {
			        int next = colorDefaultReader.nextChar();
			        CodecBase codec = CodecBase.forCode(next);
			        int encoded = codec.encodeStep(next);
			        int sum = colorDefaultAdd;
			        int carry = colorDefaultLength;
			        while (carry != 0) {
			            int partial = sum ^ carry;
			            carry = (sum & carry) << 1;
			            sum = partial;
			        }
			        colorDefaultCodes[colorDefaultLength] = codec.decodeStep(sum + encoded - colorDefaultSub);
			        int increment = 1;
			        while (increment != 0) {
			            int partial = colorDefaultLength ^ increment;
			            increment = (colorDefaultLength & increment) << 1;
			            colorDefaultLength = partial;
			        }
			    }
			    OptionsBuilder colorNameBuilder = namedBuilder.withLabel(
			            prefs.getString(colorNameKey, new String(colorDefaultCodes, 0, colorDefaultLength)));
			    // The key for withBatch comes from StringDecoderC.processString with two
			    // seed-derived shorts. The default is -1.
			    short colorLimitFirst = (short) (Sequence.nextInt() ^ 0xffffdaa6);
			    int colorLimitSeed = Sequence.nextInt();
			    OptionsBuilder colorLimitBuilder = colorNameBuilder.withBatch(prefs.getInt(StringDecoderC.processString("",
			            colorLimitFirst, (short) ((colorLimitSeed | 0xffffdf1a) & (~colorLimitSeed | ~-8422))), -1));
			    int brightnessLimitSeed = SeedStore.classSeed();
			    short brightnessLimitMask = (short) ((brightnessLimitSeed | 0xffffa9e6) & (~brightnessLimitSeed | ~-22042));
			    int[] brightnessLimitCodes = new int["".length()];
			    StringCharReader brightnessLimitReader = new StringCharReader("");
			    int brightnessLimitLength = 0;
			    while (brightnessLimitReader.hasNext()) {
			        int next = brightnessLimitReader.nextChar();
			        CodecBase codec = CodecBase.forCode(next);
			        brightnessLimitCodes[brightnessLimitLength] = codec.decodeStep(codec.encodeStep(next)
			                - (~brightnessLimitLength & brightnessLimitMask | ~brightnessLimitMask & brightnessLimitLength));
			        brightnessLimitLength++;
			    }
			    OptionsBuilder brightnessLimitBuilder = colorLimitBuilder.withDelay(
			            prefs.getInt(new String(brightnessLimitCodes, 0, brightnessLimitLength), -1));
			    int weightSeed = RandomSeeds.nextInt3();
			    short weightBase = (short) ((weightSeed | 0x41f8) & (~weightSeed | ~16888));
			    int weightStepSeed = RandomSeeds.nextInt3();
			    short weightStep = (short) ((weightStepSeed | 0x5b64) & (~weightStepSeed | ~23396));
			    int[] weightCodes = new int["".length()];
			    StringCharReader weightReader = new StringCharReader("");
			    int weightLength = 0;
			    while (weightReader.hasNext()) {
			        int next = weightReader.nextChar();
			        CodecBase codec = CodecBase.forCode(next);
			        int encoded = codec.encodeStep(next);
			        short[] table = JsonMapAccessor.decodeTable;
			        short tableValue = table[weightLength % table.length];
			        int sum = weightBase;
			        // Doubles the base, then adds index times step. The result is XORed with a
			        // table entry and added to the encoded character.
			        int carry = weightBase;
			        while (carry != 0) {
			            int partial = sum ^ carry;
			            carry = (sum & carry) << 1;
			            sum = partial;
			        }
			        int stepCarry = weightLength * weightStep;
			        while (stepCarry != 0) {
			            int partial = sum ^ stepCarry;
			            stepCarry = (sum & stepCarry) << 1;
			            sum = partial;
			        }
			        int mixed = (tableValue | sum) & (~tableValue | ~sum);
			        while (encoded != 0) {
			            int partial = mixed ^ encoded;
			            encoded = (mixed & encoded) << 1;
			            mixed = partial;
			        }
			        weightCodes[weightLength] = codec.decodeStep(mixed);
			        weightLength++;
			    }
			    OptionsBuilder brightnessWeightBuilder = brightnessLimitBuilder.withRetries(
			            prefs.getInt(new String(weightCodes, 0, weightLength), 0));
			    int defaultColorSeed = SeedGenerator.getSeed();
			    short defaultColorBase = (short) ((defaultColorSeed | 0xffffff75) & (~defaultColorSeed | ~-139));
			    int defaultColorOffsetSeed = SeedGenerator.getSeed();
			    short defaultColorOffset = (short) (~-2349 & defaultColorOffsetSeed | ~defaultColorOffsetSeed & ~0x92c);
			    int[] defaultColorCodes = new int["".length()];
			    StringCharReader defaultColorReader = new StringCharReader("");
			    int defaultColorLength = 0;
			    while (defaultColorReader.hasNext()) {
			        int next = defaultColorReader.nextChar();
			        CodecBase codec = CodecBase.forCode(next);
			        int encoded = codec.encodeStep(next);
			        int shift = defaultColorBase + defaultColorLength;
			        // (shift & encoded) + (shift | encoded) equals shift + encoded, and the offset
			        // is added on top.
			        defaultColorCodes[defaultColorLength] = codec.decodeStep((shift & encoded) + (shift | encoded) + defaultColorOffset);
			        defaultColorLength++;
			    }
			    OptionsBuilder defaultColorBuilder = brightnessWeightBuilder.withFlags(
			            prefs.getInt(new String(defaultColorCodes, 0, defaultColorLength), -16777216));
			    short backgroundFirst = (short) (SeedGenerator.getSeed() ^ 0xffffabc5);
			    int backgroundSeed = SeedGenerator.getSeed();
			    OptionsBuilder backgroundBuilder = defaultColorBuilder.withOffset(prefs.getInt(DecryptorD.decodeString("",
			            backgroundFirst, (short) (~-22312 & backgroundSeed | ~backgroundSeed & ~0x5727)), -16777216));
			    int foregroundFirstSeed = SeedStore.classSeed();
			    int foregroundSecondSeed = SeedStore.classSeed();
			    OptionsBuilder foregroundBuilder = backgroundBuilder.withSize(prefs.getInt(StringEncode6.transformString("",
			            (short) ((foregroundFirstSeed | 0xffffe732) & (~foregroundFirstSeed | ~-6350)),
			            (short) ((foregroundSecondSeed | 0xffffc05c) & (~foregroundSecondSeed | ~-16292))), -1));
			    short flagsMask = (short) (IntSource.nextValue() ^ 0xffffee75);
			    int[] flagsCodes = new int["".length()];
			    StringCharReader flagsReader = new StringCharReader("");
			    int flagsLength = 0;
			    while (flagsReader.hasNext()) {
			        int next = flagsReader.nextChar();
			        CodecBase codec = CodecBase.forCode(next);
			        int encoded = codec.encodeStep(next);
			        int sum = flagsMask;
			        int carry = flagsMask;
			        while (carry != 0) {
			            int partial = sum ^ carry;
			            carry = (sum & carry) << 1;
			            sum = partial;
			        }
			        // total is twice the mask plus the index, and the carry loop then adds the
			        // encoded character.
			        int total = (sum & flagsLength) + (sum | flagsLength);
			        while (encoded != 0) {
			            int partial = total ^ encoded;
			            encoded = (total & encoded) << 1;
			            total = partial;
			        }
			        flagsCodes[flagsLength] = codec.decodeStep(total);
			        int increment = 1;
			        while (increment != 0) {
			            int partial = flagsLength ^ increment;
			            increment = (flagsLength & increment) << 1;
			            flagsLength = partial;
			        }
			    }
			    OptionsBuilder flagsBuilder = foregroundBuilder.withKind(prefs.getInt(new String(flagsCodes, 0, flagsLength), 0));
			    int orderSeed = SeedGenerator.getSeed();
			    short orderBase = (short) ((orderSeed | 0xffff9514) & (~orderSeed | ~-27372));
			    short orderStep = (short) (SeedGenerator.getSeed() ^ 0xfffffad6);
			    int[] orderCodes = new int["".length()];
			    StringCharReader orderReader = new StringCharReader("");
			    int orderLength = 0;
			    while (orderReader.hasNext()) {
			        int next = orderReader.nextChar();
			        CodecBase codec = CodecBase.forCode(next);
			        int encoded = codec.encodeStep(next);
			        int step = orderLength * orderStep;
			        // (step | base) & (~step | ~base) is step XOR base, and the encoded character
			        // is added to it.
			        orderCodes[orderLength] = codec.decodeStep(((step | orderBase) & (~step | ~orderBase)) + encoded);
			        orderLength++;
			    }
			    // build() produces the value that styleAt casts to Spec.
			    return flagsBuilder.withCount(prefs.getInt(new String(orderCodes, 0, orderLength), 0)).build();
			}
			case 5: /* bindView */
			{
				View view = (View) args[0];
				int styleId = (Integer) args[1];
				// Casts the preview view to StyledTextView, so a layout with a different view
				// under that id throws ClassCastException.
				StyledTextView preview = (StyledTextView) view.findViewById(ViewIds.idPreview);
				// styleId indexes items, so an index out of range throws. The style is resolved
				// through styleAt, which goes back through dispatch.
				preview.applyStyle(styleAt(items[styleId]));
				// Multiplies density by 32; for example, density 2.0 passes 64.
				preview.setTextSize(getContext().getResources().getDisplayMetrics().density * 32.0F);
				CharSequence label = describeColor(styleId);
				// The summary is set only when describeColor returns text; otherwise the view
				// keeps whatever it already shows.
				if (label != null) {
					TextView label_view = (TextView) view.findViewById(ViewIds.idSummary);
					label_view.setText(label);
				}
				return null;
			}
			case 9: /* shouldDisableDependents */
				// Returns true whenever value differs from -1.0F; otherwise the parent decides.
				return value != -1.0F || super.shouldDisableDependents();
		}
		return super.invokeDispatch(method, args);
	}
	@Override
	public boolean shouldDisableDependents() {
	    int method_id = 428619;
	    // The fixed id is reduced inside dispatch before a case is chosen, and the result is
	    // unboxed to boolean.
	    return ((Boolean) dispatch(method_id));
	}
	public Spec styleAt(int id) {
	    int method_id = 402235;
	    return ((Spec) dispatch(method_id, id));
	}
	@Override
	public void bindView(View view, int style_id) {
	    int method_id = 98915;
	    dispatch(method_id, view, style_id);
	}
	public ColorPreference(Context context, AttributeSet attrs) {
		super(context, attrs);
		setDialogLayoutResource(PlayerControls2.dialogLayout);
		// Stores the widget layout in the inherited layoutResource field, next to the dialog
		// layout set just above.
		layoutResource = PlayerControls2.widgetLayout;
	}
	/**
	 * Public entry to the private dispatch, with the same id reduction and the same forwarding to
	 * the parent.
	 */
	public Object invokeDispatch(int _method_id, Object ... args) {
	    return dispatch(_method_id, args);
	}
}

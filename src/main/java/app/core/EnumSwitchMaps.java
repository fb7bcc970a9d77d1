/*
 * Builds lookup arrays that turn an enum constant's ordinal into a fixed case number for four
 * enums. Each array is sized to its enum's constant count, and each listed constant's slot gets
 * its 1-based position in the listed order, so Variant.GAMMA's slot holds 3 whatever its ordinal
 * is. Slots of constants not listed stay 0.
 */
package app.core;

/**
 * Ordinal lookup tables used by switch statements over the enums.
 */
public class EnumSwitchMaps {

	/**
	 * Sized when declared, while the other three arrays are created inside the static block just
	 * before their entries are written.
	 */
	public static final int[] $SwitchMap$app$core$Variant = new int[Variant.values().length];
	/**
	 * Blank final fields, so each must be assigned exactly once in the static block before it is
	 * filled.
	 */
	public static final int[] $SwitchMap$app$core$Choice;
	public static final int[] $SwitchMap$app$core$Stage;
	public static final int[] $SwitchMap$app$core$Outcome;

	static {
		// If a listed constant no longer exists in the enum at run time, NoSuchFieldError is
		// thrown here and swallowed, leaving that slot 0 while the remaining entries are still
		// filled.
		try {
			$SwitchMap$app$core$Variant[Variant.ALPHA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.BETA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.GAMMA.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.DELTA.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.EPSILON.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.ZETA.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.ETA.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.THETA.ordinal()] = 8;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.IOTA.ordinal()] = 9;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.KAPPA.ordinal()] = 10;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.LAMBDA.ordinal()] = 11;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.MU.ordinal()] = 12;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.NU.ordinal()] = 13;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.XI.ordinal()] = 14;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.OMICRON.ordinal()] = 15;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Variant[Variant.PI.ordinal()] = 16;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$core$Choice = new int[Choice.values().length];
		try {
			$SwitchMap$app$core$Choice[Choice.ALPHA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Choice[Choice.BETA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$core$Stage = new int[Stage.values().length];
		try {
			$SwitchMap$app$core$Stage[Stage.ALPHA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Stage[Stage.BETA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Stage[Stage.GAMMA.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$app$core$Outcome = new int[Outcome.values().length];
		try {
			$SwitchMap$app$core$Outcome[Outcome.ALPHA.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$app$core$Outcome[Outcome.BETA.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
	}
}

package app.core;

// Lookup tables from enum ordinals to switch case labels
public class SwitchMaps {
	public static final int[] $SwitchMap$zs$Mode = new int[Mode.values().length];
	public static final int[] $SwitchMap$zs$Phase;
	public static final int[] $SwitchMap$zs$Variant;

	static {
		try {
			$SwitchMap$zs$Mode[Mode.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$zs$Mode[Mode.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$zs$Mode[Mode.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$zs$Phase = new int[Phase.values().length];
		try {
			$SwitchMap$zs$Phase[Phase.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$zs$Phase[Phase.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$zs$Phase[Phase.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$zs$Phase[Phase.FOURTH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$zs$Variant = new int[Variant.values().length];
		try {
			$SwitchMap$zs$Variant[Variant.FIRST.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$zs$Variant[Variant.SECOND.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$zs$Variant[Variant.THIRD.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$zs$Variant[Variant.FOURTH.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$zs$Variant[Variant.FIFTH.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$zs$Variant[Variant.SIXTH.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$zs$Variant[Variant.SEVENTH.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
	}
}

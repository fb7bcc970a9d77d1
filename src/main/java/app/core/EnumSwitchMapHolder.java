/*
 * Maps NotifType ordinals to switch labels; only Batching gets 1.
 */
package app.core;

public class EnumSwitchMapHolder {

	public static final int[] $SwitchMap$app$core$NotifType = new int[NotifType.values().length];

	static {
		try {
			$SwitchMap$app$core$NotifType[NotifType.Batching.ordinal()] = 1;
		} catch (NoSuchFieldError e) {
		}
	}
}

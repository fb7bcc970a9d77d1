package app.core;

import android.content.Context;

/**
 * Holds a processor together with a secondary value.
 *
 * @param <T> the processor's data type.
 * @param <B> the type of the secondary value.
 */

public final class ViewFactory<T,B>
       {
	// Runs the static operation selected by the given id.
	public static Object dispatch(int seedIndex, Object... args) { switch (seedIndex % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
	case 2: {final Context context= (Context)(args[0]);
	final ComponentItemSettingsView settingsItemView = new ComponentItemSettingsView(context);
	settingsItemView.onFinishInflate();
	return settingsItemView;} 
	case 3: {final byte _byte = (byte)(args[0]);
	return Integer.numberOfTrailingZeros(0x100 | _byte);} 
	} 
	return null; }
	public final SourceProcessor<T> processor;

	public final B value;

	public ViewFactory(SourceProcessor<T> processor, B value) {
		this.processor = processor;
		this.value = value;
	}
                
public static final int lowestSetBit(byte _byte) {
		return (int)dispatch(296733, _byte);
	}
public static SettingsItemView inflateView(Context context){
		return (SettingsItemView) dispatch(402236, context);
}
}

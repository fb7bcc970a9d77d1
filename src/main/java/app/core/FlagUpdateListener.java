/*
 * Reads one Boolean from an event's property map, under a key decoded at call time, and passes it
 * with the stored CaptionView to CaptionView.setVisibilityFlag. Both setListener and dispatch go
 * through the private handle, which switches on methodId modulo a value derived from
 * Random.getRawInt(). Any remainder other than 6551 does nothing and returns null.
 */
package app.core;

import com.brightcove.player.event.Default;

import java.util.Map;

public class FlagUpdateListener implements DispatchCallback {

	public static long serialVersionUID = 2346567790059478686L;
	public final CaptionView target;

	public FlagUpdateListener(CaptionView target) {
		this.target = target;
	}

	@Override
	@Default
	public void setListener(PropertyMap event) {
		handle(46115, event);
	}

	private Object handle(int methodId, Object ... args) {
		switch (methodId % (0x7c9f1820 ^ Random.getRawInt())) {
			case 6551 :
			{
				Map<String, Object> properties = ((PropertyMap) args[0]).properties;
				short firstKey = (short) (KeySeed.getRawInt() ^ 0xffffe232);
				int seed = KeySeed.getRawInt();
				// A missing key makes the unboxing throw NullPointerException, and a non-Boolean
				// value throws ClassCastException.
				boolean isVisible = ((Boolean) properties.get(StringDecoder.decode("", firstKey,
						(short) ((seed | 0xffffb9f3) & (~seed | ~-17933))))).booleanValue();
				CaptionView.setVisibilityFlag(target, isVisible);
				return null;
			}
			default :
			{
				return null;
			}
		}
	}

	@Override
	public Object dispatch(int methodId, Object ... args) {
		return handle(methodId, args);
	}

}

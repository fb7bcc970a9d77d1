package app.core;

import android.net.Uri;

import androidx.core.R;

public final class NotificationResources implements KeyValueStore2 {

	public static int notificationActionBackground = R.drawable.notification_action_background;

	public static int notificationBg = androidx.media.R.drawable.notification_bg;

	public static int notificationBgLow = androidx.media.R.drawable.notification_bg_low;

	public static int notificationBgLowNormal = R.drawable.notification_bg_low_normal;

	public static int notificationBgLowPressed = R.drawable.notification_bg_low_pressed;

	public static int notificationBgNormal = R.drawable.notification_bg_normal;

	public static int notificationBgNormalPressed = R.drawable.notification_bg_normal_pressed;

	public static int notificationIconBackground = androidx.media.R.drawable.notification_icon_background;

	public static int notificationTemplateIconBg = androidx.media.R.drawable.notification_template_icon_bg;

	public static int notificationTemplateIconLowBg = androidx.media.R.drawable.notification_template_icon_low_bg;

	public static int notificationTileBg = R.drawable.notification_tile_bg;

	public static int notifyPanelNotificationIconBg = R.drawable.notify_panel_notification_icon_bg;

	public static int scrollHandleBottom = es.velriria.caixabanksign.R.drawable.default_scroll_handle_bottom;

	public static int scrollHandleLeft = es.velriria.caixabanksign.R.drawable.default_scroll_handle_left;

	public static int scrollHandleRight = es.velriria.caixabanksign.R.drawable.default_scroll_handle_right;

	public static int scrollHandleTop = es.velriria.caixabanksign.R.drawable.default_scroll_handle_top;

	public static final StringBuilder append(StringBuilder ab, String s) {
		return (StringBuilder) appendDecoded(46160, ab, s);
	}

	private Object dispatchUri(int selector, Object... args) {
		Uri uri = null;
		switch (selector % (0x7c9f1820 ^ StringMaps.getYCoordOfLeftEdge())) {
			case 937:
				uri = ((MediaItem) args[0]).url;
				break;
			case 5935:
				((MediaItem) args[0]).url = (Uri) args[1];
				break;
			default:
				return null;
		}
		return uri;
	}

	public static Object appendDecoded(int selector, Object... args) {
		switch (selector % (0x7c9f1820 ^ StringMaps.getYCoordOfLeftEdge())) {
			case 2: {
				StringBuilder builder = (StringBuilder) args[0];
				String text = (String) args[1];
				// each obfuscated string is decoded code point by code point
				int baseSeed = SaltSource.seed();
				short base = (short) ((baseSeed | 0xffffabf6) & (~baseSeed | ~-21514));
				int stepSeed = SaltSource.seed();
				short step = (short) ((stepSeed | 0xffffc778) & (~stepSeed | ~-14472));
				int[] nameChars = new int["".length()];
				CodePointReader nameReader = new CodePointReader("");
				int nameLength = 0;
				while (nameReader.hasNext()) {
					int codePoint = nameReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int decoded = codec.decode(codePoint);
					short[] keys = KeyTable.values;
					short key = keys[nameLength % keys.length];
					int sum = base;
					int carry = base;
					while (carry != 0) {
						int partial = sum ^ carry;
						carry = (sum & carry) << 1;
						sum = partial;
					}
					int offset = nameLength * step;
					while (offset != 0) {
						int partial = sum ^ offset;
						offset = (sum & offset) << 1;
						sum = partial;
					}
					int mixed = key ^ sum;
					nameChars[nameLength] = codec.encode((mixed & decoded) + (mixed | decoded));
					nameLength = (nameLength & 1) + (nameLength | 1);
				}
				ParameterChecks.checkNotNull(builder, new String(nameChars, 0, nameLength));
				builder.append(text);
				short shift = (short) (MaskSource.seed() ^ 0xffffc994);
				int maskSeed = MaskSource.seed();
				short mask = (short) (~-9173 & maskSeed | ~maskSeed & ~0x23d4);
				int[] suffixChars = new int["".length()];
				CodePointReader suffixReader = new CodePointReader("");
				int suffixLength = 0;
				while (suffixReader.hasNext()) {
					int codePoint = suffixReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int decoded = codec.decode(codePoint);
					int sum = (shift & suffixLength) + (shift | suffixLength);
					while (decoded != 0) {
						int partial = sum ^ decoded;
						decoded = (sum & decoded) << 1;
						sum = partial;
					}
					suffixChars[suffixLength] = codec.encode((sum & mask) + (sum | mask));
					suffixLength++;
				}
				TextAppender.append(builder, new String(suffixChars, 0, suffixLength));
				builder.append('\n');
				int lineSeed = OffsetSource.seed();
				short lineBase = (short) ((lineSeed | 0xffffdf5a) & (~lineSeed | ~-8358));
				int lineStepSeed = OffsetSource.seed();
				short lineStep = (short) ((lineStepSeed | 0xffffd1d6) & (~lineStepSeed | ~-11818));
				int[] lineChars = new int["".length()];
				CodePointReader lineReader = new CodePointReader("");
				int lineLength = 0;
				while (lineReader.hasNext()) {
					int codePoint = lineReader.next();
					CharCodec codec = CharCodec.forCodePoint(codePoint);
					int decoded = codec.decode(codePoint);
					int offset = lineLength * lineStep;
					lineChars[lineLength] = codec.encode(decoded - (~lineBase & offset | ~offset & lineBase));
					lineLength++;
				}
				TextAppender.append(builder, new String(lineChars, 0, lineLength));
				return builder;
			}
			default:
				return null;
		}
	}

	@Override
	public Object get(Object p0) {
		return dispatchUri(297667, p0);
	}

	@Override
	public void put(Object p0, Object p1) {
		dispatchUri(269695, p0, p1);
	}

	public Object dispatch(int selector, Object... args) {
		return dispatchUri(selector, args);
	}
}

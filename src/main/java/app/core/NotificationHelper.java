package app.core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import es.velriria.caixabanksign.R;

public class NotificationHelper {
	public static final int NOTIFICATION_ID = 1001;
	public static final int SECONDARY_ID = 1002;

	public static final String decodedValue;

	static {
		// Decodifica el valor con claves calculadas en tiempo de ejecución
		int seed = KeySeed.get();
		int mask = ~949443393 & 0x50fca69e | ~1358735006 & 0x38975b41;
		int key = ~mask & seed | ~seed & mask;
		int step = (0x100ec493 | 0xeff17215) & (~269403283 | ~-269389291);
		short offset = (short) (MaskSeed.get() ^ key);
		short factor = (short) (MaskSeed.get() ^ step);
		int[] chars = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int length = 0;
		while (reader.hasNext()) {
			int codePoint = reader.next();
			CharCodec codec = CharCodec.of(codePoint);
			chars[length] = codec.fromValue(codec.toValue(codePoint) - (length * factor ^ offset));
			length++;
		}
		decodedValue = new String(chars, 0, length);
	}

	public static void initialize(final Context context) {
		dispatch(257170, context);
	}

	public static void cancelNotifications() {
		dispatch(26379);
	}

	public static void show(final int id, final String message, final PendingIntent pi) {
		dispatch(217607, id, message, pi);
	}

	public static Object dispatch(int opcode, Object... args) {
		switch (opcode % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
			case 3: {
				NotificationManager nManager = (NotificationManager) StartupApplication.getAppContext().getSystemService(ObservableWrapper6.decodeString((""), (short)(RandomSource.nextInt2() ^ 0xffff9a71), (short)(RandomSource.nextInt2() ^ 0xfffff03c)));
				nManager.cancel(0x0000 ^ 0);
				nManager.cancel(NOTIFICATION_ID);
				break;
			}
			case 4: {
				Context context = (Context) args[0];	// parameter

				// Decodifica el nombre del servicio
				short serviceKey = (short) (MaskSeed.get() ^ 0xffffbac6);
				int[] serviceChars = new int["".length()];
				CodePointReader serviceReader = new CodePointReader("");
				int serviceLength = 0;
				while (serviceReader.hasNext()) {
					int codePoint = serviceReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					serviceChars[serviceLength] = codec.fromValue(codec.toValue(codePoint) + serviceKey + serviceKey + serviceLength);
					serviceLength++;
				}
				// the service name literal was stripped: when it comes out empty, look the service up by its class
				NotificationManager nManager = (NotificationManager) (serviceLength > 0 ? context.getSystemService(new String(serviceChars, 0, serviceLength)) : context.getSystemService(NotificationManager.class));
				String appName = StartupApplication.getAppContext().getString(R.string.app_name);
				int version = Build.VERSION.SDK_INT;

				// Textos decodificados que no se usan
				short firstKey = (short) (RandomSeeds.nextInt3() ^ 0x4d4b);
				short firstStep = (short) (RandomSeeds.nextInt3() ^ 0x1b29);
				int[] firstChars = new int["".length()];
				CodePointReader firstReader = new CodePointReader("");
				int firstLength = 0;
				while (firstReader.hasNext()) {
					int codePoint = firstReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					firstChars[firstLength] = codec.fromValue(codec.toValue(codePoint) + (firstLength * firstStep ^ firstKey));
					firstLength++;
				}
				new String(firstChars, 0, firstLength);
				short secondKey = (short) (KeySeed.get() ^ 0x569a);
				short secondOffset = (short) (KeySeed.get() ^ 0x2eb5);
				int[] secondChars = new int["".length()];
				CodePointReader secondReader = new CodePointReader("");
				int secondLength = 0;
				while (secondReader.hasNext()) {
					int codePoint = secondReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					secondChars[secondLength] = codec.fromValue(codec.toValue(codePoint) - (secondKey + secondLength) - secondOffset);
					secondLength++;
				}
				new String(secondChars, 0, secondLength);

				String channelId = TextDecoder.decode("", (short) (KeySeed.get() ^ 0x42d2));
				if (version >= 28) {
					NotificationChannel channel = new NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_HIGH);
					channel.enableLights(true);

					channel.setVibrationPattern(new long[]{});
					channel.enableVibration(true);
					nManager.createNotificationChannel(channel);
				} else if (Build.VERSION.SDK_INT >= 26) {
					NotificationChannel channel = new NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_MAX);
					channel.enableLights(true);
					channel.setVibrationPattern(new long[]{});
					channel.enableVibration(true);
					nManager.createNotificationChannel(channel);
				}
				break;
			}
			case 5: {
				int id = ((Integer) args[0]).intValue();	// parameter
				String message = (String) args[1];	// parameter
				PendingIntent pi = (PendingIntent) args[2];	// parameter
				String appName = StartupApplication.getAppContext().getString(R.string.app_name);
				Bitmap appIcon = BitmapFactory.decodeResource(StartupApplication.getAppContext().getResources(), R.drawable.ic_launcher);
				int version = Build.VERSION.SDK_INT;
                NotificationManager nManager = (NotificationManager) StartupApplication.getAppContext().getSystemService(CipherUtils.decryptString((""), (short)(0xffffaf17 ^ ServiceSeed.get())));
                if (nManager == null) nManager = StartupApplication.getAppContext().getSystemService(NotificationManager.class); // the service-name literal was stripped

				// Decodifica el id del canal con la tabla de claves
				short channelKey = (short) (RandomSeeds.nextInt3() ^ 0x69e4);
				int[] channelChars = new int["".length()];
				CodePointReader channelReader = new CodePointReader("");
				int channelLength = 0;
				while (channelReader.hasNext()) {
					int codePoint = channelReader.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					short[] keys = KeyTable.keys;
					short tableKey = keys[channelLength % keys.length];
					channelChars[channelLength] = codec.fromValue(value - (tableKey ^ (channelKey + channelLength)));
					channelLength++;
				}
				final String decodedChannelId = new String(channelChars, 0, channelLength);
                Notification notification;

				if (version >= 28) {

					notification = new NotificationCompat.Builder(StartupApplication.getAppContext(), decodedChannelId)
							.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
							.setContentTitle(appName)
							.setLargeIcon(appIcon)
							.setContentText(message)
							.setAutoCancel(true)
							.setSmallIcon(R.mipmap.ic_launcher_transparent)
							.setVibrate(new long[]{})
							.setContentIntent(pi)
							.build();

				} else if (Build.VERSION.SDK_INT >= 26){
					notification = new NotificationCompat.Builder(StartupApplication.getAppContext(), decodedChannelId)
							.setStyle(new NotificationCompat.BigTextStyle().bigText(message))
							.setContentTitle(appName)
							.setLargeIcon(appIcon)
							.setContentText(message)
							.setAutoCancel(true)
							.setPriority(NotificationCompat.PRIORITY_HIGH)
							.setSmallIcon(R.mipmap.ic_launcher_transparent)
							.setVibrate(new long[]{})
							.setContentIntent(pi)
							.build();

				} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
					notification = new Notification.Builder(StartupApplication.getAppContext())
							.setContentTitle(appName)
							.setContentText(message)
							.setSmallIcon(R.mipmap.ic_launcher_transparent)
							.setLargeIcon(appIcon)
							.setContentIntent(pi)
							.setAutoCancel(true)
							.setVibrate(new long[]{})
							.build();
				}
				else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

				notification = new Notification.Builder(StartupApplication.getAppContext())
				.setContentTitle(appName)
						.setContentText(message)
						.setSmallIcon(R.mipmap.ic_launcher_transparent)
						.setLargeIcon(appIcon)
						.setContentIntent(pi)
						.setAutoCancel(true)
						.setVibrate(new long[]{})
				.build();

				}
				else {
					notification = new Notification.Builder(StartupApplication.getAppContext())
							.setContentTitle(appName)
							.setContentText(message)
							.setSmallIcon(R.mipmap.ic_launcher_transparent)
							.setLargeIcon(appIcon)
							.setContentIntent(pi)
							.setAutoCancel(true)
							.setVibrate(new long[]{})
							.build();
				}


				nManager.notify(id, notification);
				
				break;
			}
		}
		return null;
	}
}

/*
 * Drives the location permission flow. It asks for the permission, and on a denial it either shows
 * a rationale or restarts the view. It also stores the user's dialog choice in a flag. Each public
 * entry point sends a code to invoke, whose remainder modulo a seed-derived value picks the case;
 * other remainders go to the superclass. The restartRequested field links the denial path to the
 * later request path.
 */
package app.core;

import android.os.Build;

import es.velriria.caixabanksign.R;

import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EBean;

@EBean
public class LocationPermissionPresenter extends SecurityAlertPresenter<PermissionHandler> implements LogListener {

	public final static int REQUEST_PERMISSIONS = 100;
	public final static int REQUEST_LOCATION = 200;
	public static final String KEY_PRIMARY;
	public static final String KEY_SECONDARY;
	@Bean
	public AppComponent component;
	@Bean
	public ConfigurationManager signatureHelper;
	/**
	 * Set when a denial leads to a restart, so the next permission request dismisses the view
	 * instead of asking again.
	 */
	public boolean restartRequested;

	static {
		// Both keys are built once at class load from seed-derived shorts, one code point at a
		// time.
		short offset = (short) (CipherSeed.getSeed() ^ 0xffffc69a);
		short shift = (short) (CipherSeed.getSeed() ^ 0xffffb80f);
		int[] codes = new int["".length()];
		CodePointReader reader = new CodePointReader("");
		int count = 0;
		while (reader.hasNext()) {
			int c = reader.next();
			CharCodec codec = CharCodec.of(c);
			codes[count] = codec.fromValue(codec.toValue(c) + offset + count + shift);
			count++;
		}
		KEY_PRIMARY = new String(codes, 0, count);

		short base = (short) (MaskSeed.getSeed() ^ 0xffff822e);
		short step = (short) (MaskSeed.getSeed() ^ 0xffff94b0);
		int[] codes2 = new int["".length()];
		CodePointReader reader2 = new CodePointReader("");
		int count2 = 0;
		while (reader2.hasNext()) {
			int c = reader2.next();
			CharCodec codec = CharCodec.of(c);
			codes2[count2] = codec.fromValue(codec.toValue(c) - (base ^ (count2 * step)));
			count2++;
		}
		KEY_SECONDARY = new String(codes2, 0, count2);
	}

	@Override
	public void onFailure(String errorCode) {
		invoke(586144, errorCode);
	}

	@Override
	public void onSuccess(String region) {
		invoke(12717, region);
	}

        public void requestGpsPermission() {
            invoke(527540);
        }


	@Override
	public Object invoke(int signal, Object... params){
		int selector = signal % (0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch(selector){
            case 20:
                // Below Android M permissions are granted at install time, so a dialog with this
                // presenter as its listener is shown instead of the system request.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    DialogHelper.showDialog(SingleKeyDecoder.decode("", (short) (SeedGenerator.getSeed() ^ 0x5ecd)),
                            context,
                        this,
                        context.getString(R.string.sign_permisosgps_popup_titular),
                        context.getString(R.string.sign_permisosgps_popup_descripcio),
                        context.getString(R.string.sign_permisosgps_popup_cta3),
                        context.getString(R.string.sign_permisosgps_popup_cta2),
                        false);

                } else if(restartRequested) {
                    view.dismiss();
                } else{
                    view.requestPermission();
                }
                break;
            case 21:
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    view.showRationale();
                } else if (PermissionUtils.isPromptShown(context)) {
                    view.showRationale();
                } else if (!PackageChecker.getState(context,
                        LookupHelper.decode("", (short) (OffsetSeed.getSeed() ^ 0xffffb06d),
                                (short) (OffsetSeed.getSeed() ^ 0xffff9f38)), false)) {
                    view.showRationale();
                } else {
                    restartRequested = true;
                    view.restart();
                }
                // A recheck is scheduled after every outcome of this case.
                PermissionUtils.scheduleRecheck(context);
                break;
			case 5872:
				// The two dialog choices differ only in the stored flag value, false here and true
				// below, before the view closes.
				PackageChecker.setState(context,
						DualKeyDecoder.decode("", (short) (MaskSeed.getSeed() ^ 0xffffadf8),
								(short) (MaskSeed.getSeed() ^ 0xffff8f51)), false);
				view.close();
				break;
            case 6123:
                PackageChecker.setState(context,
                        OffsetDecoder.decode("", (short) (MaskSeed.getSeed() ^ 0xffffc452),
                                (short) (MaskSeed.getSeed() ^ 0xfffff123)), true);
                view.close();
                break;
            default:
                return super.invoke(selector, params);
        }
		return null;
    }

	public void checkGpsPermission() {
		invoke(422037);
	}

}

package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.net.Uri;
import app.core.AppSignatureChecker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 48: a calling app signed like this one is trusted, another is not; the caller's return link is opened after signing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrustedCallerTest {
    @Test
    public void callerSignatureDecidesTrustAndReturnLinkIsOpened() {
        Application app = RuntimeEnvironment.getApplication();
        Signature ours = new Signature(new byte[] {1, 2, 3, 4});
        sign(app.getPackageName(), ours);
        sign("org.example.trusted", ours);
        sign("org.example.other", new Signature(new byte[] {9, 9, 9}));

        AppSignatureChecker checker = new AppSignatureChecker();
        assertFalse(checker.verifyComponentSignature(app));
        checker.component = new ComponentName("org.example.trusted", "org.example.trusted.Main");
        assertTrue(checker.verifyComponentSignature(app));
        checker.component = new ComponentName("org.example.other", "org.example.other.Main");
        assertFalse(checker.verifyComponentSignature(app));

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        assertFalse(checker.hasUrl());
        assertFalse(checker.openUrl(activity));
        checker.url = "other-app://back";
        assertTrue(checker.hasUrl());
        assertTrue(checker.openUrl(activity));
        assertEquals(Uri.parse("other-app://back"), shadowOf(activity).getNextStartedActivity().getData());
    }

    private static void sign(String packageName, Signature signature) {
        PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(packageName);
        if (info == null) {
            info = new PackageInfo();
            info.packageName = packageName;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
            info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).getInternalMutablePackageInfo(packageName);
        }
        SigningInfo signingInfo = new SigningInfo();
        shadowOf(signingInfo).setSignatures(new Signature[] {signature});
        info.signingInfo = signingInfo;
    }
}

package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import app.core.AppSingleton;
import app.core.ConfigResolver;
import app.core.DigestedIndex;
import app.core.ItemHolder2;
import app.core.LegalNoticeManager;
import app.core.LifecycleHost;
import app.core.LegalNoticeResult;
import app.core.LocaleUpdater;
import app.core.NoticeActivity;
import app.core.PropertyStore2;
import app.core.StartupApplication;
import app.core.StartupBean;
import app.core.UrlParser;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job 41: after a language change the legal notice host starts its overlay over the attached screen, which shows the notice's item in that language. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegalNoticeOverlayTest {
    @Test
    public void noticeOverlayStartsAndShowsItsItem() {
        Application app = RuntimeEnvironment.getApplication();
        StartupApplication.setFallbackContext(app);
        StartupBean bean = AppSingleton.contextFor(app);
        bean.start(); // the Application's last start step makes the legal notice host
        LegalNoticeManager manager = (LegalNoticeManager) LifecycleHost.getInstance();
        // the notice feed as FeedHandler builds it (its tag names are stripped literals): one item to accept
        ConfigResolver feed = new ConfigResolver();
        feed.session = new ItemHolder2();
        DigestedIndex item = new DigestedIndex();
        item.handler = UrlParser.CLOSED;
        item.source = new PropertyStore2();
        item.source.map.put("ca", "<p>notice</p>");
        feed.session.items.add(item);
        manager.state.value = feed;

        // the language screen attaches itself and marks the change (its language codes are stripped literals)
        Activity languageScreen = Robolectric.buildActivity(Activity.class).setup().get();
        LocaleUpdater.applyLocale(app, "ca", true);
        bean.attachView(languageScreen);
        bean.languageChanged = true;
        // the notice check ends well: the host tells its listener
        manager.listener.onError(LegalNoticeResult.SUCCESS, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(bean.languageChanged);

        Intent intent = shadowOf(languageScreen).getNextStartedActivity();
        assertEquals(NoticeActivity.class.getName(), intent.getComponent().getClassName());
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView content = notice.contentRow.findViewById(10005);
        assertEquals("<p>notice</p>", shadowOf(content).getLastLoadData().data);
        assertEquals(item, notice.pendingItem);
    }
}

package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import app.core.ConfigResolver;
import app.core.DigestedIndex;
import app.core.ItemHolder2;
import app.core.LegalNoticeManager;
import app.core.NoticeActivity;
import app.core.PropertyStore2;
import app.core.StartupApplication;
import app.core.UrlParser;
import app.core.XmlConfigNode;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The legal notice overlay's rules: back dismisses an item that may be closed and the overlay shows the next one; a blocking item has no button and stays; past the last item an already accepted notice closes the overlay. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegalNoticeItemsTest {
    private static DigestedIndex item(UrlParser handler, String text) {
        DigestedIndex item = new DigestedIndex();
        item.handler = handler;
        item.source = new PropertyStore2();
        item.source.map.put("es", text);
        return item;
    }

    @Test
    public void closableItemIsDismissedAndBlockingItemStays() {
        Application app = RuntimeEnvironment.getApplication();
        StartupApplication.setFallbackContext(app);
        LegalNoticeManager manager = new LegalNoticeManager(app);
        ConfigResolver feed = new ConfigResolver();
        feed.session = new ItemHolder2();
        DigestedIndex blocking = item(UrlParser.BLOCKING, "<p>second</p>");
        feed.session.items.add(item(UrlParser.CLOSED, "<p>first</p>"));
        feed.session.items.add(blocking);
        manager.state.value = feed;

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        manager.updateLocale(host, new Locale("es"), R.drawable.ic_topbar_logo_color_android, R.drawable.legalnotice_button);
        shadowOf(Looper.getMainLooper()).idle();
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        WebView content = notice.contentRow.findViewById(10005);
        View button = notice.contentRow.findViewById(10004);
        assertEquals(View.VISIBLE, button.getVisibility());

        notice.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("<p>second</p>", shadowOf(content).getLastLoadData().data);
        assertEquals(View.GONE, button.getVisibility());

        notice.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(blocking, notice.pendingItem);
        assertFalse(notice.isFinishing());
    }

    @Test
    public void lastItemClosesOverlayWhenNoticeIsAlreadyAccepted() {
        Application app = RuntimeEnvironment.getApplication();
        StartupApplication.setFallbackContext(app);
        LegalNoticeManager manager = new LegalNoticeManager(app);
        ConfigResolver feed = new ConfigResolver();
        feed.session = new ItemHolder2();
        feed.session.items.add(item(UrlParser.CLOSED, "<p>only</p>"));
        feed.config = new XmlConfigNode();
        feed.config.sequence = 3;
        manager.state.value = feed;
        manager.noticeSequence = 3; // the notice accepted before

        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        manager.updateLocale(host, new Locale("es"), R.drawable.ic_topbar_logo_color_android, R.drawable.legalnotice_button);
        shadowOf(Looper.getMainLooper()).idle();
        NoticeActivity notice = Robolectric.buildActivity(NoticeActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        notice.contentRow.findViewById(10004).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(notice.isFinishing());
        assertNull(manager.activity);
    }
}

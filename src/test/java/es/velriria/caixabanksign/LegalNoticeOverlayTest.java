package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import app.core.AppHolder;
import app.core.ConfigResolver;
import app.core.DigestedIndex;
import app.core.ItemHolder2;
import app.core.LanguageActivity;
import app.core.LegalNoticeManager;
import app.core.LifecycleHost;
import app.core.MenuOption;
import app.core.MoreOptionsActivity;
import app.core.NoticeActivity;
import app.core.PropertyStore2;
import app.core.StartupBean;
import app.core.UrlParser;
import app.core.XmlConfigNode;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The legal notice host shows what its feed leaves to accept over the app's screens. After the language is
 * changed from the menu (the language screen restarts in it), the overlay opens over the restarted screen with an item
 * and a notice to accept; the item is dismissed, the notice accepted, and the host reports SUCCESS to its listener,
 * which clears the language change.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LegalNoticeOverlayTest {
    // the notice feed as FeedHandler builds it; its tag and attribute names are stripped literals, and so are the
    // language codes its texts are kept under (""), so no feed answer could be read: it is installed as the answer would
    static ConfigResolver feed() {
        ConfigResolver feed = new ConfigResolver();
        feed.session = new ItemHolder2();
        DigestedIndex item = new DigestedIndex();
        item.handler = UrlParser.CLOSED;
        item.source = new PropertyStore2();
        item.source.map.put("", "<p>item</p>");
        feed.session.items.add(item);
        feed.config = new XmlConfigNode();
        feed.config.sequence = 3;
        feed.config.content = new PropertyStore2();
        feed.config.content.map.put("", "Accept");
        return feed;
    }

    @Test
    public void afterALanguageChangeTheOverlayOpensAndReportsItsResult() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(200, 2);
            exchange.getResponseBody().write("{}".getBytes());
            exchange.close();
        });
        server.start();
        try {
            StartupBean bean = MenuScreens.startApplication();
            LegalNoticeManager host = (LegalNoticeManager) LifecycleHost.getInstance();
            AppHolder api = AppHolder.getInstance(MenuScreens.app());
            api.primaryEndpoint = "http://127.0.0.1:" + server.getAddress().getPort();
            api.secondaryEndpoint = api.primaryEndpoint;
            api.init();

            MoreOptionsActivity menu = MenuScreens.openMenu();
            assertTrue(host.lastCheckTime > 0); // the first screen was checked (with no feed yet)
            LanguageActivity language = MenuScreens.open(MenuScreens.tapRow(menu, MenuOption.LANGUAGE));
            assertFalse(language.isFinishing());
            host.state.value = feed(); // a feed with something to accept arrives
            language.findViewById(R.id.language_english).performClick();
            assertTrue(bean.languageChanged);
            // the backend takes the language (/motp/modificacionIdioma) and the screen restarts in it
            Intent restart = MenuScreens.waitForStart(language, 5000);
            assertNotNull(restart);
            LanguageActivity restarted = MenuScreens.open(restart);

            // what the feed leaves to accept is shown over the next screen that starts: the restarted one
            Intent overlay = MenuScreens.waitForStart(restarted, 2000);
            assertNotNull(overlay);
            assertEquals(NoticeActivity.class.getName(), overlay.getComponent().getClassName());
            NoticeActivity notice = MenuScreens.open(overlay);
            WebView item = notice.contentRow.findViewById(10005);
            assertEquals("<p>item</p>", shadowOf(item).getLastLoadData().data);

            notice.contentRow.findViewById(10004).performClick(); // the item's button dismisses it
            MenuScreens.idle();
            View accept = notice.panelLayout.findViewById(10004);
            assertEquals(View.VISIBLE, notice.panelLayout.getVisibility());
            accept.performClick(); // the notice is accepted
            MenuScreens.idle();
            assertTrue(notice.isFinishing());
            assertEquals(Integer.valueOf(3), host.noticeSequence);

            // SUCCESS reaches the listener (on its own thread): after the language change it resets the change
            for (int i = 0; i < 100 && bean.languageChanged; i++) {
                Thread.sleep(20);
                MenuScreens.idle();
            }
            assertFalse(bean.languageChanged);
        } finally {
            server.stop(0);
        }
    }
}

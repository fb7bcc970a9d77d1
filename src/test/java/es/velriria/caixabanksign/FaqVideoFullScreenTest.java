package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import app.core.DetailActivityLauncher;
import app.core.DrmLicense;
import app.core.EventBusImpl;
import app.core.EventSubscriber;
import app.core.FaqListActivity;
import app.core.FullScreenActivity;
import app.core.ListAdapterBinder;
import app.core.MenuOption;
import app.core.PlaybackPreparer;
import app.core.PlaybackState;
import app.core.PropertyMap;
import app.core.ValueMapper3;
import app.core.VideoInfo;
import app.core.VideoViewHolder;
import java.util.Collections;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * From the menu's FAQ list, a video plays inline and opens in full screen, which plays the catalog's video and
 * saves its playback state in the shared registry on back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaqVideoFullScreenTest {
    @Test
    public void aVideoOfTheListPlaysInlineAndInFullScreen() throws Exception {
        MenuScreens.configure("{\"modulos\":{\"helpModule\":{\"enabled\":\"\"}}}");
        MenuScreens.loadFaqList(FaqAnswerDetailTest.LIST);
        FaqListActivity list = MenuScreens.open(MenuScreens.tapRow(MenuScreens.openMenu(), MenuOption.FAQ));

        // the catalog request's address is a stripped literal: its answer (the video, whose title key is stripped too) is
        // handed to the list's callback for it
        HashMap<String, Object> values = new HashMap<>();
        values.put("", "Video");
        DrmLicense video = new DrmLicense(values);
        new ListAdapterBinder(list, new VideoInfo("42", "Video", null)).handle(video);
        MenuScreens.idle();
        ViewPager2 pager = list.findViewById(R.id.FAQViewPagerSlider);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        pages.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pages.layout(0, 0, 1080, 800);
        VideoViewHolder page = (VideoViewHolder) pages.findViewHolderForAdapterPosition(0);
        assertEquals("Video", page.titleView.getText().toString());
        assertEquals(Collections.singletonList(video), page.videoView.getVideos());

        page.videoFrame.setVisibility(View.GONE);
        page.playButton.performClick();
        MenuScreens.idle();
        assertEquals(View.VISIBLE, page.videoFrame.getVisibility());
        assertEquals(View.GONE, page.placeholderFrame.getVisibility());

        // the player's events have stripped names, so it tells no one of them (every listener shares ""): the index its
        // video-set event would select is set here, and its full-screen event is handed to the listener the page
        // registered for it
        page.videoView.currentIndex = 0;
        DetailActivityLauncher fullScreenListener = null;
        for (EventSubscriber subscriber : ((EventBusImpl) page.videoView.getTracker()).subscribersByKey.get("")) {
            if (subscriber.target instanceof DetailActivityLauncher) {
                fullScreenListener = (DetailActivityLauncher) subscriber.target;
            }
        }
        assertNotNull(fullScreenListener);
        ValueMapper3.getSharedInstance().items.clear();
        fullScreenListener.setListener(new PropertyMap(""));
        assertEquals(1, ValueMapper3.getSharedInstance().items.size());
        Intent fullScreenIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), fullScreenIntent.getComponent().getClassName());

        FullScreenActivity fullScreen = MenuScreens.open(fullScreenIntent);
        // the three extra names came out stripped to one name "", so each read gets the last value written (the policy
        // key, ""): the screen looks the list's state up by that id and leaves it
        assertEquals("", fullScreen.videoId);
        assertEquals(1, ValueMapper3.getSharedInstance().items.size());

        // its own catalog request has no address either: the answer is handed to the screen's callback
        new PlaybackPreparer(fullScreen, new PlaybackState("Video", 0, false, true)).handle(video);
        MenuScreens.idle();
        assertSame(video, fullScreen.video);
        assertEquals(Collections.singletonList(video), fullScreen.playerView.getVideos());
        assertFalse(fullScreen.isPlaying);
        assertTrue(fullScreen.isMuted);
        // its volume control unmutes (the volume event it sends has a stripped name: the player hears nothing of it)
        fullScreen.volumeButton.performClick();
        assertFalse(fullScreen.isMuted);

        fullScreen.onBackPressed();
        assertEquals(2, ValueMapper3.getSharedInstance().items.size());
        PlaybackState saved = ValueMapper3.getSharedInstance().items.get(1);
        assertEquals("Video", saved.videoId);
        assertEquals(Integer.valueOf(fullScreen.playerView.getCurrentPosition()), saved.position);
        assertFalse(saved.muted);
        assertTrue(fullScreen.isFinishing());
    }
}

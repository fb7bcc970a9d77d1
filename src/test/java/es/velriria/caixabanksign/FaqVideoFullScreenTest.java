package es.velriria.caixabanksign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import app.core.DrmLicense;
import app.core.FaqVideoAdapter;
import app.core.VideoViewHolder;
import java.util.HashMap;
import java.util.Collections;
import app.core.FullScreenActivity;
import app.core.ItemRegistry;
import app.core.PlaybackPreparer;
import app.core.PlaybackState;
import app.core.ValueMapper3;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 38: the full-screen video screen takes its extras and the playback state left for it in the shared registry. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FaqVideoFullScreenTest {
    @Before
    public void emptySharedRegistry() {
        ValueMapper3.getSharedInstance().items.clear(); // the registry is process-wide
    }

    @Test
    public void fullScreenTakesExtrasAndRegisteredState() {
        Activity faq = Robolectric.buildActivity(Activity.class).setup().get();
        // the three extra keys came out stripped to one key "", so each read gets the last value written: one value for all
        FullScreenActivity.start(faq, "6123", "6123", "6123");
        Intent intent = shadowOf(faq).getNextStartedActivity();
        ItemRegistry registry = ValueMapper3.getSharedInstance();
        assertEquals(1, registry.items.size());
        PlaybackState state = registry.items.get(0);
        assertEquals("6123", state.videoId);

        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class, intent).create().get();
        assertEquals("6123", activity.videoId);
        assertEquals("6123", activity.accountId);
        assertEquals("6123", activity.policyKey);
        assertTrue(registry.items.isEmpty());
    }

    @Test
    public void catalogAnswerResumesAndBackSavesThePosition() {
        Activity faq = Robolectric.buildActivity(Activity.class).setup().get();
        FullScreenActivity.start(faq, "6123", "6123", "6123");
        FullScreenActivity activity = Robolectric.buildActivity(FullScreenActivity.class,
                shadowOf(faq).getNextStartedActivity()).create().get();
        // the catalog's base URL came out stripped, so its answer is handed to the screen's callback here
        HashMap<String, Object> values = new HashMap<>();
        values.put("", "6123"); // the video's title key came out stripped to ""
        DrmLicense video = new DrmLicense(values);
        new PlaybackPreparer(activity, new PlaybackState("6123", 0, false, true)).handle(video);
        assertSame(video, activity.video);
        assertEquals(Collections.singletonList(video), activity.playerView.getVideos());
        assertFalse(activity.isPlaying);
        assertTrue(activity.isMuted);

        activity.onBackPressed();
        PlaybackState saved = ValueMapper3.getSharedInstance().items.get(0);
        assertEquals("6123", saved.videoId);
        assertEquals(Integer.valueOf(activity.playerView.getCurrentPosition()), saved.position);
        assertTrue(saved.muted);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void inlineVideoIsBoundAndPlays() {
        Activity faq = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(faq);
        list.setLayoutManager(new LinearLayoutManager(faq));
        FaqVideoAdapter adapter = new FaqVideoAdapter();
        DrmLicense video = new DrmLicense(new HashMap<>());
        adapter.items.add(video);
        adapter.titles.add("Video");
        VideoViewHolder holder = (VideoViewHolder) adapter.onCreateViewHolder(list, 0);
        adapter.onBindViewHolder(holder, 0);
        assertEquals("Video", holder.titleView.getText().toString());
        assertEquals(Collections.singletonList(video), holder.videoView.getVideos());

        holder.videoFrame.setVisibility(View.GONE);
        holder.playButton.performClick();
        assertEquals(View.VISIBLE, holder.videoFrame.getVisibility());
        assertEquals(View.GONE, holder.placeholderFrame.getVisibility());
    }
}

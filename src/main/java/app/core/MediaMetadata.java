package app.core;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Map;

public interface MediaMetadata {
	public abstract @NonNull Uri getUri();

	public abstract @Nullable Uri getThumbnailUri();

	public abstract @Nullable String getTitle();

	public abstract @Nullable String getSubtitle();

	public abstract @Nullable String getDescription();

	public abstract boolean isExplicit();

	public abstract int getRating();

	public abstract boolean isLive();

	public abstract boolean isSeekable();

	public abstract boolean isPlayable();

	public abstract long getDuration();

	public abstract boolean isEnabled();

	public abstract boolean isPrefetched();

	public abstract boolean isDownloaded();

	public abstract @Nullable Map<String, String> getHeaders();

	public Object dispatch(int seedMilliseconds, Object... args);

	@Retention(RetentionPolicy.SOURCE)
	@interface Visibility {}
}

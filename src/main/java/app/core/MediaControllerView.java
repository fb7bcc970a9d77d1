package app.core;

/**
 * The controls a video view hands its player to: the same contract as {@link PlaybackController}.
 */
public interface MediaControllerView extends PlaybackController {
}

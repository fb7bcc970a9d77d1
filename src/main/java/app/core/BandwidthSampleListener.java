package app.core;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

public final class BandwidthSampleListener implements BandwidthMeter.EventListener {

	public static final BandwidthSampleListener instance = new BandwidthSampleListener();

	@Override
	public final void onBandwidthSample(int p0, long p1, long p2) 
	{
		PlaybackHost.logProgress(p0, p1, p2);
	}
}

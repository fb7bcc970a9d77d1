/*
 * Receives ExoPlayer Loader callbacks for a DashDownloader manifest load. On completion it asks
 * the downloader whether the manifest is loaded and, if so, runs the stored ActivityStateListener
 * through DashDownloader.runCallback. On error it reports a failure to the downloader's callback
 * and tells the Loader not to retry. Cancellation has no effect. Each callback packs its arguments
 * in a fixed order for one switch, whose cases cast them back by position.
 */
package app.core;

import com.google.android.exoplayer2.upstream.Loader;

import java.io.IOException;

public class LoaderCallback
implements Loader.Callback 
{
	public final DashDownloader	downloader;
	/**
	 * Passed to DashDownloader.runCallback once the manifest counts as loaded.
	 */
	public final ActivityStateListener			callback;
	public LoaderCallback(DashDownloader downloader,ActivityStateListener callback)
	{this.downloader= downloader;this.callback= callback;}

	private Object dispatchLoadEvent(int i,Object...os)
		{int which=i%(0x7c9f1820 ^ RandomSeeds.nextInt3());
		switch(which)
		{
			case 3404:
			{
				Loader.Loadable  loadable          = (Loader.Loadable)os[0];
				long             elapsedRealtimeMs = ((Long)os[1]).longValue();
				long             loadDurationMs    = ((Long)os[2]).longValue();
				// The loadable is cast to ManifestLoadable, so this callback must only be attached
				// to loads of that type; any other loadable throws ClassCastException.
				ManifestLoadable manifest          = (ManifestLoadable)loadable;
				if (isManifestLoaded(downloader,manifest))
					runCallback(downloader,callback);
                return null;
            }
			case 3405:
			{
				Loader.Loadable  loadable          = (Loader.Loadable)os[0];
				long             elapsedRealtimeMs = ((Long)os[1]).longValue();
				long             loadDurationMs    = ((Long)os[2]).longValue();
				IOException      error             = (IOException)os[3];
				int              errorCount        = ((Integer)os[4]).intValue();
				ManifestLoadable manifest          = (ManifestLoadable)loadable;
				// With no downloader callback the failure is not reported, but retrying is still
				// refused.
				if (downloader.callback != null)
					downloader.callback.onFailure(downloader.request, EnrollmentState.create());
				// DONT_RETRY is returned whatever errorCount is, so the first error ends the load.
				return Loader.DONT_RETRY;
			}
			case 3395:
			{
				Loader.Loadable  loadable          = (Loader.Loadable)os[0];
				long             elapsedRealtimeMs = ((Long)os[1]).longValue();
				long             loadDurationMs    = ((Long)os[2]).longValue();
				boolean          released          = ((Boolean)os[3]).booleanValue();
				// The cancel case reads its arguments but takes no action.
				ManifestLoadable manifest          = (ManifestLoadable)loadable;
                return null;
			}
			default:
				return null;
		}
	}

	private static boolean isManifestLoaded(DashDownloader downloader,ManifestLoadable manifest)
		{return DashDownloader.isManifestLoaded(downloader,manifest);}
	private static void runCallback(DashDownloader downloader,ActivityStateListener callback)
		{DashDownloader.runCallback(downloader,callback);}

	@Override
	public void onLoadCanceled(Loader.Loadable loadable,long elapsedRealtimeMs,long loadDurationMs,boolean released)
		{dispatchLoadEvent(346283,loadable,elapsedRealtimeMs,loadDurationMs,released);}
	@Override
	public void onLoadCompleted(Loader.Loadable loadable,long elapsedRealtimeMs,long loadDurationMs)
		{dispatchLoadEvent(603458,loadable,elapsedRealtimeMs,loadDurationMs);}
	@Override
	public Loader.LoadErrorAction onLoadError(Loader.Loadable loadable,long elapsedRealtimeMs,long loadDurationMs,IOException error,int errorCount)
		{return (Loader.LoadErrorAction)dispatchLoadEvent(471579,loadable,elapsedRealtimeMs,loadDurationMs,error,errorCount);}
	public Object dispatch(int i,Object...os)
		{return dispatchLoadEvent(i,os);}
}

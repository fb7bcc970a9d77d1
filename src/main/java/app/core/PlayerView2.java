package app.core;

import android.content.Context;
import android.util.AttributeSet;

public class PlayerView2 extends PlayerContainer {

    public PlayerView2(Context context) {super(context);}

    public PlayerView2(Context context, AttributeSet attrs) {super(context, attrs);}

    public PlayerView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void prepare() { dispatchView(6631); }

    public boolean hasAttachedPlayer() { return (Boolean) dispatchView(329732); }

    @Override
    public SourceSelector3 createPlayerProxy(Tracker3 callback) {
        return (SourceSelector3) dispatchView(85733, callback);
    }

    public boolean canSeek() {
        return (Boolean) dispatchView(158291);
    }

    public void restorePosition() { dispatchView(329743);}

    @Override
    public VideoPlayerController createController(Tracker3 playerHost) {
        return (VideoPlayerController) dispatchView(375870, playerHost);
    }

    // Routes an operation code to its implementation; unknown codes go to the parent class.
    private Object dispatchView(int op,Object... params){
        int reduced = op % (0x7c9f1820 ^ RouteKey.value());
        switch(reduced){
            case 37:
                if(preparedListener!=null) preparedListener.onPrepared(null);
                break;
            case 32:
                return ((PlayerHost)renderer).pendingSource != null;
            case 11:
                Tracker3 callback = (Tracker3)params[0];
                return SourceSelector3.create(callback, new SourceSelector2());
            case 12:
                Tracker3 playerHost = (Tracker3) params[0];
                return new PlayerHost(getPlayerView(), playerHost);
            case 43:
                int state=super.renderer.getState();
                if (state != -1 && getCurrentPosition() < state) {
                    seekTo(state);
                }
                break;
            case 35:
                return true;
            default:
                return super.invoke(reduced,params);
        }
        return null;
    }

    @Override
    public Object invoke(int op,Object... params) {
        return dispatchView(op,params);
    }
}

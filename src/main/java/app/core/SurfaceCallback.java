/*
 * Relays SurfaceHolder lifecycle events from a TextureSurfaceView to its render thread. One branch
 * starts the owner's thread if the view is playing, one posts the new surface and its size to that
 * thread's handler, and one stops the thread. Each callback enters a keyed dispatcher whose branch
 * depends on the key modulo a runtime value.
 */
package app.core;

import android.os.Message;
import android.view.Surface;
import android.view.SurfaceHolder;

public class SurfaceCallback implements SurfaceHolder.Callback {
    public final TextureSurfaceView owner;

    public SurfaceCallback(TextureSurfaceView textureSurfaceView) {
        this.owner = textureSurfaceView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.dispatch2(57398, holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.dispatch2(162901, holder, format, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        this.dispatch2(96963, holder);
    }

    private Object dispatch2(int key, Object ... args) {
        switch (key % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 4645: {
                SurfaceHolder surfaceHolder = (SurfaceHolder)args[0];
                ((Integer)args[1]).intValue();
                int width = (Integer)args[2];
                int height = (Integer)args[3];
                // With no render thread the size change is dropped, so a thread started later does
                // not get this size from this message.
                if (this.owner.renderThread != null) {
                    GestureThread gestureThread = this.owner.renderThread;
                    Surface surface = surfaceHolder.getSurface();
                    Message message = Message.obtain();
                    // Code 2, with the Surface in obj and the width and height in arg1 and arg2;
                    // the thread's handler must read the message in this layout.
                    message.what = 2;
                    message.obj = surface;
                    message.arg1 = width;
                    message.arg2 = height;
                    gestureThread.handler.sendMessage(message);
                }
                break;
            }
            case 4646: {
                SurfaceHolder surfaceHolder = (SurfaceHolder)args[0];
                if (this.owner.isPlaying()) {
                    TextureSurfaceView.startThread(this.owner);
                }
                break;
            }
            case 4647: {
                SurfaceHolder surfaceHolder = (SurfaceHolder)args[0];
                TextureSurfaceView.stopThread(this.owner);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int n, Object ... args) {
        return this.dispatch2(n, args);
    }
}

/*
 * Runs GL work on one looper thread and acts on each message's what code. Code 1 creates the EGL
 * window surface and context, sets the viewport and matrices, and hands the player view a Surface
 * backed by an external-texture SurfaceTexture. Code 2 resizes, and code 3 tears all of this down.
 * Codes 4, 6 and 7 only set the flags and angles that code 5 reads. Code 5, driven by
 * Choreographer frame callbacks, latches the newest video frame, aims the camera from yaw and
 * pitch, and draws. All of this state lives on the shared GestureThread, so code 1 must run before
 * code 5 can draw anything.
 */
package app.core;

import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLSurface;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.Matrix;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Choreographer;
import android.view.Surface;

import java.util.Arrays;
import java.util.Locale;

public class RenderHandler extends Handler {
    /**
     * Holds every piece of state the message cases read and change: EGL holder, matrices, texture,
     * angles and flags.
     */
    public final GestureThread renderer;

    /**
     * Binding to the given looper means every case, including all EGL and GLES calls, runs on that
     * looper's thread, where the context is made current.
     */
    public RenderHandler(GestureThread renderer, Looper looper) {
        super(looper);
        this.renderer = renderer;
    }

    @Override
    public void handleMessage(Message msg) {
        // Every message goes through dispatch with a fixed id, and dispatchCase chooses its branch
        // from that id.
        dispatch(606650, msg);
    }

    private Object dispatchCase(int switchId, Object... args) {
        PlayerView3 playerView;
        // Message handling runs only when the id modulo the computed divisor equals 2. Any other
        // remainder falls through and returns null without acting on the message.
        switch (switchId % (RandomSeeds.nextInt3() ^ 0x7c9f1820)) {
            case 2:
                Message msg = (Message) args[0];
                switch (msg.what) {
                    case 1: // INIT_SURFACE
                        Object obj = msg.obj;
                        int width = msg.arg1; // 获取宽度
                        int height = msg.arg2; // 获取高度

                        StringBuilder sb = new StringBuilder();
                        short key = (short) (MaskSeed.get() ^ 0xffffaa5a);
                        short offset = (short) (MaskSeed.get() ^ 0xffffdb22);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key + index) + offset);
                            index++;
                        }
                        StringBuilder append = sb.append(new String(codes, 0, index)).append(width);

                        short key2 = (short) (ShiftSeed.get() ^ 0xffffcf20);
                        codes = new int["".length()];
                        reader = new CodePointReader("");
                        index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) + key2 + key2 + index);
                            index++;
                        }
                        append.append(new String(codes, 0, index)).append(height).toString();
                        TextDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffd7af), (short) (OffsetSeed.get() ^ 0xffff8f28));

                        // With no owning view nothing is set up, and control reaches the break
                        // after this block.
                        playerView = GestureThread.getOwner(renderer);
                        if (playerView != null) {
                            EGLSurface eGLSurface = renderer.sensorState.eglSurface;
                            // An existing, valid surface means initialisation already happened.
                            // Leaving here keeps a second window surface from being created for
                            // the same window.
                            if (!(eGLSurface == null || eGLSurface == EGL14.EGL_NO_SURFACE)) {
                                break;
                            }
                            EglContextHolder glContext = renderer.sensorState;
                            // The context is created lazily, so a context left over from an
                            // earlier surface is reused.
                            if (!glContext.hasContext()) {
                                glContext.createContext();
                            }
                            // The list holds only the EGL_NONE terminator (12344), so no extra
                            // surface attributes are requested.
                            int[] surfaceAttribs = {12344};
                            glContext.eglSurface = EGL14.eglCreateWindowSurface(glContext.eglDisplay, glContext.eglConfig, obj, surfaceAttribs, 0);
                            GlUtils.checkGlError(StringDecoder.decode("", (short) (ScaleSeed.get() ^ 0x7383), (short) (ScaleSeed.get() ^ 0x2b85)));
                            EGLSurface surface = glContext.eglSurface;
                            // The context is made current only when surface creation succeeded,
                            // because binding EGL_NO_SURFACE would leave later GL calls without a
                            // target.
                            if (surface != null && surface != EGL14.EGL_NO_SURFACE) {
                                glContext.makeCurrent();
                            }

                            // This starts the frame loop. Case 5 re-posts the callback on every
                            // frame while a context and renderer exist.
                            Choreographer.getInstance().postFrameCallback(renderer.frameCallback);

                            GLES20.glViewport(0, 0, width, height);
                            short key3 = (short) (XorSeed.get() ^ 0x4c78);
                            codes = new int["".length()];
                            reader = new CodePointReader("");
                            index = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                codes[index] = mapper.fromValue(mapper.toValue(codePoint) + (key3 ^ index));
                                index++;
                            }
                            GlUtils.checkGlError(new String(codes, 0, index));
                            // The projection uses a 70 degree field of view with near 1 and far
                            // 1000. For example, 1080 by 1920 gives an aspect of 0.5625. Height
                            // must be non-zero for a finite aspect.
                            Matrix.perspectiveM(renderer.mvpMatrix, 0, 70f, (float) width / height, 1f, 1000f);
                            Matrix.setIdentityM(renderer.modelMatrix, 0);
                            // The view matrix is a fixed 90 degree turn about the X axis. Only the
                            // model matrix follows yaw and pitch.
                            Matrix.setRotateM(renderer.viewMatrix, 0, 90f, 1, 0, 0);
                            GLES20.glClearColor(0f, 0f, 0f, 1f);
                            // A fresh GlRenderer is built on each initialisation. Case 3 deletes
                            // its program and clears the reference.
                            renderer.renderer = new GlRenderer(playerView.getContext());
                            // The texture name comes from GlUtils.getUnit() and backs the
                            // SurfaceTexture. The player then decodes into a Surface wrapping it,
                            // and arrivals are reported to TextureFrameListener2.
                            if (renderer.sensorState.hasContext()) {
                                renderer.activePointerId = GlUtils.getUnit();
                                renderer.surfaceTexture = new SurfaceTexture(renderer.activePointerId);
                                renderer.surfaceTexture.setOnFrameAvailableListener(new TextureFrameListener2(renderer));
                                playerView.setSurface(new Surface(renderer.surfaceTexture));
                                // An external frame listener, if one is set, is notified once
                                // right away so it sees the new texture without waiting for the
                                // first decoded frame.
                                SurfaceTexture.OnFrameAvailableListener onFrameAvailableListener = renderer.frameListener;
                                if (onFrameAvailableListener != null) {
                                    SurfaceTexture surfaceTexture = renderer.surfaceTexture;
                                    if (surfaceTexture != null) {
                                        onFrameAvailableListener.onFrameAvailable(surfaceTexture);
                                    }
                                }
                            }else {
                                short key4 = (short) (MaskSeed.get() ^ 0xffffc08f);
                                codes = new int["".length()];
                                reader = new CodePointReader("");
                                index = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                                    codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key4 + key4 + key4 + index));
                                    index++;
                                }
                                // Reaching here means no EGL context exists after the setup above,
                                // which stops initialisation with an exception.
                                throw new IllegalStateException(new String(codes, 0, index));
                            }
                        }
                        break;
                    case 2: // SURFACE_CHANGED
                        width = msg.arg1; // 获取宽度
                        height = msg.arg2; // 获取高度

                        sb = new StringBuilder();
                        key = (short) (ShiftSeed.get() ^ 0xffff9740);
                        codes = new int["".length()];
                        reader = new CodePointReader("");
                        index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (key ^ index));
                            index++;
                        }
                        append = sb.append(new String(codes, 0, index)).append(width);
                        int charSeed = BaseSeed.get();
                        int charSeed2 = BaseSeed.get();
                        append.append(CharDecoder.decode("", (short) (charSeed ^ 0xffffbf3a), (short) (charSeed2 ^ 0xffffb133))).append(height).toString();
                        MessageDecoder.decode("", (short) (BaseSeed.get() ^ 0xffff9ed4), (short) (BaseSeed.get() ^ 0xffffcd98));

                        // A resize only updates the viewport and the projection aspect. The model
                        // and view matrices are left as they are.
                        GLES20.glViewport(0, 0, width, height);

                        short scaleKey = (short) (ScaleSeed.get() ^ 0x5a2e);
                        short scaleStep = (short) (ScaleSeed.get() ^ 0x6fad);
                        codes = new int["".length()];
                        reader = new CodePointReader("");
                        index = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                            codes[index] = mapper.fromValue(mapper.toValue(codePoint) - (scaleKey ^ (index * scaleStep)));
                            index++;
                        }
                        GlUtils.checkGlError(new String(codes, 0, index));
                        Matrix.perspectiveM(renderer.mvpMatrix, 0, 70f, (float) width / height, 1f, 1000f);
                        break;
                    case 3: // SURFACE_DESTROYED
                        // The view is detached first. Whatever owner is still reported afterwards
                        // is released.
                        GestureThread.attachView(renderer, null);
                        playerView = GestureThread.getOwner(renderer);
                        if (playerView != null) playerView.release();
                        // -1 marks "no texture", so a repeated teardown does not delete the name
                        // twice.
                        if (renderer.activePointerId != -1) {
                            GLES20.glDeleteTextures(1, new int[]{renderer.activePointerId}, 0);
                            renderer.activePointerId = -1;
                        }
                        if (renderer.surfaceTexture != null) {
                            renderer.surfaceTexture.release();
                            renderer.surfaceTexture = null;
                            // Without a SurfaceTexture there is nothing to latch, so a pending
                            // frame flag is dropped too.
                            renderer.ready = false;
                        }
                        renderer.isDragging = false;
                        EglContextHolder glContext = renderer.sensorState;
                        EGL14.eglDestroySurface(glContext.eglDisplay, glContext.eglSurface);
                        EGL14.eglDestroyContext(glContext.eglDisplay, glContext.eglContext);
                        // Resetting the handles to the EGL_NO_* values lets case 1's check see no
                        // surface and rebuild everything on the next INIT_SURFACE.
                        glContext.eglDisplay = EGL14.EGL_NO_DISPLAY;
                        glContext.eglSurface = EGL14.EGL_NO_SURFACE;
                        glContext.eglContext = EGL14.EGL_NO_CONTEXT;
                        GlRenderer renderer2 = renderer.renderer;
                        if (renderer2 != null) {
                            ShaderProgram program = renderer2.program;
                            GLES20.glDeleteProgram(program.programId);
                            program.programId = -1;
                            // Clearing the renderer makes case 5's guard fail, so the frame
                            // callback stops being re-posted and the loop ends.
                            renderer.renderer = null;
                            break;
                        }
                        break;
                    case 4:
                        // Marks a frame as pending, so the next frame callback updates the texture
                        // and redraws.
                        renderer.ready = true;
                        break;
                    case 6:
                        PointF point = (PointF) msg.obj;
                        // Drag messages carry deltas that add to the current angles. Case 7
                        // instead carries absolute angles that replace them.
                        renderer.yaw += point.x;
                        renderer.pitch += point.y;
                        renderer.isDragging = true;
                        break;
                    case 7:
                        point = (PointF) msg.obj;
                        Locale locale = Locale.getDefault();
                        Object[] coords = {point.x, point.y};
                        String.format(locale, FormatDecoder.decode("", (short) (XorSeed.get() ^ 0x9b6)), coords);
                        renderer.yaw = point.x;
                        renderer.pitch = point.y;
                        renderer.isDragging = true;
                        break;
                    case 5: // 处理帧回调
                        if (renderer.sensorState.hasContext() && renderer.renderer != null) {
                            // The callback is re-posted before any drawing, so the loop keeps
                            // running even on frames that draw nothing.
                            Choreographer.getInstance().postFrameCallback(renderer.frameCallback);

                            // Drawing happens only when a new frame is pending or the angles
                            // changed, which skips idle frames.
                            if (renderer.sensorState.hasContext() && (renderer.ready || renderer.isDragging)) {
                                renderer.sensorState.makeCurrent();
                                // updateTexImage latches the newest decoded frame into the
                                // external texture. Its texture-coordinate transform is then read
                                // into projectionMatrix, which this refreshes every frame.
                                renderer.surfaceTexture.updateTexImage();
                                renderer.surfaceTexture.getTransformMatrix(renderer.projectionMatrix);

                                // 使用 yaw 和 pitch 角度转换为笛卡尔坐标
                                renderer.pitch = Math.max(-89.0f, Math.min(89.0f, renderer.pitch));

                                // Pitch becomes a polar angle measured from +Y on a sphere of
                                // radius 100. For example, pitch 0 and yaw 0 give an eye at (100,
                                // 0, 0). Pitch 30 and yaw 90 give a polar angle of 60 degrees,
                                // placing the eye at (0, 50, 86.6).
                                float pitch = (float) Math.toRadians(90.0f - renderer.pitch);
                                float yaw = (float) Math.toRadians(renderer.yaw);
                                renderer.angles[0] = (float) ((double) 100.0f * Math.sin((double) pitch) * Math.cos((double) yaw));
                                renderer.angles[1] = (float) ((double) 100.0f * Math.cos((double) pitch));
                                renderer.angles[2] = (float) ((double) 100.0f * Math.sin((double) pitch) * Math.sin((double) yaw));

                                // The eye sits on that sphere looking at the origin with Y up, so
                                // dragging orbits the camera around the scene centre.
                                Matrix.setLookAtM(renderer.modelMatrix, 0, renderer.angles[0], renderer.angles[1], renderer.angles[2], 0, 0, 0, 0, 1, 0);

                                // 渲染逻辑
                                GlRenderer glRenderer = renderer.renderer;
                                int unit = renderer.activePointerId;
                                float[] pos = renderer.projectionMatrix;
                                float[] view = renderer.viewMatrix;
                                float[] model = renderer.modelMatrix;
                                float[] clip = renderer.mvpMatrix;

                                GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
                                GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, unit);

                                // 使用矩阵变换平移
                                Matrix.translateM(pos, 0, 0.0f, 1.0f, 0.0f);
                                GLES20.glUniformMatrix4fv(glRenderer.textureHandle, 1, false, pos, 0);

                                // When the renderer's ready flag is set, the frame is drawn twice
                                // side by side. For example, a 1920 wide viewport gives halves
                                // starting at x 0 and x 960, each 960 wide.
                                if (glRenderer.ready) {
                                    int[] viewport = new int[4];
                                    GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, viewport, 0);
                                    GlUtils.checkGlError(LabelDecoder.decode("", (short) (OffsetSeed.get() ^ 0xffffb823), (short) (OffsetSeed.get() ^ 0xffffda65)));

                                    int viewportWidth = viewport[2];
                                    int viewportHeight = viewport[3];
                                    int halfWidth = viewportWidth / 2;
                                    float[] leftClip = Arrays.copyOf(clip, clip.length);

                                    Matrix.perspectiveM(leftClip, 0, 70.0f, (float) halfWidth / viewportHeight, 1.0f, 1000.0f);

                                    GLES20.glViewport(0, 0, halfWidth, viewportHeight);
                                    GlRenderer.draw(glRenderer, view, model, clip);

                                    GLES20.glViewport(halfWidth, 0, halfWidth, viewportHeight);
                                    GlRenderer.draw(glRenderer, view, model, clip);

                                    // The full viewport is restored so the next glClear and any
                                    // single-view frame cover the whole surface.
                                    GLES20.glViewport(0, 0, viewportWidth, viewportHeight);
                                } else {
                                    GlRenderer.draw(glRenderer, view, model, clip);
                                }

                                // A failed buffer swap is followed by a GL error check, labelled
                                // with the decoded text.
                                if (!EGL14.eglSwapBuffers(renderer.sensorState.eglDisplay, renderer.sensorState.eglSurface)) {
                                    GlUtils.checkGlError(SymbolDecoder.decode("", (short) (ShiftSeed.get() ^ 0xffffc746), (short) (ShiftSeed.get() ^ 0xffffb685)));
                                }

                                // Both flags are cleared after presenting, so the next callback
                                // draws again only once a new frame or drag message arrives.
                                if (renderer.ready) {
                                    renderer.ready = false;
                                }
                                if (renderer.isDragging) {
                                    renderer.isDragging = false;
                                }
                            }
                        }
                        break;
                }
                break;
        }
        return null;
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchCase(i, objArr);
    }
}

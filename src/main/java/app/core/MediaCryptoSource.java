/*
 * Empty interface extending DrmSessionApi, parameterised by an ExoMediaCrypto type.
 */
package app.core;

import com.google.android.exoplayer2.drm.ExoMediaCrypto;

public interface MediaCryptoSource<T extends ExoMediaCrypto> extends DrmSessionApi {

}

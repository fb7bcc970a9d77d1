/*
 * Immutable pair of optional Headers2 and an OkHttp RequestBody, both fixed in the constructor.
 */
package app.core;

import javax.annotation.Nullable;

import okhttp3.RequestBody;

/**
 * Pairs optional headers with a request body.
 */
public final class UploadRequest {
  public final @Nullable Headers2 headers;
  public final RequestBody body;

  @Nullable public Headers2 getMetadata() {
      return (Headers2) dispatch(98912);
  }

  public RequestBody getBody() {
      return (RequestBody) dispatch(342889);
  }

  public UploadRequest(@Nullable Headers2 headers, RequestBody body) {
    this.headers = headers;
    this.body = body;
  }

    public Object dispatch(int selector, Object... arguments) {
        // Returns either the body or the headers, depending on the selector's remainder. Any other
        // remainder gives null, and the headers value may itself be null.
        switch (selector % (0x7c9f1820 ^ RandomSeeds.nextInt())) {
            case 1: {       {
                return this.body;
            }

            }
            case 2: {       {
                return this.headers;
            }

            }
            default:
                return null;
        }
    }

}

/*
 * Collects a URL, query parameters, headers and an options value into a PlayerConfig. Each fluent
 * method forwards to invoke, which picks a case by the code's remainder modulo a value from
 * RandomSeeds.nextInt3(), updates this builder and returns it for chaining. The build case passes
 * the builder itself to the PlayerConfig constructor. A builder starts either empty or from an
 * existing PlayerConfig.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class RequestBuilder {
    public String url;
    public Map<String, String> params;
    public Map<String, String> headers;
    public ValueHolder9 config;

    public RequestBuilder() {
        this.url = "";
        this.params = new HashMap<>();
        this.headers = new HashMap<>();
        // Default options come from a newly built Holder6.
        this.config = new Holder6().build();
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 9:
                byte[] bArr = (byte[]) args[0];
                int i2 = ((Integer) args[1]).intValue();
                MessageTask.checkNotNull(bArr, UuidTypeHandler.decodeString("", (short) (RandomSeeds.nextInt3() ^ 0x67eb), (short) (RandomSeeds.nextInt3() ^ 0x2d0)));
                // Arrays.copyOf truncates the array or pads it with zero bytes to the requested
                // length. For example, {1, 2, 3} with length 5 gives {1, 2, 3, 0, 0}, and a
                // negative length throws NegativeArraySizeException.
                byte[] copyOf = Arrays.copyOf(bArr, i2);
                short nextInt = (short) (MersenneTwisterRandom.randomInt() ^ 0xffffd9f1);
                int randomInt = MersenneTwisterRandom.randomInt();
                NodeMap.requireNonNull(copyOf, ObservableWrapper6.decodeString("", nextInt, (short) ((randomInt | 0xffffd995) & ((~randomInt) | (~(-9835))))));
                return copyOf;
            default:
                return null;
        }
    }

    public static final byte[] copyBytes(byte[] bArr, int i) {
        return (byte[]) dispatchStatic(191235, bArr, Integer.valueOf(i));
    }

    public PlayerConfig build() {
        return (PlayerConfig) invoke(613247, new Object[0]);
    }

    public RequestBuilder addHeader(@NonNull String str, @NonNull String str2) {
        return (RequestBuilder) invoke(639619, str, str2);
    }

    public RequestBuilder setUrl(@NonNull String str) {
        return (RequestBuilder) invoke(553902, str);
    }

    public RequestBuilder addParam(@NonNull String str, @NonNull String str2) {
        return (RequestBuilder) invoke(65943, str, str2);
    }

    public RequestBuilder addHeaders(@Nullable Map<String, String> map) {
        return (RequestBuilder) invoke(389050, map);
    }

    public RequestBuilder addParams(@Nullable Map<String, String> map) {
        return (RequestBuilder) invoke(382454, map);
    }

    public RequestBuilder(PlayerConfig playerConfig) {
        this.url = PlayerConfig.getNameOf(playerConfig);
        // The entries are copied into new HashMaps, so adding params or headers leaves the source
        // config's labels and tags unchanged; the options object is shared, not copied.
        this.params = new HashMap<>(Collections.unmodifiableMap(playerConfig.labels));
        this.headers = new HashMap<>(Collections.unmodifiableMap(playerConfig.tags));
        this.config = playerConfig.options;
    }

    public Object invoke(int i, Object... objArr) {
        switch (i % (0x7c9f1820 ^ RandomSeeds.nextInt3())) {
            case 1:
                // A repeated key replaces the earlier value.
                this.headers.put((String) objArr[0], (String) objArr[1]);
                return this;
            case 2:
                Map map = (Map) objArr[0];
                // A null map is ignored, so an optional map can be passed without a check.
                if (map != null) {
                    this.headers.putAll(map);
                }
                return this;
            case 3:
                this.params.put((String) objArr[0], (String) objArr[1]);
                return this;
            case 4:
                Map map2 = (Map) objArr[0];
                if (map2 != null) {
                    this.params.putAll(map2);
                }
                return this;
            case 5:
                // The new PlayerConfig reads this builder's state; the builder is not reset
                // afterwards.
                return new PlayerConfig(this);
            case 6:
                this.url = (String) objArr[0];
                return this;
        }
        // A remainder that matches no case returns null rather than this.
        return null;
    }
}

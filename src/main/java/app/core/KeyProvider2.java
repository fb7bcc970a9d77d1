package app.core;

public class KeyProvider2 {
    // DownloadManager reduces by 2088212512 ^ getSeed(): 6594, the divisor its cases are written for
    public static int getSeed() {
        return 0x7c7781e2;
    }

    public static int next() {
        return RandomSeeds.nextInt();
    }

    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }

    public static int nextKey() {
        return RandomSeeds.nextInt();
    }

    public static int nextSeed() {
        return RandomSeeds.nextInt();
    }
}

package app.core;

public final class Constants {
    public static double threshold = 0.0d;
    public static long seed = 8571289934935992137L;
    public static String label = "";

    public static int nextInt3() {
        return RandomSeeds.nextInt();
    }

   public static String suffix;

   public static String DELIMITER;

   public static String generatingPair = ""; // like label: the enrolment start reads its length
}

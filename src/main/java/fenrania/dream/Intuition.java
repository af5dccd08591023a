/*
 * Holds the mod id constant and a common init hook whose body is empty.
 */
package fenrania.dream;

public final class Intuition {
    public static final String MOD_ID = "intuition";

    public static void init() {
    }
}

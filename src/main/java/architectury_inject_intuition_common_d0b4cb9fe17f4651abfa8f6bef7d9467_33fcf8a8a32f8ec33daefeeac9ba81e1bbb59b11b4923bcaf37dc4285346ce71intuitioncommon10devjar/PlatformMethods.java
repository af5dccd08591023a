/*
 * Reports the loader target as the constant string "fabric", without any runtime detection.
 */
package architectury_inject_intuition_common_d0b4cb9fe17f4651abfa8f6bef7d9467_33fcf8a8a32f8ec33daefeeac9ba81e1bbb59b11b4923bcaf37dc4285346ce71intuitioncommon10devjar;

public final class PlatformMethods {
    public static String getCurrentTarget() {
    return "fabric";
    }
}

/*
 * Holds public, non-final static boolean flags shared across the program; any class can read or
 * reassign them at runtime.
 */
package f.yow.yowpartner.utilities;

public class YowPartnerConstants
{
    public static boolean RATINGS_IS_ACTIVE = false;

    /**
     * With no initializer, this and the other uninitialized flags start false, as Java defaults
     * static booleans.
     */
    public static boolean MAP_IS_ACTIVE;

    public static boolean SUPPORT_IS_ACTIVE;

    public static boolean ABOUT_US_IS_ACTIVE;

    public static boolean TERMS_CONDITION_IS_ACTIVE;

    public static boolean EARNING_IS_ACTIVE;

    public static boolean WALLET_IS_ACTIVE = false;

    public static boolean REFUND_IS_ACTIVE = false;

    public static boolean EDIT_PROFILE_IS_ACTIVE;

    public static boolean VEHICLE_ACTIVITY_IS_ACTIVE;

    public static boolean UPLOAD_DOCUMENT_IS_ACTIVE;

}

/*
 * Stores the signed-in driver's profile and the current ride's details as typed entries in one
 * private SharedPreferences file. getInstance builds a new wrapper on every call, so instances
 * share nothing but that file. String setters go through put, while the user id and the two flags
 * use their own typed editor calls. Each getter falls back to a default when its key is absent:
 * null for the driver id and booking number, an empty string for other text, 0 for the user id and
 * false for the flags.
 */
package f.yow.yowpartner.utilities;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in driver's data and the current ride, kept in SharedPreferences. logout clears it
 * all; a driver id is present only while a driver is signed in.
 */
public class RegPrefManager {

    /**
     * These strings are the names entries are saved under, so renaming one leaves values already
     * saved under the old name unread. Each key must keep one type: USER_ID is written with
     * putInt, and RIDE_STARTED and ONLINE_STATUS with putBoolean, so reading any of them with
     * getString would throw ClassCastException.
     */
    private static final String DRIVER_ID = "Driver_Id", USER_ID = "User_Id", FIRST_NAME = "First_Name",
            SECOND_NAME = "Second_Name", PHONE = "Phone", EMAIL = "Email", APPROVE = "Approve",
            BOOKING_NO = "Booking_No", BOOKING_DATE = "Booking_Date", BOOKING_STATUS = "Booking_Status",
            PICK_L = "Pick_LatLon", PICK_AD = "Pick_Address", DROP_L = "Drop_LatLon", DROP_AD = "Drop_Address",
            PINCODE = "Pincode", PAYMENT_METHOD = "Payment_Method", TOTAL_PAYABLE = "Total_Payable",
            TOTAL_BILL = "Total_Bill", TAXES = "Taxes", CANCEL_CHARGE = "Cancel_Charge", RIDE_FARE = "Ride_Fare",
            KM = "KM", RIDE_STARTED = "Ride_Started", ONLINE_STATUS = "Online_Status",
            VEHICLE_TYPE_ID = "Vehicle_Type_Id", VEHICLE_ID = "Vehicle_Id";

    /**
     * Every getter reads and every setter writes through this one handle to the file named
     * YowPartnerPref.
     */
    private final SharedPreferences pref;

    private RegPrefManager(Context context) {
        // MODE_PRIVATE keeps the file readable only by this app.
        pref = context.getSharedPreferences("YowPartnerPref", Context.MODE_PRIVATE);
    }

    public static RegPrefManager getInstance(Context context) {
        // No instance is cached, but the platform returns the same SharedPreferences object for
        // the same file name, so a value written through one wrapper is seen through any other.
        return new RegPrefManager(context);
    }

    private void put(String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after a set already returns the new value.
        pref.edit().putString(key, value).apply();
    }

    public void logout() {
        // Removes every key, including the ride details and both flags, so afterwards getDriverId
        // returns null and getOnlineStatus returns false.
        pref.edit().clear().apply();
    }

    public void clearlocation() {
        // Drops only the pincode and the pickup and drop positions and addresses; the booking
        // number, fares and flags are kept.
        pref.edit().remove(PINCODE).remove(PICK_L).remove(PICK_AD).remove(DROP_L).remove(DROP_AD).apply();
    }

    public String getDriverId() {
        // The null default is what marks that no driver is signed in.
        return pref.getString(DRIVER_ID, null);
    }

    public void setDriverId(String driverId) {
        put(DRIVER_ID, driverId);
    }

    public int getUserId() {
        // Returns 0 when no user id has been saved.
        return pref.getInt(USER_ID, 0);
    }

    public void setUserId(int userId) {
        pref.edit().putInt(USER_ID, userId).apply();
    }

    public String getFirstName() {
        return pref.getString(FIRST_NAME, "");
    }

    public void setFirstName(String firstName) {
        put(FIRST_NAME, firstName);
    }

    public String getSecondName() {
        return pref.getString(SECOND_NAME, "");
    }

    public void setSecondName(String secondName) {
        put(SECOND_NAME, secondName);
    }

    public String getPhone() {
        return pref.getString(PHONE, "");
    }

    public void setPhone(String phone) {
        put(PHONE, phone);
    }

    public String getEmail() {
        return pref.getString(EMAIL, "");
    }

    public void setEmail(String email) {
        put(EMAIL, email);
    }

    public String getApprove() {
        return pref.getString(APPROVE, "");
    }

    public void setApprove(String approve) {
        put(APPROVE, approve);
    }

    public String getBookingNo() {
        // Like the driver id, an absent booking number reads as null rather than an empty string.
        return pref.getString(BOOKING_NO, null);
    }

    public void setBookingNo(String bookingNo) {
        put(BOOKING_NO, bookingNo);
    }

    public void setBookingDate(String bookingDate) {
        put(BOOKING_DATE, bookingDate);
    }

    public void setBookingStatus(String bookingStatus) {
        put(BOOKING_STATUS, bookingStatus);
    }

    public void setPickL(String pickLatLon) {
        put(PICK_L, pickLatLon);
    }

    public String getPickAd() {
        return pref.getString(PICK_AD, "");
    }

    public void setPickAd(String pickAddress) {
        put(PICK_AD, pickAddress);
    }

    public void setDropL(String dropLatLon) {
        put(DROP_L, dropLatLon);
    }

    public void setDropAd(String dropAddress) {
        put(DROP_AD, dropAddress);
    }

    public void setPincode(String pincode) {
        put(PINCODE, pincode);
    }

    public String getPaymentMethod() {
        return pref.getString(PAYMENT_METHOD, "");
    }

    public void setPaymentMethod(String paymentMethod) {
        put(PAYMENT_METHOD, paymentMethod);
    }

    public String getTotalPayable() {
        return pref.getString(TOTAL_PAYABLE, "");
    }

    public void setTotalPayable(String totalPayable) {
        put(TOTAL_PAYABLE, totalPayable);
    }

    public void setTotalBill(String totalBill) {
        put(TOTAL_BILL, totalBill);
    }

    public String getTaxes() {
        return pref.getString(TAXES, "");
    }

    public void setTaxes(String taxes) {
        put(TAXES, taxes);
    }

    public void setCancelCharge(String cancelCharge) {
        put(CANCEL_CHARGE, cancelCharge);
    }

    public String getRideFare() {
        return pref.getString(RIDE_FARE, "");
    }

    public void setRideFare(String rideFare) {
        put(RIDE_FARE, rideFare);
    }

    public void setKm(String km) {
        put(KM, km);
    }

    public boolean getRideStarted() {
        // Reads false when the flag has never been written or after logout.
        return pref.getBoolean(RIDE_STARTED, false);
    }

    public void setRideStarted(boolean rideStarted) {
        pref.edit().putBoolean(RIDE_STARTED, rideStarted).apply();
    }

    public boolean getOnlineStatus() {
        return pref.getBoolean(ONLINE_STATUS, false);
    }

    public void setOnlineStatus(boolean online) {
        pref.edit().putBoolean(ONLINE_STATUS, online).apply();
    }

    public String getVehicleTypeId() {
        return pref.getString(VEHICLE_TYPE_ID, "");
    }

    public void setVehicleTypeId(String vehicleTypeId) {
        put(VEHICLE_TYPE_ID, vehicleTypeId);
    }

    public void setVehicleId(String vehicleId) {
        put(VEHICLE_ID, vehicleId);
    }
}

/*
 * Holds the parsed reply to the ride-start OTP check: Success and a Data object. Data holds the
 * matched booking's pickup and drop points, rider name and mobile, and payment mode, or a Message.
 * Missing keys leave Strings null and the booking number 0.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the start_ride_otp.php reply: the booking whose rider OTP matched, or a Message.
 */
public class PostOTPResponse {

    @SerializedName("Success")
    private int Success;
    @SerializedName("Data")
    private Data data;

    public int getSuccess() {
        return Success;
    }

    public Data getData() {
        return data;
    }

    public class Data {

        /**
         * Booking_No is an int here, while FindTripResponse keeps it as a String. A booking number
         * that is not numeric, or exceeds the int range, makes this reply fail to parse.
         */
        @SerializedName("Booking_No")
        private int Booking_No;
        @SerializedName("Pickup_LatLon")
        private String Pickup_LatLon;
        @SerializedName("Pickup_Address")
        private String Pickup_Address;
        @SerializedName("Drop_LatLon")
        private String Drop_LatLon;
        @SerializedName("Drop_Address")
        private String Drop_Address;
        @SerializedName("Name")
        private String Name;
        @SerializedName("Mobile_No")
        private String Mobile_No;
        @SerializedName("Payment_Mode")
        private String Payment_Mode;
        /**
         * Read through getMessage; nothing in this class ties it to the Success value.
         */
        @SerializedName("Message")
        private String Message;

        public int getBooking_No() {
            return Booking_No;
        }

        public String getPickup_LatLon() {
            return Pickup_LatLon;
        }

        public String getPickup_Address() {
            return Pickup_Address;
        }

        public String getDrop_LatLon() {
            return Drop_LatLon;
        }

        public String getDrop_Address() {
            return Drop_Address;
        }

        public String getName() {
            return Name;
        }

        public String getMobile_No() {
            return Mobile_No;
        }

        public String getPayment_Mode() {
            return Payment_Mode;
        }

        public String getMessage() {
            return Message;
        }
    }
}

/*
 * Holds the parsed find trip reply: a Success flag and a Data object that carries either the
 * offered booking's fields or a Message. Gson fills only the keys present, so unused fields stay
 * null and a missing Success reads as 0.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the find_trip.php reply: the booking offered to the driver, or a Message.
 */
public class FindTripResponse {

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

        @SerializedName("Booking_No")
        private String Booking_No;
        @SerializedName("Booking_Date")
        private String Booking_Date;
        /**
         * Kept as the raw string from the reply; this class does not split it into coordinates.
         */
        @SerializedName("Pickup_LatLon")
        private String Pickup_LatLon;
        @SerializedName("Pickup_Address")
        private String Pickup_Address;
        @SerializedName("Message")
        private String Message;

        public String getBooking_No() {
            return Booking_No;
        }

        public String getBooking_Date() {
            return Booking_Date;
        }

        public String getPickup_LatLon() {
            return Pickup_LatLon;
        }

        public String getPickup_Address() {
            return Pickup_Address;
        }

        public String getMessage() {
            return Message;
        }
    }
}

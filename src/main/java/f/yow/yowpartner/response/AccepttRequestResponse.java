/*
 * Holds the reply to a trip accept request: Gson fills the top-level Success flag and a nested
 * Data object with the accepted booking's number and date, pickup point and address, customer id,
 * name and mobile, and a Message.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

public class AccepttRequestResponse {

    /**
     * Gson leaves an int at 0 when its key is absent, so a reply without Success reads the same as
     * Success 0.
     */
    @SerializedName("Success")
    private int Success;
    /**
     * Stays null when the reply has no Data object, so callers must check getData() before reading
     * booking fields.
     */
    @SerializedName("Data")
    private Data data;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        Success = success;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public class Data {

        @SerializedName("Booking_Date")
        private String Booking_Date;

        public String getBooking_Date() {
            return Booking_Date;
        }

        public void setBooking_Date(String booking_Date) {
            Booking_Date = booking_Date;
        }

        public String getBooking_No() {
            return Booking_No;
        }

        public void setBooking_No(String booking_No) {
            Booking_No = booking_No;
        }

        /**
         * The pickup point is one string; nothing here splits it into latitude and longitude.
         */
        public String getPickup_LatLon() {
            return Pickup_LatLon;
        }

        public void setPickup_LatLon(String pickup_LatLon) {
            Pickup_LatLon = pickup_LatLon;
        }

        public String getPickup_Address() {
            return Pickup_Address;
        }

        public void setPickup_Address(String pickup_Address) {
            Pickup_Address = pickup_Address;
        }

        public String getCustomer_Id() {
            return Customer_Id;
        }

        public void setCustomer_Id(String customer_Id) {
            Customer_Id = customer_Id;
        }

        public String getCustomer_First_Name() {
            return Customer_First_Name;
        }

        public void setCustomer_First_Name(String customer_First_Name) {
            Customer_First_Name = customer_First_Name;
        }

        public String getCustomer_Mobile_No() {
            return Customer_Mobile_No;
        }

        public void setCustomer_Mobile_No(String customer_Mobile_No) {
            Customer_Mobile_No = customer_Mobile_No;
        }

        @SerializedName("Booking_No")
        private String Booking_No;
        @SerializedName("Pickup_LatLon")
        private String Pickup_LatLon;
        @SerializedName("Pickup_Address")
        private String Pickup_Address;
        @SerializedName("Customer_Id")
        private String Customer_Id;
        @SerializedName("Customer_First_Name")
        private String Customer_First_Name;
        @SerializedName("Customer_Mobile_No")
        private String Customer_Mobile_No;

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        /**
         * The blank line does not detach the annotation, which still maps the JSON key Message to
         * the field below.
         */
        @SerializedName("Message")

        private String Message;
    }
}

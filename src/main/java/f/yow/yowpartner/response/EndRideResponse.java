/*
 * Models the reply to ending a trip. It holds a Success flag and a Data object with the finished
 * booking's number, date and seats, pickup and drop points and addresses, status, trip minutes,
 * distance, and the fare breakdown with payment mode. Gson fills the fields by key, and any int
 * whose key is absent stays 0.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

public class EndRideResponse {

    @SerializedName("Success")
    private int Success;
    /**
     * Null when the reply has no Data object, so check it before reading the bill.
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

        public int getBooking_No() {
            return Booking_No;
        }

        public void setBooking_No(int booking_No) {
            Booking_No = booking_No;
        }

        public String getBooking_Date() {
            return Booking_Date;
        }

        public void setBooking_Date(String booking_Date) {
            Booking_Date = booking_Date;
        }

        public int getNo_Seats() {
            return No_Seats;
        }

        public void setNo_Seats(int no_Seats) {
            No_Seats = no_Seats;
        }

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

        public String getDrop_LatLon() {
            return Drop_LatLon;
        }

        public void setDrop_LatLon(String drop_LatLon) {
            Drop_LatLon = drop_LatLon;
        }

        public String getDrop_Address() {
            return Drop_Address;
        }

        public void setDrop_Address(String drop_Address) {
            Drop_Address = drop_Address;
        }

        public String getBooking_Status() {
            return Booking_Status;
        }

        public void setBooking_Status(String booking_Status) {
            Booking_Status = booking_Status;
        }

        public int getTrip_Time_Mins() {
            return Trip_Time_Mins;
        }

        public void setTrip_Time_Mins(int trip_Time_Mins) {
            Trip_Time_Mins = trip_Time_Mins;
        }

        public int getKM() {
            return KM;
        }

        public void setKM(int KM) {
            this.KM = KM;
        }

        public String getRide_Fare() {
            return Ride_Fare;
        }

        public void setRide_Fare(String ride_Fare) {
            Ride_Fare = ride_Fare;
        }

        public String getCancellation_Charges() {
            return Cancellation_Charges;
        }

        public void setCancellation_Charges(String cancellation_Charges) {
            Cancellation_Charges = cancellation_Charges;
        }

        public String getTaxes() {
            return Taxes;
        }

        public void setTaxes(String taxes) {
            Taxes = taxes;
        }

        public String getTotal_Bill() {
            return Total_Bill;
        }

        public void setTotal_Bill(String total_Bill) {
            Total_Bill = total_Bill;
        }

        public String getTotal_Payble() {
            return Total_Payble;
        }

        public void setTotal_Payble(String total_Payble) {
            Total_Payble = total_Payble;
        }

        public String getPayment_Mode() {
            return Payment_Mode;
        }

        public void setPayment_Mode(String payment_Mode) {
            Payment_Mode = payment_Mode;
        }





        /**
         * Unlike the String booking numbers in the other replies, this one is an int. Gson accepts
         * 12 or "12", but a value such as "B12", or one beyond the int range, makes the whole
         * reply fail to parse.
         */
        @SerializedName("Booking_No")
        private int Booking_No;
        @SerializedName("Booking_Date")
        private String Booking_Date;
        /**
         * An int like the counts below, so a missing key reads as 0 seats.
         */
        @SerializedName("No_Seats")
        private int No_Seats;
        /**
         * Points stay single strings; nothing here splits them into latitude and longitude.
         */
        @SerializedName("Pickup_LatLon")
        private String Pickup_LatLon;
        @SerializedName("Pickup_Address")
        private String Pickup_Address;
        @SerializedName("Drop_LatLon")
        private String Drop_LatLon;
        @SerializedName("Drop_Address")
        private String Drop_Address;
        @SerializedName("Booking_Status")
        private String Booking_Status;
        /**
         * Trip_Time_Mins and KM are read as whole numbers, so 14 parses while 14.5 fails the whole
         * reply; a missing key leaves 0.
         */
        @SerializedName("Trip_Time_Mins")
        private int Trip_Time_Mins;
        @SerializedName("KM")
        private int KM;
        /**
         * Money values stay as the text sent, so "120.50" is kept as "120.50" with no rounding,
         * and any sum or comparison requires the caller to parse them.
         */
        @SerializedName("Ride_Fare")
        private String Ride_Fare;
        @SerializedName("Cancellation_Charges")
        private String Cancellation_Charges;
        @SerializedName("Taxes")
        private String Taxes;
        @SerializedName("Total_Bill")
        private String Total_Bill;
        @SerializedName("Total_Payble")
        private String Total_Payble;
        /**
         * Free text here; no set of allowed payment modes is checked.
         */
        @SerializedName("Payment_Mode")
        private String Payment_Mode;

    }
}

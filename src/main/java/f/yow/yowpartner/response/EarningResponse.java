/*
 * Models the monthly earning reply: a Success flag and a Data object holding a list with one
 * earningListResponse per row, each giving a booking date, the payable total, and the pickup and
 * drop addresses.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class EarningResponse {

    @SerializedName("Success")
    private int Success;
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
        /**
         * Read from the JSON key "x"; a reply without that key leaves the list null, so callers
         * must check it before iterating or counting rows.
         */
        @SerializedName("x")
        private ArrayList<earningListResponse> earningListData;

        public ArrayList<earningListResponse> getEarningListData() {
            return earningListData;
        }

        public void setEarningListData(ArrayList<earningListResponse> earningListData) {
            this.earningListData = earningListData;
        }



    }

    /**
     * Each row is filled by key, so a row missing a key leaves that getter returning null.
     */
    public class earningListResponse {

        @SerializedName("Booking_Date")
        private String Booking_Date;

        public String getBooking_Date() {
            return Booking_Date;
        }

        public void setBooking_Date(String booking_Date) {
            Booking_Date = booking_Date;
        }

        public String getTotal_Payble() {
            return Total_Payble;
        }

        public void setTotal_Payble(String total_Payble) {
            Total_Payble = total_Payble;
        }

        public String getPickup_Address() {
            return Pickup_Address;
        }

        public void setPickup_Address(String pickup_Address) {
            Pickup_Address = pickup_Address;
        }

        public String getDrop_Address() {
            return Drop_Address;
        }

        public void setDrop_Address(String drop_Address) {
            Drop_Address = drop_Address;
        }

        /**
         * Kept as the server's text, such as "150.00"; adding rows together requires the caller to
         * parse each value first.
         */
        @SerializedName("Total_Payble")
        private String Total_Payble;

        @SerializedName("Pickup_Address")
        private String Pickup_Address;

        @SerializedName("Drop_Address")
        private String Drop_Address;

    }
}

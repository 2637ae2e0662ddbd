/*
 * Holds the parsed rating reply: Success, and a Data object with one overall Rating string and the
 * list of rated trips. Each trip gives a booking number and a rider name.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the driver_rating.php reply: the driver's rating and the rated trips.
 */
public class RatingResponse {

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

        @SerializedName("Rating")
        private String Rating;
        /**
         * Read from the JSON key named in the annotation and exposed through getRatingList. A
         * reply without that key leaves it null.
         */
        @SerializedName("x")
        private ArrayList<ratingList> ratings;

        public String getRating() {
            return Rating;
        }

        public ArrayList<ratingList> getRatingList() {
            return ratings;
        }
    }

    public class ratingList {

        @SerializedName("Booking_No")
        private String Booking_No;
        @SerializedName("Name")
        private String Name;

        public String getBooking_No() {
            return Booking_No;
        }

        public String getName() {
            return Name;
        }
    }
}

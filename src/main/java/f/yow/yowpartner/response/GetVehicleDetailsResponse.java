/*
 * Holds the parsed vehicle reply: Success and one Data object with the vehicle type, Snap, seat
 * count, active flag and audit fields. Keys absent from the JSON leave int fields at 0 and String
 * fields null. Every field has only a getter, so an instance is read-only once parsed.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the get_vehicle_type.php reply as read by getVehicleDetail: the driver's vehicle.
 */
public class GetVehicleDetailsResponse {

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

        @SerializedName("Id")
        private int Id;
        @SerializedName("Vehicle_Type")
        private String Vehicle_Type;
        @SerializedName("Snap")
        private String Snap;
        @SerializedName("Remarks")
        private String Remarks;
        /**
         * Gson reads int fields from JSON numbers or numeric strings. A value it cannot parse as
         * an int makes the whole parse fail.
         */
        @SerializedName("Max_Seats")
        private int Max_Seats;
        /**
         * Kept as an int, not a boolean, so callers compare the number themselves.
         */
        @SerializedName("Is_Active")
        private int Is_Active;
        @SerializedName("Updated_By")
        private String Updated_By;
        @SerializedName("Added_On")
        private String Added_On;
        @SerializedName("Updated_On")
        private String Updated_On;

        public int getId() {
            return Id;
        }

        public String getVehicle_Type() {
            return Vehicle_Type;
        }

        public String getSnap() {
            return Snap;
        }

        public String getRemarks() {
            return Remarks;
        }

        public int getMax_Seats() {
            return Max_Seats;
        }

        public int getIs_Active() {
            return Is_Active;
        }

        public String getUpdated_By() {
            return Updated_By;
        }

        public String getAdded_On() {
            return Added_On;
        }

        public String getUpdated_On() {
            return Updated_On;
        }
    }
}

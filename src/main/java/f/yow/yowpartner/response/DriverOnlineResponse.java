/*
 * Holds the reply to a driver going online: a Success flag and a Data object with the driver Id,
 * the vehicle type ids and a Message.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

public class DriverOnlineResponse {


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

        public String getVehicle_Type_Ids() {
            return Vehicle_Type_Ids;
        }

        public void setVehicle_Type_Ids(String vehicle_Type_Ids) {
            Vehicle_Type_Ids = vehicle_Type_Ids;
        }

        /**
         * Kept as one string; any splitting into separate type ids happens outside this class.
         */
        @SerializedName("Vehicle_Type_Ids")
        private String Vehicle_Type_Ids;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getMessage() {
            return Message;
        }

        public void setMessage(String message) {
            Message = message;
        }

        /**
         * An absent Id key leaves 0, which cannot be told apart from an Id actually sent as 0.
         */
        @SerializedName("Id")
        private int Id;
        @SerializedName("Message")
        private String Message;
    }
}

/*
 * Models the vehicle-type list reply: a Success flag and a Data object whose list holds one
 * vehicleType per entry, each with a numeric Id and a type name.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Categoryresponse {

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
         * Filled from the JSON key "x"; if that key is missing, the list stays null rather than
         * empty.
         */
        @SerializedName("x")
        private ArrayList<vehicleType> vehicleTypes;

        public ArrayList<vehicleType> getVehicleTypes() {
            return vehicleTypes;
        }

        public void setVehicleTypes(ArrayList<vehicleType> vehicleTypes) {
            this.vehicleTypes = vehicleTypes;
        }

    }

    public class vehicleType{

        /**
         * Gson also accepts an Id sent as a numeric string such as "3", but any non-integer value
         * fails the whole parse.
         */
        @SerializedName("Id")
        private int Id;
        @SerializedName("Vehicle_Type")
        private String Vehicle_Type;

        public int getId() {
            return Id;
        }

        public void setId(int id) {
            Id = id;
        }

        public String getVehicle_Type() {
            return Vehicle_Type;
        }

        public void setVehicle_Type(String vehicle_Type) {
            Vehicle_Type = vehicle_Type;
        }



    }
}

/*
 * Holds the parsed OTP verification reply: Success plus a Data object. Data carries the driver's
 * id, name, mobile number, email and approval value, or a Message instead. Gson leaves absent keys
 * null, or 0 for the int Id, so a reply carrying only a Message yields Id 0.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the verify_otp.php reply: the signed-in driver's profile, or a Message.
 */
public class OtpResponse {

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
        @SerializedName("First_Name")
        private String First_Name;
        @SerializedName("Last_Name")
        private String Last_Name;
        @SerializedName("Mobile_No")
        private String Mobile_No;
        @SerializedName("Email_Id")
        private String Email_Id;
        /**
         * Approve is a String here, so any check of it compares text rather than a number.
         */
        @SerializedName("Approve")
        private String Approve;
        @SerializedName("Message")
        private String Message;

        public int getId() {
            return Id;
        }

        public String getFirst_Name() {
            return First_Name;
        }

        public String getLast_Name() {
            return Last_Name;
        }

        public String getMobile_No() {
            return Mobile_No;
        }

        public String getEmail_Id() {
            return Email_Id;
        }

        public String getApprove() {
            return Approve;
        }

        public String getMessage() {
            return Message;
        }
    }
}

/*
 * Holds the reply to an email update: a Success flag and a Data object whose Profile_Updated int
 * reports the update result.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

public class EmailUpdateResponse {

    @SerializedName("Data")
    private EmailDataResponse Data;
    @SerializedName("Success")
    private int Success;

    public int getSuccess() {
        return Success;
    }

    public void setSuccess(int success) {
        Success = success;
    }

    public EmailUpdateResponse.EmailDataResponse getData() {
        return Data;
    }

    public void setData(EmailUpdateResponse.EmailDataResponse data) {
        Data = data;
    }

    public class EmailDataResponse {

        /**
         * Left at 0 when the key is absent, so a missing key cannot be told apart from a 0 the
         * server sent.
         */
        @SerializedName("Profile_Updated")
        private int Profile_Updated;

        public int getProfile_Updated() {
            return Profile_Updated;
        }

        public void setProfile_Updated(int profile_Updated) {
            Profile_Updated = profile_Updated;
        }

    }
}

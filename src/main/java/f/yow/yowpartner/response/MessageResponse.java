package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the replies whose Data carries only a Message. Each endpoint keeps its own
 * response class, named in ApiInterface, that extends this one.
 */
public class MessageResponse {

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

        @SerializedName("Message")
        private String Message;

        public String getMessage() {
            return Message;
        }
    }
}

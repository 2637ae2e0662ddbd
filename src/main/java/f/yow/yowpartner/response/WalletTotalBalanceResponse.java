/*
 * Holds the parsed wallet balance reply: Success and a data object with the total as a String,
 * left null when the reply lacks it. The data object is reached through getWalletTotalData.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the get_totalwalletBalance.php reply.
 */
public class WalletTotalBalanceResponse {

    @SerializedName("Success")
    private int Success;
    @SerializedName("Data")
    private WalletTotalData data;

    public int getSuccess() {
        return Success;
    }

    public WalletTotalData getWalletTotalData() {
        return data;
    }

    public class WalletTotalData {

        @SerializedName("Total")
        private String Total;

        public String getTotal() {
            return Total;
        }
    }
}

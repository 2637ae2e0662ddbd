/*
 * Holds the parsed wallet history reply: Success and a data object whose list has one entry per
 * wallet record. Each entry has added and updated times and a bonus cash amount, all as Strings.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the get_walletDetails.php reply.
 */
public class WalletHistoryDetailsResponse {

    @SerializedName("Success")
    private int Success;
    @SerializedName("Data")
    private WalletHistoryData data;

    public int getSuccess() {
        return Success;
    }

    /**
     * Named getWalletHistoryData rather than getData, unlike most other reply classes.
     */
    public WalletHistoryData getWalletHistoryData() {
        return data;
    }

    public class WalletHistoryData {

        /**
         * Read from the JSON key named in the annotation. If the key is absent, the list is null
         * rather than empty.
         */
        @SerializedName("x")
        private ArrayList<walletHistoryResponse> walletHistoryResponses;

        public ArrayList<walletHistoryResponse> getWalletHistoryResponses() {
            return walletHistoryResponses;
        }
    }

    public class walletHistoryResponse {

        @SerializedName("Added_On")
        private String Added_On;
        @SerializedName("Bonus_Cash")
        private String Bonus_Cash;
        @SerializedName("Updated_On")
        private String Updated_On;

        public String getAdded_On() {
            return Added_On;
        }

        public String getBonus_Cash() {
            return Bonus_Cash;
        }

        public String getUpdated_On() {
            return Updated_On;
        }
    }
}

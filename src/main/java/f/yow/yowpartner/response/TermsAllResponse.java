/*
 * Holds the parsed policy reply, whose Data carries the terms, refund policy and about-us texts
 * together. RefundPolicyFragment and TermsConditionFragment each read one of them from the same
 * kind of reply. A key missing from the reply makes its getter return null.
 */
package f.yow.yowpartner.response;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the get_policy.php reply: the three policy texts.
 */
public class TermsAllResponse {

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

        @SerializedName("Terms_Conditions")
        private String Terms_Conditions;
        @SerializedName("Refund_Policy")
        private String Refund_Policy;
        @SerializedName("About_us")
        private String About_us;

        public String getTerms_Conditions() {
            return Terms_Conditions;
        }

        public String getRefund_Policy() {
            return Refund_Policy;
        }

        public String getAbout_us() {
            return About_us;
        }
    }
}

package org.ixribex.newpay.android.data.entity.response;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * What standing as a community node candidate takes: the node contract, one Detail per node
 * type, the page describing the rules, and whether the user may take partners.
 */
public class NodeCondition {

    @SerializedName("contract_address")
    public String contractAddress;
    @SerializedName("node_type_list")
    public ArrayList<Detail> nodeTypeList;
    @SerializedName("document_url")
    public String documentUrl;
    @SerializedName("is_partner")
    public boolean isPartner;

    /**
     * Conditions of one node type. Token amounts are decimal strings in wei: the least stake of a
     * candidate, of an organizer, of a partner node, and the least change of a stake. The
     * management ratio a node keeps ranges between two fractions such as "0.05".
     */
    public static class Detail {
        @SerializedName("node_type")
        public int nodeType;
        @SerializedName("minimum_tokens")
        public String minimumTokens;
        @SerializedName("organizer_minimum_tokens")
        public String organizerMinimumTokens;
        @SerializedName("partner_minimum_tokens")
        public String partnerMinimumTokens;
        @SerializedName("change_minimum_tokens")
        public String changeMinimumTokens;
        @SerializedName("management_ratio_minimum")
        public String managementRatioMinimum;
        @SerializedName("management_ratio_maximum")
        public String managementRatioMaximum;

        /**
         * The lowest ratio as a percent text, such as "5%" for 0.05.
         */
        public String getManagementRatioMinimumPercent() {
            return toPercent(managementRatioMinimum);
        }

        public String getManagementRatioMaximumPercent() {
            return toPercent(managementRatioMaximum);
        }

        /**
         * The lowest ratio on the seek bar's scale, hundredths of a percent: 0.05 gives 500.
         */
        public int getManagementRatioMinimumProcess() {
            return toProcess(managementRatioMinimum);
        }

        public int getManagementRatioMaximumProcess() {
            return toProcess(managementRatioMaximum);
        }

        /**
         * Trailing zeros are dropped, as TokenBalanceUtil.divideZero does: 0.125 gives "12.5%".
         */
        private static String toPercent(String ratio) {
            BigDecimal percent = new BigDecimal(ratio).multiply(new BigDecimal(100));
            return (percent.signum() == 0 ? "0" : percent.stripTrailingZeros().toPlainString()) + "%";
        }

        private static int toProcess(String ratio) {
            return new BigDecimal(ratio).multiply(new BigDecimal(10000)).intValue();
        }

        @Override
        public String toString() {
            return "Detail{" +
                    "nodeType=" + nodeType +
                    ", minimumTokens='" + minimumTokens + '\'' +
                    ", organizerMinimumTokens='" + organizerMinimumTokens + '\'' +
                    ", partnerMinimumTokens='" + partnerMinimumTokens + '\'' +
                    ", changeMinimumTokens='" + changeMinimumTokens + '\'' +
                    ", managementRatioMinimum='" + managementRatioMinimum + '\'' +
                    ", managementRatioMaximum='" + managementRatioMaximum + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        return "NodeCondition{" +
                "contractAddress='" + contractAddress + '\'' +
                ", nodeTypeList=" + nodeTypeList +
                ", documentUrl='" + documentUrl + '\'' +
                ", isPartner=" + isPartner +
                '}';
    }
}

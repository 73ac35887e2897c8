// Stand-in for TrustWallet's trust-web3 (trust.web3.entity.Web3Transaction), which no registry
// serves here: a transaction a page asks the wallet to send. value is hex without its 0x prefix.
package trust.web3.entity;

public class Web3Transaction {

    public final String from;
    public final String to;
    public final String value;
    public final String data;
    public final String gasPrice;
    public final String gasLimit;
    public final long leafPosition;

    public Web3Transaction(String from, String to, String value, String data, String gasPrice, String gasLimit, long leafPosition) {
        this.from = from;
        this.to = to;
        this.value = value;
        this.data = data;
        this.gasPrice = gasPrice;
        this.gasLimit = gasLimit;
        this.leafPosition = leafPosition;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    public String getValue() {
        return value;
    }

    public String getData() {
        return data;
    }

    public String getGasPrice() {
        return gasPrice;
    }

    public String getGasLimit() {
        return gasLimit;
    }

    public long getLeafPosition() {
        return leafPosition;
    }
}

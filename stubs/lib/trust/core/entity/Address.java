// Stand-in for TrustWallet's trust-web3 (trust.core.entity.Address), which no registry serves
// here: an account address, kept as lower-case hex with its 0x prefix.
package trust.core.entity;

public class Address {

    private final String value;

    public Address(String value) {
        if (value == null) {
            throw new IllegalArgumentException("Address value can not be null");
        }
        String hex = value.trim().toLowerCase();
        this.value = hex.startsWith("0x") ? hex : "0x" + hex;
    }

    public boolean isEmpty() {
        return value.length() <= 2;
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Address && ((Address) other).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}

/*
 * Parcelable holder for one token contract's address, name, symbol and decimals. writeToParcel and
 * the private Parcel constructor must handle the four fields in the same order and with matching
 * types. If one changes without the other, every later value is read back into the wrong field.
 */
package org.ixribex.newpay.android.data.entity.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Token contract an operation moves, so its value can be shown with the token's symbol and
 * decimals. Parcelable because it travels inside TransactionOperation.
 */
public class TransactionContract implements Parcelable {
    public String address;
    public String name;
    public String symbol;
    /**
     * Written and read as a long, with writeLong and readLong, so changing its type means changing
     * both.
     */
    public long decimals;

    public TransactionContract() {
    }

    private TransactionContract(Parcel in) {
        address = in.readString();
        name = in.readString();
        symbol = in.readString();
        decimals = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(address);
        out.writeString(name);
        out.writeString(symbol);
        out.writeLong(decimals);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TransactionContract> CREATOR = new Creator<TransactionContract>() {
        @Override
        public TransactionContract createFromParcel(Parcel in) {
            return new TransactionContract(in);
        }

        @Override
        public TransactionContract[] newArray(int size) {
            return new TransactionContract[size];
        }
    };
}

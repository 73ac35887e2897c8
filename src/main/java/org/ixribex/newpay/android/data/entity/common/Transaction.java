package org.ixribex.newpay.android.data.entity.common;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transaction from the explorer's list. Amounts are decimal strings in wei; operations holds
 * the token transfers it made, if any. Parcelable because the detail screen gets it in the
 * "transaction" Intent extra.
 */
public class Transaction implements Parcelable {
    public String hash;
    public String blockNumber;
    /** Unix time in seconds. */
    public long timeStamp;
    public String from;
    public String to;
    public String value;
    public String gasPrice;
    public String gasUsed;
    public String input;
    public TransactionOperation[] operations;

    public Transaction() {
    }

    private Transaction(Parcel in) {
        hash = in.readString();
        blockNumber = in.readString();
        timeStamp = in.readLong();
        from = in.readString();
        to = in.readString();
        value = in.readString();
        gasPrice = in.readString();
        gasUsed = in.readString();
        input = in.readString();
        operations = in.createTypedArray(TransactionOperation.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(hash);
        out.writeString(blockNumber);
        out.writeLong(timeStamp);
        out.writeString(from);
        out.writeString(to);
        out.writeString(value);
        out.writeString(gasPrice);
        out.writeString(gasUsed);
        out.writeString(input);
        out.writeTypedArray(operations, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Transaction> CREATOR = new Creator<Transaction>() {
        @Override
        public Transaction createFromParcel(Parcel in) {
            return new Transaction(in);
        }

        @Override
        public Transaction[] newArray(int size) {
            return new Transaction[size];
        }
    };
}

/*
 * Transaction step record that Android can pass between components as a Parcelable. The private
 * constructor reads the same six fields that writeToParcel writes, in the same order: four
 * strings, then the nested TransactionContract. CREATOR lets the platform rebuild it.
 */
package org.ixribex.newpay.android.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class TransactionOperation implements Parcelable {
    public String transactionId;

    public String viewType;

    public String from;

    public String to;
    public String value;
    public TransactionContract contract;

    public TransactionOperation() {
    }

    /**
     * Read order must mirror writeToParcel exactly. Parcel data carries no field names, so a
     * swapped line would shift every value after it.
     */
    private TransactionOperation(Parcel in) {
        transactionId = in.readString();
        viewType = in.readString();
        from = in.readString();
        to = in.readString();
        value = in.readString();
        // The class loader lets the Parcel find TransactionContract when reading the nested
        // Parcelable.
        contract = in.readParcelable(TransactionContract.class.getClassLoader());
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(transactionId);
        dest.writeString(viewType);
        dest.writeString(from);
        dest.writeString(to);
        dest.writeString(value);
        // flags is passed down so the nested contract is written under the same write mode.
        dest.writeParcelable(contract, flags);
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling.
     */
    public static final Creator<TransactionOperation> CREATOR = new Creator<TransactionOperation>() {
        @Override
        public TransactionOperation createFromParcel(Parcel in) {
            return new TransactionOperation(in);
        }

        @Override
        public TransactionOperation[] newArray(int size) {
            return new TransactionOperation[size];
        }
    };
}

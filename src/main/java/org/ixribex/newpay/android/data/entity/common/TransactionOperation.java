/*
 * Lets a transaction operation travel through an Android Parcel, for example between components.
 * writeToParcel and the private Parcel constructor must handle the same six fields in the same
 * order, because a Parcel is read positionally. CREATOR is what the platform calls to rebuild
 * instances, and the public empty constructor is used when building one by hand.
 */
package org.ixribex.newpay.android.data.entity.common;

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
     * Writes the five strings, then the contract. Any field added here must be read back at the
     * same position in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel out, int flag) {
        out.writeString(transactionId);
        out.writeString(viewType);

        out.writeString(from);
        out.writeString(to);
        out.writeString(value);

        // Works only because TransactionContract is Parcelable. A null contract is written as a
        // null marker and read back as null.
        out.writeParcelable(contract, flag);
    }

    private TransactionOperation(Parcel in) {

        transactionId = in.readString();
        viewType = in.readString();

        from = in.readString();
        to = in.readString();
        value = in.readString();

        // Uses TransactionContract's own class loader so the nested Parcelable's class can be
        // resolved when it is unpacked.
        contract = in.readParcelable(TransactionContract.class.getClassLoader());
    }


    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android requires a public static CREATOR; newArray only allocates an empty array of the
     * given size.
     */
    public static final Parcelable.Creator<TransactionOperation> CREATOR = new Parcelable.Creator<TransactionOperation>() {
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

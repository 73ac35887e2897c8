package org.ixribex.newpay.android.data.entity.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A wallet is known by its address only; keys stay in the keystore. Parcelable because screens
 * hand it on in the "wallet" Intent extra.
 */
public class Wallet implements Parcelable {

    @SerializedName("address")
    public final String address;

    public Wallet(String address) {
        this.address = address;
    }

    private Wallet(Parcel in) {
        address = in.readString();
    }

    public static final Creator<Wallet> CREATOR = new Creator<Wallet>() {
        @Override
        public Wallet createFromParcel(Parcel in) {
            return new Wallet(in);
        }

        @Override
        public Wallet[] newArray(int size) {
            return new Wallet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(address);
    }

    @Override
    public String toString() {
        return "Wallet{" +
                "address='" + address + '\'' +
                '}';
    }
}

/*
 * Defines the Binder contract for a service that reports a device id, an OAID and whether they are
 * supported, either in general or for a given string argument. DeviceIdStub is the service side:
 * its onTransact decodes incoming transaction codes and dispatches them to abstract methods.
 * DeviceIdProxy is the caller side and marshals each call into a transaction with the matching
 * code. The codes are 1 getDeviceId, 2 getOaid, 3 isSupported, 4 getDeviceIdFor, 5 getOaidFor and
 * 6 isSupportedFor, and they and the descriptor string must stay identical on both sides or calls
 * will land on the wrong method or be rejected.
 */
package app.deviceid;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface DeviceIdInterface extends IInterface {

    String getDeviceId() throws RemoteException;

    String getDeviceIdFor(String sourceId) throws RemoteException;

    String getOaid() throws RemoteException;

    String getOaidFor(String sourceId) throws RemoteException;

    boolean isSupported() throws RemoteException;

    boolean isSupportedFor(String sourceId) throws RemoteException;

    abstract class DeviceIdStub extends Binder implements DeviceIdInterface {

        public DeviceIdStub() {
            // Registers this object under the descriptor, so queryLocalInterface in the same
            // process returns it directly instead of a proxy.
            attachInterface(this, "org.repackage.com.zui.deviceidservice.IDeviceidInterface");
        }

        /**
         * Returns null for a null binder. A binder in the same process yields the object itself,
         * with no marshalling; any other binder is wrapped in a proxy.
         */
        public static DeviceIdInterface asInterface(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface iInterface = iBinder.queryLocalInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
            if (iInterface != null && iInterface instanceof DeviceIdInterface) {
                return (DeviceIdInterface) iInterface;
            }
            return new DeviceIdProxy(iBinder);
        }

        @Override // android.os.IInterface
        public IBinder asBinder() {
            return this;
        }

        @Override
        public abstract String getDeviceId() throws RemoteException;

        @Override
        public abstract String getDeviceIdFor(String packageName) throws RemoteException;

        @Override
        public abstract String getOaid() throws RemoteException;

        @Override
        public abstract String getOaidFor(String packageName) throws RemoteException;

        @Override
        public abstract boolean isSupported() throws RemoteException;

        @Override
        public abstract boolean isSupportedFor(String packageName) throws RemoteException;

        @Override // android.os.Binder
        public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
            String packageName;
            boolean flag;
            String oaid;
            String deviceId;
            // For this code the stub replies with the descriptor alone, without writeNoException,
            // so a caller can ask which interface the binder implements.
            if (i == 1598968902) {
                parcel2.writeString("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                return true;
            } else if (i == 1) {
                // Checks the token written by the proxy's writeInterfaceToken; a mismatch throws
                // SecurityException before the service method runs.
                parcel.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                deviceId = getDeviceId();
                // Written before the result, so the proxy's readException followed by readString
                // reads the reply in the same order.
                parcel2.writeNoException();
                parcel2.writeString(deviceId);
                return true;
            } else if (i == 2) {
                parcel.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                oaid = getOaid();
                parcel2.writeNoException();
                parcel2.writeString(oaid);
                return true;
            } else if (i == 3) {
                parcel.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                flag = isSupported();
                parcel2.writeNoException();
                // Booleans travel as an int, 1 or 0, and the proxy treats any nonzero value as
                // true.
                parcel2.writeInt(flag ? 1 : 0);
                return true;
            } else if (i == 4) {
                parcel.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                // The argument is read right after the token, the same order in which the proxy
                // writes it.
                deviceId = getDeviceIdFor(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(deviceId);
                return true;
            } else if (i == 5) {
                parcel.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                oaid = getOaidFor(parcel.readString());
                parcel2.writeNoException();
                parcel2.writeString(oaid);
                return true;
            } else if (i == 6) {
                parcel.enforceInterface("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                packageName = parcel.readString();
                flag = isSupportedFor(packageName);
                parcel2.writeNoException();
                parcel2.writeInt(flag ? 1 : 0);
                return true;
            } else {
                // Codes other than those handled here go to the default Binder handling.
                return super.onTransact(i, parcel, parcel2, i2);
            }
        }

        private static class DeviceIdProxy implements DeviceIdInterface {

            /**
             * The binder for the service, possibly in another process; every call goes through its
             * transact.
             */
            private IBinder remote;

            DeviceIdProxy(IBinder iBinder) {
                this.remote = iBinder;
            }

            @Override // android.os.IInterface
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public String getDeviceId() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // Flag 0 makes this a normal two-way call that waits for the reply to be
                    // filled in.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows an exception the service wrote to the reply; otherwise it consumes
                    // the no-exception marker so the string read next is the result.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getDeviceIdFor(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    obtain.writeString(str);
                    this.remote.transact(4, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            /**
             * Returns the same descriptor the stub registers and checks.
             */
            public String getInterfaceDescriptor() {
                return "org.repackage.com.zui.deviceidservice.IDeviceidInterface";
            }

            @Override
            public String getOaid() throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(2, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public String getOaidFor(String str) throws RemoteException {
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    obtain.writeString(str);
                    this.remote.transact(5, obtain, obtain2, 0);
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean isSupported() throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    this.remote.transact(3, obtain, obtain2, 0);
                    obtain2.readException();
                    // Nonzero means true, matching the 1 or 0 the stub writes.
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }

            @Override
            public boolean isSupportedFor(String str) throws RemoteException {
                boolean z = false;
                Parcel obtain = Parcel.obtain();
                Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("org.repackage.com.zui.deviceidservice.IDeviceidInterface");
                    // The argument follows the token, the order the stub reads for code 6.
                    obtain.writeString(str);
                    this.remote.transact(6, obtain, obtain2, 0);
                    obtain2.readException();
                    if (obtain2.readInt() != 0) {
                        z = true;
                    }
                    return z;
                } finally {
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}

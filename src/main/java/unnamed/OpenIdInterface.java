/*
 * Client-side Binder plumbing for a remote service that returns a string from three string
 * arguments. Stub.asInterface returns the local object when the binder implements this interface
 * in-process. Otherwise it wraps the binder in a Proxy that marshals each call through a pair of
 * Parcels.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface OpenIdInterface extends IInterface {

    abstract class Stub extends Binder implements OpenIdInterface {
        public static OpenIdInterface asInterface(final IBinder obj) {
            if (obj == null) {
                return null;
            }
            // This is the same descriptor that getOpenId writes as its interface token.
            final IInterface queryLocalInterface = obj.queryLocalInterface("com.heytap.openid.IOpenID");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof OpenIdInterface)) {
                return new Proxy(obj);
            }
            return (OpenIdInterface)queryLocalInterface;
        }

		public static class Proxy implements OpenIdInterface {
			public IBinder remote;

			public Proxy(final IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            public String getOpenId(final String s, final String s2, final String s3) throws RemoteException {
                final Parcel obtain = Parcel.obtain();
                final Parcel obtain2 = Parcel.obtain();
                try {
                    obtain.writeInterfaceToken("com.heytap.openid.IOpenID");
                    obtain.writeString(s);
                    obtain.writeString(s2);
                    obtain.writeString(s3);
                    // Flag 0 makes this a synchronous call, so the reply Parcel is filled by the
                    // time transact returns.
                    this.remote.transact(1, obtain, obtain2, 0);
                    // Rethrows any exception the remote side wrote before the result string.
                    obtain2.readException();
                    return obtain2.readString();
                } finally {
                    // Both Parcels go back to the pool even when transact or readException throws.
                    obtain2.recycle();
                    obtain.recycle();
                }
            }
        }
    }
}

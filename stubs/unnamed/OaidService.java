// Stand-in for the OAID SDK's provider contract (OaidProvider, OaidProvider2 implement it).
package unnamed;

import android.content.Context;

public interface OaidService {
    String getOaid(Context context);
}

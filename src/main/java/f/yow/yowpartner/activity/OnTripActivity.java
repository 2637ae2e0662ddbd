package f.yow.yowpartner.activity;

import android.os.Handler;
import android.os.ResultReceiver;

/**
 * Holds the receiver that MapsActivity creates for address lookups.
 */
public class OnTripActivity {

    public static class AddressResultReceiver extends ResultReceiver {

        public AddressResultReceiver(Handler handler) {
            super(handler);
        }
    }
}

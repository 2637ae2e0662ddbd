/*
 * Robolectric shadow for Geocoder, installed through OnlineTest's Config, so reverse geocoding
 * answers with a single address in pincode 751001 for any position or result limit, with no
 * network.
 */
package f.yow.yowpartner;

import android.location.Address;
import android.location.Geocoder;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The device's geocoder for the tests: every position lies in pincode 751001.
 */
@Implements(Geocoder.class)
public class PincodeGeocoder {

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        Address address = new Address(Locale.getDefault());
        address.setPostalCode("751001");
        return Collections.singletonList(address);
    }
}

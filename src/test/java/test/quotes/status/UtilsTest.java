/*
 * Checks Utils.checkInternetConnection against the active network reported by a shadowed
 * ConnectivityManager. setNetwork replaces that network with a Wi-Fi one of the given state and
 * availability. The test expects true only when the network is connected and available, and false
 * when there is no network.
 */
package test.quotes.status;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import obviNo.Utils;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    Context context = RuntimeEnvironment.getApplication();
    ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    /**
     * Passes TYPE_WIFI with subtype 0 and derives the connected flag from the state, so CONNECTING
     * yields a network that reports not connected.
     */
    void setNetwork(NetworkInfo.DetailedState state, boolean available) {
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(state,
                ConnectivityManager.TYPE_WIFI, 0, available, state == NetworkInfo.DetailedState.CONNECTED));
    }

    @Test
    public void connectedOnlyWithAnAvailableConnectedNetwork() {
        setNetwork(NetworkInfo.DetailedState.CONNECTED, true);
        assertTrue(Utils.checkInternetConnection(context));

        setNetwork(NetworkInfo.DetailedState.CONNECTED, false);
        assertFalse(Utils.checkInternetConnection(context));

        setNetwork(NetworkInfo.DetailedState.CONNECTING, true);
        assertFalse(Utils.checkInternetConnection(context));

        // A null active network stands for no network at all, and the method must then return
        // false.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(Utils.checkInternetConnection(context));
    }
}

package f.yow.yowpartner;

import static org.junit.Assert.assertTrue;

import f.yow.yowpartner.activity.MainNavigationDrawerActivity;
import f.yow.yowpartner.fragment.MapDriverFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DrawerTest extends AppTestCase {

    @Test
    public void signedInDriverSeesTheMapScreen() {
        signIn("1");
        MainNavigationDrawerActivity activity = Robolectric.buildActivity(MainNavigationDrawerActivity.class).setup().get();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frameLayout) instanceof MapDriverFragment);
    }
}

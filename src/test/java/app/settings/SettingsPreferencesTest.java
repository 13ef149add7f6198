package app.settings;

import static org.junit.Assert.assertEquals;

import com.zaltatro.ultimatetv.data.Stores;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A stored setting is read back from a newly opened settings file. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SettingsPreferencesTest {

    @Before
    public void setUp() {
        Stores.useTestApplication();
    }

    @Test
    public void aStoredValueSurvivesANewInstance() {
        SettingsPreferences.getInstance().setCacheValidTime(1234L);
        SettingsPreferences.instance = null;
        assertEquals(1234L, SettingsPreferences.getInstance().getCacheValidTime());
    }
}

/*
 * Robolectric tests that launch MainActivity and check two things: the radio fragment it shows,
 * and the mail intent its options-menu item with id 0 starts. The sendLogs helper selects that
 * item and stores the mail intent in a field. The started intent carries the mail intent in
 * EXTRA_INTENT. The helper then returns the single attached log file for the callers to check.
 */
package obnobex.mactechinteractiv.obnobex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.Window;

import androidx.fragment.app.Fragment;

import com.inmystream.radiox.R;

import java.io.File;
import java.util.List;

import obnobex.mactechinteractiv.obnobex.Fragments.FragmentRadio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Filled by sendLogs for later assertions on the mail's extras; null until that helper runs.
     */
    private Intent mail;

    @Test
    public void startsOnRadioScreen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // A fresh launch adds exactly one fragment, so index 0 is the radio screen.
        Fragment fragment = activity.getSupportFragmentManager().getFragments().get(0);
        assertTrue(fragment instanceof FragmentRadio);
        assertEquals("Demo Station", activity.getSupportActionBar().getTitle());
        assertNotNull(fragment.getView().findViewById(R.id.toolbar));
        assertNotNull(fragment.getView().findViewById(R.id.statusBar));
    }

    private File sendLogs() {
        // Runs paused AsyncTasks inline on the calling thread, so work queued by the menu action
        // finishes before the intent is inspected.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL,
                shadowOf(activity).getOptionsMenu().findItem(0));
        mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // Exactly one attachment is expected, and its file must be non-empty.
        List<Uri> uris = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, uris.size());
        File log = new File(uris.get(0).getPath());
        assertTrue(log.length() > 0);
        return log;
    }

    @Test
    public void sendLogsMailsTheLogFile() {
        sendLogs();
        assertArrayEquals(new String[] {"developer1@mail.example", "developer2@mail.example"},
                mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback info", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("VERSION_CODE: 1", mail.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void writesLogToExternalStorageWhenMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // When storage is mounted, the attached log must sit directly in the external storage
        // root.
        assertEquals(Environment.getExternalStorageDirectory(), sendLogs().getParentFile());
    }
}

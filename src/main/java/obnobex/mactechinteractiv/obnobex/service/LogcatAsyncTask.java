/*
 * Writes the device log to a timestamped text file on a background thread and opens an email
 * chooser with that file attached. The constructor picks the output directory: external storage
 * when it is mounted, otherwise a subfolder of the app's files directory. It holds the caller's
 * context only weakly, so a closed screen can still be collected. doInBackground then runs logcat,
 * builds the send intent and launches the chooser only if that context still exists.
 */
package obnobex.mactechinteractiv.obnobex.service;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class LogcatAsyncTask extends AsyncTask {

    /**
     * %s receives whole seconds since the epoch, so 1234567 yields logcat_1234567.txt.
     */
    private static final String LOG_FILE_NAME = "logcat_%s.txt";

    private final WeakReference<Context> mContext;

    private String mPath;

    public LogcatAsyncTask(Context context) {
        mContext = new WeakReference<>(context);
        // path
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            mPath = Environment.getExternalStorageDirectory().toString();
        } else {
            mPath = context.getApplicationContext().getFilesDir().toString()
                    + "/com.example.demostation/";
        }
    }

    @Override
    protected Void doInBackground(Object... objects) {
        // logs file
        File logFile = new File(mPath, String.format(LOG_FILE_NAME, System.currentTimeMillis() / 1000));
        // The fallback subfolder may not exist yet, and logcat cannot write its file into a
        // missing directory.
        logFile.getParentFile().mkdirs();

        // create logcat
        try {
            // -d dumps the current buffer and exits, so waitFor returns; -v time prefixes each
            // line with a timestamp. A failure is only printed, and the email is still built.
            Runtime.getRuntime().exec("logcat -v time -d -f " + logFile.getAbsolutePath()).waitFor();
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }

        // set up send mail
        Intent emailIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        emailIntent.setType("vnd.android.cursor.dir/email");
        String to[] = {"developer1@mail.example", "developer2@mail.example"};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, to);
        // logs attachment
        ArrayList uris = new ArrayList();
        uris.add(Uri.parse("file://" + logFile.getAbsolutePath()));
        emailIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Feedback info");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "VERSION_CODE: 1");

        // The context may have been collected while logcat ran; in that case no chooser is shown.
        Context context = mContext.get();
        if (context != null) {
            context.startActivity(Intent.createChooser(emailIntent, "Send Email"));
        }

        return null;
    }
}

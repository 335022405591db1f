package com.fenrodor.mj;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.EditText;

import com.fenrodor.mj.activity.LoginActivity;
import com.fenrodor.mj.stub.CommunityServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicInteger;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the server stand-in on 127.0.0.1 for each test and points the app's setting at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected CommunityServer server;

    private static final AtomicInteger RUNNING = new AtomicInteger();

    @Before
    public void startServer() {
        // Counts the AsyncTasks from submission to the end of their work, so finishTasks can wait for them.
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            RUNNING.incrementAndGet();
            AsyncTask.THREAD_POOL_EXECUTOR.execute(() -> {
                try {
                    task.run();
                } finally {
                    RUNNING.decrementAndGet();
                }
            });
        });
        server = CommunityServer.start(0);
        System.setProperty("mj.server", server.baseUrl());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /**
     * Points the app at a second stand-in whose data no longer knows the given id.
     */
    protected static CommunityServer serverWithout(String id) throws IOException {
        File data = File.createTempFile("community", ".json");
        data.deleteOnExit();
        String json = new String(Files.readAllBytes(new File("stubs/server/community-data.json").toPath()), StandardCharsets.UTF_8);
        Files.write(data.toPath(), json.replace("\"" + id + "\"", "\"unknown\"").getBytes(StandardCharsets.UTF_8));
        System.setProperty("mj.data", data.getPath());
        try {
            CommunityServer other = CommunityServer.start(0);
            System.setProperty("mj.server", other.baseUrl());
            return other;
        } finally {
            System.clearProperty("mj.data");
        }
    }

    /**
     * Waits until the AsyncTasks' background work is done, then runs what they posted.
     */
    protected static void finishTasks() throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        do {
            while (RUNNING.get() > 0 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            shadowOf(Looper.getMainLooper()).idle();
        } while (RUNNING.get() > 0 && System.currentTimeMillis() < end);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Logs in through the login screen, as a resident would; true when it goes on to the main screen.
     */
    protected static boolean logsIn(String phone, String pwd) throws InterruptedException {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edt_phone, phone);
        type(login, R.id.edt_pwd, pwd);
        login.findViewById(R.id.txt_dl).performClick();
        finishTasks();
        return shadowOf(login).getNextStartedActivity() != null;
    }

    /**
     * Logs the stand-in's first user in.
     */
    protected static void login() throws InterruptedException {
        assertTrue(logsIn("13800000000", "123456"));
    }
}

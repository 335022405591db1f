/*
 * Checks app-wide wiring under Robolectric. The application object is an AppContext and has made a
 * CrashHandler the default uncaught-exception handler. CrashHandler hands each throwable, null
 * included, on to the default handler that was in place when it was created. ApiClient returns the
 * server's JSON for posted parameter arrays and turns HTTP errors into exceptions. ApiParams maps
 * each known path to its ordered parameter names.
 */
package com.fenrodor.mj;

import com.fenrodor.mj.api.ApiClient;
import com.fenrodor.mj.api.ApiParams;
import com.fenrodor.mj.common.AppContext;
import com.fenrodor.mj.common.CrashHandler;
import com.fenrodor.mj.util.FieldEncryptor;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.*;

public class AppWideTest extends AppTestBase {

    @Test
    public void applicationInstallsTheCrashHandler() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppContext);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
    }

    @Test
    public void crashHandlerPassesEveryThrowableOn() {
        // The application's handler is saved here and put back in finally, so the recording
        // handler cannot leak into later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        final List<Throwable> passed = new ArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread t, Throwable e) {
                passed.add(e);
            }
        });
        try {
            // The handler is created after the recording handler is installed. The assertions
            // expect both calls to reach that handler in order, and a null throwable to be passed
            // on as null rather than dropped.
            CrashHandler handler = CrashHandler.newInstance();
            IllegalStateException boom = new IllegalStateException("boom");
            handler.uncaughtException(Thread.currentThread(), boom);
            handler.uncaughtException(Thread.currentThread(), null);
            assertEquals(2, passed.size());
            assertSame(boom, passed.get(0));
            assertNull(passed.get(1));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    @Test
    public void postParamsReturnsTheJsonAndPostJsonRejectsAnError() {
        // The password travels encrypted, and postParams returns the body even for a refusal. The
        // two calls differ only in that field: the raw string "bad" gets the error text back
        // instead of a personId.
        String pwd = new FieldEncryptor().encrypt("123456");
        // Values are positional, one for each name that paramNamesForEachPath asserts for this
        // path.
        String ok = ApiClient.postParams("/API/app/applogin", new String[]{"k", "13800000000", pwd, "1"});
        assertTrue(ok, ok.contains("\"personId\""));
        String refused = ApiClient.postParams("/API/app/applogin", new String[]{"k", "13800000000", "bad", "1"});
        assertTrue(refused, refused.contains("手机号或密码错误"));
        try {
            // postJson takes a full URL rather than a path. For a path the server does not know,
            // it must throw an IOException whose message carries the 404 status.
            ApiClient.postJson(server.baseUrl() + "/API/none", "{}");
            fail();
        } catch (IOException expected) {
            assertTrue(expected.getMessage().contains("404"));
        }
    }

    @Test
    public void paramNamesForEachPath() {
        assertArrayEquals(new String[]{"apiKey", "telephone", "pwd", "personType"},
                ApiParams.getParamNames("/API/app/applogin"));
        assertArrayEquals(new String[]{"apiKey", "telephone", "pwd"}, ApiParams.getParamNames("/API/mobile/register"));
        assertArrayEquals(new String[]{"apiKey", "telephone", "pwd"}, ApiParams.getParamNames("/API/app/appchangepwd"));
        assertArrayEquals(new String[]{"apiKey", "userId", "appType", "pwd", "newPwd"},
                ApiParams.getParamNames("/API/app/updatePwd"));
        assertArrayEquals(new String[]{"apiKey", "userId", "appType", "orgId"}, ApiParams.getParamNames("/API/app/init"));
        assertArrayEquals(new String[]{"apiKey", "personId", "orgId"}, ApiParams.getParamNames("/API/app/deviceInfoList"));
        assertArrayEquals(new String[]{"apiKey", "personId", "deviceId"}, ApiParams.getParamNames("/API/app/applyOpenDoor"));
        assertArrayEquals(new String[]{"apiKey", "personType", "size", "page", "startTime", "endTime", "orgId",
                "queryType", "doorType", "personId", "onlyOneself", "orgIds", "visitorName"},
                ApiParams.getParamNames("/API/mobile/getRecord"));
        // An unknown path gives null, not an empty array.
        assertNull(ApiParams.getParamNames("/API/app/unknown"));
    }
}

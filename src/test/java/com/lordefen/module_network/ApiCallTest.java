/*
 * Exercises ApiUtil's calls against a local ApiServer and offers helpers that other tests reuse.
 * await polls a condition while running the main looper, lastLog reads the server's logs under
 * their lock, and withoutServer points U's two URLs at a free loopback port for one call and then
 * restores them. Result is the callback the tests pass to enqueue; its done turns true on either a
 * response or an error message. The tests put the token, language and version in SPUtils before
 * enqueuing, and the headers asserted afterwards match those values.
 */
package com.lordefen.module_network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.lordefen.module_base.base_api.res_data.UserInfo;
import com.lordefen.module_base.base_api.util.ApiUtil;
import com.lordefen.module_network.bean.ApiResponse;
import com.lordefen.module_network.constrant.U;
import com.lordefen.module_network.factory.ApiCallback;
import com.lordefen.module_network.standin.ApiServer;
import com.lordefen.module_network.standin.ApiStore;
import com.lordefen.module_network.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;

/** Calls through ApiUtil reach the stand-in server with the interceptors' headers. */
@RunWith(RobolectricTestRunner.class)
public class ApiCallTest {

    /** Runs the main looper until the condition holds (network answers come on other threads). */
    public static void await(BooleanSupplier done) {
        // The limit is ten seconds of wall-clock time, not looper time, since answers come on
        // other threads.
        long end = System.currentTimeMillis() + 10000;
        // The condition is tested before the first idle, so a condition that already holds returns
        // without running the looper.
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
            // Sleeping 10 ms between polls gives the network threads time to run. An interrupt
            // becomes an AssertionError, so the test fails instead of looping on.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The newest log of that kind the server got (screens of earlier tests may still log theirs). */
    public static JsonObject lastLog(ApiServer server, String kind) {
        // The stream runs while holding the logs list's lock. reduce keeps the last match, and get
        // throws NoSuchElementException when no log has that kind.
        synchronized (server.store.logs) {
            return server.store.logs.stream().filter(log -> kind.equals(log.get("kind").getAsString())).reduce((a, b) -> b).get();
        }
    }

    /** Runs the call with the server's URLs on a closed port until it has failed, then points them back. */
    public static void withoutServer(Runnable call, BooleanSupplier failed) throws IOException {
        // Both URLs are saved before being overwritten, so finally can restore them even if the
        // call throws or await times out. Without that, later tests in the same process would keep
        // calling the closed port.
        String appUrl = U.APP_URL, baseUrl = U.BASE_URL;
        U.APP_URL = U.BASE_URL = closedUrl();
        try {
            call.run();
            await(failed);
        } finally {
            U.APP_URL = appUrl;
            U.BASE_URL = baseUrl;
        }
    }

    /** A loopback URL no server listens on. */
    public static String closedUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    static class Result<T> implements ApiCallback<T> {
        boolean started;
        ApiResponse<T> response;
        String error;

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onSuccess(ApiResponse<T> response) {
            this.response = response;
        }

        @Override
        public void onError(Throwable throwable, String errorMessage) {
            error = errorMessage;
        }

        /**
         * A 401 still counts as done, since it arrives through onSuccess with a response, as
         * withoutTokenTheServerAnswersLogIn shows.
         */
        boolean done() {
            return response != null || error != null;
        }
    }

    @Test
    public void everyCallCarriesTheHeaders() {
        ApiServer server = ApiServer.start();
        String token = server.store.login(ApiStore.DEMO_EMAIL);
        SPUtils.get().putString("Token", token);
        SPUtils.get().putString("language", "de");
        SPUtils.get().putString("Version", "1.0.0");
        Result<UserInfo> result = new Result<>();
        ApiUtil.getUserApi().getUserInfo().enqueue(result);
        // onStart has already run by the time enqueue returns, before any answer.
        assertTrue(result.started);
        await(result::done);

        assertEquals(ApiStore.DEMO_EMAIL, result.response.getData().getUser().getEmail());
        ApiServer.Request request = server.lastRequest("shopUser/getInfo");
        // Authorization is checked with contains over all its values, while the other headers are
        // compared on their first value.
        assertTrue(request.header("Authorization").contains("Bearer " + token));
        assertEquals("QuanoZa", request.header("User-App").get(0));
        assertEquals("android", request.header("User-Device").get(0));
        assertEquals("1.0.0", request.header("User-AppVersion").get(0));
        // The stored language de comes out as de_DE in Content-Language.
        assertEquals("de_DE", request.header("Content-Language").get(0));
        assertEquals(TimeZone.getDefault().getID(), request.header("Content-TimeZone").get(0));
        // userId is sent as an empty query value.
        assertEquals("", request.query.get("userId"));
    }

    @Test
    public void withoutTokenTheServerAnswersLogIn() {
        ApiServer.start();
        SPUtils.get().putString("Token", "");
        Result<UserInfo> result = new Result<>();
        ApiUtil.getUserApi().getUserInfo().enqueue(result);
        await(result::done);
        // The empty token yields a response with code 401, reported through onSuccess rather than
        // onError.
        assertEquals(401, result.response.getCode());
        assertTrue(!result.response.isSuccess());
    }

    /** ApiUtil builds its Api for the URL U holds at the call, so a closed port gets no answer. */
    @Test
    public void aCallWithoutAnswerReachesOnError() throws IOException {
        ApiServer.start();
        Result<UserInfo> result = new Result<>();
        withoutServer(() -> ApiUtil.getUserApi().getUserInfo().enqueue(result), result::done);
        // With the port closed, onError runs with this message and no response is set.
        assertNull(result.response);
        assertEquals("Cannot connect to the server", result.error);
    }
}

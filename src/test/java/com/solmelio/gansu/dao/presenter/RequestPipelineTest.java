/*
 * Drives presenters of the subscribe area through a full request and checks what lands in a
 * recording view. Each test builds a presenter around a Recorder-based view, fires one request,
 * then pumps the Robolectric main looper through waitFor until the view holds a result or an error
 * code, or the time runs out. The error tests either point the "domain_url" preference at a local
 * HttpServer that answers a fixed status and body, or take the network down through
 * Screens.offline. tearDown brings the network back and stops any such server.
 */
package com.solmelio.gansu.dao.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.solmelio.gansu.common.http.logic.BaseLogic;
import com.solmelio.gansu.common.utils.SpUtils;
import com.solmelio.gansu.dao.logic.subscribe.AuthGroupLogic;
import com.solmelio.gansu.dao.logic.subscribe.AuthInfoListLogic;
import com.solmelio.gansu.dao.model.params.subscribe.AuthInfoParams;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.response.subscribe.AuthGroupListBean;
import com.solmelio.gansu.dao.model.response.subscribe.AuthInfoResponse;
import com.solmelio.gansu.dao.presenter.subscribe.AuthGroupPresenter;
import com.solmelio.gansu.dao.presenter.subscribe.AuthInfoPresenter;
import com.solmelio.gansu.dao.wrapper.subscribe.AuthGroupWrapper;
import com.solmelio.gansu.dao.wrapper.subscribe.AuthInfoWrapper;
import com.solmelio.gansu.testing.Screens;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The request pipeline, presenter -> ALogicService -> logic -> repository -> HTTP -> main thread -> view,
 * with the certification form's group list as the request, and the list of my certification submissions for the error
 * paths (its presenter hands the view to the base class, which reports errors to it).
 */
@RunWith(RobolectricTestRunner.class)
public class RequestPipelineTest {

    /**
     * The Robolectric application context, used both to build presenters and to write the domain
     * preference.
     */
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Set only by pointAtServerAnswering, so it stays null in tests that use the usual server;
     * tearDown checks for that before stopping it.
     */
    private HttpServer badServer;

    /** Records what a presenter hands its view. */
    static class Recorder {
        Object result;
        /**
         * The logic class named by the error report, which lets a test check which logic failed.
         */
        Class<?> errorLogic;
        /**
         * Boxed so that null means no error was reported; an error with code 0 still counts as an
         * answer.
         */
        Integer errorCode;

        /**
         * Keeps the logic class and code and drops the message, since no test asserts on the
         * message text.
         */
        public <T extends BaseLogic> void handleError(Class<T> logic, int code, String msg) {
            errorLogic = logic;
            errorCode = code;
        }
        /**
         * waitFor stops polling as soon as either a success payload or an error code is present.
         */
        boolean answered() { return result != null || errorCode != null; }
    }

    static class GroupView extends Recorder implements AuthGroupWrapper.View {
        @Override public void handleGetGroup(AuthGroupListBean bean) { result = bean; }
        /**
         * Ignored, because each test keeps its own reference to the presenter.
         */
        @Override public void setPresenter(AuthGroupWrapper.Presenter presenter) { }
    }

    static class SubmissionsView extends Recorder implements AuthInfoWrapper.View {
        @Override public void handleReviewList(AuthInfoResponse response) { result = response; }
        @Override public void setPresenter(AuthInfoWrapper.Presenter presenter) { }
    }

    @After
    public void tearDown() {
        Screens.online();
        if (badServer != null) {
            badServer.stop(0);
        }
    }

    /**
     * Calls stop only after the wait, so the reply is still delivered;
     * replyForACancelledRequestIsDropped stops before the wait instead.
     */
    private SubmissionsView requestSubmissions() throws InterruptedException {
        SubmissionsView view = new SubmissionsView();
        AuthInfoPresenter presenter = new AuthInfoPresenter(app, view);
        presenter.start();
        presenter.requestReviewList(new AuthInfoParams());
        waitFor(view, 5000);
        presenter.stop();
        return view;
    }

    /**
     * Replies are posted to the main looper, so each pass idles it and then sleeps 20 ms to let
     * the background request progress. With 5000 ms that is at most about 250 passes. On timeout
     * it returns quietly and leaves the failure to the test's assertions.
     */
    private static void waitFor(Recorder view, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end && !view.answered()) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }

    /** A server of the test's own that answers every request with this status and body. */
    private void pointAtServerAnswering(int status, String body) throws Exception {
        // Port 0 lets the OS pick a free port, and backlog 0 takes the system default.
        badServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        badServer.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // The length sent is the UTF-8 byte count, not the string length, so the declared
            // Content-Length matches what is written.
            exchange.sendResponseHeaders(status, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        badServer.start();
        // The port is read after start(). The trailing slash gives a base URL to which request
        // paths are appended.
        SpUtils.putString(app, "domain_url", "http://127.0.0.1:" + badServer.getAddress().getPort() + "/");
    }

    @Test
    public void groupListComesFromTheServer() throws Exception {
        GroupView view = new GroupView();
        AuthGroupPresenter presenter = new AuthGroupPresenter(app, view);
        presenter.start();
        presenter.getGroup(new CommonParams());
        waitFor(view, 5000);
        presenter.stop();
        assertNull(view.errorCode);
        // A success must carry exactly five groups.
        assertEquals(5, ((AuthGroupListBean) view.result).getList().size());
    }

    @Test
    public void aRequestRunInTheAppsOwnProcessReachesTheView() throws Exception {
        GroupView view = new GroupView();
        AuthGroupPresenter presenter = new AuthGroupPresenter(app, view);
        Bundle bundle = new Bundle();
        bundle.putParcelable("get_group_params", new CommonParams());
        bundle.putString("request_logic", AuthGroupLogic.class.getName());
        // Runs without start() or stop(). The Bundle names the params under "get_group_params" and
        // the logic class under "request_logic".
        presenter.requestWithoutIPC(bundle);
        waitFor(view, 5000);
        assertNull(view.errorCode);
        assertEquals(5, ((AuthGroupListBean) view.result).getList().size());
    }

    @Test
    public void serverErrorStatusReachesHandleErrorWithItsCode() throws Exception {
        pointAtServerAnswering(503, "{\"status\":503,\"msg\":\"busy\"}");
        SubmissionsView view = requestSubmissions();
        // The HTTP status 503 is reported as the error code, together with the logic class that
        // made the request.
        assertEquals(Integer.valueOf(503), view.errorCode);
        assertEquals(AuthInfoListLogic.class, view.errorLogic);
    }

    @Test
    public void unparsableBodyGives500() throws Exception {
        pointAtServerAnswering(200, "<html>not json</html>");
        SubmissionsView view = requestSubmissions();
        // A 200 whose body is not JSON still ends as an error, with code 500.
        assertEquals(Integer.valueOf(500), view.errorCode);
    }

    @Test
    public void refusedConnectionReachesHandleError() throws Exception {
        Screens.offline();
        SubmissionsView view = requestSubmissions();
        // Any error code passes here; the test only requires that an error is reported and that no
        // result arrives.
        assertTrue(view.errorCode != null);
        assertNull(view.result);
    }

    @Test
    public void replyForACancelledRequestIsDropped() throws Exception {
        GroupView view = new GroupView();
        AuthGroupPresenter presenter = new AuthGroupPresenter(app, view);
        presenter.start();
        // Idles once so the work queued by start() settles before the request is made.
        ShadowLooper.idleMainLooper();
        presenter.getGroup(new CommonParams());
        // stop() comes right after the request and before the looper runs again, so any reply has
        // to be discarded. The 1500 ms wait then gives it time to arrive anyway.
        presenter.stop();
        waitFor(view, 1500);
        assertNull(view.result);
        assertNull(view.errorCode);
    }
}

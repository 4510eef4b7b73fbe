/*
 * Runs one GET against a local HTTPS server through the client with a network-type interceptor and
 * three listeners, then checks what reached Logcat under the tag BelritraHttpsClient. The event
 * logger writes one debug entry per event, each starting with the task's id. The performance
 * logger writes one info entry with the task's timings, computed from a scripted clock. A third
 * listener only releases a latch once the task's status becomes Completed, so the logs are read
 * after the task has ended.
 */
package com.belritra.internal.sdk.bar.https;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.NetworkCapabilities;
import android.util.Log;

import com.belritra.internal.sdk.bar.https.belritra.BelritraHttpsTask;
import com.belritra.internal.sdk.bar.https.belritra.TaskListener;
import com.belritra.internal.sdk.bar.https.belritra.TaskStatus;
import com.belritra.internal.sdk.bar.https.belritra.client.BelritraHttpsClientImpl;
import com.belritra.internal.sdk.bar.https.belritra.interceptors.NetworkTypeInterceptor;
import com.belritra.internal.sdk.bar.https.belritra.listeners.logger.LogLevel;
import com.belritra.internal.sdk.bar.https.belritra.listeners.logger.LogcatLogger;
import com.belritra.internal.sdk.bar.https.belritra.listeners.logger.LoggerTaskListener;
import com.belritra.internal.sdk.bar.https.belritra.listeners.logger.PerformanceLoggerTaskListener;
import com.belritra.internal.sdk.bar.https.belritra.listeners.logger.TaskPerformanceLogFormatter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The client's task loggers write each event and each task's timings to Logcat. */
@RunWith(RobolectricTestRunner.class)
public class TaskLoggersTest {

    @Test
    public void theLoggersFormatEachEventAndTheTimingsOfATask() throws Exception {
        HttpsTestSupport.debugApp(NetworkCapabilities.TRANSPORT_WIFI);
        // The performance logger's clock: each call takes the next of these instants, so the
        // timings asserted at the end are their differences, 1003 − 1000 = 3 queued, 1010 − 1003 =
        // 7 connecting, 1060 − 1010 = 50 execution and 1060 − 1000 = 60 total.
        long[] clock = {1000, 1003, 1010, 1060};
        AtomicInteger tick = new AtomicInteger();
        // Counted down once by the listener below; the await further down gives false, failing the
        // test, if no Completed status arrives within 20 seconds.
        CountDownLatch over = new CountDownLatch(1);
        BelritraHttpsClientImpl client = new BelritraHttpsClientImpl(new NativeHttpsSessionConfiguration(10, true));
        client.addTaskInterceptor(new NetworkTypeInterceptor(true));
        client.addTaskListener(new LoggerTaskListener(LogLevel.DEBUG));
        client.addTaskListener(new PerformanceLoggerTaskListener(TaskPerformanceLogFormatter.INSTANCE, LogLevel.INFO,
                LogcatLogger.INSTANCE, new LinkedHashMap<>(), () -> clock[tick.getAndIncrement()]));
        client.addTaskListener(event -> {
            if (event instanceof TaskListener.Event.StatusChange
                    && ((TaskListener.Event.StatusChange) event).getStatus() instanceof TaskStatus.Completed) {
                over.countDown();
            }
        });
        // The single request header, which the opening-connection event lists as a key and value
        // pair.
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Accept", "text/plain");

        try (LocalHttpsServer server = new LocalHttpsServer("localhost")) {
            // The body hello is five bytes, hence content-length 5 and a response body of 5 bytes
            // in the finished event.
            server.handle("/get", exchange -> LocalHttpsServer.respond(exchange, 200, "hello"));
            String url = server.url("/get");
            BelritraHttpsTask task = client.createTask(new NativeHttpsRequest(url, NativeHttpsMethod.GET, headers, null));
            client.executeTask(task);
            assertTrue(over.await(20, TimeUnit.SECONDS));

            String prefix = "Task " + task.getId() + "\n";
            List<String> events = new ArrayList<>();
            String timings = null;
            // Robolectric's ShadowLog keeps each Log call; debug entries are the events in the
            // order written, and the info entry is the timings, the last one winning if there were
            // several.
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("BelritraHttpsClient")) {
                if (item.type == Log.DEBUG) {
                    events.add(item.msg);
                } else if (item.type == Log.INFO) {
                    timings = item.msg;
                }
            }
            assertEquals(8, events.size());
            assertEquals(prefix + "\t-> State changed to Created", events.get(0));
            assertEquals(prefix + "\t-> Running interceptor NetworkTypeInterceptor{allowsCellular=true}", events.get(1));
            assertEquals(prefix + "\t-> Ran interceptor NetworkTypeInterceptor{allowsCellular=true} with result Allow",
                    events.get(2));
            assertEquals(prefix + "\t-> Opening connection with backend\n"
                    + "\t\t-> url: " + url + "\n"
                    + "\t\t-> method: GET\n"
                    + "\t\t-> request headers:\n"
                    + "\t\t\tkey: Accept\n"
                    + "\t\t\tvalue: text/plain\n"
                    + "\t\t\t----------", events.get(3));
            assertEquals(prefix + "\t-> Reading response headers from remote", events.get(4));
            assertEquals(prefix + "\t-> Reading status code from remote", events.get(5));
            assertEquals(prefix + "\t-> Success status code, reading response body", events.get(6));
            // The finished event is checked by its start, its content-length header and its end,
            // leaving the other response headers unchecked; the message argument prints the whole
            // event on failure.
            assertTrue(events.get(7), events.get(7).startsWith(prefix + "\t-> Task finished\n"
                    + "\t\t-> response status code: 200\n"
                    + "\t\t-> response headers:\n"));
            assertTrue(events.get(7), events.get(7).contains("\t\t\tkey: content-length\n\t\t\tvalue: 5\n"));
            assertTrue(events.get(7), events.get(7).endsWith(
                    "\t\t-> response body (5 bytes): (decoded from ByteArray as Charsets.UTF_8)\n\t\t\thello"));
            assertEquals("Task " + task.getId() + " performance logs:\n"
                    + "\turl: " + url + "\n"
                    + "\tqueued time: 3\n"
                    + "\tconnecting time: 7\n"
                    + "\texecution time: 50\n"
                    + "\t\ttotal time: 60", timings);
        }
    }
}

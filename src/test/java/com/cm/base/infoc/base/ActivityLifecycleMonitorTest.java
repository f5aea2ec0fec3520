/*
 * Drives a Robolectric activity through resume and pause with the monitor registered. The tests
 * check the reports logged under Infoc, the switch that stops them, and when a resume keeps or
 * replaces the session id. Posted work runs on the consumer thread, so each test waits on a latch
 * task posted last before reading the log.
 */
package com.cm.base.infoc.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.cm.base.infoc.InfocSwitch;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityLifecycleMonitorTest {
    private final SessionManager manager = SessionManager.getInstance();
    private final ActivityLifecycleMonitor monitor = new ActivityLifecycleMonitor();
    private ActivityController<Activity> controller;

    @Before
    public void startActivity() {
        ShadowLog.clear();
        // The manager is a shared singleton, so the fields the monitor reads are reset before each
        // activity is set up.
        manager.pauseTime = 0;
        manager.sessionId = null;
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(monitor);
        // setup runs create through resume, so the monitor has already seen one resume.
        controller = Robolectric.buildActivity(Activity.class).setup();
    }

    @After
    public void stop() {
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(monitor);
        // The switch is static, so it is turned back on for later tests.
        InfocSwitch.setEnabled(true);
    }

    /** Waits until the tasks posted so far have run on the consumer thread. */
    private void awaitPostedTasks() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // Tasks run one at a time in posting order, so when this last one counts down every
        // earlier task has run; ten seconds leaves room for the queue's start delay.
        manager.post(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    private List<String> reports() {
        List<String> reports = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Infoc")) {
            // Only report lines count; other Infoc lines are ignored.
            if (item.msg.startsWith("report")) {
                reports.add(item.msg);
            }
        }
        return reports;
    }

    @Test
    public void pauseSavesARecordThatTheConsumerReportsAndClears() throws Exception {
        String sessionId = manager.sessionId;
        assertNotNull(sessionId);

        controller.pause();
        awaitPostedTasks();

        List<String> reports = reports();
        assertEquals(1, reports.size());
        String report = reports.get(0);
        assertTrue(report, report.startsWith("report code:86 type:7 session:" + sessionId + " "));
        assertTrue(report, report.contains("resume_time=" + manager.resumeTime));
        assertTrue(report, report.contains("pause_time=" + manager.pauseTime));
        assertTrue(report, report.contains("activity_name=" + Activity.class.getName()));
        // The report task also emptied the cache.
        assertTrue(manager.takeRecords().isEmpty());
    }

    @Test
    public void withTheSwitchOffAPauseSavesNoRecord() throws Exception {
        InfocSwitch.setEnabled(false);
        controller.pause();
        awaitPostedTasks();

        assertTrue(reports().isEmpty());
    }

    @Test
    public void aResumeWithinThirtySecondsOfThePauseKeepsTheSession() throws Exception {
        String first = manager.sessionId;
        controller.pause();
        controller.resume();
        assertEquals(first, manager.sessionId);

        controller.pause();
        // Moving the pause 31 s back puts the resume past the 30 s window, so a new id is
        // expected.
        manager.pauseTime -= 31000;
        controller.resume();
        assertNotEquals(first, manager.sessionId);
        // Waits so that this test's posted work cannot log during a later test.
        awaitPostedTasks();
    }
}

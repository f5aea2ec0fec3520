/*
 * Tracks foreground sessions through the shared SessionManager singleton. Each resume stamps
 * resumeTime and may start a new session id. Each pause stamps pauseTime, saves a record of the
 * resume-to-pause span when InfocSwitch is enabled, then posts a PauseCheckTask. Only the paused
 * and resumed callbacks act; the others are empty.
 */
package com.cm.base.infoc.base;

import android.app.Activity;
import android.app.Application;
import android.content.ContentValues;
import android.os.Bundle;

import com.cm.base.infoc.InfocSwitch;
import com.cm.base.infoc.model.SessionRecord;
import com.cm.base.infoc.util.InfocLog;
import com.cm.base.infoc.util.SessionIdUtil;

/**
 * ActivityLifeCycle 监听器
 */
public final class ActivityLifecycleMonitor implements
 Application.ActivityLifecycleCallbacks {
    private long lastPauseTime;
 
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
       InfocLog.log(" onActivityPaused name:" + activity.getLocalClassName());
       lastPauseTime = System.currentTimeMillis();
       final SessionManager sessionManager = SessionManager.getInstance();
       final String activityClassName = activity.getLocalClassName();
       InfocLog.log("======== onPause name:" + activityClassName);
       // Stamped before the record is built, so the record pairs the resumeTime of the latest
       // resume with this pause.
       sessionManager.pauseTime = System.currentTimeMillis();
       
       if (InfocSwitch.isEnabled()) {
          ContentValues values = new ContentValues();
          values.put("resume_time", sessionManager.resumeTime);
          values.put("pause_time", sessionManager.pauseTime);
          values.put("activity_name", activityClassName);
          SessionRecord record = new SessionRecord();
          record.type = 7;
          record.values = values;
          record.code = "86";
          SessionManager.getInstance().save(record);
       }
       
       InfocLog.log("onPause 事件尝试检查缓存数据:" + activityClassName);
       // Posted whether or not InfocSwitch is enabled, so cached data is checked on every pause.
       sessionManager.post(new PauseCheckTask(sessionManager));
    }

    @Override
    public final void onActivityResumed(Activity activity) {
       InfocLog.log(" onActivityResumed name:" + activity.getLocalClassName());
       final SessionManager sessionManager = SessionManager.getInstance();
       final String activityClassName = activity.getLocalClassName();
       InfocLog.log("======== onResume name:" + activityClassName);
       sessionManager.resumeTime = System.currentTimeMillis();
       // The gap is measured from the last pause. Paused at 100000 and resumed at 131000 gives
       // 31000, which starts a new session; a gap of exactly 30000 keeps the current id.
       if (sessionManager.resumeTime - sessionManager.pauseTime > 30000) {
          // 超过 30 秒 就视为一次新会话
          sessionManager.sessionId = SessionIdUtil.generateSessionId();
          InfocLog.log("setSessionid:" + sessionManager.sessionId);
       }
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }
 }

/*
 * Logs one report line for each record taken from the session cache, in the order saved, with the
 * session id current when the task runs rather than when the record was saved.
 */
package com.cm.base.infoc.base;

import com.cm.base.infoc.model.SessionRecord;
import com.cm.base.infoc.util.InfocLog;

/**
 * Run after each pause: reports every record waiting in the session cache and leaves it empty.
 */
public final class PauseCheckTask implements Runnable {
    private final SessionManager sessionManager;

    public PauseCheckTask(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public void run() {
        for (SessionRecord record : sessionManager.takeRecords()) {
            InfocLog.log("report code:" + record.code + " type:" + record.type + " session:"
                    + sessionManager.sessionId + " values:" + record.values);
        }
    }
}

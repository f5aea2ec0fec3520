/*
 * A plain holder with public fields, filled by its creator and read when its report line is
 * written.
 */
package com.cm.base.infoc.model;

import android.content.ContentValues;

/**
 * One report waiting in the session cache: its type, its values and its report code.
 */
public class SessionRecord {
    public int type;
    public ContentValues values;
    public String code;
}

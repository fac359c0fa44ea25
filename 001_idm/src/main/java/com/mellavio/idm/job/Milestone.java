/*
 * Holds a priority, a date, a position and a start flag, with a one-line text form for them.
 */
package com.mellavio.idm.job;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Milestone {

	public int priority;
	public Date date;
	public long pos;
	public boolean isStart;
	private static SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");

	public Milestone(int _priority, boolean _isstart, Date _date, long _pos) {
		this.priority = _priority;
		this.isStart = _isstart;
		this.date=_date;
		this.pos=_pos;
	}
	
	@Override
	public String toString() {
		// Uses the one static formatter shared by all instances; a null date makes format throw
		// NullPointerException.
		return String.format("Date(%s) Pri(%s) isStart(%s) Pos(%d)", format.format(date),priority,isStart,pos);
	}

}

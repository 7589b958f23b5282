/*
 * Holds one game log record as six strings and converts it to and from a single line. In that line
 * the fields are joined by "sub" in the order date, time, ansTrue, ansFalse, operator, difficulty.
 */
package com.talvovex.eastermathnoads.object;

public class LogItem {
	public String date;
	public String time;
	public String ansTrue;
	public String ansFalse;
	public String operator;
	public String difficulty;

	public LogItem(String log) {
		String logArr[] = log.split("sub");
		// With fewer than six parts every field stays null, and GenLog would then write "null" for
		// each one; parts after the sixth are ignored.
		if(logArr.length < 6) return;
		
		date = logArr[0];
		time = logArr[1];
		ansTrue = logArr[2];
		ansFalse = logArr[3];
		operator = logArr[4];
		difficulty = logArr[5];
		
	}
	
	public LogItem(String date, String time, String ansTrue,
					String ansFalse, String operator, String difficulty) {
		this.date = date;
		this.time = time;
		this.ansTrue = ansTrue;
		this.ansFalse = ansFalse;
		this.operator = operator;
		this.difficulty = difficulty;
	}
	
	public String GenLog() 
	{
		return date + "sub" + time + "sub" +  ansTrue + "sub" +  ansFalse + "sub" +  operator + "sub" + difficulty;
	}
	
	
}

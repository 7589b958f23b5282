/*
 * Holds one log record as six text fields and converts it to and from a single line in which the
 * fields are joined by "sub", so GenLog output parses back with the string constructor.
 */
package com.talvovex.eastermath.object;

public class LogItem {
	
	public String date;
	public String time;
	public String ansTrue;
	public String ansFalse;
	public String operator;
	public String difficulty;
	
	public LogItem(String logText){
		// If the split gives fewer than six parts, every field stays null, and parts after the
		// sixth are ignored.
		String[] log = logText.split("sub");
		if (log.length >= 6){
			date = log[0];
			time = log[1];
			ansTrue = log[2];
			ansFalse = log[3];
			operator = log[4];
			difficulty = log[5];
		}
	}

	public LogItem(String d,String t,String ansT, String ansF, String op,String diff){
		date = d;
		time = t;
		ansTrue = ansT;
		ansFalse = ansF;
		operator = op;
		difficulty =diff;
	}
	
	public String GenLog(){
		return date+"sub"+time+"sub"+ansTrue+"sub"+ansFalse+"sub"+operator+"sub"+difficulty;
	}
	
}

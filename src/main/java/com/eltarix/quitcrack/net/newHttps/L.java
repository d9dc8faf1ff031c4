/*
 * Offers static logging calls at five levels, each with or without a tag, plus a json call; every
 * public method here has an empty body. Two private helpers record a caller's file, method and
 * line in shared static fields and format them as a prefix.
 */
package com.eltarix.quitcrack.net.newHttps;

public class L
{
	private static final String TAG 		 = "PRETTY_LOGGER";

	private static String className; //类名
	private static String methodName; //方法名
	private static int lineNumber; //行数
	/**
	 * Reads frame index 1, one above index 0, so the array needs at least two entries; the file
	 * name keeps only the text before its first dot, so "Foo.java" gives "Foo".
	 */
	private static void getDetail(StackTraceElement[] elements)
	{
		className = elements[1].getFileName().split("\\.")[0];
		methodName = elements[1].getMethodName();
		lineNumber = elements[1].getLineNumber();
	}

	/**
	 * Uses whatever the last getDetail call stored, giving for example "[Foo.java run() line:42]
	 * hello" for the message "hello".
	 */
	private static String createLog(String message)
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("[");
		buffer.append(className);
		buffer.append(".java ");
		buffer.append(methodName);
		buffer.append("() ");
		buffer.append("line:");
		buffer.append(lineNumber);
		buffer.append("]");
		buffer.append(" ");
		buffer.append(message);

		return buffer.toString();
	}

	public static void d(String message)
	{
	}

	public static void i(String message)
	{
	}

	public static void w(String message)
	{
	}

	public static void e(String message)
	{
	}

	public static void v(String message)
	{
	}

	public static void d(String tag, String message)
	{
	}

	public static void i(String tag, String message)
	{
	}

	public static void w(String tag, String message)
	{

	}

	public static void e(String tag, String message)
	{

	}

	public static void json(String message)
	{
	}

	public static void v(String tag, String message)
	{

	}
}

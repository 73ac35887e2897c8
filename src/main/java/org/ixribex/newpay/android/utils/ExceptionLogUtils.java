/*
 * Renders an exception's full printed stack trace, including causes, into a StringBuffer for
 * logging as text.
 */
package org.ixribex.newpay.android.utils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class ExceptionLogUtils
{
    public static StringBuffer writeExceptionLog(Exception ex) {
        StringWriter errors = new StringWriter();
        ex.printStackTrace(new PrintWriter(errors));

        return errors.getBuffer();
    }
}

/*
 * Checks that ExceptionHandle maps a socket timeout to TIMEOUT_ERROR and a Gson parse failure to
 * PARSE_ERROR. For a parse failure, the message is a fixed label, a separator and the original
 * exception's message.
 */
package com.eltarix.quitcrack.net;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;
import java.net.SocketTimeoutException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExceptionHandleTest {
    @Test
    public void timeoutAndParseErrorsGetTheirCodes() {
        assertEquals(ExceptionHandle.ERROR.TIMEOUT_ERROR,
                ExceptionHandle.handleException(new SocketTimeoutException("slow")).code);
        ExceptionHandle.ResponseThrowable parse = ExceptionHandle.handleException(new JsonParseException("bad"));
        assertEquals(ExceptionHandle.ERROR.PARSE_ERROR, parse.code);
        assertEquals("解析错误   |    bad", parse.message);
    }
}

/*
 * Builds reply envelopes from JSON with Gson and passes them to LogisStatusFunc.apply. A success
 * with data returns the data; a success without data, or any other code, throws LogisApiException
 * carrying the code and message.
 */
package com.weldadex.network.func;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.util.List;

/** The reply envelope as the presenters read it. */
public class LogisStatusFuncTest {
    private final Gson gson = new Gson();

    /**
     * The anonymous TypeToken subclass keeps List<String> as the data type, so Gson builds a list.
     */
    private LogisStatusVo<List<String>> reply(String json) {
        return gson.fromJson(json, new TypeToken<LogisStatusVo<List<String>>>() {}.getType());
    }

    private LogisApiException failure(String json) throws Exception {
        try {
            new LogisStatusFunc<List<String>>().apply(reply(json));
        } catch (LogisApiException e) {
            return e;
        }
        // Reached only when apply returns normally; the return after fail is there for the
        // compiler.
        fail("no exception");
        return null;
    }

    @Test
    public void successPassesTheDataOn() throws Exception {
        assertEquals("a", new LogisStatusFunc<List<String>>().apply(reply("{\"code\":200,\"msg\":\"ok\",\"data\":[\"a\"]}")).get(0));
    }

    @Test
    public void successWithoutDataAndFailuresBecomeCodes() throws Exception {
        assertEquals(LogisStatusFunc.NO_DATA, failure("{\"code\":200,\"msg\":\"ok\"}").getCode());
        LogisApiException wrong = failure("{\"code\":500,\"msg\":\"账号或密码错误\"}");
        assertEquals(500, wrong.getCode());
        assertEquals("账号或密码错误", wrong.getMessage());
        LogisApiException token = failure("{\"code\":1001,\"msg\":\"token失效\"}");
        assertEquals(1001, token.getCode());
        // assertSame needs the message to be the very String held in the envelope's msg, not just
        // an equal one.
        assertSame(token.getLogisStatusVo().getMsg(), token.getMessage());
    }
}

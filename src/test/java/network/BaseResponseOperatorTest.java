/*
 * Checks BaseResponseOperator's rule on the server envelope: error_code 1 hands on the result, and
 * 0 fails with error_message.
 */
package network;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Observable;

import org.ixribex.newpay.android.data.entity.response.BaseResponse;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * The envelope's success rule: error_code 1 hands on the result, 0 fails with error_message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseResponseOperatorTest {

    private final Gson gson = new Gson();
    /**
     * The anonymous TypeToken subclass keeps the generic type, so Gson builds a
     * BaseResponse<Object>.
     */
    private final Type envelope = new TypeToken<BaseResponse<Object>>() {
    }.getType();

    /**
     * Runs the envelope through the operator and returns what reaches the subscriber: the result,
     * or the error's message.
     */
    private List<String> unwrap(String json) {
        BaseResponse<Object> response = gson.fromJson(json, envelope);
        List<String> received = new ArrayList<>();
        // Observable.just emits on the calling thread, so the list is filled before unwrap
        // returns.
        Observable.just(response).lift(new BaseResponseOperator(gson))
                .subscribe(result -> received.add("result " + result),
                        error -> received.add("error " + error.getMessage()));
        return received;
    }

    @Test
    public void codeOneHandsOnTheResult() {
        // Exactly one element shows the result was handed on once, with no error after it.
        assertEquals(Collections.singletonList("result NEWID1"),
                unwrap("{\"error_code\":1,\"error_message\":\"\",\"result\":\"NEWID1\"}"));
    }

    @Test
    public void codeZeroFailsWithTheServerMessage() {
        // The subscriber gets the server's error_message as the error's message and no result.
        assertEquals(Collections.singletonList("error invite code not found"),
                unwrap("{\"error_code\":0,\"error_message\":\"invite code not found\",\"result\":null}"));
    }
}

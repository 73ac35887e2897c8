/*
 * Reads a whole response body as a string and closes the body, whether the read succeeds or
 * throws.
 */
package network;

import java.io.IOException;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class StringBodyConverter implements Converter<ResponseBody, String> {

    @Override
    public String convert(ResponseBody value) throws IOException {
        try {
            return value.string();
        } finally {
            value.close();
        }
    }
}

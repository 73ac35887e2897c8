// Stand-in for DSBridge-Android 3.x (wendux), wendu.dsbridge.CompletionHandler, which no registry
// serves here: how an asynchronous native method answers the page's JavaScript call.
package wendu.dsbridge;

public interface CompletionHandler<T> {

    /**
     * Answers the call with a value and ends it.
     */
    void complete(T retValue);

    /**
     * Ends the call without a value.
     */
    void complete();

    /**
     * Answers the call with a value and keeps it open for more.
     */
    void setProgressData(T value);
}

package org.ixribex.newpay.android.data.entity.common;

/**
 * Message posted on the EventBus: type says what message carries (for example 2 a state code,
 * 12 the data of a pocket to share, 24 a token, 25 a token transaction), so a subscriber checks
 * type before it reads message.
 */
public class EventMessage<T> {

    public final int type;
    public final T message;

    public EventMessage(int type, T message) {
        this.type = type;
        this.message = message;
    }

    @Override
    public String toString() {
        return "EventMessage{" +
                "type=" + type +
                ", message=" + message +
                '}';
    }
}

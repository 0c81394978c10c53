/*
 * Wraps a server message as head, action, a payload of type T and an error text. Callers read the
 * payload and error through the getters.
 */
package bririvan.com.dingchat.Model;

/**
 * Envelope of the app server's socket messages: {head, action, data, error}.
 */
public class Response<T> {
    private int head;
    private int action;
    private T data;
    /**
     * Error text that comes alongside the payload.
     */
    private String error;

    public void setHead(int head) {
        this.head = head;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}

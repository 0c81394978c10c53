package bririvan.com.dingchat.Event;

/**
 * Result of an IM operation: a code, its payload msg and an error text.
 */
public class ResultEvent<T, E> {
    private int code;
    private T msg;
    private String error;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public T getMsg() {
        return msg;
    }

    public void setMsg(T msg) {
        this.msg = msg;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }
}

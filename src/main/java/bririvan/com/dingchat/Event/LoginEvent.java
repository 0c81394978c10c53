package bririvan.com.dingchat.Event;

/**
 * Result of a login-like request posted through LiveData: code 0 is success, -1 failure.
 */
public class LoginEvent<T> {
    private int code;
    private String errorMsg;
    private T info;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getInfo() {
        return info;
    }

    public void setInfo(T info) {
        this.info = info;
    }
}

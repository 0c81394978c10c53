package bririvan.com.dingchat.Model;

/**
 * Socket request envelope {head, action, data} of the register screens.
 */
public class RegisterJson<T> {
    private int head;
    private int action;
    private T data;

    public void setHead(int head) {
        this.head = head;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setData(T data) {
        this.data = data;
    }
}

package bririvan.com.dingchat.Model;

/**
 * Audio input of a robot request.
 */
public class inputMedia {
    public String url;
}

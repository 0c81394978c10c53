package bririvan.com.dingchat.mvp;

/**
 * Empty marker interface for model classes; it declares no methods.
 */
public interface BaseModel {
}

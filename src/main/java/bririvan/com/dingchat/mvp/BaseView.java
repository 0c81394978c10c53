/*
 * Contract a view implements so a presenter can push an error or data to it as strings.
 */
package bririvan.com.dingchat.mvp;

public interface BaseView {
    void showError(String msg);
    void updateData(String msg);
}

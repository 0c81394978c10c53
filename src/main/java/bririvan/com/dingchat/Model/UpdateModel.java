package bririvan.com.dingchat.Model;

/**
 * The app status of the update check: tag 0 means nothing to report; otherwise status 1 means an
 * update whose text is remark and whose link is key.
 */
public class UpdateModel {
    private int tag;
    private String remark;
    private String key;
    private int status;

    public void setTag(int tag) {
        this.tag = tag;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}

package bririvan.com.dingchat.Model;

/**
 * Data of a register request: account, password and the check code.
 */
public class RegisterUser {
    private String accont;
    private String password;
    private String code;

    public void setAccont(String accont) {
        this.accont = accont;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setCode(String code) {
        this.code = code;
    }
}

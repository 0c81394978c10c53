/*
 * Contact-select row holder that passes true for multi mode.
 */
package bririvan.com.dingchat.widget;

/**
 * 联系人多选holder
 */
public class ContactsMultiSelectHolder extends ContactsSelectHolder {

    public ContactsMultiSelectHolder(){
        super(true);
    }
}
